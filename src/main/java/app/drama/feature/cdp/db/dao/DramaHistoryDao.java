/*
 * Maps the Tag entity onto the cdp_drama_history SQLite table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues overloads copy a Tag's fields into a statement,
 * and the two readEntity overloads rebuild a Tag from a cursor row. Every method addresses columns
 * by position, so Property ordinals 0 to 9, the CREATE TABLE column order, bind indexes 1 to 10
 * and cursor offsets offset+0 to offset+9 must stay aligned; adding or reordering a column means
 * changing all four together. After an insert with no id, updateKeyAfterInsert writes the new row
 * id back into the entity.
 */
package app.drama.feature.cdp.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;
import app.db.Tag;

public class DramaHistoryDao extends AbstractDao<Tag, Long> {
    /**
     * Shared by createTable and dropTable. Renaming it makes createTable build a new empty table,
     * and rows already stored under the old name are no longer reached.
     */
    public static final String TABLENAME = "cdp_drama_history";

    /**
     * Properties of entity Tag.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which equals the 0-based cursor offset
         * and is one less than the bind index. The last argument is the SQL column name. Only id
         * passes true, matching the single INTEGER PRIMARY KEY column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");

        static {
            // Runs once, between field initialisers, when Properties is first loaded. traceInit
            // returns a fixed number and touches no state, so the Property values are unaffected.
            traceInit(0.83660644f, "nxqtgfnc", 0.39710208468410424, 0.919434000161089);
        }

        public final static Property title = new Property(2, String.class, "title", false, "title");
        public final static Property introduce = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        /**
         * From totalOfEpisodes onward the fields are primitives. They map to NOT NULL columns and
         * are always bound, whereas the String columns above may hold NULL.
         */
        public final static Property totalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property classifyId = new Property(6, int.class, "classifyId", false, "classifyId");

        static {
            traceColumns(4073999466714285331L, -1165659850);
        }

        public final static Property sequence = new Property(7, int.class, "sequence", false, "sequence");
        /**
         * updateTime is the only long-valued column besides id, and it is read back with getLong
         * so values beyond the int range survive.
         */
        public final static Property updateTime = new Property(8, long.class, "updateTime", false, "updateTime");
        public final static Property follow = new Property(9, int.class, "follow", false, "follow");

        /**
         * traceColumns, traceInit and traceName each return a fixed value whatever their arguments
         * and change nothing.
         */
        public static double traceColumns(long key, int code) {
            return 0.31349026534456614;
        }

        public static int traceInit(float signal, String name, double first, double second) {
            return -1060427932;
        }

