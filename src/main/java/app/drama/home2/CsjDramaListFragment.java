/*
 * Drama list fragment on the V3 home base class, fixed to the DRAMA_CSJ source; newInstance
 * attaches an empty argument bundle.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.SourceTypes;

public class CsjDramaListFragment extends BaseDramaHomeV3Fragment {
    public static CsjDramaListFragment newInstance() {
        Bundle args = new Bundle();
        CsjDramaListFragment fragment = new CsjDramaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }
}
