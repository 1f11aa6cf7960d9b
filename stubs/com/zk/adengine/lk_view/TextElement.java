// Stand-in for the zk ad render engine (com.zk.adengine): TextElement.
package com.zk.adengine.lk_view;

public class TextElement {
}
