/*
 * Binds the room and parking-space grid shared by both bean types. Each row shows a slash-joined
 * location path and two status icons: overdue and work order. When isHousekeeper is set, rows with
 * a positive overdue amount get a highlighted background.
 */
package com.taldabex.property.main.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.ParkingBean
import com.taldabex.property.main.bean.RoomHomeBaseBean
import com.taldabex.property.main.bean.RoomRecord
import com.taldabex.property.main.databinding.QdMainRoomItemBinding

/**
 * 房间 车位适配器
 */
class RoomAdapter(mList: ArrayList<RoomHomeBaseBean>):
    BaseAdapter<RoomHomeBaseBean, QdMainRoomItemBinding>(mList, R.layout.qd_main_room_item) {

    //是否管家
    var isHousekeeper:Boolean = false
    override fun onBindItem(
        binding: QdMainRoomItemBinding?,
        item: RoomHomeBaseBean,
        holder: BaseViewHolder
    ) {
        binding?.let {
            // These defaults stand for an item that is neither RoomRecord nor ParkingBean: its
            // text is not set, the background is white and both icons are hidden.
            var data = 0.0
            var workOrderFlag = false
            var overdueFlag = false
            if (item is RoomRecord) {
                // Shows unit/floor/room, for example "A/3/301".
                binding.tvContent.setText(item.unitName+"/"+ item.floorName+"/"+item.name)
                // A null overdue counts as 0.0, which never triggers the highlight.
                data = item.overdue ?: 0.0
                workOrderFlag = item.workOrderFlag
                overdueFlag = item.overdueFlag
            }else if (item is ParkingBean) {
                binding.tvContent.setText(item.parkingAreaName+"/"+ item.parkingLotName +"/"+item.parkingName)
                data = item.overdue ?: 0.0
                workOrderFlag = item.workOrderFlag
                overdueFlag = item.overdueFlag
            }
            // The highlight needs both conditions. For example, isHousekeeper true with overdue
            // 12.5 gives the pink shape, while overdue 0.0 or a non-housekeeper gives white.
            if (isHousekeeper&&(data>0)){
                binding.itemRoot.setBackgroundResource(R.drawable.qd_common_shape_f8cedd_radius4)
            }else{
                binding.itemRoot.setBackgroundResource(R.drawable.qd_common_shape_white_radius4)
            }
            if (overdueFlag){
                binding.ivIcon1.visibility = View.VISIBLE
            }else{
                // INVISIBLE rather than GONE keeps the icon's space, so the rows stay aligned
                // whichever flags are set.
                binding.ivIcon1.visibility = View.INVISIBLE
            }
            if (workOrderFlag){
                binding.ivIcon2.visibility = View.VISIBLE
            }else{
                binding.ivIcon2.visibility = View.INVISIBLE
            }
        }
    }
}
