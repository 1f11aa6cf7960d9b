package param;

import animation.fling.AnimationHost;

/**
 * A number attribute of a scene element (see app.param.ParamValue) whose listener hears each value
 * set, rather than the one it replaced.
 */
public class ParamValue extends app.param.ParamValue {

    public interface ParamListener {
        void onParamChanged(String name, float value);
    }

    public ParamValue(AnimationHost host, String name, String expression, float defaultValue,
            ParamListener listener, boolean scaled) {
        super(host, name, expression, defaultValue, null, scaled);
        if (listener != null) {
            // The base class gets no listener. This binding reports the name with getValue(), the
            // value just set, and drops previousValue.
            bind((changed, previousValue) -> listener.onParamChanged(changed, getValue()));
        }
    }
}
