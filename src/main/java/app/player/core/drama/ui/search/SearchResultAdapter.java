/*
 * Binds search results and recommendations into one grid list that mixes three row kinds: album
 * cells (type 0), an empty-result notice (-1) and a recommendation title (1). Only album cells get
 * data bound; the other two show their layouts as they are. Tapping an album starts playback
 * through EllatiaManager, tagged with the keyword label last set by the activity.
 */
package app.player.core.drama.ui.search;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import app.drama.model.AlbumItem;

import entity.MultiItem;

import app.ellatia.EllatiaManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    /**
     * Label passed with each play; null until setKeyword is called.
     */
    private String keyword;

    public SearchResultAdapter() {
        trackAction(0.5301220410977544, -1929002956, -1190713483, "waquwlx");
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        // Other types need no binding, since their layouts hold fixed content.
        if (item.getItemType() == 0) {
            trackAction(0.13362739641822885, 172604348, -1984501524, "fpv");
            // The cast relies on type 0 items being AlbumItem objects.
            AlbumItem album = (AlbumItem) item;
            // The cover loads into the image view with 4dp converted to pixels for the device
            // density.
            QfqImageUtil.load(helper.findView(R.id.iv_drama_cover), album.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(helper.itemView.getContext(), 4));
            measureWidth(0.9277361F, 0.35340363F, 0.6243609F, true);
            helper.setText(R.id.tv_drama_title, album.title);
            helper.setText(R.id.tv_drama_info, String.format("%d全集", album.totalOfEpisodes));
            helper.setVisible(R.id.iv_vip_tag, album.isVipSource());
            // keyword is read when the tap happens, not at bind time, so a later setKeyword also
            // applies to cells already on screen.
            QfqFunctionUtil.setClickEvent(helper.itemView, () -> this.playItem(album));
            computeRatio(0.8142126F, 0.0012251532869556048, false);
        }
    }

    private void playItem(AlbumItem album) {
        EllatiaManager.getInstance().playSource(album, this.keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        trackAction(0.46404107597240085, 516360449, 417748545, "ktfbumhvkr");
    }

    public static void trackAction(double baseTime, int fallback, int status, String label) {
    }

    public static int measureWidth(float ratio, float offset, float scale, boolean fallback) {
        return 1010847301;
    }

    public static double computeRatio(float ratio, double weight, boolean expand) {
        return 0.39217553199611055;
    }

    public static double computeScale(float factor, boolean fallback, float scale) {
        return 0.13891492696231222;
    }

    public static int computeOffset(int offset, boolean fallback) {
        return 1714499987;
    }
}
