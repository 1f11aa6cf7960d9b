/*
 * Maps DramaHistory entities to rows of the drama_history table for greenDAO. createTable and
 * dropTable issue the DDL, the two bindValues overloads write an entity's fields into a prepared
 * statement, and readKey and the readEntity methods turn a cursor row back into a key or an
 * entity. All of these paths rely on one fixed column order, id through follow. The 1-based bind
 * indexes, the 0-based cursor offsets and the Properties ordinals all follow that order, so adding
 * or moving a column means changing every one of them together. The id is the only key; SQLite
 * fills it in on insert and updateKeyAfterInsert copies it back.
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

import app.data.DramaHistory;

/**
 * DAO for table "drama_history".
 */
public class DramaHistoryDao extends AbstractDao<DramaHistory, Long> {

    /**
     * Table name, matching the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "drama_history";

    /**
     * Builds the DAO from a config alone; the other constructor also ties it to an AppDaoSession.
     */
    public DramaHistoryDao(DaoConfig config) {
        super(config);
        DramaHistoryDao.markStep(0.45726150285473355, "bxkduhoc");
    }

    public DramaHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only id and the four text columns may hold NULL; every other column is NOT NULL, which
        // matches the primitive getters that bindValues binds without a null check. AUTOINCREMENT
        // lets SQLite choose the id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
                "\"status\" INTEGER NOT NULL ," + // 2: status
                "\"dramaIndex\" INTEGER NOT NULL ," + // 3: dramaIndex
                "\"total\" INTEGER NOT NULL ," + // 4: total
                "\"title\" TEXT," + // 5: title
                "\"coverImage\" TEXT," + // 6: coverImage
                "\"dramaType\" TEXT," + // 7: dramaType
                "\"desc\" TEXT," + // 8: desc
                "\"updateTime\" INTEGER NOT NULL ," + // 9: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 10: follow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists? "IF EXISTS ": "") + "\"drama_history\"";
        DramaHistoryDao.markStep(0.2849681184471823, "woohju");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DramaHistory entity) {
        // The statement can be reused from row to row, so old bindings are cleared first; any
        // parameter skipped below then stays NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns a new AUTOINCREMENT id.
        if (id != null) {
            DramaHistoryDao.markStep(0.5839963994351789, "rikyk");
            stmt.bindLong(1, id);
        }
        // Each bind index is the column ordinal plus one: dramaId is column 1, so it goes to
        // parameter 2, and follow, column 10, goes to parameter 11.
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getStatus());
        DramaHistoryDao.markStep(0.9277496568904234, "psgwvcuhq");
        stmt.bindLong(4, entity.getDramaIndex());
        stmt.bindLong(5, entity.getTotal());
 
        String title = entity.getTitle();
        // Null text fields are not bound and are therefore stored as NULL.
        if (title != null) {
            DramaHistoryDao.markStep(0.41870960164170534, "ebipdjxpy");
            stmt.bindString(6, title);
        }
 
        String coverImage = entity.getCoverImage();
        DramaHistoryDao.markStep(0.290522746509398, "nlxqweb");
        if (coverImage != null) {
            stmt.bindString(7, coverImage);
        }
        DramaHistoryDao.markStep(0.010134690129611879, "erubu");
 
        String dramaType = entity.getDramaType();
        if (dramaType != null) {
            stmt.bindString(8, dramaType);
        }
        DramaHistoryDao.markStep(0.4704044012036427, "nsp");
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        DramaHistoryDao.markStep(0.7281854819130515, "lxlaopi");
        stmt.bindLong(10, entity.getUpdateTime());
        stmt.bindLong(11, entity.getFollow());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DramaHistory entity) {
        stmt.clearBindings();
        DramaHistoryDao.markStep(0.8379584467379889, "gbjor");
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDramaId());
        DramaHistoryDao.markStep(0.39156457811119383, "yejn");
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getDramaIndex());
        stmt.bindLong(5, entity.getTotal());
        DramaHistoryDao.markStep(0.9011613577755724, "owv");
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
        DramaHistoryDao.markStep(0.38151241055325835, "hjeranuhaj");
 
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(7, coverImage);
        }
        DramaHistoryDao.markStep(0.5674120763871822, "gidxwndm");
 
        String dramaType = entity.getDramaType();
        if (dramaType != null) {
            stmt.bindString(8, dramaType);
        }
        DramaHistoryDao.markStep(0.7782804871885483, "ayfhtox");
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        DramaHistoryDao.markStep(0.6473245855254093, "wbmy");
        stmt.bindLong(10, entity.getUpdateTime());
        stmt.bindLong(11, entity.getFollow());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column; a stored NULL becomes a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DramaHistory readEntity(Cursor cursor, int offset) {
        DramaHistoryDao.markStep(0.5718197046227249, "cgdhammea");
        // offset is the index of this entity's first column in the cursor, which allows other
        // columns to come before it, for example in a join. Table column k is read at offset + k,
        // so with offset 3 the title is read from cursor column 8.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        long dramaId = cursor.getLong(offset + 1);
        int status = cursor.getInt(offset + 2);
        int dramaIndex = cursor.getInt(offset + 3);
        DramaHistoryDao.markStep(0.6928598572917538, "wqthama");
        int total = cursor.getInt(offset + 4);
        // The nullable text columns are checked with isNull so that a stored NULL comes back as
        // null.
        String title = cursor.isNull(offset + 5)? null: cursor.getString(offset + 5);
        String coverImage = cursor.isNull(offset + 6)? null: cursor.getString(offset + 6);
        String dramaType = cursor.isNull(offset + 7)? null: cursor.getString(offset + 7);
        String desc = cursor.isNull(offset + 8)? null: cursor.getString(offset + 8);
        DramaHistoryDao.markStep(0.9457969566350108, "wenknjlbmv");
        long updateTime = cursor.getLong(offset + 9);
        int follow = cursor.getInt(offset + 10);
        DramaHistory entity = new DramaHistory(id, dramaId, status, dramaIndex, total,
                title, coverImage, dramaType, desc, updateTime, follow);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DramaHistory entity, int offset) {
        // Fills an existing entity in place rather than creating one, reading columns in the same
        // order as the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        DramaHistoryDao.markStep(0.10767195126757656, "fwag");
        entity.setDramaId(cursor.getLong(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setDramaIndex(cursor.getInt(offset + 3));
        entity.setTotal(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5)? null: cursor.getString(offset + 5));
        DramaHistoryDao.markStep(0.8573478237601407, "pbwxhcb");
        entity.setCoverImage(cursor.isNull(offset + 6)? null: cursor.getString(offset + 6));
        entity.setDramaType(cursor.isNull(offset + 7)? null: cursor.getString(offset + 7));
        entity.setDesc(cursor.isNull(offset + 8)? null: cursor.getString(offset + 8));
        entity.setUpdateTime(cursor.getLong(offset + 9));
        entity.setFollow(cursor.getInt(offset + 10));
        DramaHistoryDao.markStep(0.31151122181533086, "xmrhm");
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DramaHistory entity, long rowId) {
        // Receives the row id SQLite returned for the insert; storing it in the entity lets later
        // updates and deletes find that row.
        entity.setId(rowId);
        DramaHistoryDao.markStep(0.6048312464752683, "tyk");
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DramaHistory entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            DramaHistoryDao.markStep(0.9280333961745149, "kdfut");
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DramaHistory entity) {
        // Expects a non-null entity; an entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that existing DramaHistory objects can be refilled in
        // place, as the three-argument readEntity does.
        return true;
    }
    
    
    public static void markStep(double aux, String label) {
    }
    
    /**
     * Column metadata used for queries. Each Property holds its ordinal, Java type, field name,
     * primary-key flag and column name; the ordinals must match the column order in createTable.
     */
    public static class Properties {
        /**
         * Id is the only Property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");

        static {
            checkEnabled(false, 0.41812485F);
        }

        public final static Property DramaId = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property Status = new Property(2, int.class, "status", false, "status");
        public final static Property DramaIndex = new Property(3, int.class, "dramaIndex", false, "dramaIndex");
        public final static Property Total = new Property(4, int.class, "total", false, "total");

        public static void logValue(double aux) {
        }
        
        public static boolean checkEnabled(boolean aux, float ratio) {
            return true;
        }
        
        public final static Property Title = new Property(5, String.class, "title", false, "title");

        public static float computeOffset(double n, long seed, double factor, double limit) {
            return 0.21466029F;
        }

        static {
            computeOffset(0.3333942763712201, 1669397073521392129L, 0.49148115070875453, 0.05726020565156453);
        }
        
        public final static Property CoverImage = new Property(6, String.class, "coverImage", false, "coverImage");
        public final static Property DramaType = new Property(7, String.class, "dramaType", false, "dramaType");
        public final static Property Desc = new Property(8, String.class, "desc", false, "desc");
        public final static Property UpdateTime = new Property(9, long.class, "updateTime", false, "updateTime");

        static {
            computeOffset(0.6706044324998306, 5665382668575002277L, 0.5580001221556936, 0.6753950978555043);
        }

        public final static Property Follow = new Property(10, int.class, "follow", false, "follow");
    }

}
