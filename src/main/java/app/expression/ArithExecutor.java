/*
 * Mixed int and float pairs are widened to float, and only the four numeric pairs are overridden.
 */
package app.expression;

import app.operand.AdTarget;

/**
 * Multiplies the two operands
 */
public class ArithExecutor extends LocalStore {

    @Override
    public void onIntInt(AdTarget a, int k, int v) {
        // Int products wrap on overflow: 65536 * 65536 stores 0.
        a.setIntValue(k * v);
    }
    
    @Override
    public void onIntFloat(AdTarget a, int k, float v) {
        a.setValue(k * v);
    }
    
    @Override
    public void onFloatInt(AdTarget a, float k, int v) {
        a.setValue(k * v);
    }
    
    @Override
    public void onFloatFloat(AdTarget a, float k, float v) {
        a.setValue(k * v);
    }
}
