/*
 * Builds and checks the SQLite database behind the qr_code table and hands out its one DAO.
 * createOpenHelper wraps a delegate in RoomOpenHelper. On first open it creates the table, its
 * unique index and the room_master_table row. On later opens it validates the stored schema
 * against the expected one, and then onOpen records the database and starts invalidation tracking.
 * The DAO from qrCodeDao is built on this instance, so its statements run through the same open
 * helper. clearAllTables empties the table in a transaction and then compacts the file.
 */
package com.taldabex.room;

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
import com.taldabex.room.dao.QrCodeDao;
import com.taldabex.room.dao.QrCodeDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QdRoomDatabase_Impl extends QdRoomDatabase {
  // Created lazily on the first qrCodeDao call; volatile so that a DAO published by one thread is
  // seen fully built by the others.
  private volatile QrCodeDao _qrCodeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 2 is the schema version. The first hash passed after the delegate must
    // equal the one written into room_master_table in createAllTables, because RoomOpenHelper
    // compares the stored value with it when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `qr_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qrCode` TEXT, `userId` TEXT, `codeStatus` INTEGER, `modules` TEXT NOT NULL)");
        // A unique (qrCode, userId) pair lets an INSERT OR REPLACE with an existing pair replace
        // the old row. Rows where either value is NULL never collide, since SQLite treats NULLs as
        // distinct in a unique index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_qr_code_qrCode_userId` ON `qr_code` (`qrCode`, `userId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a39055d1a22a6360c46911d2e2371678')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `qr_code`");
        // Read into a local once so the null check and the loop see the same list; each callback
        // is told that the tables were dropped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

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
        // The database and the invalidation tracker are set up before any user callback runs, so a
        // callback's onOpen already finds both in place.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsQrCode = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type, not-null flag and primary-key position: id is the first and
        // only key column, and every other column has position 0.
        _columnsQrCode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrCode.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrCode.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrCode.put("codeStatus", new TableInfo.Column("codeStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrCode.put("modules", new TableInfo.Column("modules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQrCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQrCode = new HashSet<TableInfo.Index>(1);
        _indicesQrCode.add(new TableInfo.Index("index_qr_code_qrCode_userId", true, Arrays.asList("qrCode", "userId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoQrCode = new TableInfo("qr_code", _columnsQrCode, _foreignKeysQrCode, _indicesQrCode);
        final TableInfo _existingQrCode = TableInfo.read(db, "qr_code");
        if (!_infoQrCode.equals(_existingQrCode)) {
          // A mismatch, such as modules found nullable, makes the open fail with a message listing
          // both the expected and the found table.
          return new RoomOpenHelper.ValidationResult(false, "qr_code(com.taldabex.room.table.QrCodeEntity).\n"
                  + " Expected:\n" + _infoQrCode + "\n"
                  + " Found:\n" + _existingQrCode);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a39055d1a22a6360c46911d2e2371678", "aa0d0f022e19a3dad7c47f4178f568ba");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so only writes to qr_code
    // itself mark observers as stale.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "qr_code");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since the
    // delete and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `qr_code`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or not. The full checkpoint copies
      // the write-ahead log back into the main file, and the query's cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open, for example when clearAllTables is called from inside
      // runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QrCodeDao.class, QrCodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
  public QrCodeDao qrCodeDao() {
    if (_qrCodeDao != null) {
      return _qrCodeDao;
    } else {
      // Double-checked locking: the unlocked read serves every call after the first, and the
      // second null check inside the lock stops two threads that both saw null from building two
      // DAOs.
      synchronized(this) {
        if(_qrCodeDao == null) {
          _qrCodeDao = new QrCodeDao_Impl(this);
        }
        return _qrCodeDao;
      }
    }
  }
}
