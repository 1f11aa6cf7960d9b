/*
 * Drama list fragment on the V3 home base class, fixed to the DRAMA_CDP source; newInstance
 * attaches an empty argument bundle.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.SourceTypes;

public class CdpDramaListFragment extends BaseDramaHomeV3Fragment {
    public static CdpDramaListFragment newInstance() {
        Bundle args = new Bundle();
        CdpDramaListFragment fragment = new CdpDramaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }
}
