// Stand-in for the zk ad render engine (com.zk.adengine): g.
package com.zk.adengine.lk_view;

public class g extends android.view.View {
    public g(android.content.Context context) {
        super(context);
    }
}
