/*
 * Binds the focus items of one standard; each row shows its points and opens
 * SpecialOrderScoreActivity when tapped. setData must run before rows are clicked, because it
 * fills the lateinit order data. It also stores the standard-level name, memo, photos and actual
 * score, which every row shares. The order's scoreType picks one of two display modes: when it is
 * true, each row shows the points left out of its score; otherwise it shows the deduction as a
 * negative number. When a row is tapped, its own values and the shared state are bundled into the
 * intent.
 */
package com.taldabex.property.special.adapter

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpecialOrderItemFocus
import com.taldabex.property.special.R
import com.taldabex.property.special.activity.SpecialOrderScoreActivity
import com.taldabex.property.special.databinding.SpecialAdapterStandardItemBinding
import com.blankj.utilcode.util.ActivityUtils
import java.util.ArrayList

class SpecialStandardItemAdapter(mList: ArrayList<SpecialOrderItemFocus>) :
    BaseDataBindingAdapter<SpecialOrderItemFocus, SpecialAdapterStandardItemBinding>(mList) {

    // 是否强制离线
    var forceInOffline: Boolean = false
    /**
     * Taken from orderDetailData.scoreType in setData. In the bind branch, null counts the same as
     * false.
     */
    private var scoreType: Boolean? = false
    private lateinit var orderDetailData: CommonOrderDetailData
    private var editable: Boolean? = true

    private var standardName: String? = ""

    private var standardMemo: String? = ""

    private var photoUrlList: ArrayList<String>? = null

    /**
     * The whole standard's actual score, as parsed by the caller. Outside scoreType mode it
     * decides whether the state view is enabled, and every row sends it on click.
     */
    private var actualScore: Float = 0f

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.special_adapter_standard_item
    }

    fun setData(orderDetailData: CommonOrderDetailData, editable: Boolean?, standardName: String?, memo: String?, photoUrlList: ArrayList<String>?, actualScore: Float) {
        this.orderDetailData = orderDetailData
        this.scoreType = orderDetailData.scoreType
        this.editable = editable
        this.standardName = standardName
        this.standardMemo = memo
        this.photoUrlList = photoUrlList
        this.actualScore = actualScore
    }

    override fun onBindItem(binding: SpecialAdapterStandardItemBinding?, item: SpecialOrderItemFocus, holder: RecyclerView.ViewHolder) {
        binding?.let {
            it.itemBean = item
            // Starts as the standard-level score and is replaced per row only in the scoreType
            // branch.
            var rowActualScore = actualScore
                if (scoreType == true) {
                    // Compares the raw strings, so the state view is enabled only when the full
                    // score is deducted and both values are written alike. For example "5" and "5"
                    // match, but "5" and "5.0" do not.
                    it.standardItemState.isEnabled = (item.deductionScore == item.score)

                    val focusScore = item.score?.let { score ->
                        if (!TextUtils.isEmpty(score)) {
                            try {
                                score.toFloat()
                            }catch (e: Exception) {
                                0f
                            }
                        }else {
                            0f
                        }
                    } ?: kotlin.run { 0f }

                    val deuctionScore = item.deductionScore?.let { deductionScore ->
                        if (!TextUtils.isEmpty(deductionScore)) {
                            try {
                                deductionScore.toFloat()
                            }catch (e: Exception) {
                                0f
                            }
                        }else {
                            0f
                        }
                    } ?: kotlin.run { 0f }
                    // Example: score "10" and deduction "3" show "(7.0/10)分". The part after the
                    // slash is the raw score string, so a null score prints "null".
                    it.focusScore.text = String.format("(%s/%s)分", String.format("%.1f", (focusScore - deuctionScore)), item.score)

                    val baseTotalScore = item.score?.let { score ->
                        if (!TextUtils.isEmpty(score)) {
                            try {
                                score.toFloat()
                            }catch (e: Exception) {
                                0f
                            }
                        }else {
                            0f
                        }
                    } ?: kotlin.run { 0f }

                    val deductionScore = item.deductionScore?.let { deductionScore ->
                        if (!TextUtils.isEmpty(deductionScore)) {
                            try {
                                deductionScore.toFloat()
                            }catch (e: Exception) {
                                0f
                            }
                        }else {
                            0f
                        }
                    } ?: kotlin.run { 0f }
                    // This row's actual score is its score minus its deduction.
                    // The click listener reads this row's value, captured when bound.
                    rowActualScore = baseTotalScore - deductionScore
                }else {
                    // Here the state view follows the standard rather than the row: it is enabled
                    // only when the standard's actual score is exactly 0f.
                    it.standardItemState.isEnabled = (actualScore == 0f)

                    val deductionScore = item.deductionScore?.let { deductionScore ->
                        if (!TextUtils.isEmpty(deductionScore)) {
                            try {
                                deductionScore.toFloat()
                            }catch (e: Exception) {
                                0f
                            }
                        }else {
                            0f
                        }
                    } ?: kotlin.run { 0f }
                    // Text is set only for a positive deduction and uses the raw string, so "3" is
                    // shown as "-3分".
                    if (deductionScore > 0f) {
                        it.focusScore.text = String.format("-%s分", item.deductionScore)
                    }
                }
                // The colour depends only on the parsed deduction. A value of 0f, which includes
                // null, empty or unparsable input, gives qd_base_c4; anything else gives
                // qd_base_color_FF3C64.
                if (item.deductionScore?.let {
                    if (!TextUtils.isEmpty(item.deductionScore)) {
                        try {
                            item.deductionScore!!.toFloat()
                        }catch (e: Exception) {
                            0f
                        }
                    }else {
                        0f
                    }
                } ?: kotlin.run { 0f } == 0f) {
                    it.focusScore.setQdTextColor(R.color.qd_base_c4)
                }else {
                    it.focusScore.setQdTextColor(R.color.qd_base_color_FF3C64)
                }
            // The listener captures this bind's item and rowActualScore, but reads the shared
            // fields when clicked. A later setData therefore changes what an earlier-bound row
            // sends.
            it.root.setOnClickListener { _ ->
                val intent = Intent(it.root.context, SpecialOrderScoreActivity::class.java)
                // Each extra is put under a fixed string key, so renaming a key changes the name
                // under which the started activity receives it.
                intent.putExtra("intent_parcelable_key", item)
                intent.putExtra("intent_boolean_key", scoreType)
                intent.putExtra("IntentStanderName", standardName)
                intent.putExtra("IntentStandardMemo", standardMemo)
                intent.putExtra("IntentPhotoUrlList", photoUrlList)
                intent.putExtra("IntentActualScore", rowActualScore)
                intent.putExtra("IntentScoreRecordEditable", editable)
                intent.putExtra("intent_data", orderDetailData)
                intent.putExtra("forceInOffline", forceInOffline)
                ActivityUtils.startActivity(intent)
            }
        }
    }
}
