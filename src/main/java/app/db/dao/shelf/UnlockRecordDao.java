/*
 * Maps UnlockRecord objects to rows of a five-column SQLite table through greenDAO. createTable
 * and dropTable build the schema SQL, bindValues writes an entity's fields into a prepared insert
 * or update statement, and the readKey and readEntity methods rebuild entities from a cursor.
 * Every part relies on one fixed column order (id, dramaId, sequence, sourceType, updateTime), so
 * the CREATE statement, both bindValues methods, both readEntity methods and the Properties
 * ordinals must change together. After an insert, updateKeyAfterInsert copies the generated row id
 * back onto the entity.
 */
package app.db.dao.shelf;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model5.UnlockRecord;

import app.db.AppDaoSession;

/**
 * DAO for table "drama_unlock_record_v2".
*/
public class UnlockRecordDao extends AbstractDao<UnlockRecord, Long> {

    /**
     * The same table name is also written out as a literal inside the createTable and dropTable
     * SQL, so a rename must touch all three places.
     */
    public static final String TABLENAME = "drama_unlock_record_v2";

    /**
     * Builds the DAO from a config only, with no session attached.
     */
    public UnlockRecordDao(DaoConfig config) {
        super(config);
        traceDouble();
    }

    /**
     * Builds the DAO with the owning session passed on to greenDAO.
     */
    public UnlockRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static double traceDouble() {
        return 0.40162371844542355;
    }


    public static int traceInt(String s, double d) {
        return -162910808;
    }
    public static float traceFloat(String s, long l, String s1, float f) {
        return 0.7095266F;
    }

    public static String traceTag() {
        return "xvio";
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With the IF NOT EXISTS prefix, running createTable against a database that already has
        // the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        traceInt("vxtitrft", 0.031067286082825052);
        // The id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite picks the id when none is
        // bound. dramaId is the only nullable column.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record_v2\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"sequence\" INTEGER NOT NULL ," + // 2: sequence
                "\"sourceType\" INTEGER NOT NULL ," + // 3: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 4: updateTime
        traceDouble();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is absent does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record_v2\"";
        traceTag();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UnlockRecord entity) {
        // Statements are reused, and id and dramaId are bound only when non-null, so without
        // clearing, a null field would silently keep the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        traceInt("qyoosnnm", 0.9617625434472507);
        // A null id leaves slot 1 as NULL, which makes SQLite assign a new AUTOINCREMENT id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dramaId = entity.getDramaId();
        traceDouble();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        // Bind slots are 1-based, so each slot is the column's position plus one. The primitive
        // fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getSequence());
        traceFloat("hoxi", -8814427113151779069L, "nlqo", 0.20022726F);
        stmt.bindLong(4, entity.getSourceType());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    /**
     * Does the same binding as the DatabaseStatement version, but on the raw Android statement.
     * The two versions must bind identical slots.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UnlockRecord entity) {
        stmt.clearBindings();
        traceTag();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        traceTag();
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        traceTag();
        stmt.bindLong(3, entity.getSequence());
        stmt.bindLong(4, entity.getSourceType());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets callers read this entity from a cursor whose columns start later than
        // index 0. The id sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UnlockRecord readEntity(Cursor cursor, int offset) {
        traceFloat("adyqlyh", 9002399173363966580L, "lqsmsly", 0.13680643F);
        // Constructor arguments follow the column order. The NOT NULL columns are read without a
        // null check, and updateTime is read as a long.
        UnlockRecord entity = new UnlockRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.getInt(offset + 2), // sequence
            cursor.getInt(offset + 3), // sourceType
            cursor.getLong(offset + 4) // updateTime
        );
        traceInt("xmkjgbmh", 0.6746908189927823);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UnlockRecord entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        traceDouble();
        entity.setDramaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSequence(cursor.getInt(offset + 2));
        entity.setSourceType(cursor.getInt(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
        traceInt("ajfskcttde", 0.51021126993399);
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UnlockRecord entity, long rowId) {
        // Writes the SQLite-assigned row id back, so later updates or deletes of this same object
        // find its row by key.
        entity.setId(rowId);
        traceDouble();
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UnlockRecord entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            traceInt("hne", 0.8182899154828353);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UnlockRecord entity) {
        // Unlike getKey, this dereferences the entity directly. It returns false while the id is
        // still null, for example before the first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity UnlockRecord.
     */
    public static class Properties {
        /**
         * The first argument is the column position, and the boolean marks the primary key. Id is
         * the only property flagged true.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property DramaId;
        public static final Property Sequence;
        public static final Property SourceType;
        public static final Property UpdateTime;

        static {
            traceCode(-732337163);
            // Ordinals 1 to 4 must match the cursor offsets used in readEntity.
            DramaId = new Property(1, String.class, "dramaId", false, "dramaId");
            Sequence = new Property(2, int.class, "sequence", false, "sequence");
            SourceType = new Property(3, int.class, "sourceType", false, "sourceType");
            UpdateTime = new Property(4, long.class, "updateTime", false, "updateTime");
        }

        public static boolean checkFlags(float f, String s, boolean flag, long l) {
            return false;
        }

        public static String traceCode(int code) {
            return "vwv";
        }
    }
    
}
