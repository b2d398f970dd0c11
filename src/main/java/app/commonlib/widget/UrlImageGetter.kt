/*
 * Supplies images for Html parsing by returning an empty UrlDrawable at once and filling it in
 * later. For each source, getDrawable starts a LoadTask, whose doInBackground downloads and
 * decodes the image off the main thread. Then onPostExecute, on the main thread, sizes the
 * placeholder, sets its inner drawable and grows the TextView.
 */
package app.commonlib.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.text.Html
import android.widget.TextView
import java.net.URL

class UrlImageGetter(editText: TextView, c: Context) : Html.ImageGetter {
    var textView: TextView
    var context: Context

    init {
        textView = editText
        context = c
    }

    override fun getDrawable(source: String?): Drawable {
        val urlDrawable = UrlDrawable()
        val asyncTask = LoadTask(urlDrawable)
        asyncTask.execute(source)
        return urlDrawable
    }

    inner class LoadTask(var urlDrawable: UrlDrawable) :
        AsyncTask<String?, Void?, Drawable?>() {
        override fun doInBackground(vararg params: String?): Drawable? {
            return loadDrawable(params[0])
        }

        /**
         * Any failure is caught and yields null, including a bad URL, a network error or data that
         * can't be decoded, and the placeholder then stays empty.
         */
        fun loadDrawable(source: String?): Drawable? {
            try {
                val url = URL(source)
                val drawable = url.openStream().use { stream ->
                    Drawable.createFromResourceStream(
                        context.resources, null,
                        stream, "src", null
                    )
                }
                if (null != drawable) {
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight
                    // Bounds are set to the intrinsic size, since a drawable with unset bounds
                    // draws at zero size.
                    drawable.setBounds(0, 0, width, height)
                    return drawable
                }
            } catch (e: Exception) {
            }
            return null
        }

        // Swap the loaded image into the placeholder and grow the text view to fit it
        override fun onPostExecute(drawable: Drawable?) {
            if (null != drawable) {
                val width = drawable.intrinsicWidth
                val height = drawable.intrinsicHeight
                urlDrawable.setBounds(0, 0, width, height)
                urlDrawable.drawable = drawable
                textView.invalidate()
                // Each loaded image adds its own height, so several images together grow the view
                // by the sum of their heights.
                textView.height = textView.height + height
                textView.ellipsize = null
            }
        }
    }
}
