/*
 * Defines the SQLite database file and its four tables: device info, pass log, RF cards and RF
 * card log. SQLiteOpenHelper calls onCreate the first time the file is opened, and onUpgrade when
 * DB_VERSION is higher than the version stored in the file. DoorDbManager builds one instance of
 * this helper and opens its connections through it.
 */
package door.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.welvetec.opendoor.Logdeal;

@NBSInstrumented
public class DoorDbHelper extends SQLiteOpenHelper {

    public static final String DB_FILE_NAME = "TaldabexIotAccess.db";
    /**
     * Stored in the file as its schema version; onUpgrade only logs, so raising this runs no
     * migration and table changes made in onCreate reach only newly created files.
     */
    public static final int DB_VERSION = 1;
    public static final String TAG = "OpenDoorHelper";

    public DoorDbHelper(Context context) {
        super(context, DB_FILE_NAME, null, DB_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        Logdeal.D(TAG, "onCreate...version:" + DB_VERSION);
        // IF NOT EXISTS lets each statement run without error when the table is already present;
        // bluetooth_rssi is set to -80 whenever an insert leaves it out.
        NBSSQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS USER_DOOR_DEVICE_INFO ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT " +
                ",person_id TEXT " +
                ",tenant_id TEXT " +
                ",project_id TEXT " +
                ",device_code TEXT " +
                ",device_sn TEXT " +
                ",bluetooth_rssi TEXT DEFAULT -80 " +
                ");");

        NBSSQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS USER_PASS_LOG ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "person_id TEXT, " +
                "tenant_id TEXT, " +
                "device_code TEXT, " +
                "device_sn TEXT, " +
                "pass_id TEXT, " +
                "pass_type TEXT, " +
                "card_no TEXT, " +
                "password TEXT, " +
                "operation_result TEXT, " +
                "record_time INTEGER DEFAULT 0, " +
                "status TEXT " +
                "); ");

        // A plain insert whose five UNIQUE columns all equal an existing row's is skipped
        // silently, but SQLite treats NULLs as distinct, so rows with a NULL card_id are never
        // deduplicated; a REPLACE conflict mode on the statement overrides this IGNORE.
        NBSSQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS OpendoorRFCard (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "project_id TEXT DEFAULT NULL," +
                "card_id TEXT DEFAULT NULL," +
                "card_no TEXT DEFAULT NULL," +
                "card_state INTEGER DEFAULT 0," +
                "card_expire_time INTEGER DEFAULT 0," +
                " UNIQUE(project_id, card_id, card_no,card_state,card_expire_time) ON CONFLICT IGNORE " +
                ");");

        // A new row that matches an existing one on card_id, device_sn, card_no and card_state
        // deletes the old row and goes in with a fresh _id, so its is_upload value wins.
        NBSSQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS OpenDoorRFCardLog (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "card_id TEXT DEFAULT NULL," +
                "device_sn TEXT DEFAULT NULL," +
                "card_no TEXT DEFAULT NULL," +
                "card_state INTEGER DEFAULT 0," +
                "is_upload INTEGER DEFAULT 0," +
                "UNIQUE(card_id,device_sn,card_no,card_state) ON CONFLICT REPLACE " +
                ");");


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logdeal.D(TAG, "onUpgrade oldVersion = " + oldVersion + " newVersion == " + newVersion);
    }

}
