/*
 * Implements FoodSearchHistoryDao on a RoomDatabase. The constructor prepares two reusable
 * statements: an insert-or-replace adapter that binds keyWord and timeMill from a
 * FoodSearchHistory, and a shared delete-all statement. insert and clear each run their statement
 * inside a database transaction. getHistorys returns LiveData whose query reruns while observed
 * whenever food_history is invalidated, and it maps each cursor row back into a FoodSearchHistory.
 */
package com.ixlelix.change.db.roomdb.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlelix.change.data.heat.FoodSearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodSearchHistoryDao_Impl implements FoodSearchHistoryDao {
  // The database passed in by the caller; every statement, transaction and invalidation observer
  // here goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FoodSearchHistory> __insertionAdapterOfFoodSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FoodSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes any existing row that clashes on a unique or primary key before
    // writing, so a colliding save overwrites instead of failing.
    this.__insertionAdapterOfFoodSearchHistory = new EntityInsertionAdapter<FoodSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `food_history` (`keyWord`,`timeMill`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodSearchHistory value) {
        // Placeholders are 1-based: keyWord goes to 1, bound as SQL NULL when absent, and
        // timeMill, a primitive long, goes to 2.
        if (value.getKeyWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyWord());
        }
        stmt.bindLong(2, value.getTimeMill());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM food_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FoodSearchHistory historyFood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodSearchHistory.insert(historyFood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in the finally block after the
    // transaction ends, so the next clear can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FoodSearchHistory>> getHistorys() {
    final String _sql = "SELECT * FROM food_history order by timeMill DESC ";
    // There are no bind arguments, hence zero; the query object is reused for every recomputation
    // and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs whenever the LiveData is active and food_history changes; false means it
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"food_history"}, false, new Callable<List<FoodSearchHistory>>() {
      @Override
      public List<FoodSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
          final int _cursorIndexOfTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMill");
          // The list is sized to the row count and is empty, not null, when the table has no rows.
          final List<FoodSearchHistory> _result = new ArrayList<FoodSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodSearchHistory _item;
            final String _tmpKeyWord;
            if (_cursor.isNull(_cursorIndexOfKeyWord)) {
              _tmpKeyWord = null;
            } else {
              _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
            }
            _item = new FoodSearchHistory(_tmpKeyWord);
            _item.setTimeMill(_cursor.getLong(_cursorIndexOfTimeMill));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
