package ad.view;

import com.huawei.openalliance.ad.inter.data.AdContentData;

/**
 * Receives the ad content that a JS command names (null when there is none). The commands hear it
 * under three names; each one passes it on to the next, so a callback overrides the one it uses.
 */
public abstract class ContentCallback {

    /**
     * Overriding onContent or onResult ends the chain, so the methods after it are not called.
     */
    public void onContent(AdContentData content) {
        onResult(content);
    }

    public void onResult(AdContentData content) {
        onLoaded(content);
    }

    public void onLoaded(AdContentData content) {
    }
}
