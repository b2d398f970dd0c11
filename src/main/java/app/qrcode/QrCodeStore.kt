/*
 * Parses a JSON array of QR code records and saves them to the local Room database under the
 * current user's id. saveQrCodes gets the user id from UserStore, builds one QrCodeEntity per
 * array element, and passes the whole list to the qrCodeDao in a single insert.
 */
package app.qrcode

import android.text.TextUtils
import com.taldabex.room.QdRoomDatabase
import com.taldabex.room.table.QrCodeEntity
import com.blankj.utilcode.util.Utils
import app.store.UserStore
import org.json.JSONArray
import org.json.JSONObject

object QrCodeStore {

    /**
     * "[{\"qrCode\":\"A0000005FE7CCC1\",\"modules\":\"2\",\"codeStatus\":6},{\"qrCode\":\"HT1AZC827\",\"codeStatus\":6}]"
     */
    fun saveQrCodes(json: String) {
        val userId = UserStore.instance.getUserId() ?: ""
        // A null id becomes "", so with no user the method returns before parsing and nothing is
        // stored.
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val list = ArrayList<QrCodeEntity>()
        // Malformed JSON, or an element without "qrCode" or "codeStatus", throws here or in the
        // loop, and the throw comes before insert, so none of the batch is written.
        val arr = JSONArray(json)
        var code: String
        var modules: String
        var jsonObject: JSONObject
        var status: Int
        val size = arr.length()
        for (i in 0 until size) {
            jsonObject = arr.getJSONObject(i)
            // "modules" is optional: the second element in the sample above has none and is stored
            // with "".
            modules = if (jsonObject.has("modules")) jsonObject.getString("modules") else ""
            code = jsonObject.getString("qrCode")
            status = jsonObject.getInt("codeStatus")
            list.add(QrCodeEntity(userId, code, status, modules))
        }
        val application = Utils.getApp()
        QdRoomDatabase.getDatabase(application).qrCodeDao().insert(list)
    }

}
