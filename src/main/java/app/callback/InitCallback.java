package app.callback;

import app.config.AppConfig;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Result of the content SDK's start: the app's SDK info with the bundled config, or an error.
 */
public interface InitCallback {

    void onSuccess(QfqSdkInfo sdkInfo, AppConfig appConfig);

    /**
     * The error path carries no SDK info or config, only a code and a message.
     */
    void onError(int code, String message);
}
