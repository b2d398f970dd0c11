/*
 * Adds loading feedback and title-bar wiring on top of QdFragment's view and view-model setup.
 * When QdFragment builds the view it calls onQdCreateView. That registers observers on the view
 * model's loadEvent and backEvent, runs the subclass hooks initView, listenObservable and
 * initData, and attaches the title-bar listener. QdFragment then calls initLoadSir, which wraps
 * the view in a LoadSir layout. LoadObserve turns each ViewStatus posted on loadEvent into a modal
 * loading dialog or a LoadSir page, using the fragment's tipDialog and mBaseLoadService.
 * onDestroyView cancels the dialog and drops these references before QdFragment unbinds the
 * layout.
 */
package com.taldabex.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.os.HandlerCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.taldabex.base.R;
import com.taldabex.base.constant.ViewStatus;
import com.taldabex.base.livebus.LiveBus;
import com.taldabex.base.livebus.LiveDataBus;
import com.taldabex.base.viewModel.BaseViewModel;

import unnamed.EmptyCallback;
import app.base.callback.ErrorCallback;
import app.base.callback.LoadingCallback;
import app.base.callback.NoMoreDataCallback;
import app.base.load.TitleBarListener;
import app.command.Message2;
import app.model.TextHolder;

import java.lang.ref.WeakReference;

/**
 * 基类，处理封装内容
 */
public abstract class BaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends QdFragment<VB, VM> {

    //自定义加载框
    private Dialog tipDialog;
    //loadsir
    private LoadService mBaseLoadService;
    //进入动画是否已结束
    private boolean mAnimationLoaded;
    /**
     * Set from the host activity in initLoading and used by crateLoading to inflate the loading
     * layout; it is null until onQdCreateView runs, so crateLoading must not be called before
     * that.
     */
    private LayoutInflater inflater;


