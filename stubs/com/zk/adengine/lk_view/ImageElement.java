// Stand-in for the zk ad render engine (com.zk.adengine): ImageElement.
package com.zk.adengine.lk_view;

public class ImageElement {
}
