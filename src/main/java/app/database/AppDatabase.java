/*
 * Owns the app's greenDAO session and moves old drama records into the newer shelf tables.
 * initDatabase must run first: it opens the "csj_content_db" database, sends schema upgrades
 * through MigrationHelper, and builds the session that every getter returns, so until then the
 * getters return null. It then starts a background thread that copies unlock records and then
 * viewing history. Each copy is split into a CDP pass followed by a CSJ pass, and each pass is
 * guarded by its own MMKV flag so it stops running once it has completed.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.data.DramaHistory;
import app.data.DramaUnlockRecord;
import app.db.AppDaoMaster;
import app.db.AppDaoSession;
import app.db.Note;
import app.db.Tag;
import app.db.migration.MigrationHelper;
import app.drama.source.SourceTypes;
import app.model5.UnlockRecord;
import app.util.LazyValue;

import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库编写
 */
public class AppDatabase {

    /**
     * Null until initDatabase assigns it; the copy thread and every caller of the getters share
     * it.
     */
    private AppDaoSession daoSession;

    /**
     * Supplies the instance that getInstance returns, built by create().
     */
    private static final LazyValue<AppDatabase> holder = new LazyValue<AppDatabase>() {
        @Override
        public AppDatabase create() {
            return new AppDatabase();
        }
    };

    public static AppDatabase getInstance() {
        return holder.get();
    }

    public AppDaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * getSession and getDatabase are plain aliases of getDaoSession.
     */
    public AppDaoSession getSession() {
        return getDaoSession();
    }

    public AppDaoSession getDatabase() {
        return getDaoSession();
    }

