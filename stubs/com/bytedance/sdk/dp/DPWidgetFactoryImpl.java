// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): the widget factory that
// DPSdk.factory() hands out. Its requests answer from the catalogue (stubs/dp/catalogue.json) on the
// main thread, honouring page and count; "total" in the extra map is the size of the whole result.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contentstub.Catalogue;

final class DPWidgetFactoryImpl implements IDPWidgetFactory {
    static final int ERROR_NOT_STARTED = -1;

    private final Handler main = new Handler(Looper.getMainLooper());

    static DPDrama toDrama(Catalogue.Drama d) {
        DPDrama drama = new DPDrama();
        drama.id = d.id;
        drama.title = d.title;
        drama.coverImage = d.cover;
        drama.status = d.status;
        drama.total = d.total;
        drama.index = 1;
        drama.type = d.type;
        drama.desc = d.desc;
        return drama;
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return params == null ? null : new DramaDetailWidget(params);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new DramaHomeWidget(params == null ? DPWidgetDramaHomeParams.obtain() : params);
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DrawWidget(params == null ? DPWidgetDrawParams.obtain() : params);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new NewsWidget(params == null ? DPWidgetNewsParams.obtain() : params);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new NewsWidget(params == null ? DPWidgetNewsParams.obtain() : params);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        final DPWidgetVideoCardParams p = params == null ? DPWidgetVideoCardParams.obtain() : params;
        main.post(() -> {
            IDPVideoCardListener l = p.listener;
            Map<String, Object> req = new HashMap<>();
            if (l != null) {
                l.onDPRequestStart(req);
            }
            List<Catalogue.Video> videos = Catalogue.videos();
            if (!DPSdk.isStartSuccess() || videos.isEmpty()) {
                String msg = DPSdk.isStartSuccess() ? "no content" : "sdk not started";
                if (l != null) {
                    l.onDPRequestFail(ERROR_NOT_STARTED, msg, req);
                }
                if (callback != null) {
                    callback.onError(ERROR_NOT_STARTED, msg);
                }
                return;
            }
            VideoCardElement element = new VideoCardElement(p, videos.get(0));
            if (l != null) {
                List<Map<String, Object>> list = new ArrayList<>();
                list.add(element.eventMap());
                l.onDPRequestSuccess(list);
            }
            if (callback != null) {
                callback.onSuccess(element);
            }
        });
    }

    @Override
    public void requestAllDrama(int page, int count, boolean order, DramaCallback callback) {
        List<Catalogue.Drama> all = new ArrayList<>(Catalogue.dramas());
        if (!order) {
            java.util.Collections.reverse(all);
        }
        answer(all, page, count, callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<Catalogue.Drama> found = new ArrayList<>();
        if (ids != null) {
            for (Long id : ids) {
                Catalogue.Drama d = id == null ? null : Catalogue.drama(id);
                if (d != null) {
                    found.add(d);
                }
            }
        }
        answer(found, 1, 0, callback);
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback) {
        List<Catalogue.Drama> found = new ArrayList<>();
        for (Catalogue.Drama d : Catalogue.search(query)) {
            if (isFuzzy || query == null || d.title.equals(query.trim()) || query.trim().isEmpty()) {
                found.add(d);
            }
        }
        answer(found, page, count, callback);
    }

    private void answer(List<Catalogue.Drama> all, int page, int count, DramaCallback callback) {
        if (callback == null) {
            return;
        }
        main.post(() -> {
            if (!DPSdk.isStartSuccess()) {
                callback.onError(ERROR_NOT_STARTED, "sdk not started");
                return;
            }
            List<DPDrama> dramas = new ArrayList<>();
            for (Catalogue.Drama d : Catalogue.page(all, page, count)) {
                dramas.add(toDrama(d));
            }
            Map<String, Object> extra = new HashMap<>();
            extra.put("total", all.size());
            extra.put("page", page);
            extra.put("has_more", count > 0 && page * count < all.size());
            callback.onSuccess(dramas, extra);
        });
    }
}
