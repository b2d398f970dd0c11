/*
 * Loads a person's custom license plates from the main API service into a list held by the view
 * model and shows them through a nested adapter. The request runs in viewModelScope on the main
 * dispatcher. On success the list is refilled in place and the adapter is notified; on failure a
 * toast shows the error text. Each bound row renders its plate string as one text view per
 * character inside the row's plate container.
 */
package com.taldabex.property.main.viewmodel

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.base.repo.BaseViewModel2
import app.common.helper.EmptyViewHelper
import app.result.Result.Failure
import app.result.Result.Success
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ScreenUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.ClientCarPlate
import com.taldabex.property.main.databinding.QdMainAdPlateBinding
import com.taldabex.property.main.http.MainServerCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CarCardFragmentViewModel : BaseViewModel<BaseViewModel2>() {

    /**
     * Holds the items shown by mAdapter, which is built around this same list instance, so loads
     * mutate it rather than reassign it.
     */
    private var data = arrayListOf<ClientCarPlate>()
    private var mAdapter : ClientCarApter? = ClientCarApter(data)

    //获取数据
   fun getCustomLicensePlateListByPersonId(personId:String) {
       showLoading()
       viewModelScope.launch(Dispatchers.Main) {
           showContent()
           // This local data shadows the field, so the list is reached through getData() below.
           val data = MainServerCreator.mainApiService.getCustomLicensePlateListByPersonId(personId)
           if(data is Success){
               LogUtils.dTag("baoJie","data="+data.getDataValue())
               val result = data.getDataValue()
               // Clear-then-addAll keeps the adapter's list instance, so notifyDataSetChanged
               // redraws from the new content; a result of 2 plates replaces 3 earlier rows with
               // 2.
               getData().clear()
               getData().addAll(result)
               mAdapter?.notifyDataSetChanged()
               if (result.isEmpty()) {
                   // the helper's first parameter keeps its default value
                   mAdapter?.setEmptyView(EmptyViewHelper.createEmptyView(layout = R.layout.layout_empty2, content = getValuesString(R.string.qd_main_room_no_data)))
               }
           }
           if (data is Failure){
               ToastUtils.showShort(data.errorMsgText)
           }

       }
    }
    class ClientCarApter(mList: ArrayList<ClientCarPlate>):BaseAdapter<ClientCarPlate,QdMainAdPlateBinding>(mList,R.layout.qd_main_ad_plate){
        override fun onBindItem(
            binding: QdMainAdPlateBinding?,
            item: ClientCarPlate,
            holder: BaseViewHolder
        ) {
            // A null plate string adds nothing; otherwise a 7-character plate adds 7 text views,
            // each 32x45 dp with 2 dp side margins.
            item.licencePlates?.let {
                for (i in 0 until it.length) {
                    val plateChar = it[i]
                    val tvPlate =
                        LayoutInflater.from(binding?.root?.context).inflate(R.layout.qd_main_include_plate_textview, null) as TextView
                        val layoutParams = LinearLayout.LayoutParams(
                            ScreenUtils.dip2px(binding?.root?.context,32f),
                            ScreenUtils.dip2px(binding?.root?.context,45f)
                        )
                    // Weight 1 on every character view lets them share the container's width
                    // equally.
                    layoutParams.weight = 1f
                    layoutParams.leftMargin = ScreenUtils.dip2px(binding?.root?.context,2f)
                    layoutParams.rightMargin = ScreenUtils.dip2px(binding?.root?.context,2f)
                    layoutParams.gravity = Gravity.CENTER
                    tvPlate.setLayoutParams(layoutParams)
                    tvPlate.text = plateChar.toString()
                    binding?.ctPlate?.addView(tvPlate)
                }
            }
        }
    }

    fun getData(): ArrayList<ClientCarPlate> {
        return data
    }

    fun setData(data: ArrayList<ClientCarPlate>) {
        this.data = data
    }

    fun getMAdapter(): ClientCarApter? {
        return mAdapter
    }

    fun setMAdapter(mAdapter: ClientCarApter?) {
        this.mAdapter = mAdapter
    }
}
