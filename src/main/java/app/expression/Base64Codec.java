package app.expression;

import app.operand.AdTarget;

/**
 * An executor of a two-operand operation, one method for each pair of operand types.
 */
public abstract class Base64Codec extends BaseExecutor {

    public abstract int onIntInt(AdTarget a, int k, int v);

    public abstract int onIntFloat(AdTarget a, int k, float v);

    public abstract int onFloatInt(AdTarget a, float k, int v);

    public abstract int onFloatFloat(AdTarget a, float k, float v);
}
