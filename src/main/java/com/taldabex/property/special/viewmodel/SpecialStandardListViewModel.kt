/*
 * Sums the score and actual score of every item in the adapter's list and publishes both totals,
 * each formatted to one decimal place, through observable fields.
 */
package com.taldabex.property.special.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.SpecialStandard
import com.taldabex.property.special.adapter.SpecialStandardAdapter
import com.taldabex.property.special.repository.SpecialWorkOrderDetailRepository

class SpecialStandardListViewModel : BaseViewModel<SpecialWorkOrderDetailRepository>() {

    var standardList: List<SpecialStandard>? = emptyList()

    var planStartTime: String = ""

    var orderState: String = "1"

    var totalActualScore : ObservableField<String> = ObservableField("0")
    var totalScore : ObservableField<String> = ObservableField("0")

    /**
     * dealScore totals this adapter's mList, not standardList.
     */
    var standardAdapter: SpecialStandardAdapter = SpecialStandardAdapter(ArrayList())

    /**
     * 结果算分
     */
    fun dealScore() {
        var totalActual = 0f
        var total = 0f
        // A null or empty list leaves both totals at 0, which shows as "0.0".
        if (!standardAdapter.mList.isNullOrEmpty()) {
            standardAdapter.mList.forEach {
                // Blank or unparsable values add 0 instead of stopping the sum; for example,
                // scores "4.5", "" and "x" total 4.5.
                total += try {
                    if (TextUtils.isEmpty(it.score))
                        0f
                    else
                        it.score!!.toFloat()

                } catch (e: Exception) {
                    0f
                }

                totalActual += try {
                    if (TextUtils.isEmpty(it.actualScore))
                        0f
                    else
                        it.actualScore!!.toFloat()

                } catch (e: Exception) {
                    0f
                }
            }

        }

        // String.format follows the default locale, so the decimal separator may be a comma rather
        // than a dot.
        totalActualScore.set(String.format("%.1f",totalActual))
        totalScore.set(String.format("%.1f",total))
    }
}
