/*
 * Binds the drama list screen to the DRAMA_CDP source; newInstance stores a trimmed dramaIds
 * argument only when it is non-empty, otherwise the base class loads the paged featured list.
 */
package app.ui.drama;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.SourceTypes;

/**
 * CDP 来源短剧列表
 */
public class DramaCdpFragment extends BaseDramaListFragment {
    public static DramaCdpFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        DramaCdpFragment fragment = new DramaCdpFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }
}
