/*
 * Static failure hook called by DefaultResultListener.onFailure; its body is empty.
 */
package app.core.util;

public final class ResultDispatcher {
    /** onFailure 的默认实现，不做处理 */
    public static void dispatchFailure(ResultListener listener, final String errorMsg) {
    }

}
