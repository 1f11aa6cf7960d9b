package app.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Reads a log file whole; an absent or unreadable file reads as the empty string.
 */
public final class LogFileReader {

    private LogFileReader() {
    }

    public static String readFile(String dir, String fileName) {
        File file = new File(dir, fileName);
        if (!file.exists()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes the reader on every path. FileReader decodes with the
        // platform's default charset.
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped with no separator, so a two-line file "a", "b" reads as
                // "ab".
                sb.append(line);
            }
        } catch (Exception e) {
            // Any read failure returns empty and discards the lines already read.
            return "";
        }
        return sb.toString();
    }
}
