/*
 * Supplies the Room open helper, invalidation tracker and DAO for a version-1 database with one
 * table, `meter`. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and
 * validates that table, then hands the callback to the configured factory. When the database
 * opens, the delegate stores it in mDatabase and starts invalidation tracking. Each execSQL
 * statement goes through NBSSQLiteInstrumentation when the handle is an android SQLiteDatabase,
 * and straight through execSQL otherwise. clearAllTables empties `meter` and then compacts the
 * file, and getMeterOfflineDao lazily builds one shared DAO.
 */
package com.taldabex.property.meter.db;

import android.database.sqlite.SQLiteDatabase;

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

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
public final class MeterDatabase_Impl extends MeterDatabase {
  /**
   * Written once under the lock in getMeterOfflineDao; volatile so a thread reading it outside the
   * lock sees a fully constructed DAO.
   */
  private volatile MeterOfflineDao _meterOfflineDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The two hash strings after the delegate are
    // the identity hash written into room_master_table below and a legacy hash, which
    // RoomOpenHelper checks against the stored database when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast through Object lets this instanceof and the cast compile even though
        // SupportSQLiteDatabase and SQLiteDatabase are unrelated types. The same split recurs for
        // every statement below.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // code is the sole primary key and is NOT NULL, as are spaceType and isUpdate; every
          // other column accepts null. IF NOT EXISTS leaves an existing table untouched.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `meter` (`cid` TEXT, `code` TEXT NOT NULL, `userId` TEXT, `communityCode` TEXT, `communityName` TEXT, `spaceType` INTEGER NOT NULL, `meterType` TEXT, `buildingName` TEXT, `buildingCode` TEXT, `areaName` TEXT, `areaCode` TEXT, `meterCode` TEXT, `meterName` TEXT, `houseSign` TEXT, `houseCode` TEXT, `isUpdate` INTEGER NOT NULL, `createTime` TEXT, `updateTime` TEXT, `detail` TEXT, PRIMARY KEY(`code`))");
        } else {
          NBSSQLiteInstrumentation.execSQL(
		(SQLiteDatabase) (Object) _db,
          		"CREATE TABLE IF NOT EXISTS `meter` (`cid` TEXT, `code` TEXT NOT NULL, `userId` TEXT, `communityCode` TEXT, `communityName` TEXT, `spaceType` INTEGER NOT NULL, `meterType` TEXT, `buildingName` TEXT, `buildingCode` TEXT, `areaName` TEXT, `areaCode` TEXT, `meterCode` TEXT, `meterName` TEXT, `houseSign` TEXT, `houseCode` TEXT, `isUpdate` INTEGER NOT NULL, `createTime` TEXT, `updateTime` TEXT, `detail` TEXT, PRIMARY KEY(`code`))"    
);
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL(
		(SQLiteDatabase) (Object) _db,
          		"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"    
);
        }
        // INSERT OR REPLACE keeps a single row under the fixed id, so running this again
        // overwrites the stored hash instead of adding a second row.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16c89ab52401fa9fdd0113b99f88ada5')");
        } else {
          NBSSQLiteInstrumentation.execSQL(
		(SQLiteDatabase) (Object) _db,
          		"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16c89ab52401fa9fdd0113b99f88ada5')"    
);
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only `meter` is dropped; room_master_table is left in place.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `meter`");
        } else {
          NBSSQLiteInstrumentation.execSQL(
		(SQLiteDatabase) (Object) _db,
          		"DROP TABLE IF EXISTS `meter`"    
);
        }
        // Callbacks learn of the destructive migration only after the table is gone, in list
        // order; a null list means none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, so code
        // they trigger finds the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration; the schema created above defines no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of `meter`, sized for its 19 columns. Each Column gives name, type,
        // not-null flag, primary-key position (1 for code, 0 for the rest) and no default.
        final HashMap<String, TableInfo.Column> _columnsMeter = new HashMap<String, TableInfo.Column>(19);
        _columnsMeter.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("communityCode", new TableInfo.Column("communityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("spaceType", new TableInfo.Column("spaceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("meterType", new TableInfo.Column("meterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("buildingName", new TableInfo.Column("buildingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("buildingCode", new TableInfo.Column("buildingCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("meterCode", new TableInfo.Column("meterCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("meterName", new TableInfo.Column("meterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("houseSign", new TableInfo.Column("houseSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("houseCode", new TableInfo.Column("houseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeter.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeter = new TableInfo("meter", _columnsMeter, _foreignKeysMeter, _indicesMeter);
        // equals compares columns, foreign keys and indices, so a stored table missing `detail`,
        // or with spaceType nullable, fails the check.
        final TableInfo _existingMeter = TableInfo.read(_db, "meter");
        if (!_infoMeter.equals(_existingMeter)) {
          // The message names the entity class and prints both the expected and the found shape.
          return new RoomOpenHelper.ValidationResult(false, "meter(com.taldabex.property.meter.db.MeterOffline).\n"
                  + " Expected:\n" + _infoMeter + "\n"
                  + " Found:\n" + _existingMeter);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "16c89ab52401fa9fdd0113b99f88ada5", "e659484268904e06c94d3a7a849aeca0");
    // The helper takes the configured database name and the Room callback built above; the factory
    // from the configuration picks the concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty and only `meter` is watched for
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "meter");
  }

  @Override
  public void clearAllTables() {
    // Checked first, so the blocking delete and VACUUM are not started from the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `meter`");
        } else {
          NBSSQLiteInstrumentation.execSQL(
		(SQLiteDatabase) (Object) _db,
          		"DELETE FROM `meter`");
        }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when an outer transaction still holds the
      // database the file is not compacted here.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
            _db.execSQL("VACUUM");
        } else {
            NBSSQLiteInstrumentation.execSQL(
		(SQLiteDatabase) (Object) _db,
            		"VACUUM");
        }
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the result is an empty list and the spec map is not
    // read.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is the only entry; its implementation reports which type converters it needs.
    _typeConvertersMap.put(MeterOfflineDao.class, MeterOfflineDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MeterOfflineDao getMeterOfflineDao() {
    // Double-checked lazy creation: the unlocked read serves the common case, and the second check
    // inside the lock stops two threads that both saw null from each building a DAO.
    if (_meterOfflineDao != null) {
      return _meterOfflineDao;
    } else {
      synchronized(this) {
        if(_meterOfflineDao == null) {
          _meterOfflineDao = new MeterOfflineDao_Impl(this);
        }
        return _meterOfflineDao;
      }
    }
  }
}
