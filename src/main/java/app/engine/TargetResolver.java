package app.engine;

import app.operand.AdTarget;

/**
 * The engine's registers: the operand stored at an index.
 */
public interface TargetResolver {

    AdTarget resolve(int index);
}
