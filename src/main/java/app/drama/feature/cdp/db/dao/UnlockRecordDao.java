/*
 * Maps the Note entity onto the cdp_drama_unlock_record table for greenDAO, one row per record,
 * keyed by an auto-increment id. createTable and dropTable manage the schema, the bindValues
 * overloads write a Note's fields into a statement by position, and the readEntity overloads read
 * them back. updateKeyAfterInsert then copies the new row id into the entity. Property ordinals,
 * CREATE TABLE column order, bind indexes (ordinal plus one) and cursor offsets must stay aligned,
 * since every method addresses columns by position rather than by name.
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
import app.db.Note;

/**
 * 解锁部分集数记录
 */
public class UnlockRecordDao extends AbstractDao<Note, Long> {

    /**
     * Names the table for both createTable and dropTable.
     */
    public static final String TABLENAME = "cdp_drama_unlock_record";

    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the 0-based column position, and the last argument is the SQL column
         * name.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");

        static {
            // Runs during class initialisation, between field initialisers. checkInit returns
            // false and has no effect on the Properties.
            checkInit();
        }

        /**
         * The Java field is episodeId, but the SQL column name is EpisodeId, matching the quoted
         * name in createTable.
         */
        public final static Property episodeId = new Property(2, String.class, "episodeId", false, "EpisodeId");
        /**
         * videoId is an int, so its column is NOT NULL and it is always bound.
         */
        public final static Property videoId = new Property(3, int.class, "videoId", false, "videoId");
        public final static Property title = new Property(4, String.class, "title", false, "title");
        public final static Property sequence = new Property(5, int.class, "sequence", false, "sequence");

        static {
            traceColumns(0.3914669721351035, "aoibabuy", 4908319035857654738L, 0.83076733f);
        }

        /**
         * duration is kept as TEXT rather than a number, so the stored value is whatever string
         * the entity carries.
         */
        public final static Property duration = new Property(6, String.class, "duration", false, "duration");
        public final static Property coverImgUrl = new Property(7, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property originalVideoUrl = new Property(8, String.class, "originalVideoUrl", false, "originalVideoUrl");

        /**
         * These four helpers return fixed values and ignore their arguments.
         */
        public static String traceColumns(double ratio, String name, long key, float factor) {
            return "xqcurbp";
        }

        public static String traceName(boolean flag) {
            return "ekrqhs";
        }

        public static double traceRatio(boolean flag) {
            return 0.7179970865453441;
        }

        public static boolean checkInit() {
            return false;
        }
    }

    public UnlockRecordDao(DaoConfig config) {
        super(config);
    }

