/*
 * Fragment module whose createFragment puts the integer 65 under two decrypted keys in a Bundle
 * and returns UserCenterFragment2.newInstance with that bundle.
 */
package app.modules;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.reward.UserCenterFragment2;

import app.build.StringFogHelper;

import vch.qqf.common.module.QfqFragmentModule;

public class PageFragmentModule extends QfqFragmentModule {

  @Override
  public Fragment createFragment() {
    final Bundle bundle = new Bundle();
    bundle.putInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 65);
    bundle.putInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 65);
    return UserCenterFragment2.newInstance(bundle);
  }
}
