/*
 * Stores and reads MeterOffline records in the SQLite `meter` table through Room, and computes
 * per-area and per-building summaries and paged detail lists from it. Write methods run one
 * statement or batch inside a transaction on Room's coroutine executor. Read methods bind their
 * parameters on the calling thread, run the query inside the coroutine, and map each cursor row to
 * a MeterOffline, AreaTuple, BuildingTuple, CountTuple or DetailTuple. The constructor creates the
 * shared state: the database handle, reusable insert, update and delete adapters, and two shared
 * statements. Most read queries filter by userId, communityCode, spaceType and a variable-length
 * meterType list, so their SQL text is built at call time with one placeholder per type.
 */
package com.taldabex.property.meter.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements MeterOfflineDao so that each method takes a Continuation and returns Object, which is
 * how a Kotlin suspend function appears from Java. The return value is either the result or a
 * suspension marker, and the real result reaches the caller through the continuation. Each method
 * hands its work to CoroutinesRoom.execute, so callers invoke these from Kotlin coroutines rather
 * than calling them directly from Java.
 */
public final class MeterOfflineDao_Impl implements MeterOfflineDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database; it is
   * fixed at construction, so one instance serves one database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole MeterOffline rows and is used by insert, insertList and insertMore.
   */
  private final EntityInsertionAdapter<MeterOffline> __insertionAdapterOfMeterOffline;

  /**
   * Deletes rows by matching each entity's code against the `code` column; only
   * deleteMeterOfflineData uses it.
   */
  private final EntityDeletionOrUpdateAdapter<MeterOffline> __deletionAdapterOfMeterOffline;

  /**
   * Rewrites all 19 columns of the row whose `code` matches the entity's code; only
   * updateOfflineData uses it.
   */
  private final EntityDeletionOrUpdateAdapter<MeterOffline> __updateAdapterOfMeterOffline;

  /**
   * Reusable statement for deleting by one code string; acquire hands it out and release must
   * follow so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMeterOfflineFromCode;

  /**
   * Reusable parameterless statement that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeterOffline;

  /**
   * Creates every adapter and shared statement once for this instance; each one holds only SQL
   * text and binding logic tied to the given database.
   */
  public MeterOfflineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeterOffline = new EntityInsertionAdapter<MeterOffline>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing row on a primary key or unique
        // constraint deletes that row and then inserts, so inserting a record that is already
        // stored overwrites it instead of failing. The 19 placeholders follow the listed column
        // order, and bind must fill them in exactly that order.
        return "INSERT OR REPLACE INTO `meter` (`cid`,`code`,`userId`,`communityCode`,`communityName`,`spaceType`,`meterType`,`buildingName`,`buildingCode`,`areaName`,`areaCode`,`meterCode`,`meterName`,`houseSign`,`houseCode`,`isUpdate`,`createTime`,`updateTime`,`detail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeterOffline value) {
        if (value.getCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCid());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getCommunityCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommunityCode());
        }
        if (value.getCommunityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommunityName());
        }
        // spaceType is bound as an integer with no null branch, so this path always writes it as a
        // number.
        stmt.bindLong(6, value.getSpaceType());
        if (value.getMeterType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMeterType());
        }
        if (value.getBuildingName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBuildingName());
        }
        if (value.getBuildingCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBuildingCode());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAreaName());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAreaCode());
        }
        if (value.getMeterCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMeterCode());
        }
        if (value.getMeterName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMeterName());
        }
        if (value.getHouseSign() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHouseSign());
        }
        if (value.getHouseCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHouseCode());
        }
        // isUpdate is also written as a plain integer. The counting and filtering queries below
        // treat only the value 1 as updated, so any other number counts as not updated.
        stmt.bindLong(16, value.isUpdate());
        if (value.getCreateTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdateTime());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDetail());
        }
      }
    };
    this.__deletionAdapterOfMeterOffline = new EntityDeletionOrUpdateAdapter<MeterOffline>(__db) {
      @Override
      public String createQuery() {
        // Only `code` identifies the row to delete, so every other field of the passed entity is
        // ignored. An entity whose code is null binds NULL, and because `code = NULL` is never
        // true in SQL, it deletes nothing.
        return "DELETE FROM `meter` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeterOffline value) {
        // Position 1 is the only placeholder, and it receives the entity's code.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
      }
    };
    this.__updateAdapterOfMeterOffline = new EntityDeletionOrUpdateAdapter<MeterOffline>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw. The surrounding
        // transaction then ends without being marked successful, so the whole batch rolls back.
        // Placeholders 1 to 19 belong to the SET list and placeholder 20 is the WHERE key. An
        // entity whose code matches no row changes nothing, and no row is inserted in its place.
        return "UPDATE OR ABORT `meter` SET `cid` = ?,`code` = ?,`userId` = ?,`communityCode` = ?,`communityName` = ?,`spaceType` = ?,`meterType` = ?,`buildingName` = ?,`buildingCode` = ?,`areaName` = ?,`areaCode` = ?,`meterCode` = ?,`meterName` = ?,`houseSign` = ?,`houseCode` = ?,`isUpdate` = ?,`createTime` = ?,`updateTime` = ?,`detail` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeterOffline value) {
        // Positions 1 to 19 follow the same column order as the insert statement, so if a column
        // is added or moved, both bind methods must change together.
        if (value.getCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCid());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getCommunityCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommunityCode());
        }
        if (value.getCommunityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommunityName());
        }
        // As with insert, spaceType is written as a number with no null branch.
        stmt.bindLong(6, value.getSpaceType());
        if (value.getMeterType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMeterType());
        }
        if (value.getBuildingName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBuildingName());
        }
        if (value.getBuildingCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBuildingCode());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAreaName());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAreaCode());
        }
        if (value.getMeterCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMeterCode());
        }
        if (value.getMeterName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMeterName());
        }
        if (value.getHouseSign() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHouseSign());
        }
        if (value.getHouseCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHouseCode());
        }
        // isUpdate is written at position 16 as a number, the same way insert writes it.
        stmt.bindLong(16, value.isUpdate());
        if (value.getCreateTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdateTime());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDetail());
        }
        // The WHERE key comes from the same getCode as the SET value at position 2, so the row is
        // found and rewritten with the same code. An update through this adapter cannot move a
        // record to a different code.
        if (value.getCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCode());
        }
      }
    };
    this.__preparedStmtOfDeleteMeterOfflineFromCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Performs the same delete as the deletion adapter, but it is keyed by a plain string
        // instead of an entity.
        final String _query = "DELETE FROM meter WHERE code=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMeterOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row in the table regardless of userId or
        // community.
        final String _query = "DELETE FROM meter";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a String or an int, so no type
   * converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final MeterOffline meterOffline,
      final Continuation<? super Unit> continuation) {
    // The true argument runs the callable on the database's transaction executor, away from the
    // caller's thread. The callable still opens its own transaction, so the insert commits or
    // rolls back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is begun, marked successful and then ended. endTransaction commits only
        // if setTransactionSuccessful ran, so an exception from the insert skips the mark and the
        // finally block rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMeterOffline.insert(meterOffline);
          __db.setTransactionSuccessful();
          // Returns Kotlin's Unit value, which is what the suspend caller receives because the DAO
          // method has no meaningful result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<MeterOffline> meterOfflines,
      final Continuation<? super Unit> continuation) {
    // Follows the same pattern as insert, but for a list. All elements share one transaction, so a
    // failure on the third of five records also undoes the first two. An empty list runs no insert
    // and commits an empty transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its single compiled statement once per element, in the
          // list's iteration order.
          __insertionAdapterOfMeterOffline.insert(meterOfflines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMore(final MeterOffline[] meterOfflines,
      final Continuation<? super Unit> continuation) {
    // Array form of insertList with the same all-or-nothing transaction; an empty array inserts
    // nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMeterOffline.insert(meterOfflines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMeterOfflineData(final MeterOffline[] meterOfflines,
      final Continuation<? super Unit> continuation) {
    // handleMultiple runs the code-keyed delete once per array element and returns the total
    // number of affected rows, which is discarded here. The transaction makes the whole array
    // delete together or not at all. Duplicate codes in the array do no harm, because the second
    // delete simply finds no row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMeterOffline.handleMultiple(meterOfflines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateOfflineData(final MeterOffline[] meterOfflines,
      final Continuation<? super Unit> continuation) {
    // Applies the code-keyed update to each element inside one transaction; a constraint failure
    // on any element undoes all earlier updates in the array.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMeterOffline.handleMultiple(meterOfflines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMeterOfflineFromCode(final String code,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins. The finally
        // block releases it after endTransaction, so the compiled statement is returned even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeterOfflineFromCode.acquire();
        int _argIndex = 1;
        // A null code binds SQL NULL, and `code=NULL` matches no row, so passing null deletes
        // nothing instead of failing.
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, code);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release must come after the statement's last use; releasing it earlier would let
          // another call acquire and rebind the same statement while this one still needs it.
          __preparedStmtOfDeleteMeterOfflineFromCode.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMeterOfflineFromCodeList(final List<String> codes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL text depends on the list size, so it is built and compiled on every call rather
        // than kept as a shared statement.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM meter WHERE code IN (");
        // A null list throws at size() inside the callable, so the failure surfaces through the
        // coroutine. An empty list yields "IN ()", which SQLite accepts and treats as matching
        // nothing.
        final int _inputSize = codes.size();
        // appendPlaceholders writes one "?" per element, separated by commas. Three codes produce
        // "DELETE FROM meter WHERE code IN (?,?,?)", and the codes are bound in list order at
        // positions 1, 2 and 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement prepares this one-off SQL directly on the database and does not take it
        // from a shared statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : codes) {
          // A null element binds NULL, which never equals a code under IN, so null entries match
          // no row. A duplicate code fills one more placeholder, but the row is still deleted only
          // once.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete runs in its own transaction, so all matching rows are removed in one commit.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllMeterOffline(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared statement; it has no parameters, so nothing is bound before it
        // executes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMeterOffline.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is ignored, so running
          // this on an already empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMeterOffline.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAllData(final Continuation<? super List<MeterOffline>> continuation) {
    // The query object comes from Room's pool before the coroutine starts. It is released in the
    // finally block after the cursor closes, which returns it to the pool.
    final String _sql = "SELECT * FROM meter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to execute, which cancels this signal if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means reads open no transaction and do not use the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MeterOffline>>() {
      @Override
      public List<MeterOffline> call() throws Exception {
        // With maybeCopy set to false, the live cursor is returned rather than a copy in memory.
        // It stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the mapping does not
          // depend on the column order that SELECT * returns. getColumnIndexOrThrow throws
          // IllegalArgumentException if the table lacks any of these columns.
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCommunityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "communityCode");
          final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
          final int _cursorIndexOfSpaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceType");
          final int _cursorIndexOfMeterType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterType");
          final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfMeterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "meterCode");
          final int _cursorIndexOfMeterName = CursorUtil.getColumnIndexOrThrow(_cursor, "meterName");
          final int _cursorIndexOfHouseSign = CursorUtil.getColumnIndexOrThrow(_cursor, "houseSign");
          final int _cursorIndexOfHouseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "houseCode");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          // The list is presized to the cursor's row count; an empty table gives an empty list,
          // never null.
          final List<MeterOffline> _result = new ArrayList<MeterOffline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MeterOffline _item;
            final String _tmpCid;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java
            // null instead of being passed to getString.
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpCommunityCode;
            if (_cursor.isNull(_cursorIndexOfCommunityCode)) {
              _tmpCommunityCode = null;
            } else {
              _tmpCommunityCode = _cursor.getString(_cursorIndexOfCommunityCode);
            }
            final String _tmpCommunityName;
            if (_cursor.isNull(_cursorIndexOfCommunityName)) {
              _tmpCommunityName = null;
            } else {
              _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
            }
            final int _tmpSpaceType;
            // spaceType and isUpdate are read with getInt and no null check, which matches the way
            // insert and update always bind them as numbers.
            _tmpSpaceType = _cursor.getInt(_cursorIndexOfSpaceType);
            final String _tmpMeterType;
            if (_cursor.isNull(_cursorIndexOfMeterType)) {
              _tmpMeterType = null;
            } else {
              _tmpMeterType = _cursor.getString(_cursorIndexOfMeterType);
            }
            final String _tmpBuildingName;
            if (_cursor.isNull(_cursorIndexOfBuildingName)) {
              _tmpBuildingName = null;
            } else {
              _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
            }
            final String _tmpBuildingCode;
            if (_cursor.isNull(_cursorIndexOfBuildingCode)) {
              _tmpBuildingCode = null;
            } else {
              _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            }
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            final String _tmpMeterCode;
            if (_cursor.isNull(_cursorIndexOfMeterCode)) {
              _tmpMeterCode = null;
            } else {
              _tmpMeterCode = _cursor.getString(_cursorIndexOfMeterCode);
            }
            final String _tmpMeterName;
            if (_cursor.isNull(_cursorIndexOfMeterName)) {
              _tmpMeterName = null;
            } else {
              _tmpMeterName = _cursor.getString(_cursorIndexOfMeterName);
            }
            final String _tmpHouseSign;
            if (_cursor.isNull(_cursorIndexOfHouseSign)) {
              _tmpHouseSign = null;
            } else {
              _tmpHouseSign = _cursor.getString(_cursorIndexOfHouseSign);
            }
            final String _tmpHouseCode;
            if (_cursor.isNull(_cursorIndexOfHouseCode)) {
              _tmpHouseCode = null;
            } else {
              _tmpHouseCode = _cursor.getString(_cursorIndexOfHouseCode);
            }
            final int _tmpIsUpdate;
            _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            // The constructor arguments are positional and must follow the entity constructor's
            // parameter order. Swapping two String arguments would still compile but would put
            // values in the wrong fields.
            _item = new MeterOffline(_tmpCid,_tmpCode,_tmpUserId,_tmpCommunityCode,_tmpCommunityName,_tmpSpaceType,_tmpMeterType,_tmpBuildingName,_tmpBuildingCode,_tmpAreaName,_tmpAreaCode,_tmpMeterCode,_tmpMeterName,_tmpHouseSign,_tmpHouseCode,_tmpIsUpdate,_tmpCreateTime,_tmpUpdateTime,_tmpDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryOneByCode(final String code,
      final Continuation<? super List<MeterOffline>> continuation) {
    // Returns a list, not a single record: every row whose code equals the argument is included,
    // and an empty list means no match.
    final String _sql = "SELECT * FROM meter WHERE code=?";
    // The 1 is the number of placeholders, which the pool uses to size the binding slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens on the calling thread before execute. A null code binds NULL, which `code=?`
    // never matches, so the result is empty.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MeterOffline>>() {
      @Override
      public List<MeterOffline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Uses the same by-name column lookup and row mapping as loadAllData; the two must
          // change together if the entity gains or loses a field.
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCommunityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "communityCode");
          final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
          final int _cursorIndexOfSpaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceType");
          final int _cursorIndexOfMeterType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterType");
          final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfMeterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "meterCode");
          final int _cursorIndexOfMeterName = CursorUtil.getColumnIndexOrThrow(_cursor, "meterName");
          final int _cursorIndexOfHouseSign = CursorUtil.getColumnIndexOrThrow(_cursor, "houseSign");
          final int _cursorIndexOfHouseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "houseCode");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final List<MeterOffline> _result = new ArrayList<MeterOffline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MeterOffline _item;
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpCommunityCode;
            if (_cursor.isNull(_cursorIndexOfCommunityCode)) {
              _tmpCommunityCode = null;
            } else {
              _tmpCommunityCode = _cursor.getString(_cursorIndexOfCommunityCode);
            }
            final String _tmpCommunityName;
            if (_cursor.isNull(_cursorIndexOfCommunityName)) {
              _tmpCommunityName = null;
            } else {
              _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
            }
            final int _tmpSpaceType;
            _tmpSpaceType = _cursor.getInt(_cursorIndexOfSpaceType);
            final String _tmpMeterType;
            if (_cursor.isNull(_cursorIndexOfMeterType)) {
              _tmpMeterType = null;
            } else {
              _tmpMeterType = _cursor.getString(_cursorIndexOfMeterType);
            }
            final String _tmpBuildingName;
            if (_cursor.isNull(_cursorIndexOfBuildingName)) {
              _tmpBuildingName = null;
            } else {
              _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
            }
            final String _tmpBuildingCode;
            if (_cursor.isNull(_cursorIndexOfBuildingCode)) {
              _tmpBuildingCode = null;
            } else {
              _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            }
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            final String _tmpMeterCode;
            if (_cursor.isNull(_cursorIndexOfMeterCode)) {
              _tmpMeterCode = null;
            } else {
              _tmpMeterCode = _cursor.getString(_cursorIndexOfMeterCode);
            }
            final String _tmpMeterName;
            if (_cursor.isNull(_cursorIndexOfMeterName)) {
              _tmpMeterName = null;
            } else {
              _tmpMeterName = _cursor.getString(_cursorIndexOfMeterName);
            }
            final String _tmpHouseSign;
            if (_cursor.isNull(_cursorIndexOfHouseSign)) {
              _tmpHouseSign = null;
            } else {
              _tmpHouseSign = _cursor.getString(_cursorIndexOfHouseSign);
            }
            final String _tmpHouseCode;
            if (_cursor.isNull(_cursorIndexOfHouseCode)) {
              _tmpHouseCode = null;
            } else {
              _tmpHouseCode = _cursor.getString(_cursorIndexOfHouseCode);
            }
            final int _tmpIsUpdate;
            _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            _item = new MeterOffline(_tmpCid,_tmpCode,_tmpUserId,_tmpCommunityCode,_tmpCommunityName,_tmpSpaceType,_tmpMeterType,_tmpBuildingName,_tmpBuildingCode,_tmpAreaName,_tmpAreaCode,_tmpMeterCode,_tmpMeterName,_tmpHouseSign,_tmpHouseCode,_tmpIsUpdate,_tmpCreateTime,_tmpUpdateTime,_tmpDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadGroupDataByAreasWithMeterType(final String userId, final String communityCode,
      final int spaceType, final List<String> meterTypes,
      final Continuation<? super List<AreaTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Groups the matching meters by area and counts each group. count is the number of rows, and
    // updateCount is the number of rows with isUpdate equal to 1. For example, an area with four
    // meters, two with isUpdate=1 and two with 0, yields one tuple with count 4 and updateCount 2.
    _stringBuilder.append("SELECT areaCode, areaName, count(*) AS count, SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) AS updateCount FROM meter WHERE userId=");
    // Each condition is appended as text followed by a separate "?", so caller values reach SQLite
    // only as bound parameters and never as part of the SQL text.
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    // meterTypes must be non-null because size() is called immediately on the calling thread. An
    // empty list yields "meterType IN ()", which matches nothing, so the result is an empty list.
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" GROUP BY areaCode, areaName");
    final String _sql = _stringBuilder.toString();
    // There are three fixed parameters (userId, communityCode, spaceType) plus one per meter type.
    // With two types the count is 5, and the types sit at positions 4 and 5.
    final int _argCount = 3 + _inputSize;
    // The query comes from a shared pool keyed by argument count; the finally block releases it
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The indices are written out explicitly, so each fixed filter lands on its own placeholder
    // however the earlier bindings went.
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    // Types are bound from position 4 in list order, matching the placeholders appended earlier. A
    // null entry binds NULL and matches no meterType.
    _argIndex = 4;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AreaTuple>>() {
      @Override
      public List<AreaTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the number of groups; if no meter passes the filters, there
          // are no groups and the list is empty.
          final List<AreaTuple> _result = new ArrayList<AreaTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AreaTuple _item_1;
            final String _tmpAreaCode;
            // Columns are read by position, 0 to 3, in the order of the SELECT list; reordering
            // the selected columns requires changing these indices as well.
            if (_cursor.isNull(0)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(0);
            }
            final String _tmpAreaName;
            if (_cursor.isNull(1)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(1);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(2);
            final int _tmpUpdateCount;
            _tmpUpdateCount = _cursor.getInt(3);
            // Rows whose areaCode and areaName are both NULL fall into one group of their own, and
            // that group produces a tuple with null code and name.
            _item_1 = new AreaTuple(_tmpAreaCode,_tmpAreaName,_tmpCount,_tmpUpdateCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadGroupDataByBuildingWithMeterType(final String userId, final String communityCode,
      final int spaceType, final List<String> meterTypes,
      final Continuation<? super List<BuildingTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Works like the area grouping but keyed on building: one BuildingTuple per distinct pair of
    // buildingCode and buildingName, each with its total and updated counts.
    _stringBuilder.append("SELECT buildingCode, buildingName, count(*) AS count, SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) AS updateCount FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" GROUP BY buildingCode, buildingName");
    final String _sql = _stringBuilder.toString();
    // Uses the same layout as the area grouping: three fixed parameters, then the meter types from
    // position 4.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    // Binds the types in list order from position 4, each matching one appended placeholder.
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BuildingTuple>>() {
      @Override
      public List<BuildingTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BuildingTuple> _result = new ArrayList<BuildingTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuildingTuple _item_1;
            final String _tmpBuildingCode;
            if (_cursor.isNull(0)) {
              _tmpBuildingCode = null;
            } else {
              _tmpBuildingCode = _cursor.getString(0);
            }
            final String _tmpBuildingName;
            if (_cursor.isNull(1)) {
              _tmpBuildingName = null;
            } else {
              _tmpBuildingName = _cursor.getString(1);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(2);
            final int _tmpUpdateCount;
            _tmpUpdateCount = _cursor.getInt(3);
            // The positional mapping 0 to 3 mirrors the SELECT list: code, name, count,
            // updateCount.
            _item_1 = new BuildingTuple(_tmpBuildingCode,_tmpBuildingName,_tmpCount,_tmpUpdateCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadCountDataByAreas(final String userId, final String communityCode,
      final int spaceType, final String areaCode, final List<String> meterTypes,
      final Continuation<? super List<CountTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // An aggregate without GROUP BY returns exactly one row even when no meter matches, so the
    // list holds one CountTuple. In that case allCount is 0, while SUM over no rows is NULL.
    _stringBuilder.append("SELECT COUNT(*) AS allCount, SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) as updateCount FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND areaCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are four fixed parameters, with areaCode at position 4, followed by the meter types
    // from position 5; two types give 6 parameters.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    // A null areaCode binds NULL, and `areaCode=NULL` matches no row, so allCount comes back 0.
    if (areaCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 5;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountTuple>>() {
      @Override
      public List<CountTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list has room for the cursor's rows; this aggregate always yields exactly one row.
          final List<CountTuple> _result = new ArrayList<CountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountTuple _item_1;
            final int _tmpAllCount;
            // allCount comes from COUNT(*), which is never NULL; updateCount comes from SUM and is
            // read with getInt without an isNull check.
            _tmpAllCount = _cursor.getInt(0);
            final int _tmpUpdateCount;
            _tmpUpdateCount = _cursor.getInt(1);
            _item_1 = new CountTuple(_tmpAllCount,_tmpUpdateCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadCountDataByAreasSearch(final String userId, final String communityCode,
      final int spaceType, final String areaCode, final List<String> meterTypes,
      final String meterCode, final Continuation<? super List<CountTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) AS allCount, SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) as updateCount FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND areaCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The search finds the text anywhere in meterCode or meterName: '%' || ? || '%' wraps the
    // bound value in wildcards, so "12" matches both "A120" and "B012". A % or _ inside the search
    // text is not escaped and acts as a wildcard itself.
    _stringBuilder.append(") AND (meterCode LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR meterName LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')");
    final String _sql = _stringBuilder.toString();
    // There are four fixed parameters, then the meter types, then meterCode twice. With two types,
    // the types are at 5 and 6, the search text at 7 and 8, and the total is 8.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    if (areaCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 5;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index jumps past the type list: 5 + size is the first slot after the last type, so the
    // search text lands right after the types however many there are.
    _argIndex = 5 + _inputSize;
    if (meterCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterCode);
    }
    // The same meterCode is bound a second time, for the meterName comparison. A null meterCode
    // makes both LIKE patterns NULL, so no row matches and allCount is 0.
    _argIndex = 6 + _inputSize;
    if (meterCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountTuple>>() {
      @Override
      public List<CountTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As with the other counts, this aggregate yields one row, covering only meters that
          // pass every filter and the search.
          final List<CountTuple> _result = new ArrayList<CountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountTuple _item_1;
            final int _tmpAllCount;
            _tmpAllCount = _cursor.getInt(0);
            final int _tmpUpdateCount;
            _tmpUpdateCount = _cursor.getInt(1);
            _item_1 = new CountTuple(_tmpAllCount,_tmpUpdateCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadCountDataByBuilding(final String userId, final String communityCode,
      final int spaceType, final String buildingCode, final List<String> meterTypes,
      final Continuation<? super List<CountTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Counts the matching meters in one building, using the same aggregate shape as
    // loadCountDataByAreas with buildingCode in place of areaCode.
    _stringBuilder.append("SELECT COUNT(*) AS allCount, SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) as updateCount FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND buildingCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are four fixed parameters, with buildingCode at 4, then one per meter type from
    // position 5.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    // A null buildingCode binds NULL and matches no row, which gives a single tuple with allCount
    // 0.
    if (buildingCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingCode);
    }
    _argIndex = 5;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountTuple>>() {
      @Override
      public List<CountTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result list holds the single aggregate row.
          final List<CountTuple> _result = new ArrayList<CountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountTuple _item_1;
            final int _tmpAllCount;
            _tmpAllCount = _cursor.getInt(0);
            final int _tmpUpdateCount;
            _tmpUpdateCount = _cursor.getInt(1);
            _item_1 = new CountTuple(_tmpAllCount,_tmpUpdateCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadCountDataByBuildingSearch(final String userId, final String communityCode,
      final int spaceType, final String buildingCode, final List<String> meterTypes,
      final String meterCode, final Continuation<? super List<CountTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) AS allCount, SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) as updateCount FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND buildingCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Adds the substring search on meter code or name, as in loadCountDataByAreasSearch, but
    // limited to one building.
    _stringBuilder.append(") AND (meterCode LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR meterName LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')");
    final String _sql = _stringBuilder.toString();
    // Uses the same arithmetic as the area search: 6 fixed slots plus one per type.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    if (buildingCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingCode);
    }
    _argIndex = 5;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The search text goes at 5+n and 6+n, after the n types.
    _argIndex = 5 + _inputSize;
    if (meterCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterCode);
    }
    _argIndex = 6 + _inputSize;
    if (meterCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountTuple>>() {
      @Override
      public List<CountTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CountTuple> _result = new ArrayList<CountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountTuple _item_1;
            final int _tmpAllCount;
            _tmpAllCount = _cursor.getInt(0);
            final int _tmpUpdateCount;
            _tmpUpdateCount = _cursor.getInt(1);
            _item_1 = new CountTuple(_tmpAllCount,_tmpUpdateCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadDetailDataByAreaWithMeterType(final String userId, final String communityCode,
      final int spaceType, final String areaCode, final List<String> meterTypes, final int pageSize,
      final int offset, final Continuation<? super List<DetailTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Returns only detail and isUpdate for one page of matching meters in an area. detail is the
    // text that insert stores in column 19.
    _stringBuilder.append("SELECT detail, isUpdate FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND areaCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // LIMIT and OFFSET are bound as parameters: pageSize 20 with offset 40 skips the first 40
    // matches and returns at most 20 rows. In SQLite, a negative LIMIT means no upper bound.
    _stringBuilder.append(" LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // There are four fixed filters, then n types, then pageSize at 5+n and offset at 6+n; two
    // types give 8 parameters.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    if (areaCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 5;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // pageSize and offset are bound with bindLong after the type list, so their positions move
    // with the list size.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DetailTuple>>() {
      @Override
      public List<DetailTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DetailTuple> _result = new ArrayList<DetailTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DetailTuple _item_1;
            final String _tmpDetail;
            // detail may be NULL and then becomes null; isUpdate is read as a plain int.
            if (_cursor.isNull(0)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(0);
            }
            final int _tmpIsUpdate;
            _tmpIsUpdate = _cursor.getInt(1);
            _item_1 = new DetailTuple(_tmpDetail,_tmpIsUpdate);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadDetailDataByAreaWithMeterTypeSearch(final String userId,
      final String communityCode, final int spaceType, final String areaCode,
      final List<String> meterTypes, final String meterCode, final int pageSize, final int offset,
      final Continuation<? super List<DetailTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT detail, isUpdate FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND areaCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Adds the substring filter on meterCode or meterName before the paging clause, so paging
    // counts only rows that also match the search.
    _stringBuilder.append(") AND (meterCode LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR meterName LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')");
    _stringBuilder.append(" LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // There are eight fixed parameters: userId, communityCode, spaceType, areaCode, the search
    // text twice, pageSize and offset. With three types the total is 11: types at 5 to 7, search
    // text at 8 and 9, pageSize at 10 and offset at 11.
    final int _argCount = 8 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    if (areaCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 5;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize;
    if (meterCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterCode);
    }
    _argIndex = 6 + _inputSize;
    if (meterCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterCode);
    }
    // The paging values come after both search slots, at 7+n and 8+n.
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 8 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DetailTuple>>() {
      @Override
      public List<DetailTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DetailTuple> _result = new ArrayList<DetailTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DetailTuple _item_1;
            final String _tmpDetail;
            if (_cursor.isNull(0)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(0);
            }
            final int _tmpIsUpdate;
            _tmpIsUpdate = _cursor.getInt(1);
            _item_1 = new DetailTuple(_tmpDetail,_tmpIsUpdate);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadDetailDataByBuildingWithMeterType(final String userId,
      final String communityCode, final int spaceType, final String buildingCode,
      final List<String> meterTypes, final int pageSize, final int offset,
      final Continuation<? super List<DetailTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Building counterpart of loadDetailDataByAreaWithMeterType: returns one page of detail and
    // isUpdate for a building's matching meters.
    _stringBuilder.append("SELECT detail, isUpdate FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND buildingCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    if (buildingCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingCode);
    }
    _argIndex = 5;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // pageSize goes at 5+n and offset at 6+n, as in the area version.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DetailTuple>>() {
      @Override
      public List<DetailTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DetailTuple> _result = new ArrayList<DetailTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DetailTuple _item_1;
            final String _tmpDetail;
            if (_cursor.isNull(0)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(0);
            }
            final int _tmpIsUpdate;
            _tmpIsUpdate = _cursor.getInt(1);
            _item_1 = new DetailTuple(_tmpDetail,_tmpIsUpdate);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadDetailDataByBuildingWithMeterTypeSearch(final String userId,
      final String communityCode, final int spaceType, final String buildingCode,
      final List<String> meterTypes, final String meterCode, final int pageSize, final int offset,
      final Continuation<? super List<DetailTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Building counterpart of the area search page, with the same parameter layout and
    // buildingCode at position 4.
    _stringBuilder.append("SELECT detail, isUpdate FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND buildingCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (meterCode LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR meterName LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')");
    _stringBuilder.append(" LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 8 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    if (buildingCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingCode);
    }
    _argIndex = 5;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The search text is bound twice, at 5+n and 6+n; a null value makes both patterns NULL, so
    // the page is empty.
    _argIndex = 5 + _inputSize;
    if (meterCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterCode);
    }
    _argIndex = 6 + _inputSize;
    if (meterCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterCode);
    }
    // The paging values follow the search text, at 7+n and 8+n.
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 8 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DetailTuple>>() {
      @Override
      public List<DetailTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DetailTuple> _result = new ArrayList<DetailTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DetailTuple _item_1;
            final String _tmpDetail;
            if (_cursor.isNull(0)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(0);
            }
            final int _tmpIsUpdate;
            _tmpIsUpdate = _cursor.getInt(1);
            _item_1 = new DetailTuple(_tmpDetail,_tmpIsUpdate);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryIsUpDataDetailByArea(final String userId, final String communityCode,
      final int spaceType, final String areaCode, final List<String> meterTypes, final int pageSize,
      final int offset, final Continuation<? super List<DetailTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT detail, isUpdate FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND areaCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The isUpdate filter is literal SQL with no placeholder, so the parameter count stays 6 + n,
    // as in the unfiltered page query. Only rows whose isUpdate is exactly 1 are returned, so
    // every tuple in the result has isUpdate 1.
    _stringBuilder.append(" AND isUpdate=1");
    _stringBuilder.append(" LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    if (areaCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 5;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The paging slots sit at 5+n and 6+n because the literal filter adds no parameter.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DetailTuple>>() {
      @Override
      public List<DetailTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DetailTuple> _result = new ArrayList<DetailTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DetailTuple _item_1;
            final String _tmpDetail;
            if (_cursor.isNull(0)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(0);
            }
            final int _tmpIsUpdate;
            _tmpIsUpdate = _cursor.getInt(1);
            _item_1 = new DetailTuple(_tmpDetail,_tmpIsUpdate);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryIsUpDataDetailByBuilding(final String userId, final String communityCode,
      final int spaceType, final String buildingCode, final List<String> meterTypes,
      final int pageSize, final int offset, final Continuation<? super List<DetailTuple>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT detail, isUpdate FROM meter WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND communityCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND spaceType=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND buildingCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND meterType IN (");
    final int _inputSize = meterTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Building version of the same literal filter: only rows with isUpdate 1 in the given building
    // are paged.
    _stringBuilder.append(" AND isUpdate=1");
    _stringBuilder.append(" LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (communityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, spaceType);
    _argIndex = 4;
    if (buildingCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingCode);
    }
    _argIndex = 5;
    for (String _item : meterTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // pageSize and offset go in the two slots after the n types.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DetailTuple>>() {
      @Override
      public List<DetailTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DetailTuple> _result = new ArrayList<DetailTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DetailTuple _item_1;
            final String _tmpDetail;
            if (_cursor.isNull(0)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(0);
            }
            final int _tmpIsUpdate;
            _tmpIsUpdate = _cursor.getInt(1);
            _item_1 = new DetailTuple(_tmpDetail,_tmpIsUpdate);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
