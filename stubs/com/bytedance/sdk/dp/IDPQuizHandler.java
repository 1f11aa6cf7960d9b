// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): IDPQuizHandler, through
// which the app reports the answer chosen on a draw item's quiz.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {

    void reportResult(int result);
}
