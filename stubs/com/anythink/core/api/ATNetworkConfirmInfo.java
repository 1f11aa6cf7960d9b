// Stand-in for the AnyThink (TopOn) ad SDK: ATNetworkConfirmInfo (download-confirm data).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
