/*
 * Lists location choices for a picker, binding area items (community, building, unit, floor) to a
 * plain location row and room items (CrmRoomBean or CrmSearchRoomBean) to a room row, chosen
 * through getItemViewType and getLayoutResId. Tapping a location row reports it to the inherited
 * item-click listener and makes it the only selected item. Room rows and their occupant tags
 * report through ItemOwnerClickListener instead. chooseType decides how room rows behave: only the
 * value 2 shows occupant tags, and any other value makes a room row report the room with no
 * occupant. showEmpty swaps the whole list for a single placeholder, which is drawn as an
 * empty-state text.
 */
package com.taldabex.property.crm.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.sync.bean.CrmBuildingBean
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.commonlib.sync.bean.CrmFloorBean
import com.taldabex.commonlib.sync.bean.CrmHouseInfoBean
import com.taldabex.commonlib.sync.bean.CrmOccupantBean
import com.taldabex.commonlib.sync.bean.CrmRoomBean
import com.taldabex.commonlib.sync.bean.CrmSearchRoomBean
import com.taldabex.commonlib.sync.bean.CrmUnitBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmItemSelectReportLocationBinding
import com.taldabex.property.crm.databinding.CrmItemSelectReportRoomBinding
import app.order.action.StringFormatUtils
import foundation.platform.skin.resource.helper.SkinResourceManager
import app.core.ui.util.DensityUtils

