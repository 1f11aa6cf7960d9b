/*
 * Uploads the newest finished log file in a directory through a DataReporter and deletes the older
 * files. startCleanupThread starts a thread running LogCleanupTask, which calls runCleanup and
 * then cleanOldLogs. cleanOldLogs sorts the file names and picks the last one that is not today's
 * file. It reads that file with LogFileReader, wraps the text with buildErrorJson and hands it to
 * callback.logCollect. Whether the upload succeeds decides if that file is kept.
 */
package app.log2;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.report2.DataReporter;
import app.common.LogFileReader;

/**
 * 日志目录管理
 *
 */
public final class LogDirectoryManager {

    public File logDir = null;
    public DataReporter callback = null;

    public LogDirectoryManager(String strDir, DataReporter pcl) {
        super();
        logDir = new File(strDir);
        callback = pcl;
    }

    /**
     * Each call starts a new thread; because cleanOldLogs is synchronized, overlapping passes on
     * one manager run one after another.
     */
    public final void startCleanupThread() {
        Thread thread = new Thread(new LogCleanupTask(this));
        thread.start();
    }

    private synchronized void cleanOldLogs() throws JSONException {
        if (logDir == null) {
            return;
        }
        if (logDir.exists() && logDir.isDirectory() && logDir.list().length != 0 ) {
            List<String> logFileNames = new ArrayList<String>();
            String[] logNames = logDir.list();
            for (String logName : logNames) {
                logFileNames.add(logName);
            }
            // Names are sorted as text, so the last entry counts as the newest; this matches time
            // order only if the names sort that way.
            Collections.sort(logFileNames);
            String lastLogFileName = logFileNames.get(logFileNames.size() - 1);
            int size = logFileNames.size();
            int index = size;
            DateFormat dateFormat = new SimpleDateFormat("");
            String time = dateFormat.format(Calendar.getInstance().getTime());
            // The last file counts as today's when its name is the formatted current time plus
            // ".log". That file is skipped and the one before it is uploaded; if today's file is
            // the only one, the pass ends.
            boolean isTodayFile = lastLogFileName.equals(time + ".log");
            if (isTodayFile) {
                if (logFileNames.size() < 2) {
                    return;
                }
                lastLogFileName = logFileNames.get(logFileNames.size() - 2);
                index = size - 1;
            }

            String errorData = LogFileReader.readFile(logDir.getAbsolutePath(), lastLogFileName);
            String jsonData = buildErrorJson(errorData);
            boolean collectResult = callback.logCollect(jsonData);
            // index is how many sorted names, counted from the start, get deleted. With four files
            // where the last is today's, index is 3: success deletes files 0 to 2, including the
            // uploaded one, while failure lowers index to 2, so the uploaded file stays for the
            // next pass.
            if (!collectResult) {
                index--;
            }

            for (int i = 0; i < index; i++) {
                String fileName = logFileNames.get(i);
                File file = new File(logDir, fileName);
                file.delete();
            }
        }
    }

    public static void runCleanup(LogDirectoryManager logDirectoryManager) throws JSONException {
        logDirectoryManager.cleanOldLogs();
    }

    /**
     * Builds a JSON string with an empty "type" field and an "error" field holding the file text;
     * if building it throws, an empty string is returned.
     */
    public static String buildErrorJson(String errorData) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "");
            json.put("error", errorData);
        } catch (Exception e) {
            return "";
        }
        return json.toString();
    }
}
