package app.db.dao.main;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;
import app.db.Tag;

/**
 * DAO for table "cdp_drama_history": the old CDP watch history, copied once into the shelf table.
 */
public class DramaHistoryDao extends AbstractDao<Tag, Long> {

    public static final String TABLENAME = "cdp_drama_history";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Color = new Property(2, String.class, "color", false, "color");
        public final static Property Description = new Property(3, String.class, "description", false, "description");
        public final static Property Icon = new Property(4, String.class, "icon", false, "icon");
        public final static Property Flags = new Property(5, int.class, "flags", false, "flags");
        public final static Property Rank = new Property(6, int.class, "rank", false, "rank");
        public final static Property Count = new Property(7, int.class, "count", false, "count");
        public final static Property CreatedAt = new Property(8, long.class, "createdAt", false, "createdAt");
        public final static Property Version = new Property(9, int.class, "version", false, "version");
    }

    public DramaHistoryDao(DaoConfig config) {
        super(config);
    }

    public DramaHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_history\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"color\" TEXT," + // 2: color
                "\"description\" TEXT," + // 3: description
                "\"icon\" TEXT," + // 4: icon
                "\"flags\" INTEGER NOT NULL ," + // 5: flags
                "\"rank\" INTEGER NOT NULL ," + // 6: rank
                "\"count\" INTEGER NOT NULL ," + // 7: count
                "\"createdAt\" INTEGER NOT NULL ," + // 8: createdAt
                "\"version\" INTEGER NOT NULL );"); // 9: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_history\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tag entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
        stmt.bindLong(6, entity.getFlags());
        stmt.bindLong(7, entity.getRank());
        stmt.bindLong(8, entity.getCount());
        stmt.bindLong(9, entity.getCreatedAt());
        stmt.bindLong(10, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Tag entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
        stmt.bindLong(6, entity.getFlags());
        stmt.bindLong(7, entity.getRank());
        stmt.bindLong(8, entity.getCount());
        stmt.bindLong(9, entity.getCreatedAt());
        stmt.bindLong(10, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Tag readEntity(Cursor cursor, int offset) {
        return new Tag( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // color
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
                cursor.getInt(offset + 5), // flags
                cursor.getInt(offset + 6), // rank
                cursor.getInt(offset + 7), // count
                cursor.getLong(offset + 8), // createdAt
                cursor.getInt(offset + 9) // version
        );
    }

    @Override
    public void readEntity(Cursor cursor, Tag entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFlags(cursor.getInt(offset + 5));
        entity.setRank(cursor.getInt(offset + 6));
        entity.setCount(cursor.getInt(offset + 7));
        entity.setCreatedAt(cursor.getLong(offset + 8));
        entity.setVersion(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(Tag entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Tag entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Tag entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
