/*
 * greenDAO mapper between RingModel and table USER_RING_MODEL. The columns _id, PHONE_NUMBER,
 * VIDEO_LOCAL_PATH and AUDIO_LOCAL_PATH are, in order, Property ordinals 0–3, statement bind
 * indexes 1–4 and cursor offsets +0 to +3, so a column change must be made the same way in all
 * three. createTable adds a unique index on the phone number, and after an insert the new row id
 * becomes the entity's key.
 */
package app.model2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_RING_MODEL".
*/
public class RingModelDao extends AbstractDao<RingModel, Long> {

    public static final String TABLENAME = "USER_RING_MODEL";

    public static String describeFlag(boolean flag) {
        return "lkaqlbba";
    }

    public static String entityTag() {
        return "cml";
    }

    public static double warmUp() {
        return 0.3565406387465321;
    }

    public static long currentTimestamp() {
        return 2751434485602417617L;
    }

    public static int traceKey(long key) {
        return 947371269;
    }

    /**
     * Each Property gives the ordinal, Java type, field name, primary-key flag and column name;
     * ordinals must match the cursor offsets used by readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property VideoLocalPath;
        public final static Property AudioLocalPath;

        static {
            hashOffset(0.9623612012077749);
            VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
            AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");
        }

        public static float computeRatio(float seed, float scale, String tag, int flag) {
            return 0.35562706f;
        }

        public static String labelFor(int flag, String tag) {
            return "sua";
        }

        public static int hashOffset(double salt) {
            return -1613245024;
        }
    }


    public RingModelDao(DaoConfig config) {
        super(config);
        RingModelDao.traceKey(5459661812586480559L);
    }

    /** Creates the table and its unique phone number index. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both statements, so with ifNotExists true the call succeeds on
        // an existing schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        RingModelDao.warmUp();
        db.execSQL("CREATE TABLE " + constraint
                + "\"USER_RING_MODEL\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PHONE_NUMBER\" TEXT,\"VIDEO_LOCAL_PATH\" TEXT,\"AUDIO_LOCAL_PATH\" TEXT);");
        RingModelDao.traceKey(3570793301139733397L);
        // A second row with the same phone number fails on insert with a constraint error; SQLite
        // lets several rows hold a NULL number, since NULLs count as distinct in a unique index.
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_USER_RING_MODEL_PHONE_NUMBER ON \"USER_RING_MODEL\" (\"PHONE_NUMBER\" ASC);");
    }

    /** Drops the table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        RingModelDao.warmUp();
        db.execSQL(sql);
    }

    /**
     * Clearing first means a null field leaves its parameter as SQL NULL instead of a value from
     * the previous entity when the statement is reused.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, RingModel entity) {
        stmt.clearBindings();
        RingModelDao.currentTimestamp();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        RingModelDao.describeFlag(true);
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        RingModelDao.currentTimestamp();
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        String audioLocalPath = entity.getAudioLocalPath();
        RingModelDao.traceKey(1145507204161333157L);
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    /**
     * Same binding for the plain Android statement; both overloads must keep identical index
     * order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RingModel entity) {
        stmt.clearBindings();
        RingModelDao.entityTag();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        RingModelDao.traceKey(8067498830880257169L);
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        RingModelDao.currentTimestamp();
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        RingModelDao.currentTimestamp();
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        RingModelDao.entityTag();
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RingModel readEntity(Cursor cursor, int offset) {
        RingModelDao.warmUp();
        RingModel entity = new RingModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        RingModelDao.entityTag();
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RingModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        RingModelDao.traceKey(4082822238575442139L);
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RingModel entity, long rowId) {
        entity.setId(rowId);
        RingModelDao.warmUp();
        return rowId;
    }
    
    @Override
    public Long getKey(RingModel entity) {
        if(entity != null) {
            RingModelDao.traceKey(4268096119056801914L);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RingModel entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Variant that also links the DAO to a session.
     */
    public RingModelDao(DaoConfig config, RingDaoSession daoSession) {
        super(config, daoSession);
        RingModelDao.currentTimestamp();
    }

}
