// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): IDPNativeData, one news or
// video item as the news listener hands it over (its id and the user's like/favourite marks).
package com.bytedance.sdk.dp;

public interface IDPNativeData {

    long getGroupId();

    boolean isLike();

    boolean isFavor();
}
