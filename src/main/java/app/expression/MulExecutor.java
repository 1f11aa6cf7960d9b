/*
 * Multiplies int and float pairs into the AdTarget and returns OP_ONE; int-only products stay int,
 * mixed ones become float.
 */
package app.expression;

import app.operand.AdTarget;

public class MulExecutor extends Base64Codec {

    @Override
    public int onIntInt(AdTarget a, int k, int v) {
        // Overflow wraps silently, e.g. 65536 * 65536 stores 0.
        a.setIntValue(k * v);
        return OP_ONE;
    }

    @Override
    public int onFloatInt(AdTarget a, float k, int v) {
        a.setValue(k * v);
        return OP_ONE;
    }

    @Override
    public int onIntFloat(AdTarget a, int k, float v) {
        a.setValue(k * v);
        return OP_ONE;
    }

    @Override
    public int onFloatFloat(AdTarget a, float k, float v) {
        a.setValue(k * v);
        return OP_ONE;
    }
}
