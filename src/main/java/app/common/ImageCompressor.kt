/*
 * Turns bitmaps into JPEG data under a size limit by re-encoding at falling quality, and builds
 * dated storage paths from the current time. Both compress methods use the same loop. The path
 * methods format the time as yyyyMMdd_HHmmssSSS and split it into yyyyMM/dd folders, and they fall
 * back to a plain millisecond timestamp when anything throws.
 */
package app.common

import android.graphics.Bitmap
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.blankj.utilcode.util.TimeUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object ImageCompressor {
    fun compressBitmapToSize(bitmap: Bitmap, maxSizeKB: Long): Bitmap? {
        var quality = 100
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos) // 初始压缩
        // Size is compared in whole kilobytes by integer division. For example, with maxSizeKB
        // 100, a 150 KB image is re-encoded at 100, 90, 80 and so on until it is 100 KB or less,
        // and quality 0 is the last try.
        while (quality >= 0 && baos.toByteArray().size / 1024 > maxSizeKB) { // 超过目标大小
            baos.reset() // 重置输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10
        }
        return NBSBitmapFactoryInstrumentation.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
    }

    @Synchronized
    fun compressToByteArray(bitmap: Bitmap,maxSizeKB: Long,compress:Boolean): ByteArray {
        try {
            var quality = 100
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos) // 初始压缩
            // With compress false the loop never runs, and the quality-100 bytes are returned as
            // they are.
            while (compress&&quality >= 0&&baos.toByteArray().size / 1024 > maxSizeKB) { // 超过目标大小
                baos.reset() // 重置输出流
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                quality -= 10
            }
            return baos.toByteArray();
        }catch (e:Exception){
            throw e;
        }
    }
    fun generateDatedPath():String?{
        try {
            val timestamp= System.currentTimeMillis();
            var date=TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmssSSS"));
            var yearMonth=date.substring(0,6)
            var day=date.substring(6,8)
            // Gives yyyyMM/dd/ followed by the full timestamp, with a random number from 0 to
            // 99999 appended.
            return  yearMonth+"/"+day+"/"+date+(Math.random()*100000).toInt()
        }catch (e:Exception){
            return System.currentTimeMillis().toString()
        }


    }
    fun generateDatedPathFromName(fileName:String):String?{
        try {
            val timestamp= System.currentTimeMillis();
            var date=TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmssSSS"));
            var yearMonth=date.substring(0,6)
            var day=date.substring(6,8)
            // Keeps the file's own name (after the last slash) up to its last dot; with no dot in
            // the name the end index is before the start and the catch returns a timestamp.
            return  yearMonth+"/"+day+"/"+fileName.subSequence(fileName.lastIndexOf("/")+1,fileName.lastIndexOf("."))
        }catch (e:Exception){
            return System.currentTimeMillis().toString()
        }


    }

    fun generateUniqueFileName(fileName:String):String? {
        try {
            var date=TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmssSSS"));
            var yearMonth=date.substring(0,6)
            var day=date.substring(6,8)
            // A name without a dot makes the start index negative, so the catch returns the
            // milliseconds plus a random number.
            return  yearMonth+"/"+day+"/"+date+(Math.random()*100000).toInt()+fileName.subSequence(fileName.lastIndexOf(".")-1,fileName.lastIndexOf("."))
        }catch (e:Exception){
            var num = (Math.random()*100000).toInt()
            return System.currentTimeMillis().toString()+num

        }

    }
}
