/*
 * Module that shows the configured url in a QfqWebViewFragment whose arguments come from
 * buildArguments; createFragment returns null when there is no url. init changes an unset
 * preloading value (-1) to 1. When the action is 1 and the context is an Activity, selecting the
 * module also opens the url elsewhere. It uses the class from getActivityClass when there is one,
 * and AdRouter otherwise.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.web.fragment.QfqWebViewFragment;

import java.util.Map;

import app.build.StringFogHelper;

import app.support2.AdRouter;
import app.support2.IntentStarter;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

  @Override
  public void init(Context context, QfqModuleConfig config) {
    super.init(context, config);
    if (-1 == config.getSupportPreloading()) {
      config.setSupportPreloading(1);
    }
  }

  @Override
  public Fragment createFragment() {
    String webUrl = config.getUrl();
    if (TextUtils.isEmpty(webUrl)) {
      return null;
    }
    Fragment fragment = new QfqWebViewFragment();
    Bundle bundle = buildArguments(webUrl);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Returns null here, so onModuleSelected takes the AdRouter branch unless a subclass returns a
   * class.
   */
  public Class getActivityClass() {
    return null;
  }

  @Override
  public void onModuleSelected(Context context, boolean justInit, boolean appInit) {
    super.onModuleSelected(context, justInit, appInit);
    // Any action other than 1, or a context that is not an Activity, leaves selection to the
    // superclass only.
    if (config.getAction() != 1 || !(context instanceof Activity)) {
      return;
    }

    // 通过 url / ext 传递过去
    final Map<String, Object> extObj = config.getExt();
    final String extStr = QfqStringUtil.toJson(extObj);

    final Class cls = getActivityClass();
    if (null != cls) {
      Bundle bundle = new Bundle();
      bundle.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
      bundle.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), extStr);
      Intent intent = new Intent(context, cls);
      intent.putExtras(bundle);
      IntentStarter.startActivity(context, intent);
    } else {
      AdRouter.openUrl((Activity) context, 0, config.getUrl(), extStr);
    }
  }

  public Bundle buildArguments(String url) {
    final Bundle bundle = new Bundle();
    bundle.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), url);

    // Adds the dark-theme flag to ext only when ext is non-empty and lacks that key, so a value
    // already in ext is kept.
    final Map<String, Object> ext = config.getExt();
    if(null != ext && ext.size() > 0) {
      if(!ext.containsKey(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
        boolean isDarkTheme = config.isDarkTheme();
        ext.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), isDarkTheme);
      }
    }

    // 叠加自定义参数
    final String extJson = QfqStringUtil.toJson(config.getExt());

    // The extra parameters are added only when their JSON is non-empty.
    if(!TextUtils.isEmpty(extJson)) {
      bundle.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), extJson);
    }
    return bundle;
  }
}
