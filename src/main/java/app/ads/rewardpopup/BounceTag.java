/*
 * Holds an ad delay that is set as a view tag before showAd.
 */
package app.ads.rewardpopup;

import java.io.Serializable;

public class BounceTag implements Serializable {
    public int delay;
}
