package app.engine;

/**
 * The instruction being run: its packed operand indexes, its result index, the position to jump
 * to when its test fails, and the jump itself.
 */
public interface CodeReader {

    short getOperands();

    int getTargetIndex();

    int getFallback();

    void jump(int position);
}
