/*
 * Runnable that runs one cleanup pass of its LogDirectoryManager on the thread that executes it,
 * sending any exception to CrashLogger.
 */
package app.log2;

/**
 * 日志清理异步任务
 *
 */
public final class LogCleanupTask implements Runnable {
    public final LogDirectoryManager collector;

    public LogCleanupTask(LogDirectoryManager collector) {
        this.collector = collector;
    }

    @Override
    public final void run() {
        try {
            LogDirectoryManager.runCleanup(collector);
        } catch (Exception e) {
            CrashLogger.logThrowable(e);
        }
    }
}
