/*
 * Confirm writes the display of the limit that matches the first checked option into the field and
 * posts the field on LiveBus under key_live_bus_ep_one. Cancel does nothing.
 */
package app.prefab.field

import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonPopBean
import com.taldabex.commonlib.bean.OptionLimitData
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder

class OptionPickOneListener(
    val options: List<CommonPopBean>,
    val item: PrefabField,
    val limits: List<OptionLimitData>,
) : ActionSheetBuilder.SureCancelListener {

    override fun onSureClick() {
        for (i in options.indices) {
            if (options[i].checked) {
                // HolderText builds one option per limit in the same order, so index i matches in
                // both lists. If nothing is checked, nothing is written or posted.
                item.fieldValue?.display = limits[i].optionNum
                LiveBus.getInstance()
                    .getOrCreate<PrefabField>("key_live_bus_ep_one", PrefabField::class.java).setValue(
                    item
                )
                return
            }
        }
    }

    override fun onCancel() {
    }
}
