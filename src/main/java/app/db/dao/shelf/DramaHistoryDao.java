/*
 * Maps DramaHistory entities to rows of the drama_history_v2 SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the schema. The two bindValues
 * methods write an entity's fields into a prepared statement, and readKey and the two readEntity
 * methods turn cursor rows back into entities. All of these rely on one fixed column order, id
 * first and updateTime last. A column that is added or moved must therefore change in the CREATE
 * statement, Properties, both bindValues methods and both readEntity methods together.
 */
package app.db.dao.shelf;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.DramaHistory;

import app.db.AppDaoSession;

/**
 * Entities are DramaHistory objects whose primary key is the nullable Long id column.
 */
public class DramaHistoryDao extends AbstractDao<DramaHistory, Long> {
    /**
     * createTable and dropTable spell this name out as literals instead of using the constant, so
     * a rename must touch all three places.
     */
    public static final String TABLENAME = "drama_history_v2";

    public DramaHistoryDao(DaoConfig config) {
        super(config);
    decoyFlag(0.34466213f,1578912189);
    }
    
    /**
     * Variant that also receives the session, passing both straight to AbstractDao.
     */
    public DramaHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        decoyInt();
    }

    /** 创建表 - Drama历史记录表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the prefix is empty, so running this on a database that
        // already has the table makes the statement fail instead of being skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column positions 0 to 11 here are the cursor offsets that readEntity reads. Columns
        // declared NOT NULL back the primitive int and long fields, and the TEXT columns back
        // nullable Strings.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history_v2\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" TEXT," + // 6: classifyId
                "\"watchEpisodeNum\" INTEGER NOT NULL ," + // 7: watchEpisodeNum
                "\"follow\" INTEGER NOT NULL ," + // 8: follow
                "\"playCount\" INTEGER NOT NULL ," + // 9: playCount
                "\"sourceType\" INTEGER NOT NULL ," + // 10: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 11: updateTime
        // One row per drama: saving a drama again replaces its row.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_drama_history_v2_dramaId ON \"drama_history_v2\" (\"dramaId\");");
        decoyString("wahcjpxan",0.1757763f,false);
    }

    /** 删除表 - Drama历史记录表 */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history_v2\"";
        decoyFlag(0.30516016f,1235077515);
        db.execSQL(sql);
    }

    /** 属性 - Drama历史记录表 */
    public static class Properties {
        /**
         * The first argument is the column position and the fourth marks the primary key, so only
         * id passes true.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        static { decoyDouble(); }
        public final static Property title = new Property(2, String.class, "title", false, "title");
        public final static Property introduce = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        /**
         * Primitive types here match the NOT NULL columns, which always hold a value.
         */
        public final static Property totalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        static { decoyDouble(); }
        public final static Property classifyId = new Property(6, String.class, "classifyId", false, "classifyId");
        public final static Property watchEpisodeNum = new Property(7, int.class, "watchEpisodeNum", false, "watchEpisodeNum");
        public final static Property follow = new Property(8, int.class, "follow", false, "follow");
        public final static Property playCount = new Property(9, long.class, "playCount", false, "playCount");
        static { decoyDouble(); }
        public final static Property sourceType = new Property(10, int.class, "sourceType", false, "sourceType");
        public final static Property updateTime = new Property(11, long.class, "updateTime", false, "updateTime");

        public static double decoyDouble() {
            return 0.8170693607441875;
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DramaHistory entity) {
        // Null String fields are skipped below rather than bound, so clearing first is what turns
        // them into SQL NULL. Without it, a reused statement would keep the previous entity's
        // value in that slot.
        stmt.clearBindings();
decoyText(false,false,-502815031,true);
 
        // Statement parameters are 1-based, so column position n binds at n + 1. An unsaved entity
        // with a null id leaves slot 1 as NULL, and SQLite then assigns the next AUTOINCREMENT id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
decoyInt();
            stmt.bindString(2, dramaId);
        }
 
        String title = entity.getTitle();
decoyInt();
        if (title != null) {
            stmt.bindString(3, title);
        }
decoyText(true,false,797376832,false);
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
decoyString("wlwc",0.7638556f,true);
 
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
        // Primitive fields are bound unconditionally because their columns are NOT NULL. For
        // example, totalOfEpisodes is column 5 and binds at slot 6.
        stmt.bindLong(6, entity.getTotalOfEpisodes());
decoyText(false,false,-18136874,true);
 
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
            stmt.bindString(7, classifyId);
        }
