// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): the draw widget, a feed of
// the catalogue's short videos shown one at a time. It tells IDPDrawListener as the feed loads, as an
// item is shown and played, paused and continued, and in quiz mode shows the listener's quiz view,
// binds the item's options and keeps the answer reported through IDPQuizHandler.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contentstub.Catalogue;

/**
 * Nothing is fetched or played here: the feed is the local catalogue, an item is only its title in
 * a TextView, and playing is just a flag, so onDPVideoCompletion is never called, unlike the SDK,
 * whose player reports an item that runs to its end. The view takes no swipes either, so the page
 * moves only through setCurrentPage.
 */
final class DrawWidget extends BaseWidget {
    private final DPWidgetDrawParams params;
    private final IDPDrawListener listener;
    private final Map<Long, Integer> answers = new HashMap<>();
    private List<Catalogue.Video> videos;
    private LinearLayout root;
    private TextView label;
    private View quizView;
    private int page = -1;
    private boolean playing;

    DrawWidget(DPWidgetDrawParams params) {
        this.params = params;
        this.listener = params.listener != null ? params.listener : new IDPDrawListener() {
        };
    }

    @Override
    View createView(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        label = new TextView(context);
        root.addView(label);
        if (params.quizMode != 0) {
            quizView = listener.onCreateQuizView(root);
            if (quizView != null) {
                root.addView(quizView);
            }
        }
        return root;
    }

    private void load() {
        Map<String, Object> req = new HashMap<>();
        listener.onDPRequestStart(req);
        if (!DPSdk.isStartSuccess() || Catalogue.videos().isEmpty()) {
            listener.onDPRequestFail(DPWidgetFactoryImpl.ERROR_NOT_STARTED,
                    DPSdk.isStartSuccess() ? "no content" : "sdk not started", req);
            return;
        }
        videos = Catalogue.videos();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalogue.Video v : videos) {
            list.add(eventMap(v));
        }
        listener.onDPRequestSuccess(list);
        listener.onDPRefreshFinish();
        show(0);
    }

    private void show(int position) {
        if (videos == null || position < 0 || position >= videos.size() || position == page) {
            return;
        }
        if (playing) {
            listener.onDPVideoOver(eventMap(videos.get(page)));
        }
        page = position;
        Catalogue.Video v = videos.get(position);
        Map<String, Object> map = eventMap(v);
        label.setText(v.title);
        listener.onDPPageChange(position);
        listener.onDPPageChange(position, map);
        if (quizView != null) {
            Integer chosen = answers.get(v.id);
            listener.onQuizBindData(quizView, new ArrayList<>(v.options), v.answer, chosen == null ? -1 : chosen,
                    result -> answers.put(v.id, result), map);
        }
        playing = true;
        listener.onDPVideoPlay(map);
    }

    @Override
    void onShow() {
        if (destroyed) {
            return;
        }
        listener.onDPPageStateChanged(DPPageState.RESUME);
        if (videos == null) {
            load();
        } else if (page >= 0 && !playing) {
            playing = true;
            listener.onDPVideoContinue(eventMap(videos.get(page)));
        }
    }

    @Override
    void onHide() {
        listener.onDPPageStateChanged(DPPageState.PAUSE);
        if (playing && page >= 0) {
            playing = false;
            listener.onDPVideoPause(eventMap(videos.get(page)));
        }
    }

    @Override
    public void setCurrentPage(int position) {
        show(position);
    }

    @Override
    public void destroy() {
        if (!destroyed && playing && page >= 0) {
            listener.onDPVideoOver(eventMap(videos.get(page)));
        }
        playing = false;
        if (!destroyed) {
            listener.onDPClose();
        }
        super.destroy();
    }

    private static Map<String, Object> eventMap(Catalogue.Video v) {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", v.id);
        map.put("title", v.title);
        map.put("cover_image", v.cover);
        map.put("video_duration", v.seconds);
        return map;
    }
}
