/*
 * Renders a risk-check row in a multi-type list. The row has a main status row, a reason row that
 * appears only when the status is the uncontrollable value, and a text box of up to 20 characters
 * that appears only when that reason's name is the "other" value. The shared `danger` object,
 * given through `setDanger`, holds the answers. The text watcher and both bottom-sheet listeners
 * write into it. After confirming either sheet, the listener writes the choice and posts the field
 * on the LiveBus key "key_live_bus_ledger_ele" so observers of that key can react.
 */
package app.prefab.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonPopBean
import com.taldabex.commonlib.bean.OptionLimitData
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.widget.MaintenanceInfoView
import com.taldabex.commonlib.widget.MutTextLayout
import com.taldabex.enterprise.R
import com.taldabex.property.repository.enterprise.bean.ControlDanger
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * 设备风险topic
 */
class DangerCheckProvider : BaseItemProvider<PrefabField>(){

    /**
     * Shared by every row this provider binds and null until `setDanger` is called; all writes go
     * through safe calls, so while it is null, picks and typed text are not stored here.
     */
    private var danger: ControlDanger? = null
    /**
     * 风险状态 可控
     */
    val controllableValue: String = "可控"
    /**
     * 风险状态 不可控
     */
    val uncontrollableValue: String = "不可控"
    /**
     * 风险状态 不可控,原因其他
     */
    val otherValue: String = "其它"

    fun setDanger(controlDanger: ControlDanger) {
        this.danger = controlDanger
    }

    fun getDanger(): ControlDanger? {
        return danger
    }

    /**
     * The multi-type adapter hands items of view type 7 to this provider, so the value has to
     * differ from other providers' types, such as 4 for photos.
     */
    override val itemViewType: Int get() {
        return 7
    }

    override val layoutId: Int get() {
        return R.layout.ep_item_danger_check
    }

    override fun convert(helper: BaseViewHolder, item: PrefabField) {
        val miv = helper.getView<MaintenanceInfoView>(R.id.miv)
        val miv_reason = helper.getView<MaintenanceInfoView>(R.id.miv_reason)
        val mtl = helper.getView<MutTextLayout>(R.id.mtl)
        miv.setMarkRequireVisible(item.required)
        miv.setTitle(item.name?:"")
        miv.setEditMode(item.showEdit)
        miv.setArrowVisible(item.canEdit)
        configError(miv, item)

        // The main row's text is set only when the field has a value; a null display shows as an
        // empty string.
        item.fieldValue?.let {
            miv.setContent(it.display ?: "")
        }
        // Three cases: controllable hides the reason row and the text box, uncontrollable shows
        // the reason row, and anything else, including a null display, hides both.
        if (item.fieldValue?.display == controllableValue){
            miv_reason.visibility = View.GONE
            mtl.visibility = View.GONE
        }else if (item.fieldValue?.display == uncontrollableValue){
            miv_reason.visibility = View.VISIBLE
            miv_reason.setMarkRequireVisible(false)
            miv_reason.setTitle("不可控原因:")
            miv_reason.setEditMode(false)
            miv_reason.setArrowVisible(true)
            configError(miv_reason, item)

            // The reason label comes from the code stored in `danger.checkReason`, not from the
            // item, so it reflects the last reason sheet pick.
            val contentReason = EnterpriseSaasForm.getRiskUncontrollableName(danger?.checkReason)
            miv_reason.setContent(contentReason)
            if (contentReason == otherValue){
                mtl.visibility = View.VISIBLE
                mtl.setMaxSize(20)
                // The saved text is filled in before the new watcher is attached, so pre-filling
                // does not pass through it.
                mtl.etText.setText(danger?.otherReason)
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Each edit is copied into the shared `danger` as the user types.
                        danger?.otherReason = s?.toString()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                }
                // drop the watcher bound on a previous convert before adding the new one
                if (mtl.etText.tag != null  && mtl.etText.tag is TextWatcher){
                    mtl.etText.removeTextChangedListener(mtl.etText.tag as TextWatcher)
                }
                mtl.etText.addTextChangedListener(watcher)
                // The watcher is kept in the view's tag so the next bind of this recycled view can
                // remove it; without this, old watchers would keep firing on the same EditText.
                mtl.etText.tag = watcher
            }
        }else{
            miv_reason.visibility = View.GONE
            mtl.visibility = View.GONE
        }

