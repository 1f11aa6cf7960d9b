// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): f, the plain view that would host an ad's H5 page; it keeps what it is told.
package com.vivo.mobilead.unified.base.view.a0.o;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;

import web.WebCallback;

public class f extends FrameLayout {
    private int preloadFlag;
    private boolean mute;
    private boolean smartH5;
    private boolean interact;
    private int from;
    private boolean loaded;
    private boolean paused;
    private b adItem;
    private String sourceAppend;
    private BackUrlInfo backUrlInfo;
    private int width;
    private int height;
    private WebCallback webCallback;

    public f(Context context) {
        super(context);
    }

    public void setPreloadFlag(int value) {
        preloadFlag = value;
    }

    public void setMute(boolean value) {
        mute = value;
    }

    public void setSmartH5(boolean value) {
        smartH5 = value;
    }

    public void setInteract(boolean value) {
        interact = value;
    }

    public void setWebCallback(WebCallback value) {
        webCallback = value;
    }

    public void setFrom(int value) {
        from = value;
    }

    /** Binds the ad and loads its page. */
    public void ᰙ(b ad, String source, BackUrlInfo backUrl, int w, int h) {
        adItem = ad;
        sourceAppend = source;
        backUrlInfo = backUrl;
        width = w;
        height = h;
        loaded = ad != null;
    }

    /** Pauses the page. */
    public void സ() {
        paused = true;
    }

    /** Resumes the page. */
    public void Ҕ() {
        paused = false;
    }

    /** Shows the page. */
    public void ἧ() {
        paused = false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
        adItem = null;
        removeAllViews();
    }
}
