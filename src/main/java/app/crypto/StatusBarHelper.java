package app.crypto;

import com.vivo.secboxsdk.SecBoxCipherException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The body of a SecBox request: the header fields of BaseMessage plus key, data and the optional
 * extra, nonce and tag. pack() writes them out in that order (ints as they are, each byte field as
 * its length and its bytes, an absent one as length -1) and keeps the result as the signature.
 */
public class StatusBarHelper extends BaseMessage {
    private byte[] key;
    private byte[] data;
    private byte[] extra;
    private byte[] nonce;
    private byte[] tag;

    public StatusBarHelper(byte b) {
        super(b);
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

    public void setTag(byte[] tag) {
        this.tag = tag;
    }

    /**
     * Any write failure becomes SecBoxCipherException, and the signature is then left as it was.
     */
    public void pack() throws SecBoxCipherException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(getFlags());
            out.writeInt(getVersion());
            writeField(out, getPayload());
            // A null token is written as absent; otherwise its UTF-8 bytes are written, so
            // non-ASCII text changes the length.
            writeField(out, getToken() == null ? null : getToken().getBytes(StandardCharsets.UTF_8));
            writeField(out, key);
            writeField(out, data);
            writeField(out, extra);
            writeField(out, nonce);
            writeField(out, tag);
        } catch (IOException e) {
            throw new SecBoxCipherException();
        }
        // Taken only after the stream is closed, so every field is in the array.
        setSignature(bytes.toByteArray());
    }

    private static void writeField(DataOutputStream out, byte[] field) throws IOException {
        // A null field is written as -1 so a reader can tell it apart from an empty one, which is
        // written as 0. A 3-byte field is written as 00 00 00 03 and then its 3 bytes.
        if (field == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(field.length);
        out.write(field);
    }
}
