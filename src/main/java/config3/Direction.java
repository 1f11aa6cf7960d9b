package config3;

/**
 * Plain int constants; nothing stops other int values being passed.
 */
public final class Direction {
    public static final int UP = 1;
    public static final int DOWN = 2;
}
