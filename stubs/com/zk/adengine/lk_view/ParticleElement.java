// Stand-in for the zk ad render engine (com.zk.adengine): ParticleElement, the settings of a particle effect.
package com.zk.adengine.lk_view;

public class ParticleElement extends BaseElement {
    public int range;
    public final Value spreadDivisor = new Value(4f);
    public final Value speed = new Value(1f);
    public final Value decay = new Value(0.1f);

    public ParticleElement(Object engine) {
        super(engine);
    }

    /** A number setting of the effect. */
    public static class Value {
        private float value;

        public Value(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }
}
