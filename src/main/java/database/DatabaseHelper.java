package database;

import android.content.Context;

import java.util.List;

import app.model2.RingDaoMaster;
import app.model2.RingDaoSession;
import app.model2.RingModel;

/**
 * The call-show ring database (RingModel rows in USER_RING_MODEL): the video and audio set for
 * a phone number.
 */
public class DatabaseHelper {

    private static final String DB_NAME = "ring_model.db";

    private static RingDaoSession session;

    /**
     * Synchronized so that two threads cannot open two sessions. The application context keeps the
     * session from holding an activity.
     */
    private static synchronized RingDaoSession getSession(Context context) {
        if (session == null) {
            session = RingDaoMaster.newDevSession(context.getApplicationContext(), DB_NAME);
        }
        return session;
    }

    public static void insert(Context context, RingModel model) {
        // A row with an existing key replaces the stored one.
        getSession(context).getUserRingModelDao().insertOrReplace(model);
    }

    /** The rows set for the number, the latest first. */
    public static List<RingModel> queryByRawSql(Context context, String number) {
        // The number is bound as a parameter, not spliced into the SQL. No match gives an empty
        // list.
        return getSession(context).getUserRingModelDao()
                .queryRaw("WHERE PHONE_NUMBER = ? ORDER BY _id DESC", number);
    }
}
