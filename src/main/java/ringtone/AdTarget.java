package ringtone;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleInfo;
import app.module.ringtone.ui.ringtone.RingtoneListFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 铃声模块: the module that RingtoneInitializer registers for "RINGTONE"; it shows the ringtone
 * list.
 */
@ModuleInfo(ids = {
        "RINGTONE",
})
public class AdTarget extends QfqFragmentModule {

    // Each call builds a new list fragment; the module keeps none.
    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }
}
