/*
 * Builds a drama list tab for a single category that reports itself as neither the new-drama nor
 * the boutique tab, and fetches each page with a POST carrying the category, source, page size and
 * page number.
 */
package app.drama.home2.tab;

import android.os.Bundle;

import app.drama.source.SourceTypes;
import app.drama.model.ClassifyItem;

import api.AccountManager;

import app.util.RequestBuilder;

/**
 * 单一分类剧集页面
 */
public class ClassifyDramaFragment extends DramaHomeTabFragment {

    @Override
    public boolean isNewDrama() {
        return false;
    }

    @Override
    public boolean isBoutique() {
        return false;
    }

    /**
     * Stores the category item under "classify" and the source type under "source" in the
     * arguments bundle. Both go in through putSerializable, so ClassifyItem and the enum must be
     * Serializable.
     */
    public static ClassifyDramaFragment newInstance(ClassifyItem info, SourceTypes.SourceTypeEnum sourceType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("classify", info);
        bundle.putSerializable("source", sourceType);
        ClassifyDramaFragment fragment = new ClassifyDramaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the ellatia2 path keyed by customClassifyId; ps is the page size and pn the requested
     * page number.
     */
    @Override
    public RequestBuilder createPageRequest(int page) {
        return RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia2/choiceness")
                .addParam("classifyId", classifyInfo.customClassifyId)
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", page);
    }
}
