package param;

import animation.fling.AnimationHost;

/**
 * A number attribute of a scene element: a number, or the name of a host variable; a size is
 * multiplied by the host's scale. Its listener hears each value set.
 */
public class ParamValue {

    public interface ParamListener {
        void onParamChanged(String name, float value);
    }

    private final String name;
    private final ParamListener listener;
    private float value;

    public ParamValue(AnimationHost host, String name, String expression, float defaultValue,
            ParamListener listener, boolean scaled) {
        this.name = name;
        this.listener = listener;
        float parsed = defaultValue;
        if (expression != null) {
            try {
                parsed = Float.parseFloat(expression.trim());
            } catch (NumberFormatException e) {
                if (host.attributes.containsKey(expression)) {
                    parsed = host.getFloatParam(expression);
                }
            }
        }
        value = scaled ? parsed * host.scale : parsed;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        if (listener != null) {
            listener.onParamChanged(name, value);
        }
    }
}
