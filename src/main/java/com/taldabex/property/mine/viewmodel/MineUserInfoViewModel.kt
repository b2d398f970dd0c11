/*
 * Backs the user profile screen: on creation it loads the employee's info and pushes it into
 * observable fields and list adapters that the layout binds to. Taps arrive through onCellClick
 * and go to handlers for avatar, gender, age, company and project folding. Each handler builds its
 * dialog lazily, then writes the change back through the repository. userGenderType and
 * savedAvatar hold the last persisted values, so an unchanged gender pick is skipped and a failed
 * avatar save can be rolled back. Switching company only works after getTenantList has reported
 * more than one tenant; a successful switch stores the new login, reroutes and posts a back event.
 */
package com.taldabex.property.mine.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.LoginData
import com.taldabex.commonlib.bean.Tenant
import com.taldabex.commonlib.service.uploadimage.UploadImageService
import com.taldabex.commonlib.util.CommonTenantUtils
import com.taldabex.property.mine.R
import com.taldabex.property.mine.adapter.MineUserPopAdapter
import com.taldabex.property.mine.adapter.MineUserProjectAdapter
import com.taldabex.property.mine.adapter.MineUserRoleAdapter
import com.taldabex.property.mine.bean.AgeTypes
import com.taldabex.property.mine.bean.GenderBean
import com.taldabex.property.mine.bean.MineUserInfoRes
import com.taldabex.property.mine.bean.ModifyUserInfoBody
import com.taldabex.property.mine.bean.ReqSwitchTenant
import com.taldabex.property.mine.repository.MineUserInfoRepository
import com.taldabex.property.mine.util.MineUserDialogUtil
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet
import app.command.Command
import app.core.base.command.Message
import app.base.load.LoadCallback
import app.base.repo.PageState
import app.common.helper.ToastHelper
import app.picture.helper.PictureHelper
import app.router.OrderRouter
import app.router.ServiceLocator
import app.store.UserStore
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import app.result.Result
import kotlinx.coroutines.launch

class MineUserInfoViewModel  : BaseViewModel<MineUserInfoRepository>(){
    /**
     * Set only by getTenantList when the tenant list has more than one entry, and never cleared
     * here; clickProject does nothing while it is false.
     */
    private var isShowDialog = false

    // 切换公司弹窗
    private var showChangeCompanyDialog: QDBottomSheet? = null
    /**
     * Context the company dialog was built with; a tap from a view whose context is a different
     * object rebuilds the dialog.
     */
    private var changeCompanyContext: Context? = null

    // 相册弹框
    private var albumDialog: QDBottomSheet? = null
    /**
     * Context the album sheet was built with; compared by identity in changeAvatar to decide
     * whether to rebuild.
     */
    private var albumContext: Context? = null

    // 性别
    private var userGenderDialog: QDBottomSheet? = null

    // 年龄
    private var userAgeDialog: OptionsPickerView<AgeTypes>? = null

    // 公司
    private var userCompanyDialog: QDBottomSheet? = null


    // 头像
    var userAvatar = ObservableField<String>()

    // 已保存的头像
    private var savedAvatar: String? = null

    // 名称
    var userName = ObservableField<String>()

    // 性别
    var userGender =  ObservableField<String>()

    // 性别
    private var userGenderType = 0

    // 年龄
    var userAge =  ObservableField<String>()

    // 年龄
    private var userAgeType = 0

    // 公司
    var userCompany =  ObservableField<String>()

    // 项目列表是否折叠
    var userProjectFoldState = ObservableField<Boolean>(true)
    /**
     * Whether the fold toggle is shown; set in setUserInfo from the adapter's item count being
     * over 10.
     */
    var userProjectFoldVisible = ObservableField<Boolean>(false)

    // 公司右侧箭头显示隐藏
    var rightArrowVisible = ObservableField<Boolean>(false)

    // 角色集合
    private val roleList = ArrayList<String>()

    // 项目集合
    private val projectList = ArrayList<String>()

    // 公司
    private val companyList = ArrayList<Tenant>()

    // 性别
    private val genderList = ArrayList<GenderBean>()

    // 年龄
    private val ageTypeList = ArrayList<AgeTypes>()

