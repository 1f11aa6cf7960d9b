/*
 * Declares a single-method callback that receives an AdModelConfig.NormalModel event through
 * dispatch.
 */
package ads;

import ad.reward.model.AdModelConfig;

public interface EventCallback {
   void dispatch(AdModelConfig.NormalModel event);
}
