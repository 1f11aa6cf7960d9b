// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api.KsContentPage): a content page (a player of a
// tube's episodes or of a short-video feed) shown through its fragment, with its item and listeners.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeData;

public interface KsContentPage {

    class ContentItem {
        public String id;
        public int position;
        public int materialType;
        public long videoDuration;
        /** The tube episode, for a tube's content page (null in a short-video feed). */
        public KSTubeData tubeData;

        @Override
        public String toString() {
            return "ContentItem{id=" + id + ", position=" + position + ", tubeData=" + tubeData + "}";
        }
    }

    interface PageListener {
        default void onPageEnter(ContentItem item) {
        }

        default void onPageResume(ContentItem item) {
        }

        default void onPagePause(ContentItem item) {
        }

        default void onPageLeave(ContentItem item) {
        }
    }

    interface VideoListener {
        default void onVideoPlayStart(ContentItem item) {
        }

        default void onVideoPlayPaused(ContentItem item) {
        }

        default void onVideoPlayResume(ContentItem item) {
        }

        default void onVideoPlayCompleted(ContentItem item) {
        }

        default void onVideoPlayError(ContentItem item, int what, int extra) {
        }
    }

    Fragment getFragment();

    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    /** True when the page used the back press itself. */
    boolean onBackPressed();
}
