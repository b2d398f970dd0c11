/*
 * Base screen built on QdActivity that connects the ViewModel's events to the screen's loading UI.
 * onCreate runs after the parent has built the binding, vm and title-bar ViewModel. It then
 * subscribes to vm.backEvent and vm.loadEvent, registers a LoadSir page over the content root,
 * styles the status bar and installs the title-bar click listener, and only then calls the
 * subclass hooks initView, listenObservable and initData. Status values posted on loadEvent switch
 * between a modal loading Dialog and LoadSir pages, and subclasses customise those pages through
 * overridable getters that return null by default. onDestroy releases this class's resources and
 * then lets the parent drop the binding and the ViewModel observer.
 */
package com.taldabex.base.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.taldabex.base.R;
import com.taldabex.base.constant.ViewStatus;
import com.taldabex.base.livebus.LiveBus;
import com.taldabex.base.livebus.LiveDataBus;
import com.taldabex.base.receiver.NetReceiver;
import com.taldabex.base.viewModel.BaseViewModel;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import app.activity.ActivityStack;
import unnamed.EmptyCallback;
import app.base.callback.ErrorCallback;
import app.base.callback.LoadingCallback;
import app.base.callback.NoMoreDataCallback;
import app.base.load.TitleBarListener;
import app.command.Message2;
import app.listener.LoadCallback;

import java.lang.ref.WeakReference;

/**
 * 基础Activity
 *
 * 功能说明:提供和title绑定，ViewModel绑定相关
 */
