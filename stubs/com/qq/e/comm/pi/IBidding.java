// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.comm.pi.IBidding): an ad that takes the result
// of a bidding round.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> map);
}
