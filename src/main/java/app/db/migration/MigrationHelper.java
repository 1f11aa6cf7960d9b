/*
 * Each DAO class is turned into a DaoConfig, which supplies the table name and the current column
 * list. Every existing table is copied into an SQLite temporary table before the listener touches
 * the schema, because dropping the tables would lose the rows. After the rebuild, each new table
 * is refilled from its copy by column name, and the copy is then dropped. Tables that did not
 * exist before the upgrade are skipped at both ends. Columns found only in the new schema take
 * their defaults, and columns found only in the old one are left behind.
 */
package app.db.migration;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Schema upgrade that keeps the rows: copies each listed table into a temporary table, lets the
 * listener drop and recreate all tables, then copies back the columns that the old and the new
 * table share.
 */
public final class MigrationHelper {

    /**
     * Supplied by the caller; migrate calls it once to drop every table and then once to recreate
     * them, in that order.
     */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /**
     * Appended to a table name to name its copy, so "USER" is saved as "USER_TEMP".
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        // Every table is copied before anything is dropped, since onDropAllTables removes all
        // tables in one call.
        for (DaoConfig config : configs) {
            saveToTemp(db, config.tablename);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : configs) {
            restoreFromTemp(db, config);
        }
    }

    private static boolean tableExists(Database db, boolean temp, String tableName) {
        // Temporary tables are listed in sqlite_temp_master, not sqlite_master, so the snapshot
        // check must look there.
        String master = temp ? "sqlite_temp_master" : "sqlite_master";
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                new String[]{"table", tableName});
        try {
            // An empty cursor or a count of 0 both give false.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static void saveToTemp(Database db, String tableName) {
        if (!tableExists(db, false, tableName)) {
            return;
        }
        String tempName = tableName + TEMP_SUFFIX;
        // A copy already under this name would make the CREATE below fail, so it is removed first.
        db.execSQL("DROP TABLE IF EXISTS \"" + tempName + "\"");
        // CREATE TABLE AS copies column names and rows but no keys or constraints, which is enough
        // for a copy that is only read back.
        db.execSQL("CREATE TEMPORARY TABLE \"" + tempName + "\" AS SELECT * FROM \"" + tableName + "\"");
    }

    private static void restoreFromTemp(Database db, DaoConfig config) {
        String tempName = config.tablename + TEMP_SUFFIX;
        if (!tableExists(db, true, tempName)) {
            return;
        }
        List<String> oldColumns;
        // LIMIT 0 reads no rows; only the column names of the copy are needed.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + tempName + "\" LIMIT 0", null);
        try {
            oldColumns = Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
        List<String> shared = new ArrayList<>();
        // Walking the new columns keeps the new order and skips removed ones; old (_id, NAME, AGE)
        // and new (_id, NAME, EMAIL) give "_id","NAME".
        for (String column : config.allColumns) {
            if (oldColumns.contains(column)) {
                shared.add("\"" + column + "\"");
            }
        }
        // With no shared column there is nothing to copy, and an empty column list would be
        // invalid SQL.
        if (!shared.isEmpty()) {
            String columns = String.join(",", shared);
            // REPLACE makes a row that clashes on a unique key overwrite the existing one instead
            // of aborting the copy.
            db.execSQL("REPLACE INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + columns
                    + " FROM \"" + tempName + "\"");
        }
        // The copy is dropped even when no column was shared.
        db.execSQL("DROP TABLE \"" + tempName + "\"");
    }
}
