/*
 * Holds seven string fields of one log entry and renders them as a single comma-separated line.
 * The line starts with the current time, formatted by SimpleDateFormat. The message, detail and
 * stack fields are cut to their first 20 characters; the other four fields are written whole.
 */
package app.log2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.common.StringUtils2;

/**
 * 一条日志记录，toString 输出以逗号分隔的一行，较长字段只保留前 20 个字符
 */
public final class LogRecord {
    public String channel;
    public String deviceModel;
    public String appName;
    public String userId;
    public String message;
    public String detail;
    public String stack;

    public LogRecord(String deviceModel, String appName, String channel, String userId, String message, String detail, String stack) {
        this.deviceModel = deviceModel;
        this.appName = appName;
        this.channel = channel;
        this.userId = userId;
        this.message = message;
        this.detail = detail;
        this.stack = stack;
    }


    @Override
    public final String toString() {
        String TIME_FORMAT = "";
        DateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT);
        String time = dateFormat.format(Calendar.getInstance().getTime());
        // The first four fields are joined by plain string concatenation, so a null one appears as
        // "null". A 25-character message keeps characters 0 to 19, and a 19-character one is kept
        // as it is.
        StringBuffer sb = new StringBuffer(time)
                .append("," + deviceModel)
                .append("," + appName)
                .append("," + channel)
                .append("," + userId)
                .append("," + (StringUtils2.isEmpty(message) || message.length() < 20 ? message : message.substring(0, 20)))
                .append("," + (StringUtils2.isEmpty(detail) || detail.length() < 20 ? detail : detail.substring(0, 20)))
                .append("," + (StringUtils2.isEmpty(stack) || stack.length() < 20 ? stack : stack.substring(0, 20)));
        return sb.toString();

    }
}
