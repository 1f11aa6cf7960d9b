// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): f, the materials of an ad.
package com.vivo.ad.model;

import java.util.ArrayList;
import java.util.List;

public class f {
    private final List<String> urls = new ArrayList<>();

    /** The material URLs. */
    public List<String> c() {
        return urls;
    }
}
