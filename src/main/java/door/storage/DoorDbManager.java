/*
 * Wraps a single DoorDbHelper behind a process-wide singleton and offers generic count, query,
 * delete, insert and update calls that work on any table. init must run before any other method,
 * because each of them starts by calling getWritableDatabase on the helper that init creates. The
 * methods are synchronized on the one instance, or reach the database through one that is, so
 * calls from different threads run one at a time. Each batch writer wraps its whole list in one
 * transaction that rolls back if any row throws.
 */
package door.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.List;

@NBSInstrumented
public class DoorDbManager {

    private DoorDbHelper dbHelper;


    public static DoorDbManager getInstance() {
        return DoorDbManager.InstanceHolder.instance;
    }

    private DoorDbManager() {
    }

    /**
     * The JVM loads this holder class on the first getInstance call, so the instance is created at
     * that point and only once.
     */
    public static class InstanceHolder {
        public final static DoorDbManager instance = new DoorDbManager();
    }

    /**
     * Passes the application context so that the helper does not keep an Activity alive; calling
     * init again replaces the helper.
     */
    public void init(Context context) {
        dbHelper = new DoorDbHelper(context.getApplicationContext());
    }

    /**
     * Returns 0 both for an empty table and when the query throws, because the exception is only
     * printed.
     */
    public synchronized int countRows(String tableName) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String sql = "select count(*) from " + tableName;
        int result = 0;
        Cursor cursor = null;
        try {
            cursor = NBSSQLiteInstrumentation.rawQuery(database, sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * The returned Cursor belongs to the caller, who must close it; the lock covers only opening
     * it, not reading its rows.
     */
    public synchronized Cursor rawQuery(String sql, String[] selectionArgs) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        return NBSSQLiteInstrumentation.rawQuery(database, sql, selectionArgs);
    }

    /**
     * Not synchronized itself, but it takes the lock through queryFull.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs) {
        return queryFull(table, columns, selection, selectionArgs, null, null, null, null);
    }


    public synchronized Cursor queryFull(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        return NBSSQLiteInstrumentation.query(database, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }


    /**
     * Returns false both when no row matched and when the delete threw, so callers cannot tell the
     * two cases apart.
     */
    public synchronized boolean delete(String table, String whereClause, String[] whereArgs) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        try {
            int deleteCount = NBSSQLiteInstrumentation.delete(database, table, whereClause, whereArgs);
            if (deleteCount != 0) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean insertAll(String table, List<ContentValues> list) {
        boolean result = false;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            for (ContentValues cv : list) {
                NBSSQLiteInstrumentation.insert(database, table, null, cv);
            }
            database.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Calling endTransaction without a preceding setTransactionSuccessful rolls back every
            // insert in the list.
            database.endTransaction();
        }
        return result;
    }

    public synchronized boolean deleteByIds(List<String> ids, String table) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            for (String id : ids) {
                // CAST lets the string id match the INTEGER _id column; ids that match no row
                // still leave the result true.
                NBSSQLiteInstrumentation.delete(database, table, "_id= CAST(? AS INTEGER)", new String[]{id});
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            database.endTransaction();
        }
    }

    public synchronized boolean insertOrReplaceAll(String table, List<ContentValues> list) {
        boolean result = false;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            for (ContentValues cv : list) {
                // CONFLICT_REPLACE deletes any row that clashes on a UNIQUE constraint before
                // inserting, and it overrides a table's own IGNORE clause.
                NBSSQLiteInstrumentation.insertWithOnConflict(database, table, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            database.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    public synchronized boolean updateAll(String table, List<ContentValues> list) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            for (ContentValues cv : list) {
                // Every ContentValues must carry _id; if one lacks it, getAsLong returns null and
                // unboxing throws, so the whole batch rolls back and false is returned. The _id is
                // also written back unchanged as one of the updated columns.
                NBSSQLiteInstrumentation.update(database, table, cv, "_id= CAST(? AS INTEGER)", new String[]{Long.toString(cv.getAsLong("_id"))});
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            database.endTransaction();
        }
    }
}
