// Stand-in for the zk ad render engine (com.zk.adengine): LkView.
package com.zk.adengine.lk_view;

public class LkView extends android.widget.FrameLayout {
    public LkView(android.content.Context context) {
        super(context);
    }
}
