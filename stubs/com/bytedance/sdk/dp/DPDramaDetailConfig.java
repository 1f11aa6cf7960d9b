// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): DPDramaDetailConfig, the
// drama detail settings (mode, free and locked episode counts, offsets, listeners).
package com.bytedance.sdk.dp;

public class DPDramaDetailConfig {
    public static final String COMMON_DETAIL = "common";
    public static final String SPECIFIC_DETAIL = "specific";

    String mode;
    int freeSet = -1;
    int lockSet = -1;
    int bottomOffset;
    int scriptTipsTopMargin;
    IDPAdListener adListener;
    IDPDramaListener listener;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig freeSet(int count) {
        this.freeSet = count;
        return this;
    }

    public DPDramaDetailConfig lockSet(int count) {
        this.lockSet = count;
        return this;
    }

    public DPDramaDetailConfig bottomOffset(int offset) {
        this.bottomOffset = offset;
        return this;
    }

    public DPDramaDetailConfig scriptTipsTopMargin(int margin) {
        this.scriptTipsTopMargin = margin;
        return this;
    }

    public DPDramaDetailConfig adListener(IDPAdListener listener) {
        this.adListener = listener;
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}
