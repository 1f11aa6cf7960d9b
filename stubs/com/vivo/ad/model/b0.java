// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): b0, the dynamic template config of an ad.
package com.vivo.ad.model;

public class b0 {
    private Object template;
    private String dynamicConfig = "";
    private int state;
    private long waitTimeout = 3000;
    private String templateId = "";
    private String dynamicId = "";

    /** The template (null when none). */
    public Object f() {
        return template;
    }

    /** The dynamic config value. */
    public String a() {
        return dynamicConfig;
    }

    /** Sets the state. */
    public void a(int value) {
        state = value;
    }

    public int getState() {
        return state;
    }

    /** The wait timeout in milliseconds. */
    public long l() {
        return waitTimeout;
    }

    /** The template id. */
    public String j() {
        return templateId;
    }

    /** The dynamic id. */
    public String k() {
        return dynamicId;
    }

    /** Sets whether the template rendered. */
    public void b(boolean value) {
    }
}
