// Stand-in for the zk ad render engine (com.zk.adengine): m.
package com.zk.adengine.lk_view;

public class m extends android.view.View {
    public m(android.content.Context context) {
        super(context);
    }
}
