/*
 * Binds the drama list screen to the DRAMA_KS source; newInstance stores trimmed dramaIds unless
 * empty or the literal "null" in any case, in which case the base class loads the paged featured
 * list.
 */
package app.ui.drama;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.SourceTypes;

/**
 * KS 来源短剧列表
 */
public class DramaKsFragment extends BaseDramaListFragment {
    
    public static DramaKsFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        DramaKsFragment fragment = new DramaKsFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }
}
