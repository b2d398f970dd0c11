/*
 * Base fragment that builds its view through data binding and supplies a view model to the layout.
 * onAttach keeps the host as mActivity and onCreate creates mLayoutInflater. onCreateView calls
 * initDataBinding, which inflates a title layout plus the subclass layout, or the subclass layout
 * alone, creates vm and binds it under getVariableId(). It then calls the onQdCreateView hook and
 * finally initLoadSir, whose result becomes the view. Lifecycle methods also report to the NBS
 * tracing classes, and onDestroyView clears this fragment's HANDLER callbacks and unbinds the
 * binding.
 */
package com.taldabex.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.taldabex.base.AppViewModelProvider;
import com.taldabex.base.R;
import com.taldabex.base.databinding.MvvmBaseTitleBinding;
import com.taldabex.base.tools.TypeUtils;
import com.taldabex.base.viewModel.BaseViewModel;
import com.taldabex.base.viewModel.ToolbarViewModel;

import com.taldabex.base.BR;
import app.base.repo.BaseViewModel2;

@NBSInstrumented
public abstract class QdFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * One main-thread handler shared by all instances; callbacks are posted with the fragment as
     * token so each fragment can clear only its own.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public NBSTraceUnit _nbs_trace;
    //标题栏
    public ToolbarViewModel toolbarViewModel;
    /**
     * Built by initDataBinding and released in onDestroyView, so getBinding() returns null outside
     * the view lifecycle.
     */
    private VB binding;
    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity or the cast
     * throws ClassCastException; the AppViewModelProvider helpers receive it.
     */
    public AppCompatActivity mActivity;
    //viewmodel
    public VM vm;
    /**
     * The root returned by initDataBinding: the base LinearLayout holding title and content, or
     * the content binding's root when there is no title.
     */
    private ViewGroup viewRoot;
    /**
     * Created in onCreate from getActivity(); only the base layout used with a title is inflated
     * with it.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * 外部基类继承的viewmodel
     */
    public BaseViewModel createViewModel() {
        // Returning non-null here skips automatic creation, and that instance becomes vm as it is.
        return null;
    }

    /**
     * 外部基类继承的repository
     */
    public BaseViewModel2 createRepository() {
        // Returning non-null, while createViewModel() returns null, makes vm be created with this
        // repository.
        return null;
    }

    /**
     * 设置layoutID
     */
    public abstract int getLayoutId();

    /**
     * 设置variableId
     */
    public abstract int getVariableId();

    /**
     * 是否使用标题栏
     */
    public boolean isUseTitle() {
        // Default true gives the base layout with a title bar and a ToolbarViewModel; false leaves
        // toolbarViewModel null.
        return true;
    }

    public View initLoadSir(View view) {
        // The value returned becomes onCreateView's result, so with this null default the fragment
        // has no view; BaseFragment overrides it.
        return null;
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * 基础布局
     *
     * @return
     */
    public int getBaseLayoutId() {
        // Must inflate to a LinearLayout: initHasTitleDataBinding casts the root and appends the
        // title and then the content view.
        return R.layout.mvvm_base_layout;
    }

    public View initDataBinding(LayoutInflater inflater, ViewGroup container) {

        if (isUseTitle()) {
            initHasTitleDataBinding(inflater, container);
        } else {
            initNoTitleDataBinding(inflater, container);
        }
        // Lets LiveData used in the layout expressions follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        /*Fragment 生命周期与外部绑定*/
        if (getLifecycle() != null) {
            // vm then receives the fragment's own lifecycle events, not just those of the view.
            getLifecycle().addObserver(vm);
        }
        return viewRoot;
    }


    private void initHasTitleDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so its own root layout params are not applied; the title view
        // is added first so it sits above the content.
        viewRoot = (LinearLayout) mLayoutInflater.inflate(getBaseLayoutId(), null);
        //标题栏xml初始化
        MvvmBaseTitleBinding titleviewBinding = DataBindingUtil.inflate(inflater, R.layout.mvvm_base_title,
                viewRoot, false);
        ((LinearLayout) viewRoot).addView(titleviewBinding.getRoot());
        //业务xml绘制
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        ((LinearLayout) viewRoot).addView(binding.getRoot());
        // Taken from this fragment's ViewModelStore with the Android factory, so it is kept with
        // the fragment across configuration changes; the title layout binds it as its title
        // variable.
        toolbarViewModel = new ViewModelProvider(
                getViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ToolbarViewModel.class);
        titleviewBinding.setVariable(BR.title, toolbarViewModel);

        // Uses the overload without the toolbar, so the view model is created without a reference
        // to toolbarViewModel.
        vm = getViewModel();

        //绑定viewmodel
        binding.setVariable(getVariableId(), vm);
    }

    private void initNoTitleDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Without a title, the subclass layout is inflated for container without attaching, and
        // its root becomes viewRoot directly.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);//xml初始化
        vm = getViewModel();//viewmodel初始化
        binding.setVariable(getVariableId(), vm);//绑定viewmodel


        viewRoot = (ViewGroup) binding.getRoot();
    }


    private <VM extends BaseViewModel, RP extends BaseViewModel2>
    VM createViewModel(Class<VM> modelClass, Class<RP> repositoryClass, RP repository, ToolbarViewModel toolbarViewModel) {
        // Each helper builds a new AppViewModelProvider on this fragment's ViewModelStore and
        // mActivity, so onAttach must have run before any of them is called.
        return new AppViewModelProvider(getViewModelStore(), mActivity).createWithRepositoryAndToolbar(modelClass, repositoryClass, repository, toolbarViewModel);
    }

    private <VM extends BaseViewModel, RP extends BaseViewModel2>
    VM createViewModel(Class<VM> modelClass, RP repository) {
        return new AppViewModelProvider(getViewModelStore(), mActivity).createWithRepository(modelClass, repository);
    }

    private <VM extends BaseViewModel, RP extends BaseViewModel2>
    VM createViewModel(Class<VM> modelClass, Class<RP> repositoryClass, ToolbarViewModel toolbarViewModel) {
        return new AppViewModelProvider(getViewModelStore(), mActivity).createWithRepositoryClass(modelClass, repositoryClass, toolbarViewModel);
    }

    private <VM extends BaseViewModel, RP extends BaseViewModel2>
    VM createViewModel(Class<VM> modelClass) {
        return new AppViewModelProvider(getViewModelStore(), mActivity).create(modelClass);
    }

    /**
     * 获取viewmodel
     *
     * @return
     */
    private VM getViewModel(ToolbarViewModel toolbarViewModel) {
        // Follows the same selection as getViewModel() below, but also passes the second class
        // from TypeUtils and the toolbar view model.
        BaseViewModel basevm = createViewModel();
        BaseViewModel2 baseRp = createRepository();
        Class[] tClass = TypeUtils.getTypeClass(this);
        if (basevm == null && baseRp == null) {
            basevm = createViewModel(tClass[0], tClass[1], toolbarViewModel);
        } else if (basevm == null && baseRp != null) {
            basevm = createViewModel(tClass[0], tClass[1], baseRp, toolbarViewModel);
        }
        return (VM) basevm;
    }

    /**
     * 获取viewmodel
     *
     * @return
     */
    private VM getViewModel() {
        // Selection order: an instance from createViewModel() is used as it is; otherwise a model
        // is created with the repository from createRepository() when there is one, and from the
        // model class alone when there is not. The model class is the first entry
        // TypeUtils.getTypeClass returns for this fragment.
        BaseViewModel basevm = createViewModel();
        BaseViewModel2 baseRp = createRepository();
        Class[] tClass = TypeUtils.getTypeClass(this);
        if (basevm == null && baseRp == null) {
            basevm = createViewModel(tClass[0]);
        } else if (basevm == null && baseRp != null) {
            basevm = createViewModel(tClass[0], baseRp);
        }
        return (VM) basevm;
    }

    @CallSuper
    @Override
    public void onPause() {
        // Each lifecycle override reports to NBSFragmentSession around the framework call, keyed
        // by the runtime class name so subclasses are told apart.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onStart() {
        // The start is reported before super.onStart() and the end after it, so the reported span
        // covers the framework work.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.taldabex.base.fragment.QdFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.taldabex.base.fragment.QdFragment");

    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Needs getActivity(), which is available after onAttach; initHasTitleDataBinding uses it
        // later.
        mLayoutInflater = LayoutInflater.from(getActivity());
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @CallSuper
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.taldabex.base.fragment.QdFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.taldabex.base.fragment.QdFragment");

    }

    /**
     * Hook run in onCreateView after the binding and vm exist and before initLoadSir; the default
     * does nothing.
     */
    public void onQdCreateView() {
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Runs after BaseFragment's override has done its own cleanup, since that override calls
        // this last.
        super.onDestroyView();
        if (HANDLER != null) {
            // Clears only this fragment's callbacks, which it posts with itself as their token.
            HANDLER.removeCallbacksAndMessages(this);
        }
        // The null check covers a view that was never built; unbinding stops the binding from
        // listening to its bound variables.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.taldabex.base.fragment.QdFragment", container);
        // Steps run in a fixed order: the binding and vm first, then the onQdCreateView hook, then
        // the LoadSir wrapper, which needs the finished view.
        final View view = initDataBinding(inflater, container);
        onQdCreateView();
        //初始化loadsir
        final View loadSirView = initLoadSir(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.taldabex.base.fragment.QdFragment");
        // The wrapped view, not viewRoot, is what gets attached; with the default initLoadSir this
        // is null.
        return loadSirView;

    }
}
