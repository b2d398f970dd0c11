/*
 * Binds a mixed list of departments and employees, choosing the row layout from each bean's
 * type(). Tapping a department row pushes a PhoneBookFragment for that department into
 * fl_container and passes the department path extended by one level. Employee rows load the
 * avatar, show the call button only when there is a phone number, build a position line, and open
 * PersonInfoActivity with the employee id and the current path. The three fields are fixed once in
 * init from the constructor arguments.
 */
package com.taldabex.property.phonebook.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.phonebook.R
import com.taldabex.property.phonebook.activity.PersonInfoActivity
import com.taldabex.property.phonebook.bean.BaseBookBean
import com.taldabex.property.phonebook.bean.PhoneBookRes
import com.taldabex.property.phonebook.constant.BizConstants
import com.taldabex.property.phonebook.databinding.BookItemEmployeeBinding
import com.taldabex.property.phonebook.databinding.BookItemOrgBinding
import com.taldabex.property.phonebook.fragment.PhoneBookFragment
import app.common.helper.OrderViewHelper
import com.blankj.utilcode.util.FragmentUtils

//部门、人员适配器
class PhoneBookItemAdapter(
    activity: FragmentActivity?,
    list: List<BaseBookBean>,
    orgId: String,
    dutyOrgDesc: String,
) : BaseDataBindingAdapter<BaseBookBean, ViewDataBinding>(list) {

    /**
     * The parent departments' path joined by "/", or empty at the top level.
     */
    private var orgDesc: String = ""
    private var mActivity: FragmentActivity? = null
    /**
     * True only when the constructor's orgId is empty.
     */
    private var isOrgRoot: Boolean = true //是否是一级部门

    init {
        mActivity = activity
        isOrgRoot = orgId.isEmpty()
        orgDesc = dutyOrgDesc
    }

    override fun getLayoutResId(viewType: Int): Int {
        // Any type other than the employee constant gets the org layout, which must match the bean
        // checks in onBindItem.
        return if (viewType == BizConstants.ITEM_VIEW_TYPE_EMPLOYEE)
            R.layout.book_item_employee else R.layout.book_item_org
    }

    override fun getItemViewType(position: Int): Int {
        return mList[position].type()
    }

    override fun onBindItem(binding: ViewDataBinding?, item: BaseBookBean, holder: RecyclerView.ViewHolder) {
        binding?.let {
            if (item is PhoneBookRes.OrgListBean) {
                // This cast relies on getItemViewType having chosen the org layout for this bean;
                // otherwise it throws ClassCastException.
                it as BookItemOrgBinding

                it.orgBean = item

                if (isOrgRoot) {
                    it.ivAvatar.setImageResource(R.drawable.vector_drawable_icons_tongxunlu_yiji)
                } else {
                    it.ivAvatar.setImageResource(R.drawable.vector_drawable_icons_tongxunlu_erji)
                }

                it.bookItemContainer.setOnClickListener {
                    // For example, orgDesc "A" and name "B" give "A/B"; at the top level the
                    // result is just "B".
                    val desc = if (orgDesc.isEmpty()) item.name else "$orgDesc/${item.name}"
                    // Requires a non-null activity. The trailing flags keep the current fragment
                    // visible and add the transaction to the back stack, so Back returns to this
                    // list.
                    FragmentUtils.add(
                        mActivity!!.supportFragmentManager,
                        PhoneBookFragment().newInstance(false, item.orgId, item.name, desc),
                        R.id.fl_container, false, true
                    )
                }
            } else if (item is PhoneBookRes.EmpListBean) {
                it as BookItemEmployeeBinding

                it.employee = item
                // A null or empty avatar gets the default drawable; otherwise Glide loads it
                // circle-cropped with a 15000 ms timeout.
                if (item.avatar.isNullOrEmpty()) {
                    it.ivAvatar.setImageResource(R.drawable.vector_drawable_icons_tongxunlu_morentouxiang)
                } else {
                    Glide.with(mActivity!! as Context)
                        .load(item.avatar)
                        .timeout(15000)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(it.ivAvatar)
                }
                // Both branches set visibility because recycled rows keep the state of the
                // previous item.
                if (item.phone.isNullOrEmpty()) {
                    it.ivPhoneCall.visibility = View.GONE
                } else {
                    it.ivPhoneCall.visibility = View.VISIBLE
                }

                it.bookItemContainer.setOnClickListener {
                    val intent = Intent(mActivity, PersonInfoActivity::class.java)
                    intent.putExtra("intent_string_key", item.empId)
                    intent.putExtra("intent_data", orgDesc)
                    com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
                }

                // Without empOrgDto only the duty is shown, and visibility is left as it was.
                if (null == item.empOrgDto) {
                    it.tvPositionTitle.text = item.duty
                } else {
                    // This local shadows the field: it holds the employee's own org names, not the
                    // adapter's path.
                    var orgDesc = ""
                    // For example, orgNames ["X", "Y"] and duty "Mgr" give "X/Y/Mgr"; with no
                    // names the result is just "Mgr".
                    item.empOrgDto.orgNames?.forEach {
                        orgDesc = if (orgDesc.isEmpty()) "$it" else "$orgDesc/$it"
                    }

                    if (!item.duty.isNullOrEmpty()) {
                        orgDesc = if (orgDesc.isEmpty()) "${item.duty}" else "$orgDesc/${item.duty}"
                    }

                    it.tvPositionTitle.text = orgDesc
                    it.tvPositionTitle.visibility = View.VISIBLE
                }

                it.ivPhoneCall.setOnClickListener {
                    // The button is hidden when the phone is empty, so taps here normally carry a
                    // number.
                    OrderViewHelper.dialPhone(mActivity!!, item.phone)
                }
            }
        }
    }
}
