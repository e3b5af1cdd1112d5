// Stands in for room-compiler's RoomDb_Impl: creates, validates and clears the three tables; the DAO Impls are the checked-in ones.
package com.ixlelix.change.db.roomdb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixlelix.change.db.roomdb.dao.FoodSearchHistoryDao;
import com.ixlelix.change.db.roomdb.dao.FoodSearchHistoryDao_Impl;
import com.ixlelix.change.h5.store.H5FileContentDao;
import com.ixlelix.change.h5.store.H5FileContentDao_Impl;
import com.ixlelix.change.privacy.PermissionUsageDao;
import com.ixlelix.change.privacy.PermissionUsageDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backs RoomDb: it builds the open helper with the version 1 schema, checks an existing file
 * against that schema, tracks table changes and hands out one instance of each DAO implementation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDb_Impl extends RoomDb {
  // Each DAO field stays null until its getter first runs. The field is volatile so that a thread
  // reading it without the lock sees a fully built object.
  private volatile FoodSearchHistoryDao _foodSearchHistoryDao;

  private volatile PermissionUsageDao _permissionUsageDao;

  private volatile H5FileContentDao _h5FileContentDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 here matches RoomDb's @Database version. RoomOpenHelper calls createAllTables for
    // a new file, onValidateSchema for an existing one, and the migration hooks when the versions
    // differ.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // keyWord is the primary key, so the history holds one row per keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `food_history` (`keyWord` TEXT NOT NULL, `timeMill` INTEGER NOT NULL, PRIMARY KEY(`keyWord`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `permission_usage_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `permission_type` TEXT NOT NULL, `scene` TEXT NOT NULL, `day_start` INTEGER NOT NULL, `times` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `unit` TEXT, `last_time_mill` INTEGER NOT NULL)");
        // The unique index allows one row per permission type, scene and day start. A second
        // insert with the same three values conflicts.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_permission_usage_log_permission_type_scene_day_start` ON `permission_usage_log` (`permission_type`, `scene`, `day_start`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `h5_file_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_id` TEXT, `uid` TEXT NOT NULL, `content` TEXT, `time_mill` INTEGER NOT NULL)");
        // This index is not unique, so many rows may share a uid. It speeds up lookups by uid.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_h5_file_content_uid` ON `h5_file_content` (`uid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 stores the identity hash that is also passed below. On later
        // opens RoomOpenHelper compares the stored value with it and refuses a file whose hash
        // differs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae8898895ed20518bb25e128527671c6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this when it rebuilds the file destructively. The tables are dropped before
        // the callbacks hear onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `food_history`");
        db.execSQL("DROP TABLE IF EXISTS `permission_usage_log`");
        db.execSQL("DROP TABLE IF EXISTS `h5_file_content`");
        // mCallbacks holds the callbacks added on the builder. RoomDb's builder adds none, so
        // there may be nothing to notify.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables, and only for a newly created file, forwarding the event to the
      // builder callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker starts, because the tracker works
        // on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text sync triggers before a migration runs. This schema declares no
        // full-text tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration, since no triggers or views are recreated.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table as read from the file with its expected layout, in the order
      // food_history, permission_usage_log, h5_file_content. It stops at the first mismatch with
      // an Expected/Found message, and RoomOpenHelper then throws instead of opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFoodHistory = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are the name, the affinity, the not-null flag, the position in the
        // primary key (1 for the first key column, 0 outside the key), the default value and the
        // origin.
        _columnsFoodHistory.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodHistory.put("timeMill", new TableInfo.Column("timeMill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodHistory = new TableInfo("food_history", _columnsFoodHistory, _foreignKeysFoodHistory, _indicesFoodHistory);
        final TableInfo _existingFoodHistory = TableInfo.read(db, "food_history");
        if (!_infoFoodHistory.equals(_existingFoodHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "food_history(com.ixlelix.change.data.heat.FoodSearchHistory).\n"
                  + " Expected:\n" + _infoFoodHistory + "\n"
                  + " Found:\n" + _existingFoodHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsPermissionUsageLog = new HashMap<String, TableInfo.Column>(8);
        _columnsPermissionUsageLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionUsageLog.put("permission_type", new TableInfo.Column("permission_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionUsageLog.put("scene", new TableInfo.Column("scene", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionUsageLog.put("day_start", new TableInfo.Column("day_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionUsageLog.put("times", new TableInfo.Column("times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionUsageLog.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // unit is the only nullable column of this table, matching its DDL above, where it lacks
        // NOT NULL.
        _columnsPermissionUsageLog.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionUsageLog.put("last_time_mill", new TableInfo.Column("last_time_mill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissionUsageLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissionUsageLog = new HashSet<TableInfo.Index>(1);
        // true marks the index as unique. It covers three columns, each ascending, as in the
        // CREATE UNIQUE INDEX above.
        _indicesPermissionUsageLog.add(new TableInfo.Index("index_permission_usage_log_permission_type_scene_day_start", true, Arrays.asList("permission_type", "scene", "day_start"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoPermissionUsageLog = new TableInfo("permission_usage_log", _columnsPermissionUsageLog, _foreignKeysPermissionUsageLog, _indicesPermissionUsageLog);
        final TableInfo _existingPermissionUsageLog = TableInfo.read(db, "permission_usage_log");
        if (!_infoPermissionUsageLog.equals(_existingPermissionUsageLog)) {
          return new RoomOpenHelper.ValidationResult(false, "permission_usage_log(com.ixlelix.change.privacy.PermissionUsageLog).\n"
                  + " Expected:\n" + _infoPermissionUsageLog + "\n"
                  + " Found:\n" + _existingPermissionUsageLog);
        }
        final HashMap<String, TableInfo.Column> _columnsH5FileContent = new HashMap<String, TableInfo.Column>(5);
        _columnsH5FileContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5FileContent.put("request_id", new TableInfo.Column("request_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5FileContent.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5FileContent.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5FileContent.put("time_mill", new TableInfo.Column("time_mill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysH5FileContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesH5FileContent = new HashSet<TableInfo.Index>(1);
        // false marks this index as non-unique, matching the plain CREATE INDEX on uid.
        _indicesH5FileContent.add(new TableInfo.Index("index_h5_file_content_uid", false, Arrays.asList("uid"), Arrays.asList("ASC")));
        final TableInfo _infoH5FileContent = new TableInfo("h5_file_content", _columnsH5FileContent, _foreignKeysH5FileContent, _indicesH5FileContent);
        final TableInfo _existingH5FileContent = TableInfo.read(db, "h5_file_content");
        if (!_infoH5FileContent.equals(_existingH5FileContent)) {
          return new RoomOpenHelper.ValidationResult(false, "h5_file_content(com.ixlelix.change.h5.store.H5FileContent).\n"
                  + " Expected:\n" + _infoH5FileContent + "\n"
                  + " Found:\n" + _existingH5FileContent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ae8898895ed20518bb25e128527671c6", "ae8898895ed20518bb25e128527671c6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so whatever SQLite helper was chosen there
    // is the one used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views. The tracker watches the three tables by name, and
    // writes to them invalidate observers of queries on those tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "food_history","permission_usage_log","h5_file_content");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, which
    // RoomDb's builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together, or none of them does if one fails.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `food_history`");
      _db.execSQL("DELETE FROM `permission_usage_log`");
      _db.execSQL("DELETE FROM `h5_file_content`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the logged changes into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs. Room checks these
    // against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FoodSearchHistoryDao.class, FoodSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionUsageDao.class, PermissionUsageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(H5FileContentDao.class, H5FileContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both this set and the auto-migration list below are empty, because version 1 has no
    // auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FoodSearchHistoryDao getFoodSearchHistoryDao() {
    // Double-checked locking: the unlocked read serves every call after the first. The second
    // check under the lock keeps two threads from each building an implementation.
    if (_foodSearchHistoryDao != null) {
      return _foodSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_foodSearchHistoryDao == null) {
          _foodSearchHistoryDao = new FoodSearchHistoryDao_Impl(this);
        }
        return _foodSearchHistoryDao;
      }
    }
  }

  @Override
  public PermissionUsageDao getPermissionUsageDao() {
    // Same lazy, locked creation as the food history DAO above.
    if (_permissionUsageDao != null) {
      return _permissionUsageDao;
    } else {
      synchronized(this) {
        if(_permissionUsageDao == null) {
          _permissionUsageDao = new PermissionUsageDao_Impl(this);
        }
        return _permissionUsageDao;
      }
    }
  }

  @Override
  public H5FileContentDao getH5FileContentDao() {
    // Same lazy, locked creation as the food history DAO above.
    if (_h5FileContentDao != null) {
      return _h5FileContentDao;
    } else {
      synchronized(this) {
        if(_h5FileContentDao == null) {
          _h5FileContentDao = new H5FileContentDao_Impl(this);
        }
        return _h5FileContentDao;
      }
    }
  }
}