        // Both click listeners are set on every bind, replacing the ones from the view's previous
        // item.
        miv.setOnClickListener {
            onFieldClick(item, this, it)
        }
        miv_reason.setOnClickListener {
            showReasonPicker(this, item, it)
        }
    }

    /**
     * Applies the item's error flag to the warning state and message; a null message is shown as
     * empty.
     */
    private fun configError (findView: MaintenanceInfoView?, item: PrefabField ) {
        findView?.setWarnState(item.showError)
        findView?.setWarning(item.showError, item.errorMsg ?: "")
    }

    companion object {
        /**
         * Only a field id that parses to 5 opens the option sheet; a null or non-numeric id does
         * nothing.
         */
        private fun onFieldClick(item: PrefabField, adapter: DangerCheckProvider, v: View) {
            val fid = item.fieldId ?: return
            if (fid.toIntOrNull() == 5) {
                adapter.showOptionPicker(adapter.context, item, "key_live_bus_ledger_ele")
            }
        }
        private fun showReasonPicker(adapter: DangerCheckProvider, item: PrefabField, v: View) {
            // If the reason list is null, no sheet is shown; each bean's id is its index, so a
            // checked bean's position maps back to the same entry in `list`.
            val list = EnterpriseSaasForm.getRiskUncontrollableAll()
            val pop = list?.mapIndexed { index, it ->
                val bean = CommonPopBean()
                bean.id = index
                bean.name = it.name ?: ""
                bean.checked
                bean
            }?:return
            val sheet =
                ReasonSheetFactory.createSheet(
                    adapter.context,
                    pop,
                    object : ActionSheetBuilder.SureCancelListener {
                        override fun onSureClick() {
                            // The first checked bean wins; its position selects the reason code,
                            // and nothing changes if none is checked.
                            for ((position, bean) in pop.withIndex()) {
                                if (bean.checked) {
                                    adapter.danger?.checkReason= list[position].code
                                    // Text already entered is cleared unless the new reason is the
                                    // "other" one, so a stale free-text reason is not kept.
                                    if (EnterpriseSaasForm.getRiskUncontrollableName(adapter.danger?.checkReason) != adapter.otherValue){
                                        adapter.danger?.otherReason = ""
                                    }
                                    // Posting the item lets observers of this key rebuild or
                                    // redraw after the reason changes.
                                    LiveBus.getInstance().getOrCreate(
                                        "key_live_bus_ledger_ele",
                                        PrefabField::class.java
                                    ).value = item
                                    break
                                }
                            }
                        }

                        override fun onCancel() {}
                    })
            sheet.show()
        }
    }

    private fun showOptionPicker(context: Context, field: PrefabField, key: String) {
        // A field without option data shows no sheet; each option's `optionNum` is both the label
        // and, once chosen, the display value.
        val options = field.fieldValue?.optionLimitArray?:return
        val pop = options.mapIndexed { index, it ->
            val bean = CommonPopBean()
            bean.id = index
            bean.name = it.optionNum ?: ""
            bean.checked
            bean
        }

        val sheet =
            ReasonSheetFactory.createSheet(
                context,
                pop,
                DangerCheckListener(pop, field, options, this, key)
            )
        sheet.show()
    }

    /**
     * Called on confirm of the option sheet. Index i of `beans` must match index i of `options`,
     * as `showOptionPicker` builds them with `mapIndexed`.
     */
    class DangerCheckListener(private val beans: List<CommonPopBean>, val field: PrefabField, val options: List<OptionLimitData>, private val owner: DangerCheckProvider, val key: String) : ActionSheetBuilder.SureCancelListener {
        override fun onSureClick() {
            for ((index, item) in beans.withIndex()) {
                if (item.checked) {
                    field.fieldValue?.display = options[index].optionNum

                    // `canCheck` is derived from the new display text; picking the controllable
                    // value also clears both reason fields, since a reason only applies to the
                    // uncontrollable state.
                    owner.danger?.canCheck = EnterpriseSaasForm.getRiskStatusCode(field.fieldValue?.display)
                    if (field.fieldValue?.display == owner.controllableValue){
                        owner.danger?.checkReason = ""
                        owner.danger?.otherReason = ""
                    }
                    // Only the first checked option is applied and posted; with none checked the
                    // field and `danger` stay unchanged.
                    LiveBus.getInstance().getOrCreate(
                        key,
                        PrefabField::class.java
                    ).value = field
                    break
                }
            }
        }

        override fun onCancel() {}

    }

}
