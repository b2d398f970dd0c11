/*
 * Serves as the base for screen view models, holding three single-shot event channels for UI
 * messages, business events and load state, plus a repository built by reflection. The show
 * methods post ViewStatus constants on loadEvent, and showContent also sends a Message2 with code
 * 6 on liveEvent. onCleared clears the repository and then drops the reference to it.
 */
package com.taldabex.base.viewModel;

import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.blankj.utilcode.util.ToastUtils;
import com.taldabex.base.constant.ViewStatus;
import com.taldabex.base.livebus.SingleLiveEvent;
import com.taldabex.base.tools.TypeUtils;

import app.base.repo.BaseViewModel2;
import app.command.Message2;
import com.blankj.utilcode.util.Utils;

public abstract class BaseViewModel<RP extends BaseViewModel2> extends AndroidViewModel implements LifecycleObserver {
    //界面事件通知 & 刷新
    public SingleLiveEvent<Message2> liveEvent = new SingleLiveEvent<>();
    //业务事件通知 & 传参
    public SingleLiveEvent<Message2> backEvent = new SingleLiveEvent<>();
    //加载事件通知
    public SingleLiveEvent<Object> loadEvent = new SingleLiveEvent<>();
    public RP repository;

    /**
     * The application comes from Utils.getApp, so subclasses need only a no-arg constructor. A
     * subclass declared without a type argument gets a PagingController, and a repository class
     * that has no public no-arg constructor leaves repository null.
     */
    public BaseViewModel() {
        super(Utils.getApp());
        repository = TypeUtils.create(this);
    }

    public int getColor(int colorId) {
        return getApplication().getResources().getColor(colorId);
    }

    public void setRepository(RP repository) {
        this.repository = repository;
    }

    public void showLoadingSir() {
        // The event fields are public and can be replaced with null, which is why each show method
        // checks them before posting.
        if (loadEvent != null)
            this.loadEvent.setValue(ViewStatus.LOADING_LOAD_SIR);
    }

    public void showLoading() {
        if (loadEvent != null)
            this.loadEvent.setValue(ViewStatus.LOADING);
    }

    public void showContent() {
        if (loadEvent != null)
            this.loadEvent.setValue(ViewStatus.SHOW_CONTENT);
        if (liveEvent != null)
            liveEvent.setValue(new Message2(6));
    }

    public void showEmpty() {
        if (loadEvent != null)
            this.loadEvent.setValue(ViewStatus.EMPTY);
    }

    public void showError() {
        if (loadEvent != null)
            this.loadEvent.setValue(ViewStatus.LOAD_MORE_FAILED);
    }

    public void showToast(@StringRes int resId) {
        ToastUtils.showShort(resId);
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void cleared() {
        repository = null;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (repository != null)
            repository.clear();
        cleared();
    }

    public void reloadData() {
    }

    public String getValuesString(int resId) {
        return getApplication().getResources().getString(resId);
    }

    public String getValuesString(int resId, Object... formatArgs) {
        return getApplication().getResources().getString(resId, formatArgs);
    }
}
