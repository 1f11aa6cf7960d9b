// Stand-in for the zk ad render engine (com.zk.adengine): m, a text view of a scene.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.widget.TextView;

public class m extends TextView {
    public m(Context context) {
        super(context);
    }

    /** Binds the content. */
    public void c(String content) {
        setText(content);
    }
}
