/*
 * Drives the main screen's tabs and a few startup calls. The companion reads the raw maintabconfig
 * JSON and parses it into a MainTabBean that every instance shares. getMainFragments turns that
 * tab list into fragments cached in fragmentList, and getTabView builds the matching view for each
 * tab item. commandOnClick handles the mask click by hiding the mask and reporting the click
 * through liveEvent. The other methods hand their work to MainRepository or AppServiceConfig.
 */
package com.taldabex.property.main.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.MainTabBean
import com.taldabex.property.main.bean.TabItem
import com.taldabex.property.main.global.AppServiceConfig
import com.taldabex.property.main.manager.FragmentFactory
import com.taldabex.property.main.repository.MainRepository
import com.taldabex.property.main.request.ReqUploadPushToken
import com.taldabex.qdui.roundwidget.QDRoundTextView
import app.command.Command
import app.core.base.command.Message
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel<MainRepository>() {
    companion object {
        /**
         * Companion properties are initialised when the class is first loaded, so the raw file is
         * read and parsed once per process.
         */
        private val tabJson: String =
            ResourceUtils.readRaw2String(R.raw.maintabconfig)

        val tabBean: MainTabBean = GsonUtils.fromJson(tabJson, MainTabBean::class.java)
    }

    /**
     * 缓存当前Fragment
     */
    var fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Visibility for the mask view, which starts as GONE; the mask click below sets it back to
     * GONE.
     */
    val mMaskVisible = ObservableInt(View.GONE)

    fun empInformation(){
        repository.empInformation()
    }
    fun getPassUrl(){
        repository?.getPassUrl()
    }
    fun getSkinConfig(){
        // Passes viewModelScope so AppServiceConfig can run its work within this ViewModel's
        // lifetime.
        AppServiceConfig.getSkinConfig(viewModelScope)
    }
    val commandOnClick = Command<View> { view: View ->
        when (view.id) {
            R.id.v_mask -> {
                mMaskVisible.set(View.GONE)
                // Message code 3 carries the mask's view id, so the observer can react to the mask
                // being dismissed.
                liveEvent.value =
                    Message(3, view.id)

            }
        }


    }

    fun getMainFragments(): List<Fragment> {
        // Later calls return the cached list, so the factory is asked for fragments only until the
        // list first becomes non-empty.
        if (fragmentList.size > 0) {
            return fragmentList
        }
        // Fragments are keyed by their tab index as a string and then read back in index order
        // below.
        val map = HashMap<String, Fragment?>()
        val count = tabBean.tabItemList.size
        for (j in 0 until count) {
            // A tab whose jumpNo is not home, app, room or mine gets no fragment. For example,
            // jumpNo values [home, news, mine] give map entries 0 and 2 and a two-fragment list
            // [home, mine].
            when (tabBean.tabItemList.get(j).jumpNo) {
                "home" -> {
                    map[j.toString() + ""] = FragmentFactory.getHomeFragment()
                }
                "app"-> {
                    map[j.toString() + ""] = FragmentFactory.getAPPFragment()
                }
                "room"-> {
                    map[j.toString() + ""] = FragmentFactory.getRoomFragment()
                }
                "mine"-> {
                    map[j.toString() + ""] = FragmentFactory.getMineFragment()
                }
                else -> {

                }
            }
        }
        for (i in 0 until count) {
            var fragment: Fragment? = map[i.toString() + ""]
            if (fragment != null) {
                fragmentList.add(fragment)
            }
        }
        return fragmentList
    }


    /**
     * 初始化预制配置中每一个tab的数据
     */
    fun getTabView(tabItem: TabItem): View {
        // Inflating with a null parent means the XML root's layout params are not applied until
        // the caller adds the view to a container.
        var view = LayoutInflater.from(getApplication()).inflate(R.layout.qd_main_tab_content, null)

        // The image carries the tab's jumpNo as its tag, so code holding only the view can tell
        // which tab it belongs to.
        view.findViewById<ImageView>(R.id.tab_content_image).tag = tabItem.jumpNo

        // getDrawableIdByName yields 0 when no drawable has that name, and then the default normal
        // icon, named by a string resource, is used instead.
        if (ResourceUtils.getDrawableIdByName(tabItem.iconNormalResId) !== 0) {
            view.findViewById<ImageView>(R.id.tab_content_image)
                .setImageResource(ResourceUtils.getDrawableIdByName(tabItem.iconNormalResId));

        } else {
            view.findViewById<ImageView>(R.id.tab_content_image)
                .setImageResource(ResourceUtils.getDrawableIdByName(getValuesString(R.string.qd_main_tab_icon_default_normal)));
        }
        view.findViewById<QDRoundTextView>(R.id.tab_content_text).text = tabItem.name
        // Every tab starts with the qd_base_c4 text colour, and no selected state is applied here.
        view.findViewById<QDRoundTextView>(R.id.tab_content_text)
            .setQdTextColor(R.color.qd_base_c4)

        return view
    }


    fun uploadPushToken(token: String) {
        viewModelScope.launch {
            // The token is wrapped in ReqUploadPushToken and sent by the repository, and the
            // call's return value is not used here.
            repository.uploadPushToken(ReqUploadPushToken(token))
        }
    }

}
