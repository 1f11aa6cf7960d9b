// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): a video card loaded through
// IDPWidgetFactory.loadVideoCard, showing one of the catalogue's short videos. It tells its listener
// when shown and clicked, and its dislike listener when closed.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import contentstub.Catalogue;

/**
 * The card is a TextView holding the video's title rather than a playing video. A long press
 * stands in for the dislike menu by reporting the title at once.
 */
final class VideoCardElement implements IDPElement {
    private final DPWidgetVideoCardParams params;
    private final Catalogue.Video video;
    private TextView view;

    VideoCardElement(DPWidgetVideoCardParams params, Catalogue.Video video) {
        this.params = params;
        this.video = video;
    }

    Map<String, Object> eventMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", video.id);
        map.put("title", video.title);
        map.put("cover_image", video.cover);
        return map;
    }

    @Override
    public View getView() {
        if (view == null) {
            Context context = params.dislikeActivity != null ? params.dislikeActivity : DPSdk.context();
            if (context == null) {
                return null;
            }
            view = new TextView(context);
            view.setText(params.hideTitle ? "" : video.title);
            view.setOnClickListener(v -> {
                if (params.listener != null) {
                    params.listener.onDPItemClick(eventMap());
                }
            });
            view.setOnLongClickListener(v -> {
                if (params.dislikeListener != null) {
                    params.dislikeListener.onSelected(video.title);
                }
                return true;
            });
            if (params.listener != null) {
                params.listener.onDPClientShow(eventMap());
            }
        }
        return view;
    }

    @Override
    public void destroy() {
        view = null;
    }
}
