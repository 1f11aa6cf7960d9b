/*
 * Addition over int, float and String operands: each overload writes the sum or concatenation into
 * the AdTarget, picking the setter by result type.
 */
package app.expression;

import app.operand.AdTarget;

public class AddExecutor extends LocalStore {

    @Override
    public void onIntInt(AdTarget a, int k, int v) {
        // Int addition wraps on overflow, e.g. Integer.MAX_VALUE + 1 stores Integer.MIN_VALUE.
        a.setIntValue(k + v);
    }

    @Override
    public void onIntFloat(AdTarget a, int k, float v) {
        a.setValue(k + v);
    }

    @Override
    public void onFloatInt(AdTarget a, float k, int v) {
        a.setValue(k + v);
    }

    @Override
    public void onFloatFloat(AdTarget a, float k, float v) {
        a.setValue(k + v);
    }

    @Override
    public void onIntStr(AdTarget a, int k, String v) {
        // With a String operand Java concatenates instead of adding, so 3 and "4" store "34", not
        // 7.
        a.setStringValue(k + v);
    }

    @Override
    public void onFloatStr(AdTarget a, float k, String v) {
        a.setStringValue(k + v);
    }

    @Override
    public void onStrInt(AdTarget a, String k, int v) {
        a.setStringValue(k + v);
    }

    @Override
    public void onStrFloat(AdTarget a, String k, float v) {
        a.setStringValue(k + v);
    }

    @Override
    public void onStrStr(AdTarget a, String k, String v) {
        a.setStringValue(k + v);
    }
}
