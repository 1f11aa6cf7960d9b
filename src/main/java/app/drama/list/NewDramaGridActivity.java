/*
 * Shows newly listed dramas in a three-column grid with HistoryDramaAdapter under a fixed label.
 */
package app.drama.list;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.source.SourceTypes;

public class NewDramaGridActivity extends RankingListBaseActivity {

    public static void start(Context context, SourceTypes.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, NewDramaGridActivity.class).putExtra("source", sourceType));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(weakActivityRef.get(), 3);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                // Type -1 rows take all 3 spans, so they fill the full width; every other row
                // takes one cell.
                return type == -1 ? 3 : 1;
            }
        });
        return mLayoutManager;
    }

    @Override
    public void initAdapter() {
        adapter = new HistoryDramaAdapter("新剧上线Activity");
    }
}
