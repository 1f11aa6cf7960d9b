// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.comm.managers.GDTAdSdk): the SDK manager whose
// bidding tokens go with server-side bidding requests. With no SDK session there is no buyer, so the
// token and SDK info are empty.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static final GDTAdManger MANAGER = new GDTAdManger();

    public static GDTAdManger getGDTAdManger() {
        return MANAGER;
    }

    public static class GDTAdManger {
        GDTAdManger() {
        }

        public String getBuyerId() {
            return "";
        }

        /** The SDK info for one placement: empty, as there is no SDK session. */
        public String getSDKInfo(String posId) {
            return "";
        }
    }
}