decoyText(true,true,1672524264,false);
        stmt.bindLong(8, entity.getWatchEpisodeNum());
        stmt.bindLong(9, entity.getFollow());
        stmt.bindLong(10, entity.getPlayCount());
        stmt.bindLong(11, entity.getSourceType());
decoyText(false,true,-623812538,false);
        stmt.bindLong(12, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DramaHistory entity) {
        stmt.clearBindings();
decoyString("hdyecuyv",0.62864494f,false);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
decoyInt();
 
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
 
        String title = entity.getTitle();
decoyText(false,true,-1450154509,false);
        if (title != null) {
            stmt.bindString(3, title);
        }
decoyText(false,false,-1342188331,true);
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
decoyText(true,false,1184681628,true);
 
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
decoyInt();
        stmt.bindLong(6, entity.getTotalOfEpisodes());
 
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
decoyString("uwhhfmdi",0.85448104f,true);
            stmt.bindString(7, classifyId);
        }
        stmt.bindLong(8, entity.getWatchEpisodeNum());
        stmt.bindLong(9, entity.getFollow());
        stmt.bindLong(10, entity.getPlayCount());
decoyFloat("ewarwe",364288028,0.7215345569869738,-505923907);
        stmt.bindLong(11, entity.getSourceType());
        stmt.bindLong(12, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DramaHistory readEntity(Cursor cursor, int offset) {
decoyInt();
decoyFloat("ewcb",1597756032,0.645036538202751,-329536613);
decoyFlag(0.6678996f,930064372);
    // offset lets the entity's columns start anywhere in a wider row. With offset 3, id is read
    // from column 3 and updateTime from column 14. The argument order must match the DramaHistory
    // constructor, and the NOT NULL columns are read without an isNull check.
    DramaHistory entity = new DramaHistory( //
cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
cursor.getInt(offset + 5), // totalOfEpisodes
cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classifyId
cursor.getInt(offset + 7), // watchEpisodeNum
cursor.getInt(offset + 8), // follow
cursor.getLong(offset + 9), // playCount
cursor.getInt(offset + 10), // sourceType
cursor.getLong(offset + 11) // updateTime
    ); 
decoyFloat("fjabfmt",-1930859282,0.11420330745854279,-530859036);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DramaHistory entity, int offset) {
        // Refills an existing instance instead of allocating a new one, using the same column
        // offsets as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
decoyString("igqtrwd",0.8308413f,true);
        entity.setDramaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntroduce(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoverImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
  decoyInt();      entity.setTotalOfEpisodes(cursor.getInt(offset + 5));
        entity.setClassifyId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWatchEpisodeNum(cursor.getInt(offset + 7));
        entity.setFollow(cursor.getInt(offset + 8));
decoyString("jsfsjlch",0.5436009f,false);
        entity.setPlayCount(cursor.getLong(offset + 9));
        entity.setSourceType(cursor.getInt(offset + 10));
        entity.setUpdateTime(cursor.getLong(offset + 11));
     }
     
    @Override
    public final Long updateKeyAfterInsert(DramaHistory entity, long rowId) {
        // id is declared INTEGER PRIMARY KEY, so it is the row id. Copying rowId into the entity
        // makes later updates and deletes address the newly inserted row.
        entity.setId(rowId);
decoyFloat("kkr",-1336937816,0.7967237157220259,631247278);
        return rowId;
    }
    
    @Override
    public Long getKey(DramaHistory entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
decoyString("ymgltwdmrx",0.27538037f,false);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DramaHistory entity) {
        // True once the entity carries an id, for example after updateKeyAfterInsert or after
        // being read from a cursor.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Reports to AbstractDao that rows of this table may be written back through entity
        // updates.
        return true;
    }

    public static boolean decoyFlag(float value,int seed) {
        return true;
    }
    public static float decoyFloat(String text,int seed,double ratio,int extra) {
        return 0.26880425f;
    }
    public static String decoyString(String text,float value,boolean flag) {
        return "dpamqwjtr";
    }
    public static int decoyInt() {
        return -477279776;
    }
    public static String decoyText(boolean first,boolean second,int seed,boolean third) {
        return "wytcdgdcao";
    }
}
