/*
 * Sets up the greenDAO database layer for RingModel records. The master wraps either an Android
 * SQLiteDatabase or a greenDAO Database at SCHEMA_VERSION. It registers RingModelDao so that DAO's
 * config lands in daoConfigMap, then hands out RingDaoSession objects built from that map. The
 * open helpers create the table when a database is first opened, through createAllTables.
 * DevOpenHelper answers an upgrade by dropping and recreating the table, so stored rows are lost.
 * newDevSession chains these steps: open a writable database, wrap it in a master, then start a
 * session with session-scoped caching.
 */
package app.model2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class RingDaoMaster extends AbstractDaoMaster {
    /**
     * The master and both helper constructors receive this value. The helper compares it with the
     * version stored in the database file to choose between onCreate and onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    public RingDaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database adapter and delegates to the
        // Database constructor, which does the DAO registration.
        this(new StandardDatabase(db));
        checkSchemaFlag();
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag is passed straight through to RingModelDao, the one DAO this master creates
        // tables for.
        RingModelDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        RingModelDao.dropTable(db, ifExists);
        checkSchemaFlag();
    }

    public static RingDaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file and runs onCreate or onUpgrade first when needed, so the
        // table exists before the session is built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        checkSchemaFlag();
        return new RingDaoMaster(db).newSession();
    }

    public RingDaoMaster(Database db) {
        // The base class keeps db and the version. registerDaoClass must run before any newSession
        // call, because sessions look up RingModelDao's config in daoConfigMap.
        super(db, SCHEMA_VERSION);
        checkSchemaFlag();
        registerDaoClass(RingModelDao.class);
    }

    @Override
    public RingDaoSession newSession() {
        // A session identity scope caches loaded entities for the life of the session, so loading
        // the same key twice returns the same object until the session is cleared.
        return new RingDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public RingDaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the cache mode, for example IdentityScopeType.None to get a fresh
        // object on every load.
        return new RingDaoSession(db, type, daoConfigMap);
    }

    /**
     * Base helper that only knows how to build the schema; what an upgrade does is left to
     * subclasses such as DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // The returned flag is discarded, so createAllTables below always runs.
            verifyLegacyUpgrade(888676204375941776L, 490245204800056776L, "xkb");
            // ifNotExists is false because onCreate is only invoked for a database that has no
            // stored version yet.
            createAllTables(db, false);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            checkHelperState(false, -1725113568);
        }

        public static String formatTag(String text, boolean enabled, float scale, int count) {
            return "ooktuo";
        }

        public static void logEntry(String tag, String message, long time, String extra) {
        }

        public static int checkHelperState(boolean enabled, int code) {
            return -454463244;
        }

        public static boolean verifyLegacyUpgrade(long first, long second, String tag) {
            return false;
        }

        public static String defaultTag() {
            return "xsqfrhlwxy";
        }
    }

    /**
     * WARNING: Drops all tables on upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            checkFlag(-327527173, "tbokhanjnf");
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            checkFlag(1099314184, "lepaugcc");
            // ifExists is true so the drop does not fail when the table is absent. onCreate then
            // rebuilds the current schema, and every stored row is discarded.
            dropAllTables(db, true);
            onCreate(db);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            traceState("vxdra", false, -5156571453019383421L);
        }

        public static float scaleValue(float value, long seed, String tag) {
            return 0.03368324F;
        }

        public static void logValue(double value) {
        }

        public static int traceState(String tag, boolean enabled, long seed) {
            return -1537420122;
        }

        public static boolean checkFlag(int val, String tag) {
            return false;
        }

        public static int mixValues(double first, float second, long third, long fourth) {
            return 1339214199;
        }
    }

    /**
     * Has an empty body, so the calls to it in the constructors and in newDevSession change
     * nothing.
     */
    public static void checkSchemaFlag() {
    }
}
