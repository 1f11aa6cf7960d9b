// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): the drama home widget, a
// list of the catalogue's dramas; a tap plays that drama in place with the home's detail settings.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import contentstub.Catalogue;

final class DramaHomeWidget extends BaseWidget {
    private final DPWidgetDramaHomeParams params;
    private FrameLayout root;
    private ScrollView list;
    private DramaPlayerView player;

    DramaHomeWidget(DPWidgetDramaHomeParams params) {
        this.params = params;
    }

    @Override
    View createView(Context context) {
        root = new FrameLayout(context);
        list = new ScrollView(context);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        if (params.showPageTitle) {
            TextView title = new TextView(context);
            title.setText("短剧");
            items.addView(title);
        }
        for (Catalogue.Drama d : DPSdk.isStartSuccess() ? Catalogue.dramas() : java.util.Collections.<Catalogue.Drama>emptyList()) {
            TextView item = new TextView(context);
            item.setText(d.title + " · " + d.type + " · 共" + d.total + "集");
            item.setOnClickListener(v -> open(d.id));
            items.addView(item);
        }
        list.addView(items);
        root.addView(list);
        return root;
    }

    private void open(long dramaId) {
        closePlayer();
        player = new DramaPlayerView(root.getContext(), dramaId, 1, params.detailConfig);
        list.setVisibility(View.GONE);
        root.addView(player);
        player.start();
    }

    private void closePlayer() {
        if (player != null) {
            player.release();
            root.removeView(player);
            player = null;
        }
        if (list != null) {
            list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void onShow() {
        if (player != null) {
            player.resume();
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
        closePlayer();
    }

    @Override
    public int getCurrentDramaIndex() {
        return player == null ? 0 : player.getEpisode();
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (player != null) {
            player.showEpisode(index);
        }
    }

    /** Back closes an open drama first. */
    @Override
    public boolean canBackPress() {
        if (player != null) {
            closePlayer();
            return false;
        }
        return true;
    }
}
