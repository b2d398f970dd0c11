/*
 * Shows one person's profile. initData reads the employee number and description extras and asks
 * PersonInfoViewModel to fetch the person. The personInfoLiveData observer then sets the toolbar
 * title and hands the employee record to processViewData. processViewData fills in the avatar,
 * name and role tags, then sizes and fills the project list. Each lifecycle override calls through
 * to the base class, wrapped by tracing hooks.
 */
package com.taldabex.property.phonebook.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.phonebook.BR
import com.taldabex.property.phonebook.R
import com.taldabex.property.phonebook.adapter.ProjectInfoAdapter
import com.taldabex.property.phonebook.bean.PersonInfoRes
import com.taldabex.property.phonebook.databinding.BookActivityPersonInfoBinding
import com.taldabex.property.phonebook.viewmodel.PersonInfoViewModel
import com.taldabex.qdui.roundwidget.QDRoundTextView
import com.blankj.utilcode.util.ScreenUtils
import picture.GlideImageEngine
import app.core.ui.util.DensityUtils

@NBSInstrumented
class PersonInfoActivity : BaseActivity<BookActivityPersonInfoBinding, PersonInfoViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    @SuppressLint("ResourceAsColor")
    private fun processViewData(personInfo: PersonInfoRes.EmpInfoBean) {
        //头像
        if (personInfo.avatar.isNullOrEmpty()) {
            // A null or empty avatar URL shows the bundled default icon instead of making a
            // network request.
            binding.ivAvatar.setImageResource(R.drawable.vector_drawable_icons_tongxunlu_morentouxiang)
        } else {
            GlideImageEngine.createGlideEngine()
            // The remote avatar is loaded with a timeout of 15000 ms, 15 seconds, and cropped to a
            // circle.
            Glide.with(mContext as Context)
                .load(personInfo.avatar)
                .timeout(15000)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivAvatar)
        }

        //姓名
        binding?.userName?.text = personInfo.name.ifEmpty { personInfo.nickname }

        //标签
        personInfo.roleTags?.forEach { tagName ->
            val tagView = LayoutInflater.from(mContext).inflate(R.layout.book_item_role_tag, null, false)
            // Each tag inflates its own view with no parent and is appended to the flow container
            // in list order.
            tagView.findViewById<QDRoundTextView>(R.id.tv_role_tag).text = tagName
            binding.flowTagContainer.addView(tagView)
        }
        // With null or empty tags the container is hidden, so it takes no space.
        if (personInfo.roleTags.isNullOrEmpty()) {
            binding.flowTagContainer.visibility = View.GONE
        } else {
            binding.flowTagContainer.visibility = View.VISIBLE
        }

        //设置rv视图的最大高度
        var layoutParams = binding.rvProjectList.layoutParams
        // The list grows one 32dp row at a time, measured from its top on screen, and stops at the
        // first row whose bottom reaches 65% of the screen height. Example: a 2000 px screen, list
        // top at y 1000 and 96 px rows give bottoms 1096, 1192, 1288 and 1384. Row 4 is the first
        // at or above 1300, so the height is capped at 384 px.
        val screenHeight = ScreenUtils.getScreenHeight()
        val viewLocation = IntArray(2)
        // Index 1 of the filled array is the view's y position on screen in pixels, used as the
        // start of the running total.
        binding.rvProjectList.getLocationOnScreen(viewLocation)
        val itemHeight = DensityUtils.dp2px(32)
        var maxRvHeight = 0
        val itemNum = personInfo.communityList.size
        var isOver = false
        for (i in 1..itemNum) {
            val itemTotalHeight = (viewLocation[1] + (itemHeight * i))
            maxRvHeight = itemHeight * i
            if (itemTotalHeight >= screenHeight * 0.65) {
                isOver = true
                break
            }
        }
        // If no row reaches the limit, the layout height is left unchanged, so short lists keep
        // their declared size.
        if (isOver) {
            layoutParams.height = maxRvHeight
            binding.rvProjectList.layoutParams = layoutParams
        }

        //所属项目列表
        if (personInfo.communityList != null) binding.rvProjectList.adapter = ProjectInfoAdapter(personInfo.communityList)

    }

    override fun getLayoutId(): Int = R.layout.book_activity_person_info

    override fun getVariableId(): Int = BR.personInfoVM

    override fun initData() {
        // If the employee number extra is missing, no fetch is made and the screen is never
        // filled. The description extra is stored on the view model as it is, possibly null.
        val empNo = intent.getStringExtra("intent_string_key")
        vm.dutyOrgDesc = intent.getStringExtra("intent_data")

        empNo?.let {
            vm.getPersonInfo(it)
        }
    }

    override fun initView() {
        toolbarViewModel.setTitleVisibility(View.GONE)
        // The layout manager is set here so the list already has one when processViewData later
        // attaches its adapter.
        val manager = LinearLayoutManager(mContext)
        binding.rvProjectList.layoutManager = manager
    }

    override fun listenObservable() {
        // The title uses the name and falls back to the nickname when the name is null or empty.
        vm.personInfoLiveData.observe(this) {
            val name = it.empInfoDTO.name
            toolbarViewModel.setTitle(if (name.isNullOrEmpty()) it.empInfoDTO.nickname else it.empInfoDTO.name)
            processViewData(it.empInfoDTO)
        }
    }

    /**
     * Tracing starts before the base setup runs and is ended after it, so that setup falls inside
     * the traced span.
     */
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(PersonInfoActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Key handling is left entirely to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PersonInfoActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PersonInfoActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PersonInfoActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PersonInfoActivity::class.java.name)
        super.onStop()
    }
}
