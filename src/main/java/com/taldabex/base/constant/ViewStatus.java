package com.taldabex.base.constant;

/**
 * Page states a view model sends on its loadEvent; BaseActivity and BaseFragment map each one to
 * the loading dialog or a LoadSir page.
 */
public enum ViewStatus {
    LOADING,
    LOADING_LOAD_SIR,
    EMPTY,
    SHOW_CONTENT,
    NO_MORE_DATA,
    REFRESH_ERROR,
    LOAD_MORE_FAILED
}
