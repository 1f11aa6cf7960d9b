// Stand-in for the Kuaishou (Kwai) ad SDK: com.kwad.sdk.api.KsLoadManager, the loader handed out by
// KsAdSDK.getLoadManager(). The project calls none of its ad-load methods. Its content-page methods
// (tube pages, the short-video content page and feed page) answer from the catalogue, stubs/dp/catalogue.json.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.ArrayList;
import java.util.List;

import contentstub.Catalogue;

public class KsLoadManager {
    KsLoadManager() {
    }

    /** A tube (short drama) page with the given settings. */
    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new KsTubePageImpl(param);
    }

    /** A content page playing the catalogue's short videos one after another. */
    public KsContentPage loadContentPage(KsScene scene) {
        List<KsContentPage.ContentItem> items = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (Catalogue.Video v : Catalogue.videos()) {
            KsContentPage.ContentItem item = new KsContentPage.ContentItem();
            item.id = String.valueOf(v.id);
            item.position = items.size();
            item.materialType = 1;
            item.videoDuration = Math.max(1, v.seconds) * 1000L;
            items.add(item);
            titles.add(v.title);
        }
        return items.isEmpty() ? null : new KsContentPageImpl(items, titles, 0, null, null);
    }

    /** A feed page: the catalogue's short videos, played as the content page plays them. */
    public KsFeedPage loadFeedPage(KsScene scene) {
        KsContentPage page = loadContentPage(scene);
        if (page == null) {
            return null;
        }
        return new KsFeedPage() {
            @Override
            public androidx.fragment.app.Fragment getFragment() {
                return page.getFragment();
            }

            @Override
            public void setVideoListener(KsContentPage.VideoListener listener) {
                page.setVideoListener(listener);
            }
        };
    }
}
