/*
 * Declares a splash ad presenter's contract: loading, readiness and showing checks, showing with a
 * position, listener setup and release.
 */
package ad.view;

import com.huawei.hms.ads.splash.SplashView;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.interfaces.f;

public interface SplashAdPresenter<V extends f> {

  void release();
  
  void load();
  
  boolean isShowing();
  
  void setSplashListener(SplashView.u1e58 listener);
  
  boolean isReady();
  
  void showWithPosition(String contentRecord, int loadAdManual);
  
  void setAdListener(AdListener listener);
}
