/*
 * Lists communities for an order filter, one checkbox each, in two modes. While
 * selectedCommunityId is null or empty, several can be checked, except for METER, which keeps at
 * most one. Once selectedCommunityId holds a value, each tap makes the tapped community the only
 * checked one. Checked state lives in each bean's check flag, seeded on bind from the ids
 * OrderFilterStore returns for the filter type. Taps end in a call to the optional
 * SearchItemListener, except a repeat tap on the already checked item in single-choice mode.
 */
package com.taldabex.commonlib.order.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.databinding.OrderItemFiltrateProjectBinding
import com.taldabex.commonlib.order.bean.OrderCommunityBean

import app.order.action.OrderFilterStore
import app.order.model.OrderModule

class OrderFiltrateProjectAdapter(mList: List<OrderCommunityBean>, private val filterType: OrderModule?) : BaseDataBindingAdapter<OrderCommunityBean, OrderItemFiltrateProjectBinding>(mList) {
    var selectedCommunityId: String? = null
    private var selectedCommunityIds: ArrayList<String> = OrderFilterStore.getFiltrateCommunityIds(filterType)
    private var searchItemListener: SearchItemListener? = null
    interface SearchItemListener {
        fun onItemSelected(item: OrderCommunityBean)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.order_item_filtrate_project
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: OrderItemFiltrateProjectBinding?, item: OrderCommunityBean, holder: RecyclerView.ViewHolder) {
        binding?.apply {
            projectName.text = item?.name
            // Binding only ever sets check to true, never false, so a bean stays checked until a
            // click clears it. That is why unchecking below also removes the id from
            // selectedCommunityIds.
            if(selectedCommunityIds.contains(item?.communityId)){
                item?.check = true
            }
            if(selectedCommunityId != null){
                if(selectedCommunityId == item?.communityId){
                    item?.check = true
                }
            }
            projectCb.isChecked = item?.check ?: false
            if(item?.check == true){
                projectCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            }else{
                projectCb.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
            root.setOnClickListener {
                if (selectedCommunityId.isNullOrEmpty()) {

                    // In METER mode every other bean is unchecked and the stored id list is
                    // cleared, so the next bind cannot re-check a previously stored community.
                    if (filterType == OrderModule.METER) {
                        // 抄表情况下 不能多选
                        mList.forEach { orderCommunityBean ->
                            if (orderCommunityBean.communityId != item?.communityId) {
                                orderCommunityBean.check = false
                            }
                        }
                        selectedCommunityIds.clear()
                    }
                    item?.check = !(item?.check ?: false)
                    if(item?.check==false && selectedCommunityIds.contains(item?.communityId)){
                        selectedCommunityIds.remove(item?.communityId)
                    }
                    notifyDataSetChanged()
                }else{
                    // The tapped id is recorded even when the item is already checked; the early
                    // return then skips the redraw and the listener call.
                    val isCheck = item?.check == true
                    selectedCommunityId = item?.communityId
                    if(isCheck){
                        return@setOnClickListener
                    }
                    mList.forEach { orderCommunityBean ->
                        if (orderCommunityBean.communityId != item?.communityId) {
                            orderCommunityBean.check = false
                        }
                    }
                    item?.check = true
                    notifyDataSetChanged()
                }
                searchItemListener?.onItemSelected(item)
            }
        }
    }

    fun setSearchItemListener(searchItemListener: SearchItemListener) {
        this.searchItemListener = searchItemListener
    }
}
