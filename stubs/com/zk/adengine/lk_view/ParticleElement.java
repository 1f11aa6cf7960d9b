// Stand-in for the zk ad render engine (com.zk.adengine): ParticleElement.
package com.zk.adengine.lk_view;

public class ParticleElement {
}
