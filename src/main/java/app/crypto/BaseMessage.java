/*
 * Abstract mutable holder for a message's version, flags, token, payload and signature, exposed
 * through plain getters and setters. Byte arrays are stored and returned as the same references,
 * so changing an array after setting it also changes the message.
 */
package app.crypto;

public abstract class BaseMessage implements Tagged {
    private int version;
    private byte[] payload;
    private int flags;
    private String token;

    private byte[] signature;

    public BaseMessage() {
    }

    /**
     * The byte argument is ignored, and fields start at 0 or null just as with the no-argument
     * constructor.
     */
    public BaseMessage(byte b) {
    }

    // no-op
    public final void reserve(byte[] data) {
    }
    public void setFlags(int flags){
        this.flags = flags;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public byte[] getPayload() {
        return payload;
    }

    public int getVersion() {
        return version;
    }


    public int getFlags() {
        return flags;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getSignature() {
        return signature;
    }

    public final void setSignature(byte[] signature) {
        this.signature = signature;
    }
}
