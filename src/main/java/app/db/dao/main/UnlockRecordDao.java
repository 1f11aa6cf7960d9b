package app.db.dao.main;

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
 * DAO for table "cdp_unlock_record": the old CDP unlock records, copied once into the shelf table.
 */
public class UnlockRecordDao extends AbstractDao<Note, Long> {

    public static final String TABLENAME = "cdp_unlock_record";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Title = new Property(1, String.class, "title", false, "title");
        public final static Property Body = new Property(2, String.class, "body", false, "body");
        public final static Property Priority = new Property(3, int.class, "priority", false, "priority");
        public final static Property Url = new Property(4, String.class, "url", false, "url");
        public final static Property SortOrder = new Property(5, int.class, "sortOrder", false, "sortOrder");
        public final static Property Category = new Property(6, String.class, "category", false, "category");
        public final static Property Author = new Property(7, String.class, "author", false, "author");
        public final static Property Summary = new Property(8, String.class, "summary", false, "summary");
    }

    public UnlockRecordDao(DaoConfig config) {
        super(config);
    }

    public UnlockRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_unlock_record\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"title\" TEXT," + // 1: title
                "\"body\" TEXT," + // 2: body
                "\"priority\" INTEGER NOT NULL ," + // 3: priority
                "\"url\" TEXT," + // 4: url
                "\"sortOrder\" INTEGER NOT NULL ," + // 5: sortOrder
                "\"category\" TEXT," + // 6: category
                "\"author\" TEXT," + // 7: author
                "\"summary\" TEXT);"); // 8: summary
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_unlock_record\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Note entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(3, body);
        }
        stmt.bindLong(4, entity.getPriority());
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getSortOrder());
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(7, category);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(8, author);
        }
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(9, summary);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Note entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(3, body);
        }
        stmt.bindLong(4, entity.getPriority());
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getSortOrder());
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(7, category);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(8, author);
        }
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(9, summary);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        return new Note( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // body
                cursor.getInt(offset + 3), // priority
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
                cursor.getInt(offset + 5), // sortOrder
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // category
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // author
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // summary
        );
    }

    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBody(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPriority(cursor.getInt(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSortOrder(cursor.getInt(offset + 5));
        entity.setCategory(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAuthor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSummary(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Note entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Note entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Note entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
