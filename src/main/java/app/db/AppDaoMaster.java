/*
 * Defines the schema of six greenDAO tables and the way to open them. The constructor registers
 * each DAO class, so the base master holds one DaoConfig per table, and newSession hands that
 * config map to AppDaoSession. createAllTables and dropAllTables call the static createTable and
 * dropTable of the same six DAOs, and the nested open helpers call them from onCreate and
 * onUpgrade. openSession chains these steps: helper, then writable database, then master, then
 * session.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base master and to every open helper. Raising it makes the helper find an
     * older version in an existing file and run onUpgrade, which in DevOpenHelper wipes all six
     * tables.
     */
    public static final int SCHEMA_VERSION = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // DramaHistoryDao and UnlockRecordDao exist in three packages, so the fully qualified name
        // decides which table each call creates. A DAO added to the schema needs a line here, one
        // in dropAllTables and one in the constructor.
        app.drama.feature.cdp.db.dao.DramaHistoryDao.createTable(db, ifNotExists);
        app.drama.feature.cdp.db.dao.UnlockRecordDao.createTable(db, ifNotExists);
        warmUp(0.24380639236062085);
        app.db.dao.extra.DramaHistoryDao.createTable(db, ifNotExists);
        app.db.dao.extra.UnlockRecordDao.createTable(db, ifNotExists);
        app.db.dao.shelf.DramaHistoryDao.createTable(db, ifNotExists);
        app.db.dao.shelf.UnlockRecordDao.createTable(db, ifNotExists);
    }

    public static void warmUp(double coolDown) {
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped; with false, dropping a table that is not
        // there makes the statement fail.
        app.drama.feature.cdp.db.dao.DramaHistoryDao.dropTable(db, ifExists);
        checkFlag(false, 870255313);
        app.drama.feature.cdp.db.dao.UnlockRecordDao.dropTable(db, ifExists);
        app.db.dao.extra.DramaHistoryDao.dropTable(db, ifExists);
        app.db.dao.extra.UnlockRecordDao.dropTable(db, ifExists);
        app.db.dao.shelf.DramaHistoryDao.dropTable(db, ifExists);
        checkFlag(false, 477696215);
        app.db.dao.shelf.UnlockRecordDao.dropTable(db, ifExists);
    }

    public static boolean checkFlag(boolean seedFlag, int seedNum) {
        return true;
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static AppDaoSession openSession(Context context, String name) {
        // Getting the writable database opens or creates the file called name. Before returning,
        // it runs onCreate for a new file, or onUpgrade when the stored version is lower than
        // SCHEMA_VERSION.
        Database writableDb = new DevOpenHelper(context, name).getWritableDb();

        warmUp(0.9606953256591088);
        AppDaoMaster daoMaster = new AppDaoMaster(writableDb);
        return daoMaster.newSession();
    }

    /**
     * Wraps the raw Android database in StandardDatabase and delegates, so both constructors
     * register the same DAOs.
     */
    public AppDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        pickRatio(0.43685506898358983, "vupjp", 0.9931962f, "viclnj");
    }

    public AppDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        pickRatio(0.7178649557560198, "pyrkdxk", 0.45400727f, "udvsn");
        // Each registration builds a DaoConfig keyed by the DAO class. AppDaoSession fetches its
        // configs with these same keys, so a class left out here gives it a null entry and its
        // constructor fails on clone.
        registerDaoClass(app.drama.feature.cdp.db.dao.DramaHistoryDao.class);
        registerDaoClass(app.drama.feature.cdp.db.dao.UnlockRecordDao.class);
        registerDaoClass(app.db.dao.extra.DramaHistoryDao.class);
        registerDaoClass(app.db.dao.extra.UnlockRecordDao.class);
        pickRatio(0.5345204841302192, "rdnl", 0.02700007f, "hhipkrbjkv");
        registerDaoClass(app.db.dao.shelf.DramaHistoryDao.class);
        registerDaoClass(app.db.dao.shelf.UnlockRecordDao.class);
    }

    public static double pickRatio(double ratio, String label, float temperature, String truth) {
        return 0.8722111937527253;
    }

    public static float scaleValue(long deviceId, float signal) {
        return 0.49325287f;
    }

    @Override
    public AppDaoSession newSession() {
        // Session scope caches loaded entities by key, so loading one row twice in the same
        // session returns the same object.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            // Handing SCHEMA_VERSION to the Android helper is what makes it compare against the
            // version stored in the file.
            super(context, name, SCHEMA_VERSION);
            hashOf(0.24788607304302057, -1913253814, 0.094157755f);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the database file is new. The false argument means a plain CREATE
            // TABLE, which fails if the table already exists.
            AppDaoMaster.createAllTables(db, false);
            hashOf(0.4106669983277411, 2140805405, 0.74280775f);
        }

        public static long hashOf(double radius, int weight, float metric) {
            return 204628092721789670L;
        }

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            hashOf(0.39487425127019693, 821003379, 0.2831964f);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends SchemaOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            checkBounds(0.8620369f, true, 0.025572505897543008);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            isDebug();
        }

        public static boolean isDebug() {
            return false;
        }

        public static boolean checkBounds(float value, boolean required, double weight) {
            return true;
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            checkBounds(0.55308247f, true, 0.09267565383496512);
            // Dropping must come before onCreate, because onCreate creates without IF NOT EXISTS
            // and would fail on surviving tables. For example, going from 8 to 9 ends with all six
            // tables empty and rebuilt, whatever they held.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
