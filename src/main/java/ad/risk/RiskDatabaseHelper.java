package ad.risk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local ad risk log that AdRiskRecorder writes and counts: one row per impression or click
 * (ad unit id, ad type, token, event type, time, content).
 */
public class RiskDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ad_risk.db";
    /**
     * Raising VERSION makes SQLite call onUpgrade on existing databases.
     */
    private static final int VERSION = 1;

    public RiskDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file that already has the table. AUTOINCREMENT keeps
        // _id values from being reused after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS ad_event (_id INTEGER PRIMARY KEY AUTOINCREMENT, ad_unit_id TEXT, "
                + "ad_type INTEGER, token TEXT, type INTEGER, time INTEGER, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
