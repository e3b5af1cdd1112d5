/*
 * Checks the shared helpers with plain JUnit asserts run under Robolectric: string joining,
 * comparison and number formatting, calendar-day counts and duration text, a zlib-then-AES round
 * trip, the timed cache, permission titles, and the database helper's schema upgrade. Each test
 * builds its own inputs. The date test sets the JVM default time zone first, and the two upgrade
 * tests run onUpgrade directly on a fresh in-memory database.
 */
package com.ixlelix.change.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixlelix.change.util.ChangeCacheHelper;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.ZLibUtility;
import com.ixlelix.change.util.http.AesUtility;
import com.ixlelix.change.util.permission.PermissionScene;

import android.Manifest;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixlelix.change.db.MyGreenDaoDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

/** The util rules the jobs rest on: text/number formatting, dates, the payload codec, the cache, permission titles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreHelpersTest {

    @Test
    public void stringHelpersFormatWhatScreensShow() {
        // ids travel joined by commas (addApparatus, addAction, problem lists)
        assertEquals("3,5,8", StringUtils.join(Arrays.asList(3, 5, 8), ","));
        // Both a null list and an empty list join to an empty string, never to "null".
        assertEquals("", StringUtils.join(null, ","));
        assertEquals("", StringUtils.join(Collections.emptyList(), ","));
        // equality is null-safe (payment results, tab types)
        assertTrue(StringUtils.isEqual(null, null));
        // A single null side is unequal, while two nulls count as equal.
        assertFalse(StringUtils.isEqual("cancel", null));
        assertTrue(StringUtils.isEqual("cancel", "cancel"));
        // blank is empty only for isEmptyString
        assertTrue(StringUtils.isEmptyString("  "));
        assertFalse(StringUtils.isEmpty("  "));
        // numbers: whole part, fixed decimals, sizes
        assertEquals("12", StringUtils.toIntString(12.9));
        // 2.45 at one decimal gives "2.5", which is rounded up, not cut to 2.4.
        assertEquals("2.5", StringUtils.doubleWithFix(2.45, 1));
        // 1536 × 1024 = 1,572,864 bytes = 1.5 × 1024², so the units step by 1024; 512 stays under
        // one KB and keeps the B unit.
        assertEquals("1.5MB", StringUtils.toSize(1536L * 1024));
        assertEquals("512B", StringUtils.toSize(512));
    }

    @Test
    public void dateHelpersCountCalendarDaysAndFormatDurations() {
        // This is set before either Calendar is made, so both use this zone and the day boundary
        // falls at its midnight whatever zone the machine is in.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Calendar late = Calendar.getInstance();
        late.set(2024, Calendar.MARCH, 1, 23, 0, 0);
        Calendar early = Calendar.getInstance();
        early.set(2024, Calendar.MARCH, 2, 1, 0, 0);
        // 23:00 to 01:00 next day is one calendar day; backwards is negative
        assertEquals(1, DateHelper.getDays(late.getTimeInMillis(), early.getTimeInMillis()));
        assertEquals(-1, DateHelper.getDays(early.getTimeInMillis(), late.getTimeInMillis()));
        // 2 March 2024 falls on a Saturday.
        assertEquals("周六", DateHelper.getWeek(early.getTimeInMillis()));
        // 3660 s = 3600 + 60 is one hour and one minute; 59 s rounds down to zero minutes, while
        // exactly 0 shows as dashes instead.
        assertEquals("1时1分", DateHelper.formatDuring2(3660));
        assertEquals("0分", DateHelper.formatDuring2(59));
        assertEquals("--", DateHelper.formatDuring2(0));
        // 3725 s = 62 × 60 + 5, so minutes are not folded into hours in this format.
        assertEquals("62:05", DateHelper.formatSecond(3725));
        // 90,000,000 ms = 90,000 s = 25 h, so hours are not folded into days.
        assertEquals("25:00:00", DateHelper.formatMill(90_000_000L));
    }

    @Test
    public void payloadCodecRoundTripsThroughZlibAndAes() throws Exception {
        String json = "{\"name\":\"苹果\",\"pageCount\":\"1\"}";
        byte[] zipped = ZLibUtility.compress(json);
        // isZLibed recognises compress output, so a reader can check bytes before decompressing
        // them.
        assertTrue(ZLibUtility.isZLibed(zipped));
        String sent = AesUtility.encryptString(zipped, "0123456789abcdef");
        // The ciphertext string holds no line breaks, so it can travel as one field.
        assertFalse(sent.contains("\n"));
        byte[] back = AesUtility.decryptToBytes(sent, "0123456789abcdef");
        assertEquals(json, ZLibUtility.decompressToStr(back));
        // a key of another length is zero-padded to 16 bytes on both sides
        assertEquals("x", AesUtility.decrypt(AesUtility.encrypt("x", "short"), "short"));
    }

    @Test
    public void cacheEntriesExpireButKeepTheirValue() {
        ChangeCacheHelper cache = new ChangeCacheHelper();
        Object value = new Object();
        // 20,000 has not run out within the test, so the entry is live and get returns the same
        // object that was put.
        cache.put("tab_5", value, 20_000);
        assertSame(value, cache.get("tab_5").getObj());
        assertFalse(cache.get("tab_5").isTimeout());
        // A zero timeout is expired at once, yet get still returns the entry and its value, so
        // callers must check isTimeout themselves.
        cache.put("tab_0", 3, 0);
        assertTrue(cache.get("tab_0").isTimeout());
        assertEquals(3, cache.get("tab_0").getObj());
        // clear drops every entry, so get then gives null rather than an expired entry.
        cache.clear();
        assertNull(cache.get("tab_5"));
    }

    @Test
    public void permissionTitleNamesEachKindOnce() {
        // Each kind is named once even when several permissions map to it; the two location
        // permissions below give a single location label.
        assertEquals("需要相机、存储权限", PermissionScene.permissionTitle(PermissionScene.AVATAR.permissions));
        assertEquals("需要定位权限", PermissionScene.permissionTitle(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}));
    }

    @Test
    public void schemaUpgradeKeepsTheRowsOfKnownColumns() {
        // A null path gives an in-memory database, so each test starts from an empty schema and
        // writes no file.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE \"SEARCH_GOODS\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"NAME\" TEXT, \"GONE\" TEXT)");
        db.execSQL("INSERT INTO \"SEARCH_GOODS\" (\"NAME\", \"GONE\") VALUES (?, ?)", new Object[]{"跑步机", "x"});

        // onUpgrade is run by hand from version 1 to 2 on the in-memory database.
        new MyGreenDaoDbHelper(RuntimeEnvironment.getApplication(), "upgrade-test.db").onUpgrade(db, 1, 2);

        try (Cursor c = db.rawQuery("SELECT * FROM \"SEARCH_GOODS\"", null)) {
            // The unknown GONE column is dropped, the known columns stay, and the one old row
            // keeps its NAME.
            assertEquals(Arrays.asList("_id", "NAME"), Arrays.asList(c.getColumnNames()));
            assertTrue(c.moveToFirst());
            assertEquals("跑步机", c.getString(1));
            assertEquals(1, c.getCount());
        }
        // tables that did not exist yet are created empty
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM \"VIDEO_CACHE\"", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getInt(0));
        }
    }

    @Test
    public void schemaUpgradeKeepsTheRowsWhenANumberColumnIsNew() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE \"COLLECT_SEARCH_HIS\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"NAME\" TEXT)");
        db.execSQL("INSERT INTO \"COLLECT_SEARCH_HIS\" (\"NAME\") VALUES (?)", new Object[]{"瑜伽"});

        // The old table had no TAG_ID column, so the upgrade must add it without losing the
        // existing row.
        new MyGreenDaoDbHelper(RuntimeEnvironment.getApplication(), "upgrade-test.db").onUpgrade(db, 1, 2);

        try (Cursor c = db.rawQuery("SELECT \"NAME\", \"TAG_ID\" FROM \"COLLECT_SEARCH_HIS\"", null)) {
            assertEquals(1, c.getCount());
            assertTrue(c.moveToFirst());
            assertEquals("瑜伽", c.getString(0));
            // The added number column reads as 0 for the row that was there before.
            assertEquals(0, c.getLong(1));
        }
    }
}
