/*
 * Wires three buttons on the main layout to actions. The first opens the order list route and the
 * second opens login. The third uploads one fixed image file from external storage through an
 * upload service looked up by its route path.
 */
package com.taldabex.property.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.common.helper.OrderViewHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.router.OrderRouter
import com.blankj.utilcode.util.LogUtils
import com.taldabex.commonlib.service.uploadimage.UploadImageService
import com.taldabex.property.R

class MainActivity2: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val btn = findViewById<TextView>(R.id.btn)
        btn.setOnClickListener {
            OrderRouter.openPathRoute("/fmModule/orderlist")
        }
        val btn1 = findViewById<Button>(R.id.btn1)
        btn1.setOnClickListener {
            OrderRouter.openLogin()
        }


        val btn2 = findViewById<Button>(R.id.btn2)
        btn2.setOnClickListener {

            // The file path is the external storage root joined with a fixed file name, so the
            // upload works only if that exact file exists on the device.
            val root = "${OrderViewHelper.getExternalStoragePath()}/IMG_20210324_194824.jpg"

            // The `as` cast throws if navigation returns null or an object of another type, so
            // this route must be registered to an UploadImageService.
            val service = ARouter.getInstance().build("/uploadImage/uploadImageService").navigation() as UploadImageService
            // The success callback only logs the result and the failure callback shows the user
            // a short message.
            service.uploadImage(root,{
                LogUtils.dTag("baoJie","得到的上传结果是==$it")
            },{
                // A Toast must be shown from a thread with a Looper, so the failure message is
                // posted to the UI thread in case the callback runs elsewhere.
                runOnUiThread {
                    Toast.makeText(this@MainActivity2, "上传失败", Toast.LENGTH_SHORT).show()
                }
            })



        }


    }
}
