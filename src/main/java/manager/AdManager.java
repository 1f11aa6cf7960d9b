package manager;

import com.vivo.mobilead.unified.base.view.overlay.VideoAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the video ad tiles on screen (registered while attached) so that one plays at a time.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /**
     * A plain list with no locking; the contains() check in registerView keeps each tile in it
     * only once.
     */
    private final List<VideoAdView> views = new ArrayList<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void registerView(VideoAdView view) {
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    /**
     * A view that was never registered, or null, is simply not found and nothing changes.
     */
    public void unregisterView(VideoAdView view) {
        views.remove(view);
    }

    /**
     * Plays the tile's video after pausing every other registered tile that is playing.
     */
    public void startPlay(VideoAdView view) {
        if (view == null) {
            return;
        }
        // Iterates over a copy, so a pause callback that unregisters a tile cannot break the loop.
        for (VideoAdView other : new ArrayList<>(views)) {
            if (other != view && other.isVideoPlaying()) {
                other.pauseVideo();
            }
        }
        VideoAdView.getVideoPlayer(view).start();
    }

    /**
     * Pauses the tile's video while it plays, otherwise plays it.
     */
    public void togglePlay(VideoAdView view) {
        if (view == null) {
            return;
        }
        if (view.isVideoPlaying()) {
            view.pauseVideo();
        } else {
            startPlay(view);
        }
    }
}
