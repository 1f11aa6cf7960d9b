/*
 * Declares what a presenter bound to a view type offers: loading with or without a request,
 * showing content at a size, muting, hiding, and setting or reporting playback progress.
 */
package ad.view;

import com.huawei.openalliance.ad.inter.data.d;
import com.huawei.openalliance.ad.inter.data.g;
import com.huawei.openalliance.ad.views.interfaces.e;

public interface AdPresenter<V extends e> {

  void setContentId(String contentId);

  void load(d request);

  void setMuted(boolean isMuted);

  void hide();

  void load();

  void show(String contentId, int width, int height, g contentRecord);

  void setAd(g ad);

  void setProgress(long progress, int styleId);

  void reportProgress(long progress, int styleId, Integer displayMode);
}