    // 角色Adapter
    var userRoleAdapter = MineUserRoleAdapter(roleList)

    // 项目Adapter
    var userProjectAdapter = MineUserProjectAdapter(projectList)


    // 性别Adapter
    private var userGenderAdapter = MineUserPopAdapter(genderList)

    // 公司id
    private  var userTenantId =""

    /**
     * Loads profile data as soon as the view model is created; success fills the bound fields
     * through setUserInfo, failure only shows the error text when there is one.
     */
    init {
        repository.getUserInfo("", object : LoadCallback<MineUserInfoRes, String> {
            override fun onLoadSuccess(data: MineUserInfoRes, vararg result: PageState) {

                setUserInfo(data)
            }
            override fun onLoadFail(error: String?) {
                error?.let { ToastHelper.showText(it) }
            }
        })
    }

    /**
     * 更换头像
     * 点击事件
     */
    private fun changeAvatar(view: View) {
        // The sheet is created on the first tap and reused while the clicked view's context stays
        // the same.
        if (albumDialog == null || albumContext !== view.context) {
            albumContext = view.context
            createAlbumDialog(view)
        }
        albumDialog?.show()
    }


    /**
     * 更换性别
     * 点击事件
     */
    private fun changeGender(view: View) {
        // Unlike the avatar and company dialogs, the gender sheet is built once and not rebuilt
        // for a new context.
        if (userGenderDialog == null) {
            createGenderDialog(view)
        }
        userGenderDialog?.show()
    }

    /**
     * 更换公司--切换项目
     * 点击事件
     */
    private fun clickProject(view: View) {
        // Taps on the company row are ignored until getTenantList has found more than one tenant.
        if(!isShowDialog){
            return
        }
        if (showChangeCompanyDialog == null || changeCompanyContext !== view.context) {
            changeCompanyContext = view.context
            // The dialog is built on the first tap and reused while the clicked view's context
            // stays the same. Each pick sends a switch request for the chosen tenant id.
            showChangeCompanyDialog = CommonTenantUtils.createCompanyDialog(view.context){tenantId, tenantName->
              repository.switchTenant(ReqSwitchTenant(tenantId)){
                  // The result's data is cast to LoginData and stored before the door service
                  // login and before routing, because the reset-password route reads country code
                  // and phone back from UserStore.
                  if(it is Result.Success<*>){
                      val loginData = it.data as LoginData
                      UserStore.instance.saveLoginData(loginData)
                      ServiceLocator.getDoorService().login(loginData.userId,loginData.tenantId)
                      // afterLogin returns a route path: the main page is refreshed through
                      // LiveBus, the other two paths open their screens, and any other path does
                      // nothing here.
                      when (CommonTenantUtils.afterLogin(loginData)) {
                          "/main/MainActivity" -> LiveBus.getInstance().with("switch_tenant_refresh_page", String::class.java).value = "switch_tenant_refresh_page"
                          "/main/selectHeaderActivity" -> OrderRouter.openSelectHeader()
                          "/login/ResetPsdActivity" -> OrderRouter.openResetPassword(UserStore.instance.getCountryCode(), UserStore.instance.getPhone())
                      }
                        // Posted after every successful switch, whichever route was taken.
                        backEvent.value = Message(2)
                  }else if(it is Result.Failure){
                      ToastUtils.showShort(it.errorMsgText)
                  }
              }
            }
        }
        showChangeCompanyDialog?.show()
    }

    /**
     * 更换年龄
     * 点击事件
     */
    private fun changeAge(view: View){
        // 获取年龄类型列表
        if(userAgeDialog == null){
            createAgeDialog(view)
        }
        // Age types are fetched only while the cached list is empty; a failed fetch shows nothing
        // and leaves the list empty, so the next tap fetches again.
        if(ageTypeList.isEmpty()){
            repository.getAgeTypes(object : LoadCallback<ArrayList<AgeTypes>, String?> {
                override fun onLoadSuccess(data: ArrayList<AgeTypes>, vararg result: PageState) {
                    var selectIndex = 0
                    ageTypeList.clear()
                    // Preselects the entry whose ageType equals userAgeType; with no match the
                    // picker starts at index 0.
                    data.forEachIndexed { index, ageType ->
                        ageTypeList.add(ageType)
                        if(ageType.ageType == userAgeType){
                            selectIndex = index
                        }
                    }
                    userAgeDialog?.setPicker(ageTypeList)
                    userAgeDialog?.setSelectOptions(selectIndex)
                    userAgeDialog?.show()
                }

                override fun onLoadFail(error: String?) {
                }

            })
        }else{
            userAgeDialog?.show()
        }
    }

