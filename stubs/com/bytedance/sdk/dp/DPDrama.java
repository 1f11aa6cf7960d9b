// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): DPDrama, one drama of the
// catalogue as its list, search and detail calls hand it to the project.
package com.bytedance.sdk.dp;

import java.io.Serializable;

public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    /** 0: finished, 1: still updating. */
    public int status;
    /** Number of episodes. */
    public int total;
    /** Episode to play (1-based). */
    public int index;
    public String type;
    public String desc;
    public long createTime;

    public DPDrama() {
    }

    @Override
    public String toString() {
        return "DPDrama{id=" + id + ", title=" + title + ", index=" + index + "/" + total + "}";
    }
}
