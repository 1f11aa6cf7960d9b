/*
 * Conditional jump: reads the fallback position and the target operand from taskModel, tests the
 * operand by its type, and calls taskModel.jump only when the test fails; otherwise execution goes
 * on unchanged.
 */
package app.expression;

import android.text.TextUtils;

import app.operand.AdTarget;
import view.gif.Logger;

/**
 * Jumps to the fallback position when the target operand is zero, empty or null.
 */
public class TextCheckExecutor extends StatusBarHelper {

    private static final String TAG = "JmpcExecutor_TMTEST";

    @Override
    public int execute(Object result) {
        super.execute(result);
        int jmp = taskModel.getFallback();
        AdTarget item = getTarget(taskModel.getTargetIndex());
        switch (item.type) {
            case 2:
                // Negative values jump too, not only zero: -1.5 jumps, 0.5 does not.
                if (item.getValue() <= 0) {
                    taskModel.jump(jmp);
                }
                break;
            case 1:
                // Likewise any count of zero or less jumps.
                if (item.getCount() <= 0) {
                    taskModel.jump(jmp);
                }
                break;
            case 3:
                if (TextUtils.isEmpty(item.getText())) {
                    taskModel.jump(jmp);
                }
                break;
            case 4:
                if (item.getObject() == null) {
                    taskModel.jump(jmp);
                }
                break;
            // Unknown types skip the jump and return OP_TWO.
            default:
                Logger.error(TAG, "type invalidate:" + item);
                return BaseExecutor.OP_TWO;
        }
        return BaseExecutor.OP_ONE;
    }
}
