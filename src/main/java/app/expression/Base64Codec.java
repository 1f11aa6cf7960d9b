package app.expression;

import app.operand.AdTarget;

/**
 * An executor of a two-operand operation on numbers, one method for each pair of operand types:
 * the two operand indexes are packed 3 bits each into the operand short, the result goes to the
 * instruction's target register.
 */
public abstract class Base64Codec extends StatusBarHelper {

    @Override
    public int execute(Object result) {
        super.execute(result);
        short operp = taskModel.getOperands();
        // The low 3 bits give the first operand's register index (0 to 7), bits 3 to 5 give the
        // second; e.g. operands 0x0011 read registers 1 and 2.
        AdTarget op1 = getTarget(operp & 0x0007);
        AdTarget op2 = getTarget((operp >> 3) & 0x0007);
        targetIndex = taskModel.getTargetIndex();
        AdTarget retArg = listener.resolve(targetIndex);
        // A missing operand or target register fails the instruction with OP_TWO.
        if (op1 == null || op2 == null || retArg == null) {
            return OP_TWO;
        }
        // The key puts the first type in the tens and the second in the units, so int with float
        // is 12; an object operand (type 4) falls to default.
        switch (op1.type * 10 + op2.type) {
            case 11:
                return onIntInt(retArg, op1.getCount(), op2.getCount());
            case 12:
                return onIntFloat(retArg, op1.getCount(), op2.getValue());
            case 21:
                return onFloatInt(retArg, op1.getValue(), op2.getCount());
            case 22:
                return onFloatFloat(retArg, op1.getValue(), op2.getValue());
            default:
                return OP_TWO;
        }
    }

    public abstract int onIntInt(AdTarget a, int k, int v);

    public abstract int onIntFloat(AdTarget a, int k, float v);

    public abstract int onFloatInt(AdTarget a, float k, int v);

    public abstract int onFloatFloat(AdTarget a, float k, float v);
}
