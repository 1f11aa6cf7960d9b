/*
 * Receives the outcome of a backend request made through AdLoader.
 */
package app.device;

/**
 * 网络请求结果回调：成功时给出响应体，失败时给出状态码、信息与响应体
 */
public interface AuthResultCallback {

    void onSuccess(String body);

    void onError(int code, String message, String body);
}
