/*
 * Builds a bottom sheet whose content is a vertical RecyclerView listing `CommonPopBean` rows
 * through `CommonPopAdapter`. The sure and cancel actions are routed to the caller's listener. The
 * sheet is returned without being shown, so callers call `show()`. Callers read the `checked`
 * flags of the same bean list they passed in to find the chosen row.
 */
package app.prefab.field

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.bean.CommonPopBean
import com.taldabex.commonlib.widget.CommonPopAdapter
import com.taldabex.enterprise.R
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet

object ReasonSheetFactory {

    // Callers reach this object as ReasonSheetFactory.instance.
    val instance: ReasonSheetFactory
        get() = this
    fun createSheet(
        context: Context,
        dataList: List<CommonPopBean>,
        listener: ActionSheetBuilder.SureCancelListener
    ): QDBottomSheet {
        val bottomList: RecyclerView = RecyclerView(context)
        bottomList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        bottomList.layoutManager = LinearLayoutManager(context)
        val adapter: BaseQuickAdapter<CommonPopBean, BaseViewHolder> = CommonPopAdapter()
        bottomList.adapter = adapter
        // The caller's list is handed to the adapter, so the confirm listener later inspects these
        // same bean objects.
        adapter.setList(dataList)
        // The sheet shows an action bar, can be dismissed by touching outside, and dims the screen
        // behind it by 0.6.
        val actionSheet: QDBottomSheet = QDBottomSheet
            .BottomListSheetBuilder(context)
            .setTitleTextColor(R.color.qd_base_c8)
            .setCancelTextColor(R.color.qd_base_c3)
            .setSureTextColor(R.color.qd_base_c3)
            .setBackgroundColor(R.color.qd_mine_c_F5F5F5)
            .setCornerRadius(20)
            .setShowActionBar(true)
            .setCancelableOnTouchOutside(true)
            .setDividerColor(R.color.qd_mine_c_F5F5F5)
            .setDimAmount(0.6f)
            .setCornerRadius(30).setBackgroundColor(R.color.qd_base_white).setSureCancelListener(listener)
            .setContentView(bottomList).build()
        return actionSheet
    }
}
