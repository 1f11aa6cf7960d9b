// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): af, reflection helpers.
package com.huawei.openalliance.ad.utils;

public class af {
    /** Makes an instance of the named class, or null when it can't be had. */
    public static Object V(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable t) {
            return null;
        }
    }
}