    /**
     * 创建年龄选择弹框
     */
    private fun createAgeDialog(view: View) {
        // options1 is the picked row, an index into ageTypeList as passed to setPicker; the label
        // is updated before the request, which is sent without a callback.
        userAgeDialog = MineUserDialogUtil.createAgeDialog(view){options1, options2, options3, v ->
            userAge.set(ageTypeList[options1].desc)
            val modifyUserInfoBody = ModifyUserInfoBody(ageTypeList[options1].ageType, null, null)
            repository.modifyEmpInfo(modifyUserInfoBody,null)
        }
    }



    /**
     * 创建相册选择弹框
     */
    private fun createAlbumDialog(view: View) {
        // The clicked view's context must be an Activity for the cast inside the handler; the
        // sheet is dismissed before the camera or gallery opens.
        albumDialog = MineUserDialogUtil.createAlbumDialog(view){dialog, action_text, position, holder ->
            dialog.dismiss()
            // 处理点击事件
            val activity = view.context as Activity
            // 获取图片回调
            val result: (MutableList<LocalMedia>?) -> Unit = {list ->
                // 优先取压缩路径，否则取原路径
                val fileUrl = list?.get(0)?.compressPath ?: list?.get(0)?.path
                // 处理图片
                userAvatar.set(fileUrl)
                // 上传图片
                if(fileUrl != null)
                    uploadHead(fileUrl)
            }
            // Position 0 opens the camera and any other position the gallery; both ask for one
            // image and share the callback, which shows the first file's compressed path, or else
            // its original path, at once, then uploads it.
            when (position) {

                // 拍照
                0 ->
                    PictureHelper.openCamera2(activity, 1, null, result)
                // 从相册选择
                else ->
                    PictureHelper.openGallery2(activity, 1, null, result)
            }
        }
    }

    /**
     * 创建性别选择弹框
     */
    private fun createGenderDialog(view: View) {
        userGenderDialog = MineUserDialogUtil.createGenderDialog(view, genderList, userGenderType,
            userGenderAdapter,
            object : ActionSheetBuilder.SureCancelListener {
            // Takes the first checked entry; the return inside forEach leaves onSureClick itself,
            // so later entries are not looked at. A request is sent only when the gender differs
            // from userGenderType, which is then updated, so picking the same value again sends
            // nothing.
            override fun onSureClick() {
                genderList.forEach {
                    if (it.check) {
                        userGender.set(it.genderDes)
                        if (it.gender != userGenderType) {
                            //修改个人信息
                            val modifyUserInfoBody = ModifyUserInfoBody(null, null, it.gender)
                            repository.modifyEmpInfo(modifyUserInfoBody,null)
                            userGenderType = it.gender
                        }
                        return
                    }
                }
            }

            override fun onCancel() {
            }

        })
    }


    /**
     * userProjectFoldState starts true with the list cut to nine rows. With 25 projects, the first
     * tap shows all 25 and sets the state false, and the next tap goes back to nine rows and true.
     * subList(0,9) needs at least nine projects.
     */
    private fun foldClick(){
        val unFold = userProjectFoldState.get()!!
        if(unFold){
            userProjectAdapter.updateList(projectList)
        }else{
            userProjectAdapter.updateList(projectList.subList(0,9))
        }
        userProjectFoldState.set(!unFold)
    }

    /**
     * 页面点击事件
     */
    var onCellClick: Command<View> = Command { view ->
        when (view.id) {
            // Any other view id is ignored.
            R.id.mine_user_gender -> changeGender(view)
            R.id.mine_user_age -> changeAge(view)
            R.id.mine_user_head_rl -> changeAvatar(view)
            R.id.mine_user_company -> clickProject(view)
            R.id.mine_user_project_fold_ly -> foldClick()
        }
    }