    public void initDatabase(Context context) {
        // The upgrade hook is overridden so schema changes run through MigrationHelper, which gets
        // drop and create callbacks on AppDaoMaster plus the listed DAO classes.
        SQLiteOpenHelper helper = new AppDaoMaster.DevOpenHelper(context, "csj_content_db") {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                    @Override
                    public void onDropAllTables(Database db, boolean ifExists) {
                        AppDaoMaster.dropAllTables(db, ifExists);
                    }

                    @Override
                    public void onCreateAllTables(Database db, boolean ifExists) {
                        AppDaoMaster.createAllTables(db, ifExists);
                    }
                }, app.drama.feature.cdp.db.dao.UnlockRecordDao.class, app.drama.feature.cdp.db.dao.DramaHistoryDao.class, app.db.dao.extra.DramaHistoryDao.class,
                        app.db.dao.extra.UnlockRecordDao.class, app.db.dao.shelf.UnlockRecordDao.class,
                        app.db.dao.shelf.DramaHistoryDao.class);
            }
        };

        // Opening the writable database here triggers table creation or onUpgrade, so migration
        // finishes before the session exists and before the copy thread reads any table.
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        daoSession = new AppDaoMaster(writableDatabase).newSession(); //所有实体的Dao对象

        //执行数据库数据迁移操作
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Unlock records are copied before history; both passes use the session built
                // above, so this thread must start only after daoSession is set.
                AppDatabase.runUnlockRecordCopy(AppDatabase.this);
                AppDatabase.runHistoryCopy(AppDatabase.this);
            }
        };
        thread.start();
    }

    /**
     * copy解锁记录数据
     */
    public static void runUnlockRecordCopy(AppDatabase instance) {
        instance.copyUnlockRecords();
    }

    /**
     * copy观看记录数据
     */
    public static void runHistoryCopy(AppDatabase instance) {
        instance.copyHistory();
    }

    /**
     * copy解锁记录
     */
    private void copyUnlockRecords() {
        initCdpUnlockRecords();
        initCsjUnlockRecords();
    }

    private void copyHistory() {
        initCdpHistory();
        initCsjHistory();
    }

    private void initCsjUnlockRecords() {
        String key = "copy_db_csj_unlock_record";
        int isRun = MMKV.defaultMMKV().decodeInt(key);
        // decodeInt yields 0 for a missing key, so the copy runs on first launch; the flag becomes
        // 1 only after the whole loop, so a copy that is cut short runs again from the start next
        // time.
        if (isRun != 1) {
            //复制旧表中短剧解锁记录数据
            List<DramaUnlockRecord> records = getDaoSession().getReminderDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(records)) {
                // Each old row becomes an UnlockRecord whose count holds the source type, title
                // holds the old duration as text, and position holds the old count; createdAt is
                // the copy time, not the original time.
                int dramaCsjType = SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
                for (DramaUnlockRecord record : records) {
                    UnlockRecord unlockRecord = new UnlockRecord();
                    unlockRecord.setTitle(String.valueOf(record.getDuration()));
                    unlockRecord.setCount(dramaCsjType);
                    unlockRecord.setPosition(record.getCount());
                    unlockRecord.setCreatedAt(System.currentTimeMillis());
                    getDaoSession().getShelfItemDao().insertOrReplace(unlockRecord);
                }
            }
            // Set even when the old table was empty, so an empty table is checked only once.
            MMKV.defaultMMKV().encode(key, 1);
        }
    }

    private void initCdpUnlockRecords() {
        String key = "copy_db_cdp_unlock_record";
        int isRun = MMKV.defaultMMKV().decodeInt(key);
        if (isRun != 1) {
            //复制旧表中短剧解锁记录数据
            List<Note> notes = getDaoSession().getNoteDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(notes)) {
                // Same scheme as the CSJ pass, but title comes from the note title and position
                // from its sort order.
                int dramaCdpType = SourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
                for (Note note : notes) {
                    UnlockRecord record = new UnlockRecord();
                    record.setTitle(note.getTitle());
                    record.setCount(dramaCdpType);
                    record.setPosition(note.getSortOrder());
                    record.setCreatedAt(System.currentTimeMillis());
                    getDaoSession().getShelfItemDao().insertOrReplace(record);
                }
            }
            MMKV.defaultMMKV().encode(key, 1);
        }
    }

    private void initCsjHistory() {
        String key = "copy_db_csj_history";
        int isRun = MMKV.defaultMMKV().decodeInt(key);
        if (isRun != 1) {
            List<DramaHistory> list = getDaoSession().getArchiveDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(list)) {
                // History rows go into the shelf table with status set to the source type;
                // updateTime is fixed at 0 and playTime keeps the old timestamp.
                int dramaCsjType = SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
                for (DramaHistory dramaHistory : list) {
                    app.model5.DramaHistory shelf = new app.model5.DramaHistory();
                    shelf.setName(String.valueOf(dramaHistory.getDelay()));
                    shelf.setStatus(dramaCsjType);
                    shelf.setCoverUrl(dramaHistory.getTitle());
                    shelf.setSummary(dramaHistory.getLabel());
                    shelf.setAuthor(dramaHistory.getSubtitle());
                    shelf.setEpisodeCount(dramaHistory.getHeight());
                    shelf.setUrl(dramaHistory.getSummary());
                    shelf.setRank(dramaHistory.getWidth());
                    shelf.setUpdateTime(0L);
                    shelf.setIndex(dramaHistory.getPriority());
                    shelf.setPlayTime(dramaHistory.getTimestamp());
                    getDaoSession().getShelfDao().insertOrReplace(shelf);
                }
            }
            MMKV.defaultMMKV().encode(key, 1);
        }
    }

    private void initCdpHistory() {
        String key = "copy_db_cdp_history";
        int isRun = MMKV.defaultMMKV().decodeInt(key);
        if (isRun != 1) {
            //复制旧表中短剧观看记录数据
            List<Tag> tags = getDaoSession().getTagDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(tags)) {
                // Mirrors the CSJ history pass field for field, taking values from Tag; its rank
                // is stored as text in url.
                int dramaCdpType = SourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
                for (Tag tag : tags) {
                    app.model5.DramaHistory shelf = new app.model5.DramaHistory();
                    shelf.setName(tag.getName());
                    shelf.setStatus(dramaCdpType);
                    shelf.setCoverUrl(tag.getColor());
                    shelf.setSummary(tag.getDescription());
                    shelf.setAuthor(tag.getIcon());
                    shelf.setEpisodeCount(tag.getFlags());
                    shelf.setUrl(String.valueOf(tag.getRank()));
                    shelf.setRank(tag.getCount());
                    shelf.setUpdateTime(0L);
                    shelf.setIndex(tag.getVersion());
                    shelf.setPlayTime(tag.getCreatedAt());
                    getDaoSession().getShelfDao().insertOrReplace(shelf);
                }
            }
            MMKV.defaultMMKV().encode(key, 1);
        }
    }

}
