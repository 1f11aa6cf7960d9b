package animation.fling;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zk.adengine.lk_view.LkView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adview.ViewListener;
import adview.ViewParams;
import app.animation.Animation2;
import app.wipe.WipeLayer;
import source.BitmapSource;

/**
 * The host of an ad scene: its settings, its variables, its elements, controls, layers and
 * animations, and the views it creates over the bitmap source it was given.
 */
public class AnimationHost {
    public String adCode;
    public int style;
    public int duration;
    /**
     * 1 means unscaled.
     */
    public float scale = 1f;
    public int viewId;
    /** Extras of the ad engine, by key. */
    public Map<String, String> adEngine = new HashMap<>();
    /** The scene's variables, by name. */
    public final Map<String, String> attributes = new HashMap<>();
    public final List<WipeLayer> layers = new ArrayList<>();
    public final Bundle storage = new Bundle();
    public final List<Object> controls = new ArrayList<>();
    public final Map<String, Object> elements = new HashMap<>();

    private final Context context;
    private final BitmapSource source;
    private final List<Animation2> animations = new ArrayList<>();
    private final Map<String, View> views = new HashMap<>();
    private ViewListener listener;
    private int playCount;
    private int mode;
    private boolean muted;

    public AnimationHost(Context context, BitmapSource source) {
        this.context = context;
        this.source = source;
    }

    public void setPlayCount(int count) {
        playCount = count;
    }

    /** The variable of that name as a number; 0 when it is not set or not a number. */
    public float getFloatParam(String key) {
        String value = attributes.get(key);
        // Missing and unparsable values both give 0, so a 0 cannot be told from "0". For example,
        // "1.5" gives 1.5 and "abc" gives 0.
        if (value == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public void setProperty(String name, String value) {
        attributes.put(name, value);
    }

    /** Creates the view for the id over the host's bitmap source and keeps it under that id. */
    public View createView(String id, ViewParams param) {
        LkView view = new LkView(context);
        view.bitmapSource = source;
        // A second view under the same id replaces the first in the map; the first view is not
        // released.
        views.put(id, view);
        return view;
    }

    public View findView(String id) {
        return views.get(id);
    }

    public void addAnimation(Animation2 animation) {
        animations.add(animation);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void resume() {
        for (Animation2 animation : animations) {
            // start is called on every held animation at each resume, including ones already
            // running.
            animation.start();
        }
    }

    public void pause() {
        for (Animation2 animation : animations) {
            animation.pause();
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setListener(ViewListener listener) {
        this.listener = listener;
    }

    /** Stops the animations, releases the layers and drops the views. */
    public void destroy() {
        for (Animation2 animation : animations) {
            // Animations are paused and then dropped, so a later resume starts nothing.
            animation.pause();
        }
        animations.clear();
        for (WipeLayer layer : layers) {
            layer.release();
        }
        layers.clear();
        // attributes, storage, controls and elements are left as they are.
        views.clear();
    }
}