    /**
     * 设置信息展示
     */
    private fun setUserInfo(data: MineUserInfoRes?) {
        // Null data or a null empInfoDTO leaves every field unchanged.
        data?.empInfoDTO?.let {
            // 头像
            userAvatar.set(it.avatar)
            // Marks the last persisted avatar, which uploadHead restores if saving a new one
            // fails.
            savedAvatar = it.avatar
            // 名称
            userName.set(it.name)
            // 性别
            userGender.set(repository.getGenderDes(it.gender))
            userGenderType = it.gender
            // 年龄
            val age = it.ageType.toString()+ "后"
            // The label is the raw ageType plus 后, so ageType 90 shows 90后, while picks in
            // createAgeDialog show the type's desc instead.
            userAgeType = it.ageType
            userAge.set(age)
            // 公司
            userCompany.set(it.tenantName)
            // 角色
            it.roleNames?.let {roleNames->
                roleNames.toList().let { list ->
                    userRoleAdapter.updateList(list)
                }
            }
            // 项目
            projectList.clear()
            // projectList is shared with the adapter and foldClick, so it is cleared and refilled
            // in place rather than replaced.
            it.communityList?.let { communityList->
                projectList.addAll(communityList.toList())
            }
            userProjectFoldVisible.set(userProjectAdapter.itemCount > 10)
            // With more than ten projects only indices 0 to 8 are shown until foldClick expands
            // the list.
            if (projectList.size>10){
                userProjectAdapter.updateList(projectList.subList(0,9))
            }else{
                userProjectAdapter.updateList(projectList)
            }
            userTenantId = it.tenantId
        }
    }

    /**
     * 上传图片
     */
     fun uploadHead(fileUrl: String) {
        // Loading is cleared in each of the three outcomes below: upload failure, save failure and
        // save success.
        showLoading()
         // The upload service is looked up by route path on each call and cast to
         // UploadImageService.
         val uploadImageService = ARouter.getInstance().build("/uploadImage/uploadImageService").navigation() as UploadImageService
        uploadImageService.uploadImage(fileUrl,
            { url ->
                //修改信息
                val modifyUserInfoBody = ModifyUserInfoBody(null, url, null)
                // Only the url returned by a successful upload is saved as the avatar.
                repository.modifyEmpInfo(modifyUserInfoBody,object : LoadCallback<Any, String> {
                    override fun onLoadSuccess(data: Any, vararg result: PageState) {
                        showContent()
                        // savedAvatar takes the local file path that userAvatar already shows; the
                        // uploaded url goes to other observers through main_mine_refresh_head.
                        savedAvatar = fileUrl
                         // 刷新
                        LiveBus.getInstance().with("main_mine_refresh_head", String::class.java).value = url
                    }

                    override fun onLoadFail(error: String?) {
                        showContent()
                        // Rolls the preview back to the last persisted avatar.
                        userAvatar.set(savedAvatar)
                        error?.let { ToastHelper.showText(it) }
                    }

                })
        },
            {
                // An upload failure only clears loading and shows the message.
                showContent()
                ToastUtils.showShort(it)
            })
    }


    /**
     * 获取租户列表
     */
    fun getTenantList() {
        // Runs in viewModelScope, so the request is cancelled along with the view model.
        viewModelScope.launch {
            when (val result = repository.getTenantList()) {
                is Result.Success -> {
                    // One tenant or none leaves isShowDialog as it was; once true it stays true.
                    if (result.data.size > 1) {
                        isShowDialog = true
                    }
                    // 要先保存一下租户信息 后面用到
                    CommonTenantUtils.saveProjectName(result.data)
                    // The company arrow is shown exactly when the switch dialog is enabled.
                    rightArrowVisible.set(isShowDialog)
                }
                is Result.Failure -> {
                    ToastHelper.showText(result.errorMsgText)
                    // On failure an empty list is saved, so saveProjectName is called in both
                    // outcomes.
                    val list = ArrayList<Tenant>()
                    CommonTenantUtils.saveProjectName(list)
                }
                else -> {}
            }
        }
    }
}
