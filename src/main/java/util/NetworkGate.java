/*
 * A mutable result filled by chained setters, each returning this same instance, so a loader can
 * write setSuccess(false).setErrorCode(code).setErrorMessage(msg) in one expression. There are no
 * getters; the values can be read back only through toString, which prints every field, unset ones
 * included.
 */
package util;

/**
 * The report an ad loader hands its listener: the platform, whether it succeeded, the ad's ids and,
 * for a failure, the error's code and message.
 */
public class NetworkGate {
    /**
     * Held as Object, so the report shows whatever that value's own toString gives.
     */
    private Object platform;
    private boolean success;
    private String adId;
    private String materialId;
    private String token;
    private String requestId;
    /**
     * Stays 0 unless set, so a 0 here does not by itself mean success; read it together with
     * success.
     */
    private int errorCode;
    private String errorMessage;

    public NetworkGate setPlatform(Object platform) {
        this.platform = platform;
        return this;
    }

    public NetworkGate setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public NetworkGate setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public NetworkGate setMaterialId(String materialId) {
        this.materialId = materialId;
        return this;
    }

    public NetworkGate setToken(String token) {
        this.token = token;
        return this;
    }

    public NetworkGate setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public NetworkGate setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public NetworkGate setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public String toString() {
        // Unset fields print as null, false or 0, so a partly filled report still prints every
        // field.
        return "platform=" + platform + " success=" + success + " adId=" + adId + " materialId=" + materialId
                + " token=" + token + " requestId=" + requestId + " errorCode=" + errorCode
                + " errorMessage=" + errorMessage;
    }
}
