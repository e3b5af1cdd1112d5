/*
 * Implements the DAO by binding arguments into fixed SQL against the Room database. insert goes
 * through an insertion adapter, accumulate and deleteBefore reuse shared prepared statements, and
 * the two stat queries copy a pooled query's cursor rows into new stat objects. Each write runs in
 * its own transaction, so a caller doing accumulate and then insert gets two separate
 * transactions, not one. Every method runs its SQL synchronously on the calling thread.
 */
package com.ixlelix.change.privacy;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionUsageDao_Impl implements PermissionUsageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PermissionUsageLog> __insertionAdapterOfPermissionUsageLog;

  // Compiled once and reused: acquire hands out the shared statement, or a fresh one while another
  // caller holds it, and release gives it back.
  private final SharedSQLiteStatement __preparedStmtOfAccumulate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  public PermissionUsageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionUsageLog = new EntityInsertionAdapter<PermissionUsageLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid; a row built by
        // the PermissionUsageLog constructor keeps id 0, so its id comes from the database. OR
        // ABORT makes a row repeating an existing (permission_type, scene, day_start) throw on the
        // unique index.
        return "INSERT OR ABORT INTO `permission_usage_log` (`id`,`permission_type`,`scene`,`day_start`,`times`,`quantity`,`unit`,`last_time_mill`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PermissionUsageLog entity) {
        // Bind positions 1 to 8 must stay in step with the column list in createQuery; reordering
        // one without the other shifts every value into the wrong column.
        statement.bindLong(1, entity.id);
        // Each nullable String field binds SQL NULL rather than passing null to bindString.
        if (entity.permissionType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.permissionType);
        }
        if (entity.scene == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.scene);
        }
        statement.bindLong(4, entity.dayStart);
        statement.bindLong(5, entity.times);
        statement.bindLong(6, entity.quantity);
        if (entity.unit == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.unit);
        }
        statement.bindLong(8, entity.lastTimeMill);
      }
    };
    this.__preparedStmtOfAccumulate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is addQty, unit, now, type, scene, dayStart, which is not the method's
        // parameter order; the binds in accumulate follow this SQL order, so editing the SQL means
        // re-numbering them.
        final String _query = "UPDATE permission_usage_log SET times = times + 1, quantity = quantity + ?, unit = ?, last_time_mill = ? WHERE permission_type = ? AND scene = ? AND day_start = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM permission_usage_log WHERE day_start < ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PermissionUsageLog row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, which insert passes straight back to its caller.
      final long _result = __insertionAdapterOfPermissionUsageLog.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int accumulate(final String type, final String scene, final long dayStart,
      final int addQty, final String unit, final long now) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement returns to its
    // shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAccumulate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, addQty);
    _argIndex = 2;
    if (unit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unit);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, now);
    _argIndex = 4;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 5;
    if (scene == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scene);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, dayStart);
    __db.beginTransaction();
    try {
      // Counts matched rows: with the unique index this is 1 when the day bucket exists and 0 when
      // it does not, the value PermissionUsageLogger checks before inserting a new bucket.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAccumulate.release(_stmt);
    }
  }

  @Override
  public int deleteBefore(final long before) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    // With before set to today's midnight minus 400 days, every bucket whose day_start is earlier
    // than that instant is deleted; one exactly at it remains.
    _stmt.bindLong(_argIndex, before);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public List<SceneStat> statByScene(final String type, final long since) {
    final String _sql = "SELECT scene AS scene, SUM(times) AS totalTimes, SUM(quantity) AS totalQuantity, MAX(last_time_mill) AS lastTimeMill, MAX(unit) AS unit FROM permission_usage_log WHERE permission_type = ? AND day_start >= ? GROUP BY scene ORDER BY lastTimeMill DESC";
    // Pooled query sized for two bind arguments; release in finally hands it back to the pool, so
    // it must not be used once the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, since);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null means no cancellation signal; the finally block
    // closes the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions follow the SELECT list order
      final int _cursorIndexOfScene = 0;
      final int _cursorIndexOfTotalTimes = 1;
      final int _cursorIndexOfTotalQuantity = 2;
      final int _cursorIndexOfLastTimeMill = 3;
      final int _cursorIndexOfUnit = 4;
      // Presized to the group count, which is one row per distinct scene within the window.
      final List<SceneStat> _result = new ArrayList<SceneStat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SceneStat _item = new SceneStat();
        if (_cursor.isNull(_cursorIndexOfScene)) {
          _item.scene = null;
        } else {
          _item.scene = _cursor.getString(_cursorIndexOfScene);
        }
        // SUM results are read with getInt and the MAX of last_time_mill with getLong. Because
        // each group holds at least one row, these aggregates come from real values.
        _item.totalTimes = _cursor.getInt(_cursorIndexOfTotalTimes);
        _item.totalQuantity = _cursor.getInt(_cursorIndexOfTotalQuantity);
        _item.lastTimeMill = _cursor.getLong(_cursorIndexOfLastTimeMill);
        // unit is the MAX of the group's strings, so if a scene logged different units within the
        // window, the lexically largest one is reported.
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getString(_cursorIndexOfUnit);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PermissionTypeStat> statByType(final long since) {
    // Has no ORDER BY, unlike statByScene, so rows arrive in whatever order SQLite produces for
    // the GROUP BY; a caller that needs an order must sort them.
    final String _sql = "SELECT permission_type AS permissionType, SUM(times) AS totalTimes, SUM(quantity) AS totalQuantity, MAX(last_time_mill) AS lastTimeMill, MAX(unit) AS unit FROM permission_usage_log WHERE day_start >= ? GROUP BY permission_type";
    // One bind argument, the lower bound on day_start.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions follow the SELECT list order
      final int _cursorIndexOfPermissionType = 0;
      final int _cursorIndexOfTotalTimes = 1;
      final int _cursorIndexOfTotalQuantity = 2;
      final int _cursorIndexOfLastTimeMill = 3;
      final int _cursorIndexOfUnit = 4;
      // One element per permission type that has at least one bucket on or after since; types
      // never logged in the window do not appear.
      final List<PermissionTypeStat> _result = new ArrayList<PermissionTypeStat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PermissionTypeStat _item = new PermissionTypeStat();
        if (_cursor.isNull(_cursorIndexOfPermissionType)) {
          _item.permissionType = null;
        } else {
          _item.permissionType = _cursor.getString(_cursorIndexOfPermissionType);
        }
        _item.totalTimes = _cursor.getInt(_cursorIndexOfTotalTimes);
        _item.totalQuantity = _cursor.getInt(_cursorIndexOfTotalQuantity);
        _item.lastTimeMill = _cursor.getLong(_cursorIndexOfLastTimeMill);
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.unit = null;
        } else {
          _item.unit = _cursor.getString(_cursorIndexOfUnit);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to a String, int or long field, so no type
    // converter is involved.
    return Collections.emptyList();
  }
}