public abstract class BaseActivity<VB extends ViewDataBinding, VM extends BaseViewModel>
    extends QdActivity<VB, VM>{

    // ====================成员变量===================
    public int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;// 屏幕显示方向
    /**
     * Bundle from the last onCreate; null on a first launch, non-null when the activity is
     * recreated from saved state.
     */
    public Bundle createSavedInstanceState;//传递参数
    public BaseActivity mContext;//当前Activity

    /**
     * Recreated on every showLoading and set back to null once dismissed or cancelled, so a
     * non-null value means a dialog was built and not yet released.
     */
    private Dialog tipDialog;
    private View loading;
    private LayoutInflater inflater;

    private NetReceiver netReceiver; //广播
    /**
     *基础Load组件
     */
    private LoadService mBaseLoadService;

    /**
     * 控件的银蛇变量，作用为状态栏白底黑字
     */
    public ImmersionBar immersionBar;

    /**
     * AppCompat is routed through the delegate returned by SkinAppCompatDelegateImpl.get instead
     * of the default one; the lookup is repeated on each call rather than stored in a field here.
     */
    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    /**
     * super.onCreate must come first, because QdActivity.onCreate creates binding, vm,
     * baseTitleBinding and toolbarViewModel, and the steps below read them. The LoadSir page is
     * registered before initView and initData, so a load status posted from those hooks already
     * has a service to show on. Orientation is set to portrait before any view work.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mContext = this;
        createSavedInstanceState = savedInstanceState;

        ActivityStack.addActivity(this);
        registerLiveData();
        registerLoadSirLiveData();//注册M层事件
        initLoading();
        crateSirLoading();
        initImmersedBar();
        initTitleListener();
        setTitleTextColor(R.color.qd_mvvm_354052);
        initView();//初始化布局控件
        listenObservable();//初始化方法 例如:订阅
        initData();//初始化数据源
    }

    /**
     *M层事件注册
     */
    private void registerLiveData(){
        // Only messages whose what is 2 close the screen, and other values are ignored. Every
        // value posted must be a Message2, or the cast throws ClassCastException.
        vm.backEvent.observe(this, message->{
            if(((Message2) message).what == 2){
                finish();
            }
        });
    }

    /**
     * 注册M层事件
     */
    private void registerLoadSirLiveData() {
        vm.loadEvent.observe(this, new LoadObserve(this));
    }

    /**
     * Translates loadEvent values into UI changes. It holds the activity through a WeakReference
     * so the observer does not keep it reachable, which is why each branch fetches and null-checks
     * the activity again before using it.
     */
    public static class LoadObserve implements Observer {

        public WeakReference<BaseActivity> activityRef;

        public LoadObserve(BaseActivity act) {
            this.activityRef = new WeakReference(act);
        }

        @Override
        public void onChanged(Object status) {
            // A ViewStatus always closes the loading dialog first, so LOADING replaces any open
            // dialog and every other status leaves none showing. For example, LOADING followed by
            // SHOW_CONTENT dismisses the dialog and then shows the LoadSir success view.
            if (status instanceof ViewStatus) {
                if (activityRef.get() != null) {
                    activityRef.get().dismissLoading();
                }
                switch ((ViewStatus) status) {
                    case LOADING:
                        if (activityRef.get() != null) {
                            activityRef.get().showLoading();
                        }
                        break;
                    case LOADING_LOAD_SIR:
                        if (activityRef.get() != null) {
                            activityRef.get().mBaseLoadService.showCallback(LoadingCallback.class);
                        }
                        break;
                    case EMPTY:
                        if (activityRef.get() != null) {
                            Class clazz = activityRef.get().getEmptyCallBack();
                            // A subclass can supply its own empty page through getEmptyCallBack;
                            // null falls back to EmptyCallback.
                            activityRef.get().mBaseLoadService.showCallback(clazz == null ? EmptyCallback.class : clazz);
                        }
                        break;
                    case SHOW_CONTENT:
                        if (activityRef.get() != null) {
                            activityRef.get().mBaseLoadService.showSuccess();
                        }
                        break;
                    case NO_MORE_DATA:
                        if (activityRef.get() != null) {
                            activityRef.get().mBaseLoadService.showCallback(NoMoreDataCallback.class);
                        }
                        break;
                    // Both failure statuses end on the page from getErrorCallBack, or on
                    // ErrorCallback when that returns null.
                    case REFRESH_ERROR:
                    case LOAD_MORE_FAILED:
                        if (activityRef.get() != null) {
                            activityRef.get().mBaseLoadService.showCallback(ErrorCallback.class);
                            Class clazz = activityRef.get().getErrorCallBack();
                            activityRef.get().mBaseLoadService.showCallback(clazz == null ? ErrorCallback.class : clazz);
                        }
                        break;
                }
            } else if (status instanceof Callback) {
                // Any other Callback instance posted on loadEvent is shown by its runtime class,
                // so the page displayed is the one the LoadSir builder holds under that class.
                // Nothing is shown if the service is already null.
                if (activityRef.get() != null) {
                    activityRef.get().dismissLoading();
                    if (activityRef.get().mBaseLoadService != null)
                        activityRef.get().mBaseLoadService.showCallback((Class) status.getClass());
                }
            }
        }
    }

    /**
     *加载
     */
    private void showLoading() {
        // Any previous dialog is cancelled and dropped before crateLoading builds a fresh one, so
        // at most one loading dialog exists. After crateLoading, tipDialog is a new dialog that
        // has not been shown yet.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        crateLoading();
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    /**
     * 关闭加载
     */
    private void dismissLoading() {
        // Only a showing dialog is dismissed and released; a dialog that exists but is not showing
        // stays referenced.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    /**
     * 隐藏标题栏
     */
    public void dismissTitleLayout(){
        if(toolbarViewModel != null){
            toolbarViewModel.setTitleVisibility(View.GONE);
        }
    }

    /**
     * 关隐藏底部下划线
     */
    public void dismissBottomLine(){
        if(toolbarViewModel != null){
            toolbarViewModel.hideLeftText();
        }
    }


    /**
     * 注册网络监听
     */
    public void registerNetChangeListener() {
        // The receiver reports connectivity through LoadCallback: success calls networkConnect and
        // failure calls networkDisconnect. It is created only when a subclass calls this method,
        // and onDestroy unregisters it only if it exists.
        netReceiver = new NetReceiver(this, new LoadCallback() {
            @Override
            public void onSuccess() {
                networkConnect();
            }

            @Override
            public void onFailure() {
                networkDisconnect();
            }
        });
    }

    /**
     * 初始化导航栏
     */
    private void initTitleListener(){
        if(toolbarViewModel == null){
            return;
        }
 
        // A listener from getToolBarListener replaces the default one entirely. The default maps
        // the back button to finish and forwards the right-side clicks to rightIconClick,
        // rightTextClick and rightTwoTextClick. Nothing is installed when there is no
        // toolbarViewModel.
        if(getToolBarListener() == null){
            toolbarViewModel.setListener(new TitleBarListener() {
                @Override
                public void leftBackOnClick() {
                    finish();
                }

                @Override
                public void rightIconOnClick() {
                    rightIconClick();
                }

                @Override
                public void rightTextOnClick() {
                    rightTextClick();
                }

                @Override
                public void rightTextTwoOnClick() {
                    rightTwoTextClick();
                }
                
            });
        }else{
            toolbarViewModel.setListener(getToolBarListener());
        }
    }

    /**
     * 左边图标
     * @param resiId
     */
    public void setLeftIcon(int resiId){
        if(toolbarViewModel != null){
            toolbarViewModel.setLeftIcon( resiId);
        }
    }

    /**
     *设置右边第一个文字
     * @param text
     */
    public void setRightText(String text){
        if(toolbarViewModel != null){
            toolbarViewModel.setSubtitle(text);
        }
    }

    /**
     * 终止分离
     *
     * @param dialog 对话框
     */
    public void clearOnDetach(final Dialog dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            dialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
                @Override
                public void onWindowAttached() {
                }

                @Override
                public void onWindowDetached() {
                }
            });
        }
    }

    /**
     * 状态栏白底黑字
     */
    private void initImmersedBar(){
        // With a title bar, ImmersionBar is given baseTitleBinding.titleLayout as the title bar
        // view, with dark status-bar text and automatic dark-mode switching. Without one, the
        // status bar gets dark text on the white color resource. baseTitleBinding exists only when
        // isUseTitle is true, so this branch must follow the same choice as QdActivity.
        if(isUseTitle()){
            immersionBar = ImmersionBar.with(this)
                    .titleBar(baseTitleBinding.titleLayout)
                    .autoDarkModeEnable(true) // 自动状态栏字体变色
                    .statusBarDarkFont(true);
            immersionBar.init();
        }else{
            immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(true);
            immersionBar.statusBarColor(R.color.qdui_config_color_white);
            immersionBar.init();
        }
    }

    private void initLoading() {
        inflater = LayoutInflater.from(this);
    }

    /**
     * 创建加载进度的提示框
     */
    public void crateLoading() {
        // The dialog is non-cancelable, so Back does not close it; only dismissLoading,
        // showLoading or onDestroy do. inflater comes from initLoading, which onCreate runs
        // earlier.
        tipDialog = new Dialog(this, R.style.PicoocLoadingDialog);
        tipDialog.setCancelable(false);
        loading = inflater.inflate(R.layout.loading, null);
        tipDialog.setContentView(loading);
    }

    /**
     * 创建加载页面
     */
    public void crateSirLoading() {
        // getCustomizeLoadSir is the hook for a screen-specific builder; null means LoadSir's
        // default instance.
        LoadSir builder;
        if(getCustomizeLoadSir() != null){
            builder = getCustomizeLoadSir();
        }else{
            builder = LoadSir.getDefault();
        }
        // The service is registered over the content binding's root rather than the whole layout,
        // so LoadSir pages replace only the screen's own content. When a page triggers a reload,
        // the content is shown again and vm.reloadData is asked to fetch anew.
        mBaseLoadService = builder.register(getBinding().getRoot(), (v) ->
                {
                    mBaseLoadService.showSuccess();
                    vm.reloadData();
        });
    }

    /**
     * Unsubscribes from the buses and the network receiver, cancels any loading dialog, and drops
     * the references held for LoadSir, ImmersionBar and the title bar.
     */
    @Override
    public void onDestroy() {
        ActivityStack.removeActivity(this);
        //解除总线订阅
        LiveBus.removeInactive();
        LiveDataBus.INSTANCE.clearInactive();
        if(netReceiver != null){
            netReceiver.unregister();
        }

        loading = null;
        if(tipDialog != null){
            tipDialog.cancel();
            tipDialog = null;
        }

        mBaseLoadService = null;
        immersionBar = null;
        toolbarViewModel = null;
        baseTitleBinding = null;
        super.onDestroy();
        // Cleared only after super.onDestroy, because QdActivity.onDestroy still passes vm to
        // removeObserver.
        vm = null;
    }

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 观察对象
     */
    public abstract void listenObservable();

    /**
     * 初始化数据源
     */
    public abstract void initData();
 
    /**
     * Returning null uses LoadSir.getDefault().
     */
    public LoadSir getCustomizeLoadSir(){
        return null;
    }

    /**
     * 没有网络的时候调用
     */
    public void networkDisconnect() {
    }

    /**
     * 从没网到有网的监听
     */
    public void networkConnect() {
    }

    /**
     * 如果想要更改Title的默认颜色配置
     * @param id
     */
    public void setTitleTextColor(int id){
        if(toolbarViewModel != null){
            toolbarViewModel.setTitleTextColor(id);
        }
    }

    /**
     * 设置右边文字显示隐藏
     * @param visibility
     */
    public void setRightTextVisible(int visibility) {
        if(toolbarViewModel != null){
            toolbarViewModel.setRightTextTwoVisibility(visibility);
        }
    }

    /**
     * 设置右边文字的颜色
     * @param id 颜色值
     */
    public void setRightTextColor(int id) {
        if(toolbarViewModel != null){
            toolbarViewModel.setBackgroundColor(id);
        }
    }

    /**
     * 设置标题栏背景
     */
    public void setTitleBg(int id){
        if(baseTitleBinding != null && baseTitleBinding.titleLayout != null){
            baseTitleBinding.titleLayout.setBackgroundResource(id);
        }
    }

    /**
     * 设置标题栏背景
     */
    public void setTitleBgDrawable(Drawable drawable){
        if(baseTitleBinding != null && baseTitleBinding.titleLayout != null){
            baseTitleBinding.titleLayout.setBackground(drawable);
        }
    }

    /***
     * 设置头部中间的title
     * @param title 中间标题文字
     */
    public void setTitleText(String title){
        if(toolbarViewModel != null){
            toolbarViewModel.setTitle(title);
        }
    }

    /***
     * 设置头部中间的title
     * @param id 中间标题
     */
    public void setTitleText(int id){
        if(toolbarViewModel != null){
            toolbarViewModel.setTitleRes(id);
        }
    }

    /**
     * 空View
     */
    public Class<? extends Callback> getEmptyCallBack() {
        // Override to supply a screen-specific empty page; null makes LoadObserve use
        // EmptyCallback.
        return null;
    }

    /**
     * A non-null return replaces the default title-bar listener built in initTitleListener.
     */
    public TitleBarListener getToolBarListener() {
        return null;
    }

    /**
     * 异常View
     */
    public Class<? extends Callback> getErrorCallBack() {
        // Override to supply a screen-specific error page; null makes LoadObserve use
        // ErrorCallback.
        return null;
    }

    /**
     * 右侧图标点击
     */
    public void rightIconClick() {
    }

    /**
     * 右侧文字点击
     */
    public void rightTextClick() {
    }

    /**
     * 右侧第二个文字点击
     */
    public void rightTwoTextClick(){
    }
}
