/*
 * Login screen that gives BaseActivity its layout and data-binding variable id and reports five
 * lifecycle steps to LaunchManager.onTracePage under page_ labels. BaseActivity is typed with the
 * login binding class and LoginViewModel.
 */
package com.taldabex.property.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.efs.sdk.launch.LaunchManager;
import com.taldabex.base.activity.BaseActivity;
import com.taldabex.property.R;
import com.taldabex.property.databinding.ActivityLoginBinding;
import com.taldabex.property.viewmodel.LoginViewModel;

/**
 * NewApi lint warnings are suppressed for the whole class, so lint does not flag API-level calls
 * anywhere in it.
 */
@SuppressLint("NewApi")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * 106 equals BR.viewModel in the check package's BR table.
     */
    @Override
    public int getVariableId() {
        // Data-binding variable id of the view model
        return 106;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void listenObservable() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Four hooks (create, restart, stop, start) call the tracer before super and pass true;
        // onResume alone calls it after super and passes false.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LaunchManager.onTracePage(this, "page_onResume", false);
    }
    @Override
    public void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
    @Override
    public void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    public void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        super.onStart();
    }
}
