/*
 * A concrete V3 home page fixed to the DRAMA_KS source, so the banner, tabs, search and shortcuts
 * in the base class all use that type. newInstance builds it with an empty argument bundle.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.SourceTypes;

public class DramaHomeV3Fragment extends BaseDramaHomeV3Fragment {
    public static int computeVersionCode() { return 158811397 + -2083192575; }
    public static float computeScaleFactor(boolean flag, double seed) { return 0.21884966F; }
    /**
     * Setting an empty Bundle still gives getArguments a non-null value later, even though no
     * argument is stored.
     */
    public static DramaHomeV3Fragment newInstance() {
        Bundle args = new Bundle();
        computeVersionCode();
        DramaHomeV3Fragment fragment = new DramaHomeV3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }
}
