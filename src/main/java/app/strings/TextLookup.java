/*
 * Reads big-endian ints and shorts from a byte array through a cursor that only moves forward.
 * Reads have no bounds checks.
 */
package app.strings;

/**
 * Reads big-endian numbers from a byte buffer, from its start up to its limit.
 */
public class TextLookup {

    private final byte[] buffer;
    private int position;

    public TextLookup(byte[] buffer) {
        this.buffer = buffer;
    }

    public int limit() {
        return buffer.length;
    }

    public int position() {
        return position;
    }

    public byte[] buffer() {
        return buffer;
    }

    public int readInt() {
        // Needs 4 bytes from position: 01 02 03 04 gives 0x01020304, which is 16909060. Fewer than
        // 4 remaining bytes throws ArrayIndexOutOfBoundsException.
        int value = ((buffer[position] & 0xFF) << 24) | ((buffer[position + 1] & 0xFF) << 16)
                | ((buffer[position + 2] & 0xFF) << 8) | (buffer[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public short readShort() {
        // The cast sign-extends, so bytes FF FE read as -2 rather than 65534.
        short value = (short) (((buffer[position] & 0xFF) << 8) | (buffer[position + 1] & 0xFF));
        position += 2;
        return value;
    }

    public void skip(int count) {
        // Moves the cursor without checking, so the position can pass limit().
        position += count;
    }
}
