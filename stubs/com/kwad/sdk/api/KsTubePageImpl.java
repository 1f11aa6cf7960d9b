// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api): the tube page. Its requests answer from the
// catalogue (stubs/dp/catalogue.json) on the main thread, page by page; its fragment lists the tubes,
// and a tap tells onTubeChannelClick and opens that tube's content page in place.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import contentstub.Catalogue;

final class KsTubePageImpl implements KsTubePage, KsPageFragment.Host {
    private final KSTubeParam param;
    private final Handler main = new Handler(Looper.getMainLooper());
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;
    private InteractListener interact;
    private KsPageFragment fragment;
    private Fragment owner;
    private FrameLayout root;
    private ScrollView list;
    private View openView;
    private KsContentPageImpl open;
    private boolean destroyed;

    KsTubePageImpl(KSTubeParam param) {
        this.param = param == null ? KSTubeParam.obtain() : param;
    }

    static KSTubeChannelData toChannel(Catalogue.Drama d) {
        return new KSTubeChannelData(d.id, d.title, d.type, d.cover, d.total, d.status == 0);
    }

    @Override
    public Fragment getFragment() {
        if (destroyed) {
            return null;
        }
        if (fragment == null) {
            fragment = new KsPageFragment();
            fragment.host = this;
        }
        return fragment;
    }

    @Override
    public void setPageListener(KsContentPage.PageListener listener) {
        this.pageListener = listener;
        if (open != null) {
            open.setPageListener(listener);
        }
    }

    @Override
    public void setVideoListener(KsContentPage.VideoListener listener) {
        this.videoListener = listener;
        if (open != null) {
            open.setVideoListener(listener);
        }
    }

    @Override
    public void setPageInteractListener(InteractListener listener) {
        this.interact = listener;
    }

    @Override
    public void requestTube(int page, int pageSize, KSTubeLoadListener listener) {
        List<Catalogue.Drama> all = Catalogue.dramas();
        answer(Catalogue.page(all, page, pageSize), pageSize > 0 && page * pageSize < all.size(), listener);
    }

    @Override
    public void requestTube(List<?> tubeIds, KSTubeLoadListener listener) {
        List<Catalogue.Drama> found = new ArrayList<>();
        if (tubeIds != null) {
            for (Object id : tubeIds) {
                try {
                    Catalogue.Drama d = id == null ? null : Catalogue.drama(Long.parseLong(String.valueOf(id).trim()));
                    if (d != null) {
                        found.add(d);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        answer(found, false, listener);
    }

    private void answer(List<Catalogue.Drama> dramas, boolean hasMore, KSTubeLoadListener listener) {
        if (listener == null) {
            return;
        }
        main.post(() -> {
            if (destroyed) {
                listener.onError(-1, "page destroyed");
                return;
            }
            KSTubeResult result = new KSTubeResult();
            for (Catalogue.Drama d : dramas) {
                result.tubeList.add(toChannel(d));
            }
            result.hasMore = hasMore;
            listener.onSuccess(result);
        });
    }

    @Override
    public KsContentPage loadTubeContentPage(KSTubeChannelData channelData) {
        if (channelData == null || destroyed) {
            return null;
        }
        Catalogue.Drama d = Catalogue.drama(channelData.getTubeId());
        long seconds = d == null ? 60 : Math.max(1, d.episodeSeconds);
        KsContentPageImpl page = KsContentPageImpl.forTube(channelData, seconds, param, interact);
        page.setPageListener(pageListener);
        page.setVideoListener(videoListener);
        closeOpen();
        open = page;
        return page;
    }

    @Override
    public void playSelectPage(int index) {
        if (open != null) {
            open.show(index);
        }
    }

    @Override
    public void destroy() {
        closeOpen();
        destroyed = true;
    }

    private void closeOpen() {
        if (open != null) {
            open.release();
            open = null;
        }
        if (openView != null && root != null) {
            root.removeView(openView);
            openView = null;
            list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View createView(Context context, Fragment owner) {
        this.owner = owner;
        root = new FrameLayout(context);
        list = new ScrollView(context);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        if (param.showTitleBar) {
            TextView title = new TextView(context);
            title.setText("短剧");
            items.addView(title);
        }
        for (Catalogue.Drama d : Catalogue.dramas()) {
            KSTubeChannelData channel = toChannel(d);
            TextView item = new TextView(context);
            item.setText(d.title + " · " + d.type + " · 共" + d.total + "集");
            item.setOnClickListener(v -> openInPlace(channel));
            items.addView(item);
        }
        list.addView(items);
        root.addView(list);
        return root;
    }

    private void openInPlace(KSTubeChannelData channel) {
        if (interact != null) {
            interact.onTubeChannelClick(channel);
        }
        if (param.disableAutoOpenPlayPage) {
            return;
        }
        KsContentPageImpl page = (KsContentPageImpl) loadTubeContentPage(channel);
        if (page == null) {
            return;
        }
        openView = page.createView(root.getContext(), owner);
        list.setVisibility(View.GONE);
        root.addView(openView);
        page.onShow();
    }

    @Override
    public void onShow() {
        if (open != null && openView != null) {
            open.onShow();
        }
    }

    @Override
    public void onHide() {
        if (open != null && openView != null) {
            open.onHide();
        }
    }
}
