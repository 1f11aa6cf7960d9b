// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): Permission, one permission an app asks for.
package com.vivo.ad.model;

public class Permission {
    private String title = "";
    private String describe = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String value) {
        describe = value;
    }
}
