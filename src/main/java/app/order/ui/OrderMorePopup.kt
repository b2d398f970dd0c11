/*
 * Shows a list of action labels in a focusable popup that dims the host window while it is open.
 * The constructor inflates the list, wires each row click to dismiss the popup and then pass that
 * row's label to onBtnClick, and estimates the popup height from the number of labels. toggle is
 * the entry point: it either dismisses, or dims the window to 0.9 and places the popup above the
 * anchor, while the dismiss listener sets the alpha back to 1.0. The context must be an Activity,
 * because the alpha change casts it to one.
 */
package app.order.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.util.DensityUtils
import com.taldabex.commonlib.R
import com.taldabex.commonlib.order.adapter.OrderMoreOperateAdapter
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration

/**
 * 类描述：更多按钮点击时popupwindow
 */
class OrderMorePopup(mContext: Context, tempBtnList: List<String>, var onBtnClick:((str:String) -> Unit)) : PopupWindow()  {

    /**
     * Per-row height assumed in the popupHeight estimate; popupHeight starts at one row until the
     * constructor recomputes it.
     */
    private var itemHeight = DensityUtils.dp2px(50)
    private var popupHeight = DensityUtils.dp2px(50)
    private val context :Context = mContext

    init {
        val inflater: LayoutInflater = mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.crm_layout_popup_more_operator, null)
        val rvList = view.findViewById<RecyclerView>(R.id.rv_list)
        rvList.addItemDecoration(SimpleDividerItemDecoration(mContext))
        val mAdapter = OrderMoreOperateAdapter(tempBtnList)
        mAdapter.setOnItemClickListener { adapter, view, position ->

            this@OrderMorePopup.dismiss()
            onBtnClick(tempBtnList.get(position))

        }

        rvList.setLayoutManager(LinearLayoutManager(mContext))
        rvList.setAdapter(mAdapter)

        contentView = view
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        // Estimated rather than measured height, used to lift the popup above the anchor: 50dp per
        // label plus 5dp, so 3 labels give 155dp.
        popupHeight = itemHeight * tempBtnList.size + DensityUtils.dp2px(5)
        update()

        setBackgroundDrawable(ColorDrawable(0x00000000))
        // Restores full opacity however the popup closes, whether by row click, outside touch or
        // toggle.
        setOnDismissListener {
            setWindowAlpha(1.0f)
        }
    }


    private fun setWindowAlpha(alpha: Float) {
        // Throws ClassCastException if the popup was built with a context that is not an Activity.
        val lp = (this.context as Activity).window.attributes
        lp.alpha = alpha
        this.context.window.attributes = lp
    }

    private fun showWithGravity(anchor: View, gravity: Int, offsetX: Int, offsetY: Int) {
        val mTempLocation = IntArray(2)
        anchor.getLocationOnScreen(mTempLocation)
        when (gravity) {
            // The drop-down position is the anchor's bottom edge, and the y offset moves the popup
            // up by its estimated height plus offsetY; with 3 labels and offsetY of 10dp its top
            // lands 165dp above that edge.
            Gravity.TOP -> {
                //自定义的让展示窗口显示在更多的上方。
                showAsDropDown(anchor, offsetX, - (popupHeight  + offsetY), Gravity.TOP)
            }
            Gravity.BOTTOM -> {
                showAtLocation(anchor, offsetX, contentView.measuredHeight + offsetY, Gravity.BOTTOM)
            }
            Gravity.LEFT -> {
                // The x offset moves the popup one anchor width to the left of the default
                // drop-down position.
                showAsDropDown(anchor, -anchor.width + offsetX, offsetY, Gravity.LEFT)
            }
            Gravity.RIGHT -> {
                // The x offset moves the popup one anchor width to the right of the default
                // drop-down position.
                showAsDropDown(anchor, anchor.width + offsetX, offsetY, Gravity.RIGHT)
            }
            else -> {
                showAtLocation(anchor, mTempLocation[0] + offsetX, mTempLocation[1] + contentView.measuredHeight + offsetY, Gravity.NO_GRAVITY)
            }

        }
    }

    /**
     * Uses only TOP placement, shifted 16dp right, with an extra 10dp of lift; the window is
     * dimmed before showing, and the dismiss listener undoes the dimming.
     */
    fun toggle(anchorView: View) {
        if (isShowing) {
            dismiss()
        } else {
            setWindowAlpha(0.9f)
            showWithGravity(anchorView, Gravity.TOP, DensityUtils.dp2px(16) , DensityUtils.dp2px(10))
        }
    }
}
