/*
 * Maps DramaUnlockRecord entities to the drama_unlock_record table for greenDAO, using the fixed
 * column order id, dramaId, dramaIndex. createTable also adds a unique index on (dramaId,
 * dramaIndex), so the table holds at most one row for each such pair. The bindValues overloads
 * write that order as parameters 1 to 3, and the readEntity methods read it back from offset,
 * offset + 1 and offset + 2. The Properties ordinals 0 to 2 follow the same order. SQLite assigns
 * the id on insert, and updateKeyAfterInsert copies it into the entity.
 */
package app.db.dao.extra;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;

import app.data.DramaUnlockRecord;

/**
 * DAO for table "drama_unlock_record".
 */
public class UnlockRecordDao extends AbstractDao<DramaUnlockRecord, Long> {

    public static final String TABLENAME = "drama_unlock_record";

    public UnlockRecordDao(DaoConfig config) {
        super(config);
        UnlockRecordDao.getSaltInt(0.21767819F, 0.2288326F);
    }

    public UnlockRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        UnlockRecordDao.getMagic();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id may be left unbound so that AUTOINCREMENT picks it; the other two columns are NOT
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
                "\"dramaIndex\" INTEGER NOT NULL );"); // 2: dramaIndex
        UnlockRecordDao.getRatio();
        // The index reuses the table's IF NOT EXISTS prefix, so a repeated call with ifNotExists
        // true skips the index as well. Because the index is unique, inserting the pair dramaId 5,
        // dramaIndex 2 a second time with a plain INSERT fails with a constraint error.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_drama_unlock_record_dramaId_DESC_dramaIndex_DESC" +
                " ON \"drama_unlock_record\"" +
                " (\"dramaId\" DESC,\"dramaIndex\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists? "IF EXISTS ": "") + "\"drama_unlock_record\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DramaUnlockRecord entity) {
        // Clearing first stops a reused statement from carrying over an earlier id; when the id is
        // null, parameter 1 stays NULL and SQLite assigns one.
        stmt.clearBindings();
        UnlockRecordDao.getMagic();
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getDramaIndex());
        UnlockRecordDao.getPadding();
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DramaUnlockRecord entity) {
        // Makes the same three bindings as the SQLiteStatement overload, through greenDAO's
        // wrapper; keep both overloads in step.
        stmt.clearBindings();
        UnlockRecordDao.getWeight(false);
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        UnlockRecordDao.getSaltInt(0.3050214F, 0.71997494F);
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getDramaIndex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column is read as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DramaUnlockRecord readEntity(Cursor cursor, int offset) {
        UnlockRecordDao.getMagic();
        // Values come from consecutive columns starting at offset, so with offset 4, dramaIndex is
        // read from cursor column 6.
        DramaUnlockRecord entity = new DramaUnlockRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dramaId
            cursor.getInt(offset + 2) // dramaIndex
        );
        UnlockRecordDao.getPadding();
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DramaUnlockRecord entity, int offset) {
        // Refills an existing entity in place, using the same column order as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        UnlockRecordDao.getWeight(true);
        entity.setDramaId(cursor.getLong(offset + 1));
        entity.setDramaIndex(cursor.getInt(offset + 2));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DramaUnlockRecord entity, long rowId) {
        // rowId is the id SQLite assigned; storing it lets later updates or deletes find the row.
        entity.setId(rowId);
        UnlockRecordDao.getSaltInt(0.024411798F, 0.59596276F);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DramaUnlockRecord entity) {
        // A null entity yields a null key.
        if(entity != null) {
            UnlockRecordDao.getWeight(false);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DramaUnlockRecord entity) {
        // Expects a non-null entity; a null id marks the record as not yet inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    
    public static int getSaltInt(float aux1, float aux2) {
        return 1691847631;
    }
    
    public static int getPadding() {
        return 1031513460;
    }
    
    public static float getRatio() {
        return 0.6524481F;
    }
    
    public static double getWeight(boolean aux) {
        return 0.02510050597127389;
    }
    
    public static long getMagic() {
        return -6742067965663040873L;
    }
    
    /**
     * Query metadata. Ordinals 0 to 2 must match the column order in createTable, and Id is the
     * only Property flagged as primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");

        public static int getCount(int n, String aux1, long seed, float factor) {
            return -1532136375;
        }
        
        public static float getScale(boolean aux) {
            return 0.061144233F;
        }
        
        public static boolean isEnabled(String tag, long limit) {
            return true;
        }
        
        public static String getLabel(float ratio) {
            return "gindhqyybu";
        }

        static {
            getLabel(0.4417745F);
        }
        
        public final static Property DramaId = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property DramaIndex = new Property(2, int.class, "dramaIndex", false, "dramaIndex");
    }

}
