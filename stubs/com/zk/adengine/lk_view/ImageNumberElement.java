// Stand-in for the zk ad render engine (com.zk.adengine): ImageNumberElement.
package com.zk.adengine.lk_view;

public class ImageNumberElement {
}
