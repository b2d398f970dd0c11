/*
 * Builds bottom sheet dialogs and list setups for picking an item, using the QDBottomSheet
 * list-sheet builder with a custom content view. The list helpers share one pattern: an adapter
 * over a caller-owned list, where the `checked` flag on each item is the only selection state.
 * Tapping a row makes it the single checked item and redraws the whole list. Results reach the
 * caller through callbacks, either on the confirm button or right on the tap. `showDialog` is the
 * only helper that shows its sheet itself; the others return an object for the caller to use.
 */
package com.taldabex.property.main.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.Tenant
import com.taldabex.commonlib.widget.CustomDecoration
import com.taldabex.property.main.bean.RoomCommunityBeanItem
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet
import com.taldabex.qdui.roundwidget.QDRoundTextView

import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import app.core.ui.util.DensityUtils

object BottomSheet {
    /**
     * Shows each community's name in the tag view, which is marked selected and coloured c8 when
     * `checked` is true, or c3 otherwise.
     */
    class CommunityAdapter(tenantList: ArrayList<RoomCommunityBeanItem>  ) :
        BaseQuickAdapter<RoomCommunityBeanItem, BaseViewHolder>(R.layout.qd_common_item_company,tenantList) {
        override fun convert(holder: BaseViewHolder, item: RoomCommunityBeanItem) {
            val textView = holder.getView<QDRoundTextView>(R.id.tv_tag)
            textView.text = item.name
            textView.isSelected = item.checked
            if (item.checked) textView.setQdTextColor(com.taldabex.property.main.R.color.qd_base_c8) else textView.setQdTextColor(
                com.taldabex.property.main.R.color.qd_base_c3
            )

        }

    }
    /**
     * Returns an unshown sheet listing `tenantList`, and hands over the chosen community's id and
     * name only when the confirm button is pressed.
     */
    fun createSelectProjectSheet (
        title:String,
        context: Context,
        tenantList: ArrayList<RoomCommunityBeanItem>,
        select: (String) -> Unit,
        selectName: (String) -> Unit,
        getAdapter:(CommunityAdapter) -> Unit
    ): QDBottomSheet {
        val companyAdapter = CommunityAdapter(tenantList)
        // Keeps a single selection: tapping row 2 of 4 sets index 2 to checked and clears 0, 1 and
        // 3, so the old and new rows both need redrawing.
        companyAdapter.setOnItemClickListener { _, _, position ->
            tenantList.forEachIndexed { index, roomAppProjectBeanItem ->
                if (index == position) {
                    roomAppProjectBeanItem.checked = true
                } else {
                    roomAppProjectBeanItem.checked = false
                }
            }
            companyAdapter.notifyDataSetChanged()
        }
        // This RecyclerView is built here and passed to the sheet as its content view.
        val recyclerView = RecyclerView(context)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(context)
        //重点注意recyclerView 要 setAdapter
        recyclerView.adapter = companyAdapter
        // The caller receives the same adapter that backs the list before the sheet is built, so
        // it can refresh or change the list later.
        getAdapter(companyAdapter)


        return  QDBottomSheet.BottomListSheetBuilder(context)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setTitle(title)
            .setBackgroundColor(R.color.qd_base_color_f5f5f5)
            .setRadius(20)
            .setCancelable(true)
            .setDraggable(true)
            .setContentBackgroundColor(R.color.qd_base_color_f5f5f5)
            .setDimAmount(0.6f)
            .setRadius(30)
            .setBackgroundColor(R.color.qd_base_white)
            .setSureCancelListener(object : ActionSheetBuilder.SureCancelListener {
                // Cancelling leaves the `checked` flags as they were tapped, so they still hold if
                // the same list is shown again.
                override fun onCancel() {

                }

                // Reports every item whose `checked` is true, including items that arrived already
                // checked in the input list. If none are checked, neither callback runs. A null id
                // or name is skipped on its own, so `select` and `selectName` can fire a different
                // number of times.
                override fun onSureClick() {

                    tenantList.forEach {
                        if (it.checked) {
                          it.communityId?.let { communityId -> select(communityId) }
                            it.name?.let { name -> selectName(name) }
                        }
                    }
                }

            })

            .setCustomView(recyclerView)
            .build()

    }
    /**
     * Returns a sheet whose content is only a fixed image, with confirm and cancel passed straight
     * to `listener`, which may be null.
     */
    fun createGenderDialog(context: Context, listener: ActionSheetBuilder.SureCancelListener?): QDBottomSheet {
        val qdBottomSheet = ImageView(context)
        qdBottomSheet.setImageResource(R.drawable.awkward)


        return  QDBottomSheet.BottomListSheetBuilder(context)
            .setTitle("性别")
            .setTitleColor(R.color.qd_base_c3)
            .setBackgroundColor(R.color.qd_mine_c_F5F5F5)
            .setRadius(20)
            .setCancelable(true)
            .setDraggable(true)
            .setContentBackgroundColor(R.color.qd_mine_c_F5F5F5)
            .setDimAmount(0.6f)
            .setRadius(30)
            .setBackgroundColor(R.color.qd_base_white)
            .setSureCancelListener(listener)
            .setCustomView(qdBottomSheet)
            .build()
    }



