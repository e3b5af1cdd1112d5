/*
 * Tests the app's local storage against Robolectric's in-process SQLite in four independent tests.
 * One opens a greenDAO session directly from MyGreenDaoDbHelper and checks insert-or-replace,
 * reading back after the session cache is cleared, and the column queries the DAO helpers rely on.
 * Two run under ChangeApplication and poll until its DAO session exists before calling the static
 * SearchHisDao, CollectSearchHisDao and CacheDao helpers. The last uses the process-wide RoomDb,
 * so it tags every row it adds with System.nanoTime() to keep them apart from rows other tests
 * left.
 */
package com.ixlelix.change.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.data.heat.FoodSearchHistory;
import com.ixlelix.change.db.roomdb.RoomDb;
import com.ixlelix.change.domain.CollectSearchHis;
import com.ixlelix.change.domain.HistoryVideo;
import com.ixlelix.change.domain.SearchVideo;
import com.ixlelix.change.domain.VideoCache;
import com.ixlelix.change.greendao.DaoMaster;
import com.ixlelix.change.greendao.DaoSession;
import com.ixlelix.change.greendao.HistoryVideoDao;
import com.ixlelix.change.greendao.VideoCacheDao;
import com.ixlelix.change.h5.store.H5FileContent;
import com.ixlelix.change.h5.store.H5FileContentDao;
import com.ixlelix.change.privacy.SceneStat;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.privacy.PermissionUsageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The app's two local stores on Robolectric's SQLite: greenDAO's tables (opened as ChangeApplication does) and the Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalDatabasesTest {

    @Test
    public void greenDaoWritesAndReadsRowsAsTheDbHelpersUseThem() {
        Context ctx = RuntimeEnvironment.getApplication();
        DaoSession session = new DaoMaster(new MyGreenDaoDbHelper(ctx, "change.db", null).getWritableDatabase()).newSession();

        HistoryVideo v = new HistoryVideo();
        // Id 42 is the key that both insertOrReplace calls share, so the second call overwrites
        // the row and loadAll finds one row, not two.
        v.setId(42);
        v.setName("squat");
        v.setIs_pro(true);
        v.setCurrent(30);
        v.setDuration(120);
        v.setUpdated_time("2026-01-02T03:04:05.000Z");
        session.getHistoryVideoDao().insertOrReplace(v);
        v.setName("squat 2");
        session.getHistoryVideoDao().insertOrReplace(v);   // same key replaces, as PlayHisDao.insert relies on
        // clear() empties the session's identity cache, so loadAll builds new objects from SQLite
        // instead of returning the object held in memory, which would pass even if nothing had
        // been written.
        session.clear();
        List<HistoryVideo> all = session.getHistoryVideoDao().loadAll();
        assertEquals(1, all.size());
        HistoryVideo read = all.get(0);
        assertEquals(42, read.getId());
        assertEquals("squat 2", read.getName());
        assertTrue(read.getIs_pro());
        // A current of 30 over a duration of 120 must come back as 0.25, which shows both values
        // survive the round trip.
        assertEquals(0.25, read.getCurrent() / read.getDuration(), 1e-9);
        assertEquals(1, session.getHistoryVideoDao().queryBuilder()
                .where(HistoryVideoDao.Properties.Updated_time.eq("2026-01-02T03:04:05.000Z")).list().size());

        // CacheDao.isHas: a row with this itemId and state 0
        session.getVideoCacheDao().insertOrReplace(new VideoCache(7, "{}", 3, 0, "/sdcard/a.mp4", 900));
        // Row 8 has item 901 but state 1, so the second query below finds nothing; row 7 matches
        // because its state is 0.
        session.getVideoCacheDao().insertOrReplace(new VideoCache(8, "{}", 1, 1, "/sdcard/b.mp4", 901));
        assertEquals(1, session.getVideoCacheDao().queryBuilder()
                .where(VideoCacheDao.Properties.ItemId.eq(900), VideoCacheDao.Properties.State.eq(0)).list().size());
        assertEquals(0, session.getVideoCacheDao().queryBuilder()
                .where(VideoCacheDao.Properties.ItemId.eq(901), VideoCacheDao.Properties.State.eq(0)).list().size());
        // Clearing again makes load(7L) read the path from the table, and after deleteByKey the
        // same load returns null.
        session.clear();
        assertEquals("/sdcard/a.mp4", session.getVideoCacheDao().load(7L).getPath());
        session.getVideoCacheDao().deleteByKey(7L);
        assertNull(session.getVideoCacheDao().load(7L));
    }

    @Test
    @Config(application = ChangeApplication.class)
    public void searchHistoriesComeNewestFirst() throws Exception {
        // Polls up to 200 times, 20 ms apart (about 4 s), for the DAO session the static helpers
        // use; at the limit the loop ends quietly and the helpers run anyway.
        for (int i = 0; i < 200 && ChangeApplication.getDaoInstant() == null; i++) Thread.sleep(20);
        // The 2000 entry is inserted second and must come first, while the collect history below
        // inserts 2000 first and expects it first too, so the order follows the stored number and
        // not the order of insertion.
        SearchHisDao.insert(new SearchVideo(1000L, "深蹲"));
        SearchHisDao.insert(new SearchVideo(2000L, "跑步"));
        assertEquals("跑步", SearchHisDao.queryVideo().get(0).getName());
        CollectSearchHisDao.insert(new CollectSearchHis(null, "瑜伽", 2000L));
        CollectSearchHisDao.insert(new CollectSearchHis(null, "拉伸", 1000L));
        assertEquals("瑜伽", CollectSearchHisDao.queryVideo().get(0).getName());
    }

    @Test
    @Config(application = ChangeApplication.class)
    public void cachedVideosComeHighestScoreFirst() throws Exception {
        for (int i = 0; i < 200 && ChangeApplication.getDaoInstant() == null; i++) Thread.sleep(20);
        // Item 900 has 3 and item 901 has 5 in the third position, and 901 must lead, so the list
        // is sorted on that value from highest to lowest.
        CacheDao.insert(new VideoCache(7, "{}", 3, 0, "/sdcard/a.mp4", 900));
        CacheDao.insert(new VideoCache(8, "{}", 5, 0, "/sdcard/b.mp4", 901));
        assertEquals(901, CacheDao.queryVideo().get(0).getItemId());
    }

    @Test
    public void roomKeepsPermissionUsageH5ContentAndFoodHistory() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        RoomDb db = RoomDb.getDataBase(ctx);

        // The database lives for the process, so this test reads what it adds on top of any earlier rows.
        String scene = "avatar-" + System.nanoTime();
        // The list read before logging gives the baseline size, so the check below expects exactly
        // one new scene row within the same seven-day bound.
        long since = PermissionUsageLogger.sinceForDays(7);
        List<SceneStat> before = db.getPermissionUsageDao().statByScene(PermissionUsageType.STORAGE_IMAGE, since);
        // Two uses of one scene on one day fold into one row.
        PermissionUsageLogger.logImage(ctx, scene, 3);
        // The loop below reads up to 200 times, 20 ms apart, until the scene's row reports two
        // uses; if it never does, the asserts run on the last read. Counts 3 and 0 add up to 4
        // only when the zero is taken as 1.
        PermissionUsageLogger.logImage(ctx, scene, 0);
        List<SceneStat> after = null;
        for (int i = 0; i < 200; i++) {
            after = db.getPermissionUsageDao().statByScene(PermissionUsageType.STORAGE_IMAGE, since);
            SceneStat s = find(after, scene);
            if (s != null && s.totalTimes == 2) break;
            Thread.sleep(20);
        }
        assertEquals(before.size() + 1, after.size());
        SceneStat stat = find(after, scene);
        assertEquals(2, stat.totalTimes);
        assertEquals("a use with count 0 still counts 1", 4, stat.totalQuantity);

        String uid = "u" + System.nanoTime();
        H5FileContentDao h5 = db.getH5FileContentDao();
        // For uid there are rows a, b and c; the uid+"x" row belongs to another uid and is not
        // counted. getContents(uid, 1, 30) returns b and c, so here the second argument skips one
        // row in insertion order.
        h5.insert(new H5FileContent(uid, "r1", "a"));
        h5.insert(new H5FileContent(uid + "x", "r2", "x"));
        h5.insert(new H5FileContent(uid, "r3", "b"));
        h5.insert(new H5FileContent(uid, "r4", "c"));
        assertEquals(3, h5.countByUid(uid));
        assertEquals(Arrays.asList("b", "c"), h5.getContents(uid, 1, 30));

        String word = "apple" + System.nanoTime();
        // The same keyword is inserted twice, and the raw query on food_history must still see one
        // row.
        db.getFoodSearchHistoryDao().insert(new FoodSearchHistory(word));
        db.getFoodSearchHistoryDao().insert(new FoodSearchHistory(word));
        try (android.database.Cursor c = db.query("SELECT keyWord FROM food_history WHERE keyWord = ?", new Object[]{word})) {
            assertEquals(1, c.getCount());
        }
    }

    /**
     * Linear scan that returns the first stat whose scene equals the argument, or null when there
     * is none; equals is called on the argument, so a row with a null scene does not throw.
     */
    private static SceneStat find(List<SceneStat> stats, String scene) {
        for (SceneStat s : stats) {
            if (scene.equals(s.scene)) return s;
        }
        return null;
    }
}
