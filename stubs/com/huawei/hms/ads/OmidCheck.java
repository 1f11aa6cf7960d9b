// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): the check whether an OMID class is present.
package com.huawei.hms.ads;

final class OmidCheck {
    private OmidCheck() {
    }

    static boolean has(String className) {
        try {
            Class.forName(className, false, OmidCheck.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