        public static int traceName(String name, float signal) {
            return 1922419585;
        }
    }

    public DramaHistoryDao(DaoConfig config) {
        super(config);
        traceStepD(0.0029782893302225943, 0.2818339279670212, -6202113311217369951L, 0.4493852318598982);
    }

    public DramaHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        traceStepF(0.19375288f);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        traceStepD(0.198730857286457, 0.16306098740309927, -1006693689041737043L, 0.6913970465934448);
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing. With false, an existing table makes
        // execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before, so ids of deleted
        // history rows are never reused. The TEXT columns accept NULL, while the five INTEGER NOT
        // NULL columns reject it.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" INTEGER NOT NULL ," + // 6: classifyId
                "\"sequence\" INTEGER NOT NULL ," + // 7: sequence
                "\"updateTime\" INTEGER NOT NULL ," + // 8: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 9: follow
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw; with true, that case
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
        traceStepD(0.3028133172276444, 0.23544801547184768, 8242507486656075033L, 0.06772041115655303);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Tag entity) {
        // Clearing comes first because greenDAO reuses compiled statements and a null field is
        // skipped rather than bound. Without this call, the previous entity's value would stay in
        // the skipped slot instead of NULL.
        stmt.clearBindings();
        traceStepS(0.42164332f, "nihok", "ayb");
        // A null id leaves slot 1 as NULL, so on insert the INTEGER PRIMARY KEY column takes the
        // next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Getter names differ from column names, and the bind index decides the column: getName
        // fills dramaId (2), getColor fills title (3), getDescription fills introduce (4) and
        // getIcon fills coverImgUrl (5).
        String dramaId = entity.getName();
        traceStepS(0.5128372f, "panbvnlytv", "yye");
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        traceStepF(0.31703007f);
        String title = entity.getColor();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String introduce = entity.getDescription();
        if (introduce != null) {
            traceStepS(0.21261913f, "duhfjllrs", "rurrw");
            stmt.bindString(4, introduce);
        }
        String coverImgUrl = entity.getIcon();
        traceStepD(0.8003219207584009, 0.772458403291344, 1331245585503696202L, 0.36482341674458774);
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
        // Indexes 6 to 10 take the primitive fields unconditionally: getFlags goes to
        // totalOfEpisodes, getRank to classifyId, getCount to sequence, getCreatedAt to updateTime
        // and getVersion to follow. For example, follow is cursor offset 9 and therefore bind
        // index 10.
        stmt.bindLong(6, entity.getFlags());
        stmt.bindLong(7, entity.getRank());
        stmt.bindLong(8, entity.getCount());
        stmt.bindLong(9, entity.getCreatedAt());
        traceStepD(0.6915768639029986, 0.4398746356518046, -3964167635628369166L, 0.9891569354918361);
        stmt.bindLong(10, entity.getVersion());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Tag entity) {
        // Uses the same mapping and order as the SQLiteStatement overload. Change both together,
        // or rows written through one path will read back with values in different fields.
        stmt.clearBindings();
        traceStepF(0.57941574f);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceStepF(0.19372344f);
        String dramaId = entity.getName();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        String title = entity.getColor();
        traceStepF(0.43082952f);
        if (title != null) {
            stmt.bindString(3, title);
        }
        String introduce = entity.getDescription();
        if (introduce != null) {
            traceStepF(0.8564787f);
            stmt.bindString(4, introduce);
        }
        String coverImgUrl = entity.getIcon();
        traceStepD(0.4248727819091781, 0.061790325847878025, 5299887472824226555L, 0.1425070096244352);
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
        stmt.bindLong(6, entity.getFlags());
        traceStepS(0.23467284f, "inyejd", "ujwrdfp");
        stmt.bindLong(7, entity.getRank());
        stmt.bindLong(8, entity.getCount());
        stmt.bindLong(9, entity.getCreatedAt());
        stmt.bindLong(10, entity.getVersion());
        traceStepS(0.2794723f, "upxjn", "ekbp");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key from the column at offset. The isNull check yields null for a
        // NULL id instead of whatever getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    @Override
    public Tag readEntity(Cursor cursor, int offset) {
        traceStepF(0.2559867f);
        traceStepF(0.050964713f);
        traceStepS(0.25829184f, "uyvjudt", "xtxd");
        // Arguments follow the Tag constructor's parameter order, which must match the column
        // order. offset is the cursor index of this table's first column, so with offset 3 dramaId
        // is read from column 4. The five primitive columns use getInt or getLong without a null
        // check and rely on their NOT NULL constraint.
        Tag entity = new Tag( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
                cursor.getInt(offset + 5), // totalOfEpisodes
                cursor.getInt(offset + 6), // classifyId
                cursor.getInt(offset + 7), // sequence
                cursor.getLong(offset + 8), // updateTime
                cursor.getInt(offset + 9) // follow
        );
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, Tag entity, int offset) {
        // Refills an existing Tag in place using the same offset-to-field mapping as the
        // constructor form, so a caller holding this object sees the row's current values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        traceStepS(0.027150929f, "bmn", "nlbdnp");
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        traceStepF(0.06372136f);
        entity.setFlags(cursor.getInt(offset + 5));
        entity.setRank(cursor.getInt(offset + 6));
        entity.setCount(cursor.getInt(offset + 7));
        // updateTime is read with getLong into setCreatedAt, while the other primitive columns use
        // getInt.
        entity.setCreatedAt(cursor.getLong(offset + 8));
        entity.setVersion(cursor.getInt(offset + 9));
        traceStepF(0.12673426f);
    }
    
    @Override
    public final Long updateKeyAfterInsert(Tag entity, long rowId) {
        // Called after an insert with the SQLite row id. Because id is the INTEGER PRIMARY KEY,
        // the row id and id are the same value, so the entity now carries the key that later
        // updates and deletes use.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Tag entity) {
        // Accepts null, unlike hasKey, which dereferences entity directly and so needs a non-null
        // argument.
        if(entity != null) {
            traceStepD(0.4335453775803152, 0.41869081632059446, 1402173290316870453L, 0.8557302435222548);
            return entity.getId(); 
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Tag entity) {
        // Returns true only once an id has been set, for example by updateKeyAfterInsert. A null
        // entity makes this throw NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations on Tag rows.
        return true;
    }

    /**
     * The three trace helpers return fixed values or nothing and read none of their arguments, so
     * the calls placed through the binding and reading code do not affect what is stored or
     * loaded.
     */
    public static int traceStepD(double rIdx, double rL, long rT, double rC) {
        return -1798152506;
    }

    public static int traceStepF(float signal) {
        return 1837710624;
    }

    public static void traceStepS(float signal, String str, String museum) {
    }
}
