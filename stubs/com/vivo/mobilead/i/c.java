// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): c, the failure of a material or page
// download (a code and a message).
package com.vivo.mobilead.i;

public class c extends Exception {
    private final int code;

    public c(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
