/*
 * Runs a two-operand operation whose operands may be ints, floats or strings, and reports whether
 * the operation handled that pair of types. execute resolves both operands and the target
 * register, then dispatches on a two-digit code built from the operand types. The four numeric
 * handlers must be overridden. The five string handlers are optional: their defaults clear the
 * shared supported flag, which turns the call into OP_TWO.
 */
package app.expression;

import app.operand.AdTarget;

/**
 * An executor of a two-operand operation that also takes strings: the two operand indexes are
 * packed 3 bits each into the operand short, the result goes to the instruction's target
 * register. A pair of types that the operation does not override is a type error.
 */
public abstract class LocalStore extends StatusBarHelper {

    /**
     * Set to true before each dispatch and cleared by any string handler that is not overridden;
     * execute reads it after the handler returns to choose its result.
     */
    private boolean supported;

    @Override
    public int execute(Object result) {
        super.execute(result);
        short operp = taskModel.getOperands();
        // The low three bits name the first operand's register and the next three the second's;
        // for example operp 26 (binary 011010) gives op1 from register 2 and op2 from register 3.
        AdTarget op1 = getTarget(operp & 0x0007);
        AdTarget op2 = getTarget((operp >> 3) & 0x0007);
        targetIndex = taskModel.getTargetIndex();
        AdTarget retArg = listener.resolve(targetIndex);
        // A missing operand or target register ends the call with OP_TWO before any handler runs.
        if (op1 == null || op2 == null || retArg == null) {
            return OP_TWO;
        }
        // Must be reset here, because a handler only ever clears it and a stale false from an
        // earlier call would fail this one.
        supported = true;
        // The first type is the tens digit and the second the units, so a float and a string give
        // 2 * 10 + 3 = 23; an object operand (type 4) matches no case and falls to default.
        switch (op1.type * 10 + op2.type) {
            case 11:
                onIntInt(retArg, op1.getCount(), op2.getCount());
                break;
            case 12:
                onIntFloat(retArg, op1.getCount(), op2.getValue());
                break;
            case 13:
                onIntStr(retArg, op1.getCount(), op2.getText());
                break;
            case 21:
                onFloatInt(retArg, op1.getValue(), op2.getCount());
                break;
            case 22:
                onFloatFloat(retArg, op1.getValue(), op2.getValue());
                break;
            case 23:
                onFloatStr(retArg, op1.getValue(), op2.getText());
                break;
            case 31:
                onStrInt(retArg, op1.getText(), op2.getCount());
                break;
            case 32:
                onStrFloat(retArg, op1.getText(), op2.getValue());
                break;
            case 33:
                onStrStr(retArg, op1.getText(), op2.getText());
                break;
            default:
                return OP_TWO;
        }
        // A handler that returned without clearing the flag counts as done (OP_ONE); a default
        // string handler leaves it false, giving OP_TWO.
        return supported ? OP_ONE : OP_TWO;
    }

    public abstract void onIntInt(AdTarget a, int k, int v);

    public abstract void onIntFloat(AdTarget a, int k, float v);

    public abstract void onFloatInt(AdTarget a, float k, int v);

    public abstract void onFloatFloat(AdTarget a, float k, float v);

    public void onIntStr(AdTarget a, int k, String v) {
        supported = false;
    }

    public void onFloatStr(AdTarget a, float k, String v) {
        supported = false;
    }

    public void onStrInt(AdTarget a, String k, int v) {
        supported = false;
    }

    public void onStrFloat(AdTarget a, String k, float v) {
        supported = false;
    }

    public void onStrStr(AdTarget a, String k, String v) {
        supported = false;
    }
}
