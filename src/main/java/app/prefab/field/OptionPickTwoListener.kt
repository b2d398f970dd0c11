/*
 * Same flow as the first option listener, but the updated field is posted under
 * key_live_bus_ep_two. Cancel does nothing.
 */
package app.prefab.field

import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonPopBean
import com.taldabex.commonlib.bean.OptionLimitData
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder

class OptionPickTwoListener(
    val options: List<CommonPopBean>,
    val item: PrefabField,
    val limits: List<OptionLimitData>,
) :
    ActionSheetBuilder.SureCancelListener {
    override fun onSureClick() {
        for (i in options.indices) {
            if (options[i].checked) {
                // HolderText builds options and limits in the same order, so i picks the same
                // entry in each. With no checked option the loop ends with no change.
                item.fieldValue?.display = limits[i].optionNum
                LiveBus.getInstance()
                    .getOrCreate<PrefabField>("key_live_bus_ep_two", PrefabField::class.java).setValue(
                    item
                )
                return
            }
        }
    }

    override fun onCancel() {
    }
}