    public UnlockRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        traceStep(0.103091896f);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        traceStep(0.3183474f);
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table has nine columns. id uses AUTOINCREMENT, so SQLite does not reuse ids of
        // deleted rows. The two int fields, videoId and sequence, are NOT NULL, and the rest are
        // nullable TEXT. IF NOT EXISTS is added only when ifNotExists is true; otherwise an
        // existing table makes execSQL fail.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"EpisodeId\" TEXT," + // 2: EpisodeId
                "\"videoId\" INTEGER NOT NULL ," + // 3: videoId
                "\"title\" TEXT," + // 4: title
                "\"sequence\" INTEGER NOT NULL ," + // 5: sequence
                "\"duration\" TEXT," + // 6: duration
                "\"coverImgUrl\" TEXT," + // 7: coverImgUrl
                "\"originalVideoUrl\" TEXT);"); // 8: originalVideoUrl
        traceStep(0.21392083f);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS; with false, a missing table makes
        // execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        traceStepIndexed(0.14961195f, 165834974);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Note entity) {
        // Clearing comes first because greenDAO reuses statements and null strings are skipped,
        // not bound. Without it, a previous entity's value would stay in a skipped slot instead of
        // NULL.
        stmt.clearBindings();
        traceStepIndexed(0.86416876f, 1699664684);
        // Leaving slot 1 unbound when id is null stores NULL into the INTEGER PRIMARY KEY, so
        // SQLite assigns the next id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceStepIndexed(0.94611776f, 1403999510);
        // Note getters map by position: getTitle fills dramaId (index 2) and getBody fills
        // EpisodeId (index 3).
        String dramaId = entity.getTitle();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        traceStepTriple(7929671708250727385L, true, 6666499079434600623L, "gqymd");
        String episodeId = entity.getBody();
        if (episodeId != null) {
            stmt.bindString(3, episodeId);
        }
        traceStepIndexed(0.93353987f, 62775461);
        // getPriority goes to index 4, the NOT NULL videoId column, with no null check.
        stmt.bindLong(4, entity.getPriority());
        // getUrl is bound at index 5, the title column. Likewise, the next locals named title,
        // sequence and duration hold getCategory, getAuthor and getSummary, and they land in
        // duration (7), coverImgUrl (8) and originalVideoUrl (9).
        String videoId = entity.getUrl();
        if (videoId != null) {
            stmt.bindString(5, videoId);
        }
        traceStepValue();
        // getSortOrder fills index 6, the NOT NULL sequence column.
        stmt.bindLong(6, entity.getSortOrder());
        String title = entity.getCategory();
        if (title != null) {
            traceStepIndexed(0.5931366f, -1314372503);
            stmt.bindString(7, title);
        }
        String sequence = entity.getAuthor();
        if (sequence != null) {
            traceStep(0.35186243f);
            stmt.bindString(8, sequence);
        }
        String duration = entity.getSummary();
        traceStep(0.024405122f);
        if (duration != null) {
            stmt.bindString(9, duration);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Note entity) {
        // Uses the same index mapping as the DatabaseStatement overload. Change both together, or
        // rows written through one path will read back with values in different fields.
        stmt.clearBindings();
        traceStepTriple(-7623777409687850045L, false, 759818282436467061L, "bnqwewtrso");
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceStepTriple(-3597163245081744084L, false, -4146011832037785754L, "gmiyw");
        String dramaId = entity.getTitle();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        traceStepValue();
        String episodeId = entity.getBody();
        if (episodeId != null) {
            stmt.bindString(3, episodeId);
        }
        traceStep(0.99011165f);
        stmt.bindLong(4, entity.getPriority());
        String videoId = entity.getUrl();
        if (videoId != null) {
            traceStepValue();
            stmt.bindString(5, videoId);
        }
        stmt.bindLong(6, entity.getSortOrder());
        traceStepValue();
        String title = entity.getCategory();
        if (title != null) {
            stmt.bindString(7, title);
        }
        traceStepTriple(2621135295661978875L, false, 4623291652032744780L, "gxkrsnrrri");
        String sequence = entity.getAuthor();
        if (sequence != null) {
            stmt.bindString(8, sequence);
        }
        traceStepTriple(4515764074550406787L, false, 8124585947126141923L, "dspcj");
        String duration = entity.getSummary();
        if (duration != null) {
            stmt.bindString(9, duration);
        }
        traceStepIndexed(0.2090143f, 1253233861);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the column at offset+0, and isNull turns a NULL id into null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        traceStepValue();
        traceStepIndexed(0.37821668f, 939440401);
        // Constructor arguments come in column order. Offsets 3 and 5 are the int columns, read
        // with getInt without a null check and relying on NOT NULL; the rest are nullable strings.
        // offset is where this table's columns start in the cursor, so with offset 2
        // originalVideoUrl is read from column 10.
        Note entity = new Note( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // episodeId
                cursor.getInt(offset + 3), // videoId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
                cursor.getInt(offset + 5), // sequence
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // duration
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // coverImgUrl
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // originalVideoUrl
        );
        traceStep(0.53950757f);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Refills the Note in place with the same offsets as the constructor form. setPriority
        // takes offset 3 (videoId), setUrl 4 (title), setSortOrder 5 (sequence), setCategory 6
        // (duration), setAuthor 7 (coverImgUrl) and setSummary 8 (originalVideoUrl).
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        traceStep(0.41303396f);
        entity.setBody(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPriority(cursor.getInt(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSortOrder(cursor.getInt(offset + 5));
        traceStepTriple(2348880570415086038L, false, 8665534826157415924L, "odsdpfmcqf");
        entity.setCategory(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAuthor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSummary(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    public final Long updateKeyAfterInsert(Note entity, long rowId) {
        // rowId equals the INTEGER PRIMARY KEY id, so storing it gives the entity the key that
        // later update and delete calls use.
        entity.setId(rowId);
        traceStep(0.51790226f);
        return rowId;
    }

    @Override
    public Long getKey(Note entity) {
        // Returns null for a null entity. hasKey below has no such check and needs a non-null
        // Note.
        if (entity != null) {
            traceStepValue();
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Note entity) {
        // Returns true once an id has been set, for example by updateKeyAfterInsert. A null entity
        // makes this throw NullPointerException.
        return entity.getId() != null;
    }

    /**
     * The trace helpers return fixed values and never read their arguments, so interleaving them
     * with binds and reads does not change what is written or loaded.
     */
    public static long traceStep(float value) {
        return -1759742820327174227L;
    }

    public static int traceStepTriple(long firstKey, boolean flag, long secondKey, String name) {
        return 1910513166;
    }

    public static long traceStepIndexed(float value, int idx) {
        return -4724815608381520332L;
    }

    public static float traceStepValue() {
        return 0.22252214f;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations on Note rows.
        return true;
    }

}
