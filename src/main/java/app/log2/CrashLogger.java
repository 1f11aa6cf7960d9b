/*
 * Appends comma-joined log records to one file whose size is capped at about 50 KB. The directory,
 * file name and prefix live in static fields set by configure. writeLines builds a record that
 * starts with the prefix and writes it. logThrowable and logMessage wrap a stack trace or a
 * message in a one-element list and pass it to writeLines. Every public method is synchronized on
 * the class, so writes from different threads do not interleave.
 */
package app.log2;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.common.StringUtils2;

/**
 * 崩溃与日志记录工具类
 *
 */
public final class CrashLogger {
    /**
     * Empty until configure runs; while this or logPrefix counts as empty for StringUtils2,
     * writeLines drops every record.
     */
    public static String logFileName = "";
    public static String logPrefix = "";
    public static String logDirectory = "";

    public static synchronized void configure(String dirPath, String fileName, String prefix) {
        logDirectory = dirPath;
        logFileName = fileName;
        logPrefix = prefix;
    }

    public static synchronized void writeLines(List<String> lines) {
        if (StringUtils2.isEmpty(logFileName) || StringUtils2.isEmpty(logPrefix)) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(logPrefix);
        for (String line : lines) {
            // Each line gets ", " in front of it; for example, prefix "P" with lines "a" and "b"
            // becomes "P, a, b" plus a newline.
            buffer.append(", " + line);
        }
        buffer.append("\n");
        // Failures in creating the directory or file, or in writing, are caught and discarded, so
        // logging never throws to its caller.
        try {
            File dir = new File(logDirectory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(logDirectory, logFileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            int MAX_SIZE = 50 * 1024;    // 日志文件大小限制为:50K
            long fileLength = file.length();    // 文件大小
            FileWriter writer;
            // The cap is 51200. If the file holds 51000 and the record is 300 long, the total is
            // 51300, which is over the cap, so the file is truncated and this record starts it
            // afresh; a total of 51200 or less is appended.
            if (fileLength + buffer.length() <= MAX_SIZE) {
                writer = new FileWriter(file, true);    // append模式,继续写,不超过最大值;
            } else {
                writer = new FileWriter(file);    // 如果文件大小超过限制,就重写该文件
            }
            writer.write(buffer.toString());    // 写记录
            writer.flush();
            writer.close();
        } catch (Exception e) {
        }
    }

    public static synchronized void logThrowable(Throwable throwable) {
        List<String> lines = new ArrayList<>();

        String value = "";
        // A null throwable still writes a record, holding an empty field after the prefix.
        if (throwable != null) {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            value = writer.toString();
        }
        lines.add(value);
        writeLines(lines);
    }

    public static synchronized void logMessage(String message) {
        List<String> lines = new ArrayList<>();
        lines.add(message);
        writeLines(lines);
    }
}