    /**
     * loading框取消
     */
    private void dismissLoading() {
        // Only a dialog that is showing is dismissed and released; one that exists but is hidden
        // stays referenced until showLoading replaces it or onDestroyView cancels it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }
    /**
     * Runs at the start of onQdCreateView and uses getActivity(), so the fragment must already be
     * attached.
     */
    private void initLoading() {
        inflater = LayoutInflater.from(getActivity());
    }
    private void initTitleListener() {

        // Without a title bar (isUseTitle() returning false) QdFragment never creates
        // toolbarViewModel, so there is nothing to wire.
        if (toolbarViewModel == null) return;

        // A subclass can supply its own listener; otherwise each title-bar click is forwarded to
        // the overridable methods below, whose defaults finish the activity on back and do nothing
        // for the right-side actions.
        if (getToolBarListener() == null) {
            toolbarViewModel.setListener(new TitleBarListener() {
                @Override
                public void leftBackOnClick() {
                    BaseFragment.this.leftBackOnClick();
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
        } else toolbarViewModel.setListener(getToolBarListener());

    }

    /**
     * 获取标题栏点击监听
     */
    public TitleBarListener getToolBarListener() {
        return null;
    }

    /**
     * Default back action for the built-in listener; overriding it changes the back button only
     * when getToolBarListener() returns null.
     */
    public void leftBackOnClick() {
        getActivity().finish();
    }

    public void rightIconClick() {

    }

    public void rightTextClick() {

    }

    public void rightTwoTextClick() {

    }

    /**
     * 创建加载框
     */
    public void crateLoading() {
        // Each call builds a fresh non-cancelable dialog around a newly inflated loading layout;
        // showLoading calls this after releasing the previous dialog.
        View v = inflater.inflate(R.layout.loading, null);//得到加载view
        tipDialog = new Dialog(getActivity(), R.style.PicoocLoadingDialog);// 创建自定义样式dialog
        tipDialog.setCancelable(false);// 不可以用“返回键”取消
        if (v == null) {
            initLoading();
        }
        tipDialog.setContentView(v);
    }

    /**
     * 加载loadsir 需要自定义文字
     *
     * @param target
     */
    public View crateSirLoading(View target) {
        // A subclass's getCustomizeLoadSir() takes precedence over the global default LoadSir
        // configuration.
        LoadSir customizeLoadSir;
        if (getCustomizeLoadSir() != null) {
            customizeLoadSir = getCustomizeLoadSir(); //根据重写方法来加载
        } else {
            customizeLoadSir = LoadSir.getDefault(); //根据默认样式来加载
        }

        // The reload listener only reacts to clicks on the view with id ll_error: it switches back
        // to the content and calls vm.reloadData().
        mBaseLoadService = customizeLoadSir.register(target, v -> {
            //错误页点击后重新加载
            if (v.getId() == R.id.ll_error) {
                mBaseLoadService.showSuccess();
                vm.reloadData();
            }

        });
        // Fills tv_empty in the empty page with the subclass's TextHolder text, or clears it when
        // getLoadSirText() returns null, so a subclass can change the empty message without a
        // custom callback.
        mBaseLoadService.setCallBack(
                EmptyCallback.class,
                (context, view) -> {
                    TextView tvEmpty = view.findViewById(R.id.tv_empty);
                    TextHolder textHolder = getLoadSirText();
                    if (textHolder != null) {
                        tvEmpty.setText(textHolder.text);
                    } else {
                        tvEmpty.setText("");
                    }
                });
        // The returned LoadSir layout takes the place of target in the fragment's view, and
        // QdFragment returns it from onCreateView.
        return mBaseLoadService.getLoadLayout();
    }

    /**
     * 如果需要自定义LoadSir界面 可重写
     */
    public LoadSir getCustomizeLoadSir() {
        return null;
    }

    /**
     * Returning null keeps EmptyCallback for the EMPTY status; a subclass can return another
     * callback class registered with the LoadSir in use.
     */
    public Class<? extends Callback> getEmptyCallBack() {
        return null;
    }

    /**
     * Returning null keeps ErrorCallback for REFRESH_ERROR and LOAD_MORE_FAILED; a subclass can
     * return another registered callback class.
     */
    public Class<? extends Callback> getErrorCallBack() {
        return null;
    }

    //loadsir 中可以允许变更提示语
    public TextHolder getLoadSirText() {
        return null;
    }


    /**
     * loading遮罩，直接调用即可
     * 根据视图状态 来做对应处理
     */
    public static class LoadObserve implements Observer {

        /**
         * Held weakly so this observer does not keep the fragment alive; every branch re-reads it
         * and skips when it has been cleared.
         */
        public WeakReference<BaseFragment> fragmentRef;


        public LoadObserve(BaseFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Called when the data has changed.
         *
         * @param data 观察到的数据。是任何数据 基本数据，可以进行数据解耦
         */
        @Override
        public void onChanged(Object data) {
            // ViewStatus values drive the dialog or the LoadSir page; a Callback instance posted
            // instead selects its own class directly; any other data is ignored.
            if (data instanceof ViewStatus) {

                // Any showing dialog is dismissed first, so each new status replaces the modal
                // loading state; for example, SHOW_CONTENT after LOADING hides the dialog and
                // reveals the content.
                if (fragmentRef.get() != null) {
                    fragmentRef.get().dismissLoading();
                }
                switch ((ViewStatus) data) {
                    //加载中
                    case LOADING:
                        if (fragmentRef.get() != null) {
                            // LOADING uses the modal dialog rather than a LoadSir page, leaving
                            // the content underneath in place.
                            fragmentRef.get().showLoading();
                        }
                        break;
                    //加载中 loadsr
                    case LOADING_LOAD_SIR:
                        if (fragmentRef.get() != null) {
                            // LiveData observed with the fragment's view delivers only once
                            // it is started, which is after onCreateView has built
                            // mBaseLoadService.
                            fragmentRef.get().mBaseLoadService.showCallback(LoadingCallback.class);
                        }
                        break;
                    //无数据
                    case EMPTY:
                        if (fragmentRef.get() != null) {
                            // A subclass's getEmptyCallBack() class wins; null falls back to
                            // EmptyCallback.
                            Class aClass = fragmentRef.get().getEmptyCallBack();
                            fragmentRef.get().mBaseLoadService.showCallback(aClass == null ? EmptyCallback.class : aClass);

                        }
                        break;
                    //显示内容
                    case SHOW_CONTENT:
                        if (fragmentRef.get() != null) {
                            fragmentRef.get().mBaseLoadService.showSuccess();
                        }
                        break;
                    //无更多数据
                    case NO_MORE_DATA:
                        if (fragmentRef.get() != null) {
                            fragmentRef.get().mBaseLoadService.showCallback(NoMoreDataCallback.class);
                        }
                        break;
                    //页面请求错误
                    case REFRESH_ERROR:
                    // Both failure statuses show an error page; the class from getErrorCallBack()
                    // is shown last, so it is the one left visible.
                    case LOAD_MORE_FAILED:
                        if (fragmentRef.get() != null) {
                            fragmentRef.get().mBaseLoadService.showCallback(ErrorCallback.class);
                            Class aClass = fragmentRef.get().getErrorCallBack();
                            fragmentRef.get().mBaseLoadService.showCallback(aClass == null ? ErrorCallback.class : aClass);//显示loadsir
                        }
                        break;
                    default:
                        break;
                }

            } else if (data instanceof Callback) {

                if (fragmentRef.get() != null) {
                    fragmentRef.get().dismissLoading();
                    // Unlike the ViewStatus branch, this one checks for a missing LoadSir service
                    // and then does nothing.
                    if (fragmentRef.get().mBaseLoadService != null) {
                        fragmentRef.get().mBaseLoadService.showCallback((Class) data.getClass());
                    }
                }
            }
        }
    }


    /**
     * 接收到消息的处理
     */
    private void registerLiveData() {
        // Observed with the view's lifecycle so it stops when the view is destroyed; a Message2
        // with what == 2 finishes the host activity and any other value is ignored.
        vm.backEvent.observe(getViewLifecycleOwner(), message -> {
            if (((Message2) message).what == 2) {
                getActivity().finish();
            }
        });

    }

    /**
     * 监听loading状态
     */
    private void registerLoadSirLiveData() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again when the view is recreated.
        vm.loadEvent.observe(getViewLifecycleOwner(), new LoadObserve(this));
    }


    @CallSuper
    @Override
    public void onDestroyView() {
        //注销 LiveDataBus
        //页面销毁的ViewModel，和livebus一对多的监听，监听方法失效
        LiveBus.removeInactive();
        LiveDataBus.INSTANCE.clearInactive();
        // Cancelled so a loading dialog does not stay on screen after the view is gone.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        // These are rebuilt on the next onCreateView; until then the title setters below see a
        // null toolbarViewModel and do nothing.
        mBaseLoadService = null;
        vm = null;
        toolbarViewModel = null;
        // Called last, so QdFragment removes this fragment's HANDLER callbacks and unbinds the
        // binding after the cleanup above.
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onQdCreateView() {
        // Runs from QdFragment.onCreateView once the binding, vm and toolbarViewModel exist but
        // before initLoadSir, so initView, listenObservable and initData run while
        // mBaseLoadService is still null.
        super.onQdCreateView();
        initLoading();
        //loading 状态监听
        registerLoadSirLiveData();
        registerLiveData();
        //初始化view
        initView();
        //监听viewModel变化回调 值改变
        listenObservable();
        //初始化数据
        initData();
        initTitleListener();
    }


    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化view
     */
    public abstract void initView();


    /**
     * 监听viewModel变化回调 值改变
     */
    public abstract void listenObservable();

    /**
     * 初始化数据
     */
    public abstract void initData();


    /**
     * Returns the superclass animation unchanged; the only addition is the delayed flag update.
     */
    @CallSuper
    @Nullable
    @Override
    public Animation onCreateAnimation(final int transit, final boolean enter, final int nextAnim) {
        //延迟标记动画已加载
        HandlerCompat.postDelayed(QdFragment.HANDLER, () -> {
            // Set once, about 280 ms after an animation is requested, and never reset. The
            // callback sits on the shared HANDLER under this fragment's token, which onDestroyView() clears.
            if (!mAnimationLoaded) {
                mAnimationLoaded = true;
            }
        }, this, 280L);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * 显示loading
     */
    private void showLoading() {
        // Any earlier dialog is cancelled and a new one built on every LOADING status, so at most
        // one dialog is referenced at a time.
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
     * 设置标题背景颜色
     *
     * @param color
     */
    public void setTitleBg(@ColorRes int color) {
        // Takes a color resource id, not a color value; does nothing when the fragment has no
        // title bar.
        if (toolbarViewModel != null) {
            toolbarViewModel.setStatusBarColor(color);
        }
    }

    /**
     * 设置标题文本
     * @param text
     */
    public void setTitleText(String text) {
        // Does nothing without a title bar, for example when isUseTitle() returns false.
        if (toolbarViewModel != null) {
            toolbarViewModel.setTitle(text);
        }
    }

    /**
     * 是否显示底部线
     * 不显示调用
     */
    public void dismissBottomLine() {
        if (toolbarViewModel != null) {
            // The title binding shows leftTextVisibility on the bottom line (viewLine), so this
            // hides that line. It does nothing without a title bar.
            toolbarViewModel.hideLeftText();
        }
    }

    /**
     * 是否显示标题栏
     * 不显示调用
     */
    public void dismissTitleLayout() {
        // Hides the whole title bar with View.GONE; like the other title setters, it needs
        // toolbarViewModel.
        if (toolbarViewModel != null) {
            toolbarViewModel.setTitleVisibility(View.GONE);
        }
    }



    /**
     * Called by QdFragment.onCreateView after onQdCreateView; the returned LoadSir layout becomes
     * the fragment's root view.
     */
    @Override
    public View initLoadSir(View view) {
        //loading
        return crateSirLoading(view);
    }


}
