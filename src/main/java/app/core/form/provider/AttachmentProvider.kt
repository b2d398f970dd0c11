package app.core.form.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.enterprise.R

/**
 * Row provider for the ledger's attachment note (view type 6): shows the field's name, which tells
 * the user to upload files from a computer.
 */
class AttachmentProvider : BaseItemProvider<PrefabField>() {
    override val itemViewType: Int get() = 6

    override val layoutId: Int get() = R.layout.ep_item_attachment

    override fun convert(helper: BaseViewHolder, item: PrefabField) {
        helper.setText(R.id.tv_title, item.name)
    }
}
