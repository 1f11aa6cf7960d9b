/*
 * Loads every drama from the DPSdk, then the curated list, and matches the two lists by id.
 * loadDramas refills the drama list and chains into loadChoicenessList. onCompilationsLoaded then
 * walks the dramas and pulls each matching curated item out of the compilations list.
 */
package app.drama.list2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.drama.model.AlbumItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DramaListActivity extends BaseDramaListActivity {
    /**
     * Cleared on each successful load, so a search reload replaces the dramas rather than
     * appending to them.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    private List<AlbumItem> removedCompilations = new ArrayList<>();

    @Override
    public void loadDramas() {
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (isFinishedOrDestroyed()) return;

                dramas.clear();
                if (CollectionUtils.isNotEmpty(list)) {
                    dramas.addAll(list);
                }

                // The curated list is requested only after the drama list has arrived, because
                // matching needs both.
                loadChoicenessList();

                showMessage(String.format("共%d条数据, 总短剧数：%s"
                        , dramas.size(), map.get("total")));
            }

            @Override
            public void onError(int code, String msg) {
                showMessage(String.format("加载剧集列表异常：%d %s", code, msg));
                // The error path must dismiss the dialog itself, because loadChoicenessList is
                // never reached.
                dismissLoading();
            }
        });
    }


    @Override
    public void onCompilationsLoaded(List<AlbumItem> compilations) {
        removedCompilations.clear();

        // For each drama, the first compilation whose compilationsId string parses to the drama's
        // id is removed from the curated list.
        CollectionUtils.forAllDo(dramas, (int i, DPDrama drama) -> {
            AlbumItem compilation = CollectionUtils
                    .find(compilations, it -> drama.id == Long.valueOf(it.compilationsId));
            if (compilation != null) compilations.remove(compilation);
            // A null is added when nothing matched, so removedCompilations holds one entry per
            // drama in drama order.
            removedCompilations.add(compilation);
        });
    }


    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Adds nothing beyond the base setup.
        super.initPage(savedInstanceState);


    }
}
