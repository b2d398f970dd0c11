/*
 * Maps QrCodeEntity objects to rows of qr_code and back. The constructor builds one insert, one
 * delete and one update adapter, each pairing a SQL statement with a bind method that writes
 * entity fields into its numbered placeholders. Every write method runs its adapter inside its own
 * transaction on the shared database. selectQrCode binds its two keys, reads the first matching
 * row and rebuilds an entity from it. Nullable String and Integer fields become SQL NULL and back.
 */
package com.taldabex.room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.taldabex.room.table.QrCodeEntity;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QrCodeDao_Impl extends QrCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QrCodeEntity> __insertionAdapterOfQrCodeEntity;

  private final EntityDeletionOrUpdateAdapter<QrCodeEntity> __deletionAdapterOfQrCodeEntity;

  private final EntityDeletionOrUpdateAdapter<QrCodeEntity> __updateAdapterOfQrCodeEntity;

  public QrCodeDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfQrCodeEntity = new EntityInsertionAdapter<QrCodeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so that AUTOINCREMENT picks a new id: an entity with
        // id 0 gets the next free id, while one with id 7 replaces row 7. OR REPLACE also deletes
        // any other row that has the same qrCode and userId before inserting.
        return "INSERT OR REPLACE INTO `qr_code` (`id`,`qrCode`,`userId`,`codeStatus`,`modules`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final QrCodeEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQrCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQrCode());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getCodeStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCodeStatus());
        }
        // modules is NOT NULL in the table, so it is bound without a null branch and the entity
        // must carry a value.
        statement.bindString(5, entity.getModules());
      }
    };
    this.__deletionAdapterOfQrCodeEntity = new EntityDeletionOrUpdateAdapter<QrCodeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone; an entity whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `qr_code` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final QrCodeEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfQrCodeEntity = new EntityDeletionOrUpdateAdapter<QrCodeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: if the new qrCode and userId pair already belongs to another row, the
        // statement fails and the exception ends the surrounding transaction unmarked, so it rolls
        // back.
        return "UPDATE OR ABORT `qr_code` SET `id` = ?,`qrCode` = ?,`userId` = ?,`codeStatus` = ?,`modules` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final QrCodeEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQrCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQrCode());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getCodeStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCodeStatus());
        }
        statement.bindString(5, entity.getModules());
        // The sixth placeholder is the WHERE key, so the row is found by the same id that the
        // first placeholder writes back unchanged.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insert(final QrCodeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQrCodeEntity.insert(entity);
      // Reached only if the insert did not throw; otherwise endTransaction in finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends QrCodeEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: if the third of five inserts throws, the first two
      // are rolled back as well.
      __insertionAdapterOfQrCodeEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QrCodeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQrCodeEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QrCodeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, and it is dropped here, so an id with no row
      // passes without notice.
      __updateAdapterOfQrCodeEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public QrCodeEntity selectQrCode(final String userId, final String mQrCode) {
    final String _sql = "SELECT * from QR_CODE where qrCode=? and userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders follow the SQL order, qrCode first and userId second, which is the reverse of
    // the parameter order.
    int _argIndex = 1;
    if (mQrCode == null) {
      // A NULL key makes qrCode=? false for every row, so a null argument always yields a null
      // result.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mQrCode);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCodeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "codeStatus");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
      final QrCodeEntity _result;
      // Only the first row is read; the unique index on (qrCode, userId) allows at most one row to
      // match two non-null keys.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpQrCode;
        if (_cursor.isNull(_cursorIndexOfQrCode)) {
          _tmpQrCode = null;
        } else {
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final Integer _tmpCodeStatus;
        if (_cursor.isNull(_cursorIndexOfCodeStatus)) {
          _tmpCodeStatus = null;
        } else {
          // isNull is checked first because getInt gives no separate value for NULL, so a stored
          // NULL would otherwise come back as a number.
          _tmpCodeStatus = _cursor.getInt(_cursorIndexOfCodeStatus);
        }
        final String _tmpModules;
        _tmpModules = _cursor.getString(_cursorIndexOfModules);
        _result = new QrCodeEntity(_tmpId,_tmpQrCode,_tmpUserId,_tmpCodeStatus,_tmpModules);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
