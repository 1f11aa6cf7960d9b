// Stand-in for the zk ad render engine (com.zk.adengine): FrameElement.
package com.zk.adengine.lk_view;

public class FrameElement {
}
