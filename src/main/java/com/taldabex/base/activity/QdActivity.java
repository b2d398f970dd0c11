/*
 * Builds the screen's view tree with data binding and creates its ViewModel before any subclass
 * code runs. onCreate calls initDataBinding, which follows isUseTitle. With a title, a base
 * LinearLayout holds a shared title bar bound to a ToolbarViewModel, followed by the screen's own
 * layout; without one, the screen's layout is set directly as content. The ViewModel comes from an
 * overridden createViewModel, else from a repository supplied by createRepository, else from the
 * class TypeUtils reports for this activity. It is bound under getVariableId and added as a
 * lifecycle observer, and onDestroy unbinds the layout and removes that observer.
 */
package com.taldabex.base.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.taldabex.base.AppViewModelProvider;
import com.taldabex.base.R;
import com.taldabex.base.databinding.MvvmBaseTitleBinding;
import com.taldabex.base.tools.TypeUtils;
import com.taldabex.base.viewModel.BaseViewModel;
import com.taldabex.base.viewModel.ToolbarViewModel;

import com.taldabex.base.BR;
import app.core.base.repository.BaseRepository;

/**
 * 功能说明如果要和标题栏组件绑定建议使用此类
 */
public abstract class QdActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    //DataBinding,相当于 布局文件
    private VB binding;

    /**
     * Null until onCreate has run initDataBinding.
     */
    public VB getBinding(){
        return binding;
    }

    /**
     *VModel
     *作用:用于负责数据进行交互的ViewModel
     */
    public VM vm;

    /**
     * 控件的变量
     */
    public MvvmBaseTitleBinding baseTitleBinding;

    /**
     * 头部，java中控制对象
     */
    public ToolbarViewModel toolbarViewModel;

    //初始化数据绑定
    public void initDataBinding(){
        //使用DataBindingUtil获取布局文件的DataBinding
        if(isUseTitle()){
            // Both branches set binding and vm, which the lines below rely on. baseTitleBinding
            // and toolbarViewModel are set only by the title branch and stay null otherwise.
            initHasTitleDataBinding();
        }else{
            initNoTitleDataBinding();
        }

        //设置动态刷新
        binding.setLifecycleOwner(this);
        // vm receives lifecycle callbacks from here until onDestroy removes it.
        if(getLifecycle() != null){
            getLifecycle().addObserver(vm);
        }
    }

    /**
     * 是否使用title
     */
    public boolean isUseTitle(){
        return true;
    }

    /**
     *获取baseLayoutId
     */
    public int getBaseLayoutId(){
        return R.layout.mvvm_base_layout;
    }

    /**
     * 初始化DataBinding 包含和Title绑定
     */
    private void initHasTitleDataBinding(){
        // The base layout's root must be a LinearLayout or the cast fails. The title view is added
        // before the content view, so it comes first inside the layout.
        LinearLayout linearLayout =  (LinearLayout) getLayoutInflater().inflate(getBaseLayoutId(), null, false);
        //使用DataBindingUtil获取布局文件的DataBinding

        baseTitleBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mvvm_base_title, linearLayout, false);
        linearLayout.addView(baseTitleBinding.getRoot());
        // Inflated with the LinearLayout as parent for its layout params but not attached, then
        // added explicitly.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), linearLayout, false);
        linearLayout.addView(binding.getRoot());

        setContentView(linearLayout);

        // The ToolbarViewModel lives in this activity's ViewModelStore, so it survives
        // configuration changes together with the activity's other ViewModels.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());

        ViewModelProvider androidViewModel = new ViewModelProvider(getViewModelStore(), factory);
        toolbarViewModel = androidViewModel.get(ToolbarViewModel.class);
        baseTitleBinding.setVariable(BR.title,toolbarViewModel);
        // Binds the bar now, before initView, so a background the screen's code puts on it
        // (setTitleBgDrawable) is not painted over by the first binding pass.
        baseTitleBinding.executePendingBindings();


        //关联ViewModel
        vm = getViewModel(toolbarViewModel);
        //控件关联ViewModel
        binding.setVariable(getVariableId(), vm);
    }

    /**
     * 初始化DataBinding不包含和Title绑定
     */
    private void initNoTitleDataBinding(){
        //使用DataBindingUtil获取布局文件的DataBinding
        binding = DataBindingUtil.setContentView(this,getLayoutId());
        //关联ViewModel
        vm = getViewModel();
        //控件关联ViewModel
        binding.setVariable(getVariableId(), vm);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract int getVariableId();

    public BaseViewModel createViewModel(){
        return null;
    }

    /**
     * 获取ViewModel
     */
    private VM getViewModel(ToolbarViewModel toolbarViewModel){
        // A non-null createViewModel result is used as is, and createRepository's result is then
        // ignored. Otherwise a repository, if one is given, is passed into the created ViewModel.
        // With neither, the ViewModel is created from typeClass[0] alone.
        BaseViewModel localViewModel = createViewModel();
        BaseRepository localRepository = createRepository();
        Class[] typeClass = TypeUtils.getTypeClass(this);
        if(localViewModel == null && localRepository == null){
            localViewModel = createViewModel(typeClass[0]);
        }else if(localViewModel == null && localRepository != null){
            localViewModel = createViewModel(typeClass[0],localRepository);
        }
        return (VM) localViewModel;
    }

    /**
     * 获取ViewModel
     */
    private VM getViewModel(){
        BaseViewModel localViewModel = createViewModel();
        BaseRepository localRepository = createRepository();
        Class[] typeClass = TypeUtils.getTypeClass(this);
        if(localViewModel == null && localRepository == null){
            localViewModel = createViewModel(typeClass[0]);
        }else if(localViewModel == null && localRepository != null){
            localViewModel = createViewModel(typeClass[0],localRepository);
        }
        return (VM) localViewModel;
    }

    private BaseViewModel createViewModelBySuper(Class<VM> modelClass){
        return new AppViewModelProvider(this.getViewModelStore(), this).create(modelClass);
    }

    /**
     * Each call builds a new AppViewModelProvider over this activity's ViewModelStore.
     */
    private <VM extends BaseViewModel,RP extends BaseRepository> VM createViewModel(Class<VM> modelClass){
        return new AppViewModelProvider(this.getViewModelStore(), this).create(modelClass);
    }

    private <VM extends BaseViewModel,RP extends BaseRepository> VM createViewModel(Class<VM> modelClass,RP repository){
        return new AppViewModelProvider(this.getViewModelStore(), this).createWithRepository(modelClass, repository);
    }

    private <VM extends BaseViewModel,RP extends BaseRepository> VM createViewModel(Class<VM> modelClass,Class<RP> repositoryClass,RP repository,ToolbarViewModel toolbarViewModel){
        return new AppViewModelProvider(this.getViewModelStore(), this).createWithRepositoryAndToolbar(modelClass, repositoryClass,repository,toolbarViewModel);
    }

    private <VM extends BaseViewModel,RP extends BaseRepository> VM createViewModel(Class<VM> modelClass,Class<RP> repositoryClass,ToolbarViewModel toolbarViewModel){
        return new AppViewModelProvider(this.getViewModelStore(), this).createWithRepositoryClass(modelClass, repositoryClass,toolbarViewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs before initDataBinding, so setContentView happens on a created
        // activity. Subclasses find binding and vm ready when their own onCreate continues.
        super.onCreate(savedInstanceState);
        initDataBinding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        // vm must still be set here; BaseActivity clears it only after this method returns.
        getLifecycle().removeObserver(vm);
    }

    /**
     * Override to have the ViewModel built with a repository; it is ignored when createViewModel
     * returns non-null.
     */
    public BaseRepository createRepository(){
        return null;
    }
}
