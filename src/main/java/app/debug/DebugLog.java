/*
 * Calls to info and warn print and store nothing.
 */
package app.debug;

/**
 * 日志方法均为空实现
 */
public class DebugLog {
    
    public static void info(String message) {
    }
    
    public static void warn(String message) {
    }
}
