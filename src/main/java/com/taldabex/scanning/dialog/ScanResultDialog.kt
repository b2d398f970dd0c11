/*
 * Shows a dialog with one clickable row per module in qrData, titled by its businessTypeName and,
 * if present, its description. A tap hands that row's module to onItemClick and then dismisses.
 * Any dismissal runs backDismiss through the listener set in show2. show2 must be called to build
 * the content before the dialog is displayed, and it returns the same instance so calls can be
 * chained.
 */
package com.taldabex.scanning.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.taldabex.commonlib.databinding.QdCommonScanResultDialogBinding
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.scanning.R
import com.taldabex.scanning.bean.QrData
import com.taldabex.scanning.databinding.QdScanningIncludeDialogBinding

class ScanResultDialog<T : Any>(
    context: Context,
    private val qrData: QrData,
    backDismiss:() -> Unit,
    onItemClick: (T) -> Unit
) : CustomizeDialog(context) {

    /**
     * Kept as a var so a caller can swap the callback after construction; it is read only when the
     * dismiss listener fires.
     */
    var backDismiss:() -> Unit =backDismiss

    var onItemClick: (T) -> Unit =onItemClick

    /**
     * All rows share this one listener and are told apart by their view tag.
     */
    private val itemClickListener = View.OnClickListener {
        onModuleClicked(it)
    }

    private fun onDialogDismiss(dialogInterface: DialogInterface) {
        backDismiss()
    }

    private fun onModuleClicked(v: View) {
        // The tag holds a module from qrData, so T must be that module's type for this unchecked
        // cast to hold.
        onItemClick(v.tag as T)
        dismiss()
    }

    private fun addModuleViews(binding: QdCommonScanResultDialogBinding) {
        qrData?.run {
            modules?.run {
                // Rows are added in list order; a null or empty list leaves the content layout
                // with no rows.
                for (i in indices) {
                    val include = DataBindingUtil.inflate<QdScanningIncludeDialogBinding>(
                        LayoutInflater.from(context),
                        R.layout.qd_scanning_include_dialog,
                        null,
                        false
                    )
                    include.itemTitle.text = this[i].businessTypeName
                    // A null description leaves itemDsc1 with the text the layout gives it.
                    this[i].description?.let {
                        include.itemDsc1.text = it
                    }
                    // the clicked module is read back from the tag
                    include.root.tag = this[i]
                    include.root.setOnClickListener(itemClickListener)
                    binding.contentLayout.addView(include.root)
                }
            }
        }
    }

    fun show2(): ScanResultDialog<T> {
            val binding: QdCommonScanResultDialogBinding = DataBindingUtil.inflate<QdCommonScanResultDialogBinding>(
                LayoutInflater.from(context),
                R.layout.qd_common_scan_result_dialog,
                null,
                false
            )
            addModuleViews(binding)
            dialog.setContentView(binding.root)
            binding.cancelIcon.setOnClickListener(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            setPaddedWidth()
            dialog.setOnDismissListener(::onDialogDismiss)
            return this
    }
}