class CrmSelectLocationAdapter(mList: ArrayList<CrmHouseInfoBean>) :
    BaseDataBindingAdapter<CrmHouseInfoBean, ViewDataBinding>(mList) {

    //0-工单自选下区域   1-工单自选下房间   2-工单自选下房间人
    var chooseType: Int = 1
    /**
     * Keyword highlighted inside a search result's memo text; it is only used for
     * CrmSearchRoomBean rows.
     */
    var searchKey: String = ""
    var selectAppendStr: String = ""

    //0-公区；
    //1-私区；
    var isPublic: Int = 0
    /**
     * View-type values returned by getItemViewType and mapped to layouts by getLayoutResId.
     */
    private val roomType: Int = 1
    private val otherType: Int = 0
    //增加房间拥有者点击回调
    interface ItemOwnerClickListener {
        /**
         * 点击房间拥有者
         * @param crmRoomBean 点中的房间
         * @param crmOccupantBean 点中的房间的住户，未选择住户时为空
         */
        fun ownerClick(crmRoomBean: CrmHouseInfoBean, crmOccupantBean: CrmOccupantBean?)
    }

    /**
     * 房间及住户点击回调
     */
    private var itemOwnerClickListener: ItemOwnerClickListener? = null

    /**
     * 设置房间及住户点击回调
     */
    fun setOnItemOwnerClickListener(itemOwnerClickListener: ItemOwnerClickListener) {
        this.itemOwnerClickListener = itemOwnerClickListener
    }

    fun showEmpty() {
        // The placeholder is a bare CrmHouseInfoBean, so getItemViewType gives it otherType and it
        // is drawn through the location layout's empty branch.
        this.mList = arrayListOf(CrmHouseInfoBean(showEmpty = true))
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == roomType)
            R.layout.crm_item_select_report_room
        else
            R.layout.crm_item_select_report_location
    }

    /**
     * Only location rows get a click handler here; room rows get theirs in dealOwnerData.
     */
    override fun onBindItemWithPosition(binding: ViewDataBinding?, position: Int, holder: RecyclerView.ViewHolder?) {
        if (binding is CrmItemSelectReportLocationBinding) {
            binding.root.setOnClickListener {
                // The listener is called before the selection moves, so at that moment the list
                // still holds the previous selection; afterwards exactly one item is selected and
                // the full rebind recolors every visible row.
                mOnItemClickListener?.onItemClick(mList[position], position)
                mList.forEach {
                    it.select = false
                }
                mList[position].select = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Each bind sets the item views and the empty view in both directions, because a recycled row
     * may have shown the other state before.
     */
    override fun onBindItem(binding: ViewDataBinding?, item: CrmHouseInfoBean, holder: RecyclerView.ViewHolder) {
        if (item.showEmpty) {
            if (binding is CrmItemSelectReportLocationBinding) {
                binding.llItem.visibility = View.GONE
                binding.itemLine.visibility = View.GONE
                binding.tvItemEmpty.visibility = View.VISIBLE
            } else if (binding is CrmItemSelectReportRoomBinding) {
                binding.llItem.visibility = View.GONE
                binding.itemLine.visibility = View.GONE
                binding.tvItemEmpty.visibility = View.VISIBLE
            }
        } else {
            if (binding is CrmItemSelectReportLocationBinding) {

                binding.llItem.visibility = View.VISIBLE
                binding.itemLine.visibility = View.VISIBLE
                binding.tvItemEmpty.visibility = View.GONE
                when (item) {
                    is CrmCommunityBean -> {
                        binding.locationName.text = item.name
                    }
                    is CrmBuildingBean -> {
                        binding.locationName.text = item.name
                    }
                    is CrmUnitBean -> {
                        binding.locationName.text = item.name
                    }
                    is CrmFloorBean -> {
                        binding.locationName.text = item.name
                    }
                }
                // Selected rows use qd_base_c8 and the rest use qd_base_c3, which reflects the
                // single selection made by the click handler.
                if (item.select) {
                    binding.locationName.setQdTextColor(R.color.qd_base_c8)
                } else {
                    binding.locationName.setQdTextColor(R.color.qd_base_c3)
                }
            } else if (binding is CrmItemSelectReportRoomBinding) {
                binding.llItem.visibility = View.VISIBLE
                binding.itemLine.visibility = View.VISIBLE
                binding.tvItemEmpty.visibility = View.GONE
                if (item is CrmRoomBean || item is CrmSearchRoomBean) {
                    //房间layout的展示
                    binding.layoutOwner.removeAllViews()
                    val params =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The right margin is half of the 16 dp left padding, i.e. 8 dp.
                    params.rightMargin = paddingLeft / 2
                    binding.layoutOwner.layoutParams = params

                    // The room name view is built in code on every bind; selected rooms use
                    // qd_base_c1 text and the rest use qd_base_c3.
                    val tvOwnerName = TextView(binding.root.context)
                    if (item.select) {
                        tvOwnerName.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.qd_base_c1
                            )
                        )
                    } else {
                        tvOwnerName.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.qd_base_c3
                            )
                        )
                    }
                    tvOwnerName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                    // Padding is 16 dp on the left, 5 dp on top and bottom, and 8 dp on the right.
                    tvOwnerName.setPadding(paddingLeft, paddingTop, paddingLeft / 2, paddingTop)
                    if (item is CrmRoomBean) {
                        tvOwnerName.text = item.name
                    } else if (item is CrmSearchRoomBean) {
                        // This is the position of the room code inside memo; if memo is null, the
                        // !! below throws and the catch falls back to 0.
                        val integer: Int? = item.memo?.indexOf(item.roomCode.toString())
                        tvOwnerName.text = StringFormatUtils.highlightKeyword(
                            item.memo,
                            searchKey,
                            try {
                                integer!!
                            } catch (e: Exception) {
                                0
                            },
                            SkinResourceManager.getColor(holder.itemView.context, R.color.qd_base_c8),
                            true
                        )
                    }

                    binding.layoutOwner.addView(tvOwnerName)
                    dealOwnerData(binding, item)
                }
            }
        }
    }

    /**
     * These dp values are converted to pixels when the adapter is constructed, which happens
     * before any bind, so the bind code above can use them even though they are declared below it.
     */
    val paddingLeft = DensityUtils.dpToPx(16)
    val paddingTop = DensityUtils.dpToPx(5)

    /**
     * With chooseType 2, a room row lists one tag per occupant after the name view, and each tag
     * reports its own occupant. With any other value, the whole row reports the room with a null
     * occupant.
     */
    private fun dealOwnerData(binding: CrmItemSelectReportRoomBinding, item: CrmHouseInfoBean) {
        if (chooseType == 2) {
            // This drops any handler left from an earlier bind of this recycled row, so a room
            // without occupants ends up with no row click at all.
            binding.root.setOnClickListener(null)
            if (item is CrmRoomBean) {
                val roomBean = item
                val ownerNames = item.occupantDetailRespDTOS
                if (!ownerNames.isNullOrEmpty()) {
                    ownerNames.forEach {
                        showOwner(binding, it, roomBean)
                    }

                    binding.root.setOnClickListener {
                        // A row tap only picks an occupant when the room has exactly one; with two
                        // or more, the user has to tap a tag.
                        if (roomBean.occupantDetailRespDTOS!!.size == 1) {
                            itemOwnerClickListener?.ownerClick(roomBean, roomBean.occupantDetailRespDTOS!!.get(0))
                        }
                    }
                }
            } else if (item is CrmSearchRoomBean) {
                val roomBean = item
                val ownerNames = item.occupantDetailRespDTOS
                if (!ownerNames.isNullOrEmpty()) {
                    ownerNames.forEach {
                        showOwner(binding, it, roomBean)
                    }

                    binding.root.setOnClickListener {
                        // Same rule as for CrmRoomBean: the tap is forwarded only when there is a
                        // single occupant.
                        if (roomBean.occupantDetailRespDTOS!!.size == 1) {
                            itemOwnerClickListener?.ownerClick(roomBean, roomBean.occupantDetailRespDTOS!!.get(0))
                        }
                    }
                }
            }
        } else {
            binding.root.setOnClickListener {
                itemOwnerClickListener?.ownerClick(item, null)
            }
        }
    }

    private fun showOwner(binding: CrmItemSelectReportRoomBinding, occupant: CrmOccupantBean, roomBean: CrmHouseInfoBean) {
        val view: View = LayoutInflater.from(binding.root.context).inflate(R.layout.crm_item_room_owner_tag, null, false)
        val viewOwnerTag: TextView = view.findViewById(R.id.tv_owner_name)
        // The tag's selected state mirrors occupant.select, and the shown text is propertyName
        // passed through maskInner.
        viewOwnerTag.isSelected = occupant.select
        viewOwnerTag.text = StringFormatUtils.maskInner(occupant.propertyName)
        viewOwnerTag.setOnClickListener {
            itemOwnerClickListener?.ownerClick(roomBean, occupant)
        }
        binding.layoutOwner.addView(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Room and search-room items use the room layout; everything else, including the empty
        // placeholder, uses the location layout.
        return if (mList[position] is CrmRoomBean || mList[position] is CrmSearchRoomBean) {
            roomType
        } else {
            otherType
        }
    }

    /**
     * 获取索引位置
     */
    fun getPositionForSection(section: String): Int {
        // Returns the first CrmRoomBean whose floorName equals section, e.g. section "3" matches
        // the first room with floorName "3". Search results and area items never match, and -1
        // means nothing matched.
        for ((index, roomBean) in mList.withIndex()) {
            roomBean?.let {
                if (it is CrmRoomBean && section == it.floorName) {
                    return index
                }
            }
        }
        return -1
    }

}
