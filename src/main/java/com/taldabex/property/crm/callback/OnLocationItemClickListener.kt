/*
 * Routes a click in the location picker list to the view model by the item's runtime type. It
 * stores the chosen level and asks for the next one down: community to buildings, building to
 * units, unit to rooms.
 */
package com.taldabex.property.crm.callback

import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.sync.bean.CrmBuildingBean
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.commonlib.sync.bean.CrmHouseInfoBean
import com.taldabex.commonlib.sync.bean.CrmUnitBean
import com.taldabex.property.crm.viewmodel.CrmSelectLocationViewModel

class OnLocationItemClickListener(val vm: CrmSelectLocationViewModel) : BaseDataBindingAdapter.OnItemClickListener<CrmHouseInfoBean> {
    /**
     * Items of any other type match none of the branches, so the click does nothing.
     */
    override fun onItemClick(item: CrmHouseInfoBean, position: Int) {
        if (item is CrmCommunityBean) {
            val communityBean: CrmCommunityBean = item
            vm.mChoiceCommunity = communityBean
            vm.showBuilding(communityBean.communityId.toString(), false)
        } else if (item is CrmBuildingBean) {
            vm.mChoiceBuilding = item
            vm.showUnit(false)
        } else if (item is CrmUnitBean) {
            vm.mChoiceUnit = item
            vm.showRoom(false)
        }
    }
}
