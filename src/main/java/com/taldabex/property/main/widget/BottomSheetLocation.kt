/*
 * Runs a two-column location picker, with buildings in the left RecyclerView and units in the
 * right one. Each item's checked flag is the only selection state, and both adapters redraw from
 * it after notifyDataSetChanged. Call initAdapter first. A left click checks exactly one building
 * and hands its id to the caller, which then passes that building's units to updateList to rebuild
 * the right side. On the right, row 0 is exclusive with every other row, and the getters read the
 * checked flags back out.
 */
package com.taldabex.property.main.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.property.main.bean.RoomCommonItemData
import com.taldabex.property.main.bean.UnitBean
import com.taldabex.qdui.roundwidget.QDRoundTextView

class BottomSheetLocation(
    var context: Context,
    private val tenantListLeft: ArrayList<RoomCommonItemData>,
    var tenantListRight: ArrayList<UnitBean>,
    var recyclerView: RecyclerView,
    var rlRight: RecyclerView
) {
    private var leftAdapter: LeftAdapter? = null
    var rightAdapter:RightAdapter?=null

    var currentBuildingId=""
    var leftSelect = 0

    /**
     * A left click leaves exactly one building checked, and leftSelect ends up equal to the
     * clicked position.
     */
    private fun initLeftAdapter(onLeftItemClick: (id: String) -> Unit) {
        leftAdapter = LeftAdapter(tenantListLeft)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.adapter = leftAdapter

        leftAdapter?.setOnItemClickListener { _, _, position ->
            tenantListLeft.forEachIndexed { index, roomCommonItemData ->
                roomCommonItemData.checked = index == position
                leftSelect = position
            }
            leftAdapter?.notifyDataSetChanged()
            currentBuildingId=tenantListLeft[position].id
            onLeftItemClick.invoke(tenantListLeft[position].id)

        }

    }

    var isSelectId = false

    /**
     * Returns the id of the last checked building, or an empty string when none is checked.
     */
    fun getBuildingId(): String {

        var id = ""
        tenantListLeft.forEach {
            if (it.checked) {
                id = it.id
            }
        }
        return id
    }

    fun getBuildingName(): String {

        var name = ""
        tenantListLeft.forEach {
            if (it.checked) {
                name = it.name
            }
        }
        return name
    }

    /**
     * Collects every checked unit id, including row 0's; unlike getUnitName, it does not skip
     * "-1".
     */
    fun getReqUnitIds(): ArrayList<String> {

        var list = ArrayList<String>()
        tenantListRight.forEach {
            if (it.checked) {
                list.add(it.id)
            }
        }

        return list
    }

    /**
     * Each name is prefixed with a space, so checked units A and B give " A B"; rows with id "-1"
     * are left out.
     */
    fun getUnitName(): String {

        var name = ""
        tenantListRight.forEach {
            if (it.checked && it.id != "-1") {
                name = "$name ${it.name}"
            }
        }

        return name
    }


    fun initAdapter(onLeftItemClick: (id: String) -> Unit) {
        initLeftAdapter(onLeftItemClick)
        initRightAdapter(tenantListRight)
    }

    /**
     * If no building id matches, no building is left checked; the right side always gets a fresh
     * adapter.
     */
    fun updateList(buildingId:String,rightList: ArrayList<UnitBean>) {
        tenantListLeft.forEach {
            it.checked=it.id==buildingId
        }
        leftAdapter?.notifyDataSetChanged()
        initRightAdapter(rightList)
    }


    class LeftAdapter(tenantListLeft: ArrayList<RoomCommonItemData>) :
        BaseQuickAdapter<RoomCommonItemData, BaseViewHolder>(
            R.layout.qd_common_item_room_location,
            tenantListLeft
        ) {
        /**
         * A checked item is shown as selected, in colour qd_base_c8, with its image visible;
         * otherwise it uses qd_base_c3 and the image is gone.
         */
        override fun convert(holder: BaseViewHolder, item: RoomCommonItemData) {
            val textView = holder.getView<QDRoundTextView>(R.id.tv_tag)
            textView.setText(item.name)

            textView.isSelected = item.checked
            if(item.checked){
                textView.setQdTextColor(R.color.qd_base_c8)
            }else{
                textView.setQdTextColor(R.color.qd_base_c3)
            }

            holder.getView<ImageView>(R.id.item_image).visibility =
                if (item.checked) View.VISIBLE else View.GONE

        }

    }    class RightAdapter(tenantListRight: ArrayList<UnitBean>) :
        BaseQuickAdapter<UnitBean, BaseViewHolder>(
            R.layout.qd_common_item_room_location,
            tenantListRight
        ) {
        override fun convert(holder: BaseViewHolder, item: UnitBean) {
            val textView = holder.getView<QDRoundTextView>(R.id.tv_tag)
            textView.setText(item.name)

            textView.isSelected = item.checked
            if(item.checked){
                textView.setQdTextColor(R.color.qd_base_c8)
            }else{
                textView.setQdTextColor(R.color.qd_base_c3)
            }


            holder.getView<ImageView>(R.id.item_image).visibility =
                if (item.checked) View.VISIBLE else View.GONE

        }

    }


    fun initRightAdapter(rightList: ArrayList<UnitBean>) {
        // Replaces the list reference, so the click handler and the getters work on rightList from
        // now on.
        tenantListRight = rightList
        rightAdapter = RightAdapter(tenantListRight)

        rightAdapter?.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                tenantListRight.forEachIndexed { index, roomCommonItemData ->
                    roomCommonItemData.checked = index == 0

                }
                rightAdapter?.notifyDataSetChanged()
            } else {
                tenantListRight[position].checked = !tenantListRight[position].checked



                // The scan also counts row 0. Example: row 0 is checked and row 2 is tapped, so
                // isSelecte is true and row 0 is cleared; tapping row 2 again leaves nothing
                // checked, so row 0 is checked again.
                var isSelecte = false
                tenantListRight.forEach {
                    if (it.checked) {
                        isSelecte = true
                    }
                }

                tenantListRight[0].checked = !isSelecte
                rightAdapter?.notifyDataSetChanged()
            }

        }


        rlRight.overScrollMode = View.OVER_SCROLL_NEVER
        rlRight.layoutManager = LinearLayoutManager(context)

        rlRight.adapter = rightAdapter

    }
    /**
     * Checks the first building and, when there are at least two units, checks only row 1. A right
     * list with one or no entries keeps its flags.
     */
    fun reset(){
        tenantListLeft.forEachIndexed { index, roomCommonItemData ->
            roomCommonItemData.checked=index==0

        }
        if (tenantListRight.size>1){
            tenantListRight.forEachIndexed { index, unitBean ->
                unitBean.checked=index==1
            }
        }

        leftAdapter?.notifyDataSetChanged()
        rightAdapter?.notifyDataSetChanged()

    }

}
