/*
 * Chooses between two operands by the truth of a third: the three targets are fetched through the
 * inherited getTarget, and the chosen one is linked as next of the result target that listener
 * resolves.
 */
package app.expression;

import android.text.TextUtils;

import app.operand.AdTarget;
import view.gif.Logger;

/**
 * Conditional operator
 * 1. The three operand indexes are packed 3 bits each into the operand short.
 * 2. The result index is read again only when no operand uses index 4.
 */
public class TerExecutor extends StatusBarHelper {

    private static final String TAG = "TerExecutor_TMTEST";

    @Override
    public int execute(Object result) {
        int ret = super.execute(result);
        short operp = taskModel.getOperands();
        // For example, operands 346 (binary 101 011 010) give index1 2, index2 3 and index3 5.
        int index1 = operp & 0x0007;
        int index2 = (operp >> 3) & 0x0007;
        int index3 = (operp >> 6) & 0x0007;
        AdTarget op1 = getTarget(index1);
        AdTarget op2 = getTarget(index2);
        AdTarget op3 = getTarget(index3);
        if (4 != index1 && 4 != index2 && 4 != index3) {
            targetIndex = taskModel.getTargetIndex();
        }
        AdTarget retArg = listener.resolve(targetIndex);
        // Without a result target nothing is linked and the status from super.execute is returned.
        if (retArg == null) {
            return ret;
        }
        switch (op1.type) {
            case 2:
                double value = op1.getValue();
                // Floats within 1e-7 of zero count as false, so 5e-8 selects op3 while 0.001
                // selects op2.
                if (value > 1e-7 || value < -1e-7) {
                    retArg.setNext(op2);
                } else {
                    retArg.setNext(op3);
                }
                break;
            case 1:
                if (op1.getCount() != 0) {
                    retArg.setNext(op2);
                } else {
                    retArg.setNext(op3);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(op1.getText())) {
                    retArg.setNext(op2);
                } else {
                    retArg.setNext(op3);
                }
                break;
            // Any other type of op1, including 4, links nothing and returns OP_TWO.
            default:
                Logger.error(TAG, "type error:" + index1);
                return OP_TWO;
        }
        return OP_ONE;
    }
}
