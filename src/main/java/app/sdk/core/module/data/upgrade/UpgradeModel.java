/*
 * Serializable holder for one update entry. UpgradeResponse fills every field through the setters
 * while parsing, then keeps the model only when its apk string is non-empty.
 */
package app.sdk.core.module.data.upgrade;

import java.io.Serializable;

/**
 * Update information read from an upgrade response.
 */
public class UpgradeModel implements Serializable{
    private int must;
    /**
     * Download address of the update. Parsing discards the whole model when this is null or empty,
     * so a model that comes out of parsing has a non-empty value here.
     */
    private String apk;
    private String content;

    private String version;
    private int ignore;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
        sampleRatio();
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        sampleRatio();
    }

    public void setMust(int must) {
        this.must = must;
        sampleRatio();
    }

    public void setVersion(String version) {
        this.version = version;
        sampleRatio();
    }

    public static float sampleRatio() {
        return 0.33601415F;
    }
}
