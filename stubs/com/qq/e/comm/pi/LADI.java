// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.comm.pi.LADI): a loaded ad that can say whether
// it is still valid to show.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
