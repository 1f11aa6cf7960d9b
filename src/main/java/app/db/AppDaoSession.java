/*
 * Gives one unit of work its own set of six DAOs. The constructor takes the master's config map,
 * clones the config of each DAO class and starts an identity scope of the requested type on the
 * clone, so cached entities stay within one session. It then builds each DAO on its config and
 * registers it under an entity class. That lets the base session's generic insert, load and delete
 * pick the DAO from an entity's class. The getters and aliases return these same six instances,
 * and clear empties their caches.
 */
package app.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppDaoSession extends AbstractDaoSession {

    private final DaoConfig tagDaoConfig;
    private final DaoConfig noteDaoConfig;
    private final DaoConfig archiveDaoConfig;
    private final DaoConfig reminderDaoConfig;
    private final DaoConfig shelfDaoConfig;
    private final DaoConfig shelfItemDaoConfig;

    /**
     * The declared type, not the field name, fixes which of the six tables each field reaches; the
     * same two class names recur in three packages.
     */
    private final app.drama.feature.cdp.db.dao.DramaHistoryDao tagDao;
    private final app.drama.feature.cdp.db.dao.UnlockRecordDao noteDao;
    private final app.db.dao.extra.DramaHistoryDao archiveDao;
    private final app.db.dao.extra.UnlockRecordDao reminderDao;
    private final app.db.dao.shelf.DramaHistoryDao shelfDao;
    private final app.db.dao.shelf.UnlockRecordDao shelfItemDao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        noiseKey(4207910484502946561L);
        // Cloning leaves the master's config untouched, so each session gets its own identity
        // scope; a type of None leaves the clone without a cache.
        tagDaoConfig = daoConfigMap.get(app.drama.feature.cdp.db.dao.DramaHistoryDao.class).clone();
        tagDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(app.drama.feature.cdp.db.dao.UnlockRecordDao.class).clone();
        noiseMix(0.42882568f, 6160616733313368327L, 826769925, "vhs");
        noteDaoConfig.initIdentityScope(type);

        archiveDaoConfig = daoConfigMap.get(app.db.dao.extra.DramaHistoryDao.class).clone();
        archiveDaoConfig.initIdentityScope(type);
        noiseKey(-3175505562344617435L);

        reminderDaoConfig = daoConfigMap.get(app.db.dao.extra.UnlockRecordDao.class).clone();
        reminderDaoConfig.initIdentityScope(type);

        shelfDaoConfig = daoConfigMap.get(app.db.dao.shelf.DramaHistoryDao.class).clone();
        noiseKey(-935778145664821302L);
        shelfDaoConfig.initIdentityScope(type);

        shelfItemDaoConfig = daoConfigMap.get(app.db.dao.shelf.UnlockRecordDao.class).clone();
        shelfItemDaoConfig.initIdentityScope(type);
        noiseMix(0.67569625f, 7089300690893393327L, 1110514903, "tahigylh");

        // DAOs are built only after every config has its scope, because a DAO takes its identity
        // scope from the config when it is constructed.
        tagDao = new app.drama.feature.cdp.db.dao.DramaHistoryDao(tagDaoConfig, this);
        noteDao = new app.drama.feature.cdp.db.dao.UnlockRecordDao(noteDaoConfig, this);
        archiveDao = new app.db.dao.extra.DramaHistoryDao(archiveDaoConfig, this);
        reminderDao = new app.db.dao.extra.UnlockRecordDao(reminderDaoConfig, this);
        shelfDao = new app.db.dao.shelf.DramaHistoryDao(shelfDaoConfig, this);
        noiseKey(-340175049956777037L);
        shelfItemDao = new app.db.dao.shelf.UnlockRecordDao(shelfItemDaoConfig, this);

        // Each entity class maps to one DAO. Registering the same class twice would keep only the
        // later DAO, so the six classes here must stay distinct.
        registerDao(Tag.class, tagDao);
        registerDao(Note.class, noteDao);
        noiseKey(9162058793693120425L);
        registerDao(app.data.DramaHistory.class, archiveDao);
        registerDao(app.data.DramaUnlockRecord.class, reminderDao);
        registerDao(entity.DramaHistory.class, shelfDao);
        registerDao(app.model5.UnlockRecord.class, shelfItemDao);
        noiseKey(4106859625377507419L);
    }

    public static long noiseMix(float ratio, long seed, int mask, String label) {
        return -4168021490791290534L;
    }

    public static long noiseKey(long seed) {
        return -1666745500763906108L;
    }

    /**
     * Only the in-memory caches are emptied. Rows in the database stay, and later loads read them
     * again.
     */
    public void clear() {
        tagDaoConfig.clearIdentityScope();
        noiseMix(0.59962416f, -4889111007594475640L, 257189386, "spyceaqyu");
        noteDaoConfig.clearIdentityScope();
        archiveDaoConfig.clearIdentityScope();
        reminderDaoConfig.clearIdentityScope();
        shelfDaoConfig.clearIdentityScope();
        noiseKey(3668274331937347197L);
        shelfItemDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor, which lives as long as this session.
     */
    public app.db.dao.shelf.UnlockRecordDao getShelfItemDao() {
        return shelfItemDao;
    }

    public app.drama.feature.cdp.db.dao.UnlockRecordDao getNoteDao() {
        return noteDao;
    }

    public app.db.dao.shelf.DramaHistoryDao getShelfDao() {
        return shelfDao;
    }

    public app.db.dao.extra.DramaHistoryDao getArchiveDao() {
        return archiveDao;
    }

    public app.db.dao.extra.UnlockRecordDao getReminderDao() {
        return reminderDao;
    }

    public app.drama.feature.cdp.db.dao.DramaHistoryDao getTagDao() {
        return tagDao;
    }

    /** The drama history the app reads and writes now: the shelf table (drama_history_v2). */
    public app.db.dao.shelf.DramaHistoryDao getDramaHistoryDao() {
        return shelfDao;
    }

    /**
     * Same object as getShelfDao and getDramaHistoryDao, so all three share one cache.
     */
    public app.db.dao.shelf.DramaHistoryDao getHistoryDao() {
        return shelfDao;
    }

    /** The unlocked episodes the app reads and writes now: the shelf table (drama_unlock_record_v2). */
    public app.db.dao.shelf.UnlockRecordDao getUnlockRecordDao() {
        // Same instance as getShelfItemDao.
        return shelfItemDao;
    }

    /** The CSJ drama unlocks of the old table (drama_unlock_record), which the unlock view still keeps. */
    public app.db.dao.extra.UnlockRecordDao getDramaUnlockRecordDao() {
        // Same instance as getReminderDao.
        return reminderDao;
    }

}
