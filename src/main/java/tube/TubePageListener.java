package tube;

import com.kwad.sdk.api.KsContentPage;

/**
 * Page events of a Kuaishou tube (drama) page; subclasses override the events they need and call
 * super first.
 */
public class TubePageListener implements KsContentPage.PageListener {

    /**
     * Every event is empty here, so subclasses override only the ones they need.
     */
    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
    }
}
