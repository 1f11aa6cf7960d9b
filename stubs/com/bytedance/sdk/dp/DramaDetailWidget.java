// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): the drama detail widget,
// which plays a drama of the catalogue through DramaPlayerView.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;

final class DramaDetailWidget extends BaseWidget {
    private final DPWidgetDramaDetailParams params;
    private DramaPlayerView player;

    DramaDetailWidget(DPWidgetDramaDetailParams params) {
        this.params = params;
    }

    @Override
    View createView(Context context) {
        if (player == null) {
            player = new DramaPlayerView(context, params.id, params.index, params.detailConfig);
        }
        return player;
    }

    @Override
    void onShow() {
        if (player != null && !destroyed) {
            player.start();
        }
    }

    @Override
    void onHide() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (player != null) {
            player.showEpisode(index);
        } else {
            params.index = index;
        }
    }

    @Override
    public int getCurrentDramaIndex() {
        return player != null && player.getEpisode() > 0 ? player.getEpisode() : params.index;
    }
}
