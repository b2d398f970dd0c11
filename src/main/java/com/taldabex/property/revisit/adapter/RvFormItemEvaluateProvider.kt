/*
 * Binds one evaluation item: its title, a required marker, and its score, which is shown as stars,
 * as a 1–10 or 1–100 text input, or as plain score text, depending on subsidiaryDTO.rulesType.
 * Changes made through the rating bar or the input are written back to both item.rulesScore and
 * subsidiaryDTO.rulesScore. The text watcher is stored as a tag on the EditText, and convert
 * removes the previous one before filling the field. This means the programmatic setText does not
 * run the range check, and a recycled row's old watcher never writes into a different item.
 */
package com.taldabex.property.revisit.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kaelli.niceratingbar.NiceRatingBar
import com.kaelli.niceratingbar.RatingStatus
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvFormBean
import app.common.helper.ToastHelper
import java.util.regex.Pattern
import com.taldabex.property.revisit.constant.RvFormOperateType

class RvFormItemEvaluateProvider(var canEdit: Boolean = true) : BaseItemProvider<RvFormBean>() {

    override val itemViewType: Int
        get() = RvFormOperateType.TYPE_EVALUATE

    override val layoutId: Int
        get() = R.layout.rv_form_item_evaluate_layout

    /**
     * score holds the last accepted text for this binding and starts empty. With min 1 and max 10,
     * typing "12" after "1" fails the range check, so the field is reset to "1", a toast shows the
     * range and the cursor moves to the end. If no value has been accepted yet, an out-of-range
     * entry resets the field to empty.
     */
    private fun inputWatch(
        edit: EditText,
        max: Int,
        min: Int,
        item: RvFormBean
    ) {
        var score = ""
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                //不为空并且全部由数字组成
                if (!TextUtils.isEmpty(charSequence.toString()) && Pattern
                        .compile("[0-9]*").matcher(charSequence.toString()).matches()
                ) {
                    // The digits-only pattern check above guarantees that this text is non-empty
                    // and numeric before toInt runs.
                    var value = charSequence.toString().toInt()

                    // The setText in the else branch calls this watcher again with the restored
                    // text, which is empty or already in range.
                    if (value in min..max) {
                        score = charSequence.toString()
                    } else {
                        edit.setText(score)
                        ToastHelper.showText("请输入范围在$min-${max}之间的整数")
                        //设置一下就是，光标回到正确的位置，不然光标会一直在首位
                        edit.setSelection(score.length)
                    }
                }
            }

            // An empty field stores 0, and convert shows a score of 0 as an empty field again.
            override fun afterTextChanged(editable: Editable?) {
                if (edit.text.toString().isNotEmpty()) {
                    item.subsidiaryDTO?.rulesScore = edit.text.toString().toInt()
                    item.rulesScore = edit.text.toString().toInt()
                } else {
                    item.subsidiaryDTO?.rulesScore = 0
                    item.rulesScore = 0
                }
            }

        }.also { edit.setTag(R.id.rv_score_edit, it) })//输入框内容监听

    }

    override fun convert(
        helper: BaseViewHolder,
        item: RvFormBean
    ) {
        //标题
        val evaText = if(canEdit){
            // Editable rows show the plain name. Read-only rows prefix a 1-based position, so the
            // item at position 0 named "A" reads "1.A".
            item.name
        }else{
            "${helper.adapterPosition+1}.${item.name}"
        }
        helper.getView<TextView>(R.id.tv_title).text = evaText
        //必填
        helper.getView<TextView>(R.id.tv_tip).visibility =
            if (item.isRequired == 1) View.VISIBLE else View.GONE
        //评分控件
        val nice_rating_bar = helper.getView<NiceRatingBar>(R.id.rv_rating_bar)
        //编辑框
        val edit = helper.getView<EditText>(R.id.rv_score_edit)
        (edit.getTag(R.id.rv_score_edit) as? TextWatcher)?.let { edit.removeTextChangedListener(it) }

        if (canEdit) {
            nice_rating_bar.setRatingStatus(RatingStatus.Enable)
            edit.isEnabled = true
        } else {
            nice_rating_bar.setRatingStatus(RatingStatus.Disable)
            edit.isEnabled = false
        }

        if(canEdit){
            // The listener is attached only in editable mode. The float rating is truncated by
            // toInt before it is stored in both score fields.
            nice_rating_bar.setOnRatingChangedListener { ratingCount ->
                item.subsidiaryDTO?.rulesScore = ratingCount.toInt()
                item.rulesScore = ratingCount.toInt()
            }
        }

        // This runs after the old watcher was removed and before inputWatch attaches a new one. If
        // subsidiaryDTO or its score is null, the block is skipped and the views keep what they
        // last showed.
        item.subsidiaryDTO?.rulesScore?.let {
            nice_rating_bar.setRating(it)
            if (it == 0) {
                edit.setText("")
            } else {
                edit.setText(it.toString())
            }
            helper.getView<TextView>(R.id.tv_score).text = String.format("%d分", it)
        }

        // Rule type 1 shows stars, 2 accepts 1–10 and 3 accepts 1–100. For any other value,
        // including null, the visibility of these views is left unchanged.
        when (item.subsidiaryDTO?.rulesType) {
            //星星
            1 -> {
                helper.setVisible(R.id.rv_rating_bar,true)
                helper.setGone(R.id.rv_score_ly,true)
                helper.setGone(R.id.tv_score,true)
            }
            //十分
            2 -> {
                helper.setGone(R.id.rv_rating_bar,true)
                if (canEdit) {
                    helper.setVisible(R.id.rv_score_ly,true)
                    helper.setGone(R.id.tv_score,true)
                    helper.getView<TextView>(R.id.rv_score_total).text =
                        String.format("/%s分", 10)
                    // The range watcher is attached only in editable mode; read-only rows show
                    // just the formatted score text.
                    inputWatch(edit, 10, 1, item)
                } else {
                    helper.setVisible(R.id.tv_score,true)
                    helper.setGone(R.id.rv_score_ly,true)
                }
            }
            //百分
            3 -> {
                helper.setGone(R.id.rv_rating_bar,true)
                if (canEdit) {
                    helper.setVisible(R.id.rv_score_ly,true)
                    helper.setGone(R.id.tv_score,true)
                    helper.getView<TextView>(R.id.rv_score_total).text =
                        String.format("/%s分", 100)
                    inputWatch(edit, 100, 1, item)
                } else {
                    helper.setVisible(R.id.tv_score,true)
                    helper.setGone(R.id.rv_score_ly,true)
                }
            }
        }
    }
}
