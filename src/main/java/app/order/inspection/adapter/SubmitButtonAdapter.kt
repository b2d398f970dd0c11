/*
 * Binds a submit-button row: the button shows the item's standardName, and every click calls the
 * onSubmitClick lambda supplied at construction.
 */
package app.order.inspection.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.Standard
import com.taldabex.qdui.roundwidget.QDRoundTextView
import com.chad.library.adapter.base.provider.BaseItemProvider

class SubmitButtonAdapter(
    var onSubmitClick:() -> Unit
) : BaseItemProvider<Standard>() {

    override val layoutId: Int get() = R.layout.order_item_bottom_button

    /**
     * View type 100 selects this provider in the host multi-type adapter.
     */
    override val itemViewType: Int get() = 100

    private fun onButtonClick(view: View) {
        onSubmitClick.invoke()
    }

    override fun convert(helper: BaseViewHolder, item: Standard) {
        helper.setText(R.id.btn_commit, item.standardName)
        val tvCommit = helper.getView<QDRoundTextView>(R.id.btn_commit)
        // Each bind sets a new listener, replacing the previous one, and the click ignores which
        // item was bound.
        val clickListener = View.OnClickListener { view ->  onButtonClick(view)}
        tvCommit.setOnClickListener(clickListener)
    }
}
