// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): the news widgets (tabs and
// one tab), a list of the catalogue's short videos as news items. It tells IDPNewsListener as the list
// loads and as an item is opened.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contentstub.Catalogue;

/**
 * Both news widgets show the same single list, with no tabs. Items come once from the local
 * catalogue, and a tap opens no detail page, so onDPNewsDetailExit never follows
 * onDPNewsDetailEnter.
 */
final class NewsWidget extends BaseWidget {
    private final IDPNewsListener listener;
    private LinearLayout items;
    private boolean loaded;

    NewsWidget(DPWidgetNewsParams params) {
        this.listener = params.listener != null ? params.listener : new IDPNewsListener() {
        };
    }

    @Override
    View createView(Context context) {
        ScrollView scroll = new ScrollView(context);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(items);
        return scroll;
    }

    @Override
    void onShow() {
        if (loaded || destroyed) {
            return;
        }
        loaded = true;
        Map<String, Object> req = new HashMap<>();
        listener.onDPRequestStart(req);
        if (!DPSdk.isStartSuccess()) {
            listener.onDPRequestFail(DPWidgetFactoryImpl.ERROR_NOT_STARTED, "sdk not started", req);
            return;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalogue.Video v : Catalogue.videos()) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", v.id);
            map.put("title", v.title);
            map.put("cover_image", v.cover);
            list.add(map);
            TextView item = new TextView(items.getContext());
            item.setText(v.title);
            item.setOnClickListener(view -> {
                listener.onDPNewsItemClick(map);
                listener.onDPNewsDetailEnter(map);
            });
            items.addView(item);
        }
        listener.onDPRequestSuccess(list);
        listener.onDPRefreshFinish();
    }
}
