/*
 * Supplies a LoadSir empty-state page: onBuildView inflates the layout itself and fills its text,
 * so onCreateView returns 0 in place of a layout id.
 */
package app.order.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taldabex.commonlib.R
import com.kingja.loadsir.callback.Callback

class OrderEmptyView : Callback() {
    override fun onCreateView(): Int {
        return 0
    }

    override fun onBuildView(context: Context?): View {
        var view =
            LayoutInflater.from(context).inflate(R.layout.order_person_empty_view_layout, null)
        var empty_content = view.findViewById<TextView>(R.id.empty_content)
        empty_content.text = context?.getString(R.string.order_filter_project_empty_text)
        return view
    }
}
