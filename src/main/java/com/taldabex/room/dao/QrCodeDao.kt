package com.taldabex.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.taldabex.room.table.QrCodeEntity

/**
 * 描述：二维码相关dao
 */
@Dao
abstract class QrCodeDao : BaseDao<QrCodeEntity>() {

    /**
     * Returns at most one row, because qrCode and userId form a unique index, and null when none is stored.
     */
    @Query("SELECT * from QR_CODE where qrCode=:mQrCode and userId =:userId")
    abstract fun selectQrCode(userId:String,mQrCode: String): QrCodeEntity?

    
}
