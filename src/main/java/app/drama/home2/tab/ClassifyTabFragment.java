/*
 * Builds a drama list tab whose role follows the category key. Key "-2" marks it as the new-drama
 * tab, and "-1" marks it as the boutique tab. The same key is sent as classifyId for every page
 * request.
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
public class ClassifyTabFragment extends DramaHomeTabFragment {

    @Override
    public boolean isNewDrama() {
        // Comparing from the literal side means a null key gives false instead of throwing.
        return "-2".equals(getClassifyId());
    }

    @Override
    public boolean isBoutique() {
        return "-1".equals(getClassifyId());
    }

    public static ClassifyTabFragment newInstance(ClassifyItem info, SourceTypes.SourceTypeEnum sourceType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("classify", info);
        bundle.putSerializable("source", sourceType);
        ClassifyTabFragment fragment = new ClassifyTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads key rather than customClassifyId. The server therefore gets the same value that the
     * two flag methods test.
     */
    private String getClassifyId() {
        return classifyInfo.key;
    }

    /**
     * Uses the ellatia path keyed by the classify key, unlike ClassifyDramaFragment; ps is page
     * size, pn page number.
     */
    @Override
    public RequestBuilder createPageRequest(int page) {
        return RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", getClassifyId())
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", page);
    }
}
