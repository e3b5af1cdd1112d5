/*
 * Carries out the three H5FileContentDao operations against the Room database held in __db.
 * Inserts go through one insertion adapter built once in the constructor and run inside a
 * transaction. The two reads bind their arguments into a pooled RoomSQLiteQuery, run it through
 * DBUtil.query and copy the cursor into plain Java values, closing the cursor and releasing the
 * statement in finally. Each method first asserts that it is not inside a suspending transaction.
 */
package com.ixlelix.change.h5.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class H5FileContentDao_Impl implements H5FileContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<H5FileContent> __insertionAdapterOfH5FileContent;

  public H5FileContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter owns the INSERT statement; bind fills its five placeholders in column order from
    // one H5FileContent.
    this.__insertionAdapterOfH5FileContent = new EntityInsertionAdapter<H5FileContent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, the default for a new entity, into NULL so SQLite assigns
        // the next row id. A non-zero id is inserted as given, and a clash with an existing row
        // aborts the statement under OR ABORT.
        return "INSERT OR ABORT INTO `h5_file_content` (`id`,`request_id`,`uid`,`content`,`time_mill`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, H5FileContent value) {
        stmt.bindLong(1, value.id);
        if (value.requestId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.requestId);
        }
        if (value.uid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uid);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        stmt.bindLong(5, value.timeMill);
      }
    };
  }

  @Override
  public long insert(final H5FileContent content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfH5FileContent.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getContents(final String uid, final int offset, final int limit) {
    final String _sql = "SELECT content FROM h5_file_content WHERE uid = ? ORDER BY id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // Placeholders follow the SQL order, not the parameter order: limit goes to slot 2 and offset
    // to slot 3. Swapping them would, for offset 0 and limit 30, run LIMIT 0 and return no rows.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A row whose content column is NULL becomes a null element, so the returned list can hold
        // nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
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
  public int countByUid(final String uid) {
    final String _sql = "SELECT COUNT(*) FROM h5_file_content WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches; the 0 fallback only covers an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
