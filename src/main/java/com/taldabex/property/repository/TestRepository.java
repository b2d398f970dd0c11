/*
 * Extends BaseViewModel2 with a reloadData that, 3000 ms after the call, runs on the main thread
 * and calls onLoadSuccess with 1 and a PageState of (true, false, false). The main-looper Handler
 * puts the callback on the main thread whichever thread calls reloadData. clear and loadInitData
 * have empty bodies.
 */
package com.taldabex.property.repository;

import android.os.Handler;
import android.os.Looper;

import app.base.load.LoadCallback;
import app.base.repo.BaseViewModel2;
import app.base.repo.PageState;

public class TestRepository extends BaseViewModel2 {
    @Override
    public void clear() {

    }

    @Override
    public <DATA, ERROR> void loadInitData(LoadCallback<DATA, ERROR> listener) {

    }


    @Override
    public void reloadData(final LoadCallback listener) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onLoadSuccess(1, new PageState(true, false, false));
            }
        }, 3000L);
    }
}
