package app.expression;

import app.operand.AdTarget;

/**
 * An executor that reads its operands from the engine's registers.
 */
public abstract class StatusBarHelper extends BaseExecutor {

    /**
     * The register that takes the result.
     */
    public int targetIndex;

    /**
     * May return null; both executors check for null before use.
     */
    public AdTarget getTarget(int index) {
        return listener.resolve(index);
    }
}
