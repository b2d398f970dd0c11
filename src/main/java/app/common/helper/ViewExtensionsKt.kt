/*
 * Provides a typed inflate helper for ViewGroup and two Glide loaders for image URLs. The loaders
 * are extensions on GlideImageEngine but never use the receiver, and each sets a 15-second
 * timeout.
 */
package app.common.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import picture.GlideImageEngine
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

inline fun <reified V : View> ViewGroup.inflate2(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): V {
    // The parent supplies layout parameters; when attachToRoot is true, inflate returns the parent
    // itself, so the cast applies to that ViewGroup.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot) as V
}


fun GlideImageEngine.loadCircleImage(act: Context, url: String, circle: ImageView) {
    Glide.with(act)
        .load(url)
        .timeout(15000)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .into(circle)
}

fun GlideImageEngine.loadImage(act: Context, url: String, image: ImageView) {
    Glide.with(act)
        .load(url)
        .timeout(15000)
        .into(image)
}
