package app.bytecode;

/**
 * The compiled expression code that an executor's engine runs.
 */
public interface ByteReader {
}
