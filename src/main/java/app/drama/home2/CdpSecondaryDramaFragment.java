/*
 * Secondary drama fragment on the V2 home base class, fixed to the DRAMA_CDP source; newInstance
 * attaches an empty argument bundle.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.SourceTypes;

public class CdpSecondaryDramaFragment extends BaseDramaHomeV2Fragment {

    public static CdpSecondaryDramaFragment newInstance() {
        Bundle args = new Bundle();
        CdpSecondaryDramaFragment fragment = new CdpSecondaryDramaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }
}
