package tube;

import android.content.Context;

import com.kwad.sdk.api.KsContentPage;

/**
 * Video events of a Kuaishou tube (drama) page, for the page opened from a context or for one
 * tube content id; subclasses override the events they need and call super first.
 */
public class TubeVideoListener implements KsContentPage.VideoListener {

    /**
     * Only one of context and contentId is set, by whichever constructor ran; the other stays null
     * or 0.
     */
    private Context context;
    private long contentId;

    public TubeVideoListener(Context context) {
        this.context = context;
    }

    public TubeVideoListener(long contentId) {
        this.contentId = contentId;
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
    }

    /**
     * The base ignores the error codes what and extra; subclasses read them.
     */
    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
    }
}
