package app.codes;

/**
 * One compiled code block: its bytes are {@code length} bytes of {@code buffer} from
 * {@code offset}.
 */
public class CodeEntry {

    public final byte[] buffer;
    public final int offset;
    public final int length;

    /**
     * There is no bounds check: offset plus length must not exceed buffer.length. The buffer is
     * kept by reference, so later writes to it show here.
     */
    public CodeEntry(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }
}
