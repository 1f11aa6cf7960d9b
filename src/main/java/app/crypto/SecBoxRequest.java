/*
 * Holds a device id, version, type, IV, key and data for a data box request. encode serializes
 * these fields through a StatusBarHelper message: it copies them in, packs the message and returns
 * the signature bytes read afterwards.
 */
package app.crypto;

import com.vivo.secboxsdk.SecBoxCipherException;

/**
 * 数据盒子请求 - 存储原始数据
 */
public final class SecBoxRequest {
    private int version;
    private int type;
    private byte[] iv;

    private String deviceId;

    private byte[] key;
    private byte[] data;

    // 可选字段
    private byte[] extra;
    private byte[] nonce;
    private byte[] tag;

    public SecBoxRequest(){}

    // 构造函数
    public SecBoxRequest(
            String deviceId,
            int version,
            int type,
            byte[] iv,
            byte[] key,
            byte[] data
    ){
        this.version = version;
        this.type = type;
        this.iv = iv;
        this.deviceId = deviceId;
        this.key = key;
        this.data = data;
    }

    // 序列化
    public final byte[]encode()throws SecBoxCipherException {
        // The mapping is not name for name: version is stored as flags, type as version, iv as
        // payload and deviceId as token. Any reader of the packed form must use the same slots.
        var body = new StatusBarHelper((byte) 0);
        body.setFlags(version);
        body.setVersion(type);
        body.setPayload(iv);

        body.setToken(deviceId);
        body.setToken(deviceId);


        body.setKey(key);
        body.setData(data);
        // Optional fields are copied only when they are non-null, so an absent field is never set
        // on the message.
        if (extra != null){ body.setExtra(extra); }
        if (nonce != null){ body.setNonce(nonce); }
        if (tag != null) { body.setTag(tag); }

        // The signature is read only after pack, so encode returns it in its packed state.
        body.pack();
        var x = body.getSignature();
        return x;
    }
}
