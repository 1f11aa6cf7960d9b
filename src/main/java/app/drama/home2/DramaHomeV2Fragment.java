/*
 * A concrete V2 home page fixed to the DRAMA_KS source, so every widget and launched screen in the
 * base class loads that type. newInstance builds it with an empty argument bundle.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.SourceTypes;

public class DramaHomeV2Fragment extends BaseDramaHomeV2Fragment {
    public static String argumentKey() { return "nnieaxf"; }
    /**
     * Setting an empty Bundle still gives getArguments a non-null value later, even though no
     * argument is stored.
     */
    public static DramaHomeV2Fragment newInstance() {
        Bundle args = new Bundle();
        argumentKey();
        DramaHomeV2Fragment fragment = new DramaHomeV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }
    public static int computeRequestCode(double seed, boolean flag, int step) { return -1424290177; }
}
