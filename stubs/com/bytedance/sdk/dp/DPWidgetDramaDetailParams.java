// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): DPWidgetDramaDetailParams,
// what the drama detail widget plays (drama id, first episode, where the user came from, settings).
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {

    public enum DPDramaEnterFrom {
        DEFAULT, SKIT_MIXED, DRAMA_HOME
    }

    long id;
    int index = 1;
    DPDramaEnterFrom from = DPDramaEnterFrom.DEFAULT;
    DPDramaDetailConfig detailConfig;

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams from(DPDramaEnterFrom from) {
        this.from = from;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.detailConfig = config;
        return this;
    }
}