    /**
     * Sets up the caller's RecyclerView as a single-choice tenant list and returns the adapter
     * bound to `tenantList`; no dialog is created here.
     */
    fun initDownSheet(
        context: Context,
        recyclerView: RecyclerView,
        tenantList: MutableList<Tenant>,
        onItemClick: (String,String) -> Unit,
    ): BaseQuickAdapter<Tenant, BaseViewHolder> {

        val companyAdapter =
            object : BaseQuickAdapter<Tenant, BaseViewHolder>(R.layout.qd_common_item_room, tenantList) {
                override fun convert(holder: BaseViewHolder, item: Tenant) {
                    val textView = holder.getView<QDRoundTextView>(R.id.tv_tag)
                    textView.text = item.tenantName
                    textView.isSelected = item.checked
                    if (item.checked) textView.setQdTextColor(R.color.qd_base_c8) else textView.setQdTextColor(
                        R.color.qd_base_c3
                    )
                    // The check image is shown only on the checked row and is removed from the
                    // layout on the others.
                    holder.getView<ImageView>(R.id.item_image).visibility = if (item.checked) View.VISIBLE else View.GONE

                }

            }
        // The callback runs before the flags change, so while it runs the list still marks the
        // previous selection as checked.
        companyAdapter.setOnItemClickListener { _, _, position ->
            onItemClick(tenantList[position].tenantName, tenantList[position].tenantId)
            tenantList.forEachIndexed { index, roomAppProjectBeanItem ->
                if (index == position) {
                    roomAppProjectBeanItem.checked = true
                } else {
                    roomAppProjectBeanItem.checked = false
                }
            }
            companyAdapter.notifyDataSetChanged()
        }
        //分割线
        recyclerView.addItemDecoration(
            CustomDecoration(
                context,
                RecyclerView.VERTICAL,
                R.drawable.qd_common_divider_love,
                0
            )
        )
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(context)
        //重点注意recyclerView 要 setAdapter
        recyclerView.adapter = companyAdapter
        return companyAdapter

    }

    /**
     * Builds a sample sheet and shows it at once; its content is a horizontal row holding an image
     * and a 60dp-high text.
     */
    fun showDialog(context: Context) {
        val builder = QDBottomSheet.BottomListSheetBuilder(context)
        val tvCustom = TextView(context)
        tvCustom.text = "自定义TextView"
        tvCustom.height = DensityUtils.dp(60)
        tvCustom.gravity = Gravity.CENTER
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.awkward)
        val androidLogo = LinearLayout(context)
        androidLogo.addView(imageView)
        androidLogo.addView(tvCustom)
        builder.setCancelable(true)
            .setTitle("标题")
            .setCanceledOnTouchOutside(true)
            .setMaxHeight(DensityUtils.dp(context, 650))
            .setPadding(30)
            .setCustomView(androidLogo)
            .setRadius(1)
            .setItemClickListener { dialog, _, _, _ ->
                dialog.dismiss()
            }

        val sheet: QDBottomSheet = builder.build()
        sheet.show()
    }


}
