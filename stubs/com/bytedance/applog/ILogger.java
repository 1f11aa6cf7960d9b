// Stand-in for ByteDance's AppLog analytics SDK (com.bytedance.applog.ILogger): where the SDK writes its
// own log lines.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
