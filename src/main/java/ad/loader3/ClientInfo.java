package ad.loader3;

import android.app.Activity;
import android.content.Context;

import com.vivo.ad.model.b;

import java.util.HashMap;

import AdTypes.AdError2;
import AdTypes.AdRequest;
import ad.loader2.AbstractAdLoader;
import adconfig.AdConstants.AdTypes;
import adcore.AdPool;
import error.AdError;
import video.RewardAdListener;

/**
 * A loader of one kind of full-screen ad (its category is its AdTypes code). While it belongs to a
 * mixed request's pool it tells the pool whether its ad's material is ready; once chosen it drops
 * the pool and tells the app's listeners instead.
 */
public abstract class ClientInfo extends AbstractAdLoader {

    protected RewardAdListener listener;
    protected VideoListener videoListener;
    /** The statistics values of the ad kinds, by AdTypes code: the loader's parameter map. */
    protected HashMap<Integer, String> extraParams;
    private AdPool adPool;

    public ClientInfo(Context context, AdRequest request) {
        super(context, request);
        // extraParams is the same map as paramMap, not a copy, so a change through either name
        // shows in both.
        extraParams = paramMap;
    }

    /**
     * With a pool set, load and error results go only to the pool; with null they go to listener
     * and videoListener.
     */
    public void setAdPool(AdPool adPool) {
        this.adPool = adPool;
    }

    public void setAdCallback(RewardAdListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /** Takes a model already served to a mixed request and loads its materials. */
    public void bindModel(b model, long startTime) {
        handleAdResult(model, startTime);
    }

    /** The chosen ad, with its materials at hand, tells the app it is ready. */
    public void load() {
        if (listener != null) {
            // Only the listener hears this; videoListener is not told here.
            listener.onAdReady();
        }
    }

    /**
     * Plays the ad. The players of the ad networks are not part of this project, so this throws;
     * the mixed loader reports that the video could not be played.
     */
    public void showVideo(Activity activity) {
        throw new UnsupportedOperationException("no ad player");
    }

    @Override
    public void onAdLoaded(b adModel) {
        // The base class handles the model first. Then exactly one side is told: the pool, or the
        // listeners.
        super.onAdLoaded(adModel);
        if (adPool != null) {
            adPool.onReady(getAdCategory());
            // Returning here keeps the listeners silent while a pool is set.
            return;
        }
        if (listener != null) {
            listener.onAdReady();
        }
        if (videoListener != null) {
            videoListener.onVideoCached();
        }
    }

    @Override
    public void onAdError(AdError error) {
        super.onAdError(error);
        if (adPool != null) {
            // The pool gets the raw AdError. The listener gets it as an AdError2 with the same
            // code and message. With neither set, only the base class handles it.
            adPool.onFailed(getAdCategory(), error);
        } else if (listener != null) {
            listener.onError(new AdError2(error.getCode(), error.getMessage()));
        }
    }

    /** The slot kind reported for mixed requests. */
    @Override
    public String getSlotId() {
        // A fixed value; no subclass shown overrides it.
        return "9";
    }

    @Override
    public int getAdCategory() {
        // The default category; each subclass returns its own kind.
        return AdTypes.FULL_SCREEN;
    }

    /**
     * An invalid price is ignored: neither pool nor listener hears of it.
     */
    @Override
    public void onInvalidPrice() {
    }
}
