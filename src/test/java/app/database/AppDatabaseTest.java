/*
 * Seeds the old tables of the drama database with two CDP watch-history rows, one unlock for each
 * source and one CSJ history row, then agrees to the privacy terms and waits until four MMKV flags
 * mark each copy done. It then reads the new shelf and unlock tables through AppDatabase's
 * session. Each row is flattened to a slash-joined string and compared with the seeded values. The
 * check covers two things: every old row lands tagged with its source's type, and no row appears
 * twice.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.DramaHistory;
import app.data.DramaUnlockRecord;
import app.db.AppDaoMaster;
import app.db.AppDaoSession;
import app.db.Note;
import app.db.Tag;
import app.drama.source.SourceTypes;
import app.model5.UnlockRecord;
import server.WithAppServer;

/**
 * The drama database (csj_content_db): opened once the user agrees to the privacy terms, it copies
 * the rows of the old watch-history and unlock tables into the new ones, once.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Missing keys decode as 0, so this is true only once all four flags have been set to 1. That
     * means both histories and both unlock lists have been copied.
     */
    private static boolean copied() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeInt("copy_db_cdp_unlock_record") == 1 && mmkv.decodeInt("copy_db_csj_unlock_record") == 1
                && mmkv.decodeInt("copy_db_cdp_history") == 1 && mmkv.decodeInt("copy_db_csj_history") == 1;
    }

    @Test
    public void theOldTablesAreCopiedIntoTheNewOnesOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // MMKV has to be initialised before defaultMMKV() is used. Clearing it resets every copy
        // flag, so copied() starts out false.
        MMKV.defaultMMKV().clear();
        // An install from before the new tables: two CDP dramas watched, one unlock of each source,
        // one CSJ drama watched.
        AppDaoSession old = new AppDaoMaster(new AppDaoMaster.DevOpenHelper(app, "csj_content_db").getWritableDb()).newSession();
        // Two CDP history rows. The assertion below reads 8 and 15 back as episode totals, 3 and 6
        // as the episode watched, and the last argument, 1 or 0, as the follow flag.
        old.getTagDao().insert(new Tag(null, "1002", "山海旧事", "渔村少年", "cover/1002.png", 8, 1, 3, 100L, 1));
        old.getTagDao().insert(new Tag(null, "1003", "宫墙之下", "小宫女", "cover/1003.png", 15, 1, 6, 200L, 0));
        // The old CDP unlock. Its 5 comes back as the sequence of drama 1002's unlock record.
        old.getNoteDao().insert(new Note(null, "1002", "", 0, "", 5, "", "", ""));
        old.getReminderDao().insert(new DramaUnlockRecord(null, 1004L, 3));
        // The CSJ history row. Here 10 returns as the total and 2 as the episode watched.
        old.getArchiveDao().insert(new DramaHistory(null, 1004L, 0, 2, 10, "逆风翻盘", "cover/1004.png", "", "破产的厨师", 300L, 0));

        WithAppServer.agree();
        // The copy is never called directly; agreeing sets it off. The test therefore polls
        // copied() instead of reading the tables at once.
        WithAppServer.await(AppDatabaseTest::copied);

        AppDaoSession session = AppDatabase.getInstance().getDaoSession();
        List<String> history = new ArrayList<>();
        for (entity.DramaHistory shelf : session.getShelfDao().loadAll()) {
            history.add(shelf.getDramaId() + "/" + shelf.getSourceType() + "/" + shelf.getTitle() + "/" + shelf.getCoverImgUrl()
                    + "/" + shelf.getTotalOfEpisodes() + "/" + shelf.getWatchEpisodeNum() + "/" + shelf.getFollow());
        }
        int cdp = SourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
        int csj = SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
        // Rows are expected in seeded order: the two CDP dramas, then the CSJ one, each carrying
        // its source's type number.
        assertEquals("[1002/" + cdp + "/山海旧事/cover/1002.png/8/3/1, 1003/" + cdp + "/宫墙之下/cover/1003.png/15/6/0, 1004/" + csj
                + "/逆风翻盘/cover/1004.png/10/2/0]", history.toString());
        List<String> unlocks = new ArrayList<>();
        for (UnlockRecord record : session.getShelfItemDao().loadAll()) {
            unlocks.add(record.getDramaId() + "/" + record.getSourceType() + "/" + record.getSequence());
        }
        // Exactly one unlock per source, so each old unlock row was copied once and not
        // duplicated.
        assertEquals("[1002/" + cdp + "/5, 1004/" + csj + "/3]", unlocks.toString());
    }
}
