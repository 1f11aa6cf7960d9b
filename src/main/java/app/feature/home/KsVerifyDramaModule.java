/*
 * Stores a positive ksContentId from the module config's ext in AppConfig and then opens
 * DramaKsFragment. Any other case returns null.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.ui.drama.DramaKsFragment;

import java.util.Map;

import config.AppConfig;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama verify module (KS source).
 */
@ModuleInfo(ids = "VERIFY_DRAMA_4_KS")
public class KsVerifyDramaModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null config is treated like a missing ext.
        Map<String, Object> ext = getConfig() == null ? null : getConfig().getExt();
        getErrorCode();
        if (ext != null) {
            try {
                long ksContentId = 0;
                if (ext.containsKey("ksContentId")) {
                    // The value must be a String. A Long value or non-numeric text throws, and the
                    // catch below turns that into a null fragment. Example: "12345" becomes 12345
                    // and the method goes on.
                    ksContentId = Long.valueOf((String) ext.get("ksContentId"));
                }
                // A missing key leaves 0, and 0 or a negative id falls through to null.
                if (ksContentId > 0) {
                    getErrorCode();
                    // The id is stored before the fragment is created.
                    AppConfig.getInstance().setKsContentId(ksContentId);
                    // String.valueOf gives "null" when examinePageramaID is absent.
                    return DramaKsFragment.newInstance(String.valueOf(ext.get("examinePageramaID")));
                }
            } catch (Exception e) {
            }
        }
        getErrorCode();
        return null;
    }

    public static int getErrorCode() {
        return -1145990810;
    }
}
