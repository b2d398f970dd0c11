/*
 * Fills each template row with its code, its name and a business list built from the record's
 * modules, one name per line. A tap on the row calls onClick with code 2 and the record.
 */
package com.taldabex.scanning.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.scanning.R
import com.taldabex.scanning.bean.Record
import com.taldabex.scanning.databinding.QdScanningItemTemplateBinding

class SelectTemplateAdapter(
    var list: List<Record>,
    var onClick: (code: Int, record: Record) -> Unit
) : BaseDataBindingAdapter<Record, QdScanningItemTemplateBinding>(list) {
    override fun getItemCount(): Int = list.size

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.qd_scanning_item_template
    }

    override fun onBindItem(binding: QdScanningItemTemplateBinding?, data: Record, holder: RecyclerView.ViewHolder) {
        binding?.let {
            it.numberValue.setText(data.templateCode)
            it.templateNameValue.setText(data.templateName)

            val strBuilder = StringBuffer()
            val moduleList = data.moduleList
            if (moduleList != null) {
                for (item in moduleList) {
                    // Blank names and the literal text "null" are skipped.
                    if (item.menuAndBusinessTypeName.isNullOrEmpty() ||
                        item.menuAndBusinessTypeName == "null"
                    ) {
                        continue
                    }

                    strBuilder.append(item.menuAndBusinessTypeName)
                    strBuilder.append("\n")
                }
            }
            // The buffer is empty when moduleList is null or every entry was skipped.
            if (strBuilder.isNullOrEmpty()) {
                it.businessValue.setText("")
            } else {
                // drop the trailing line break
                val str = strBuilder.toString().substring(0, strBuilder.length - 1)
                it.businessValue.setText(str)
            }

            // Code 2 is the only code this adapter sends. The caller decides what it means.
            it.root.setOnClickListener { onClick.invoke(2, data) }
        }
    }
}
