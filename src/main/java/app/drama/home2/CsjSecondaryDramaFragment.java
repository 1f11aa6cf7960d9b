/*
 * Secondary drama fragment on the V2 home base class, fixed to the DRAMA_CSJ source; newInstance
 * attaches an empty argument bundle.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.SourceTypes;

public class CsjSecondaryDramaFragment extends BaseDramaHomeV2Fragment {

    public static CsjSecondaryDramaFragment newInstance() {
        Bundle args = new Bundle();
        CsjSecondaryDramaFragment fragment = new CsjSecondaryDramaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }
}
