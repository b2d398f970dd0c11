/*
 * Holds observable toolbar state for a data-bound layout, including title, subtitle, right text
 * and icon, back icon, colours and visibilities, with setters that update it. Four Command fields
 * forward clicks on the back button, the two right texts and the right icon to one
 * TitleBarListener given through setListener; with no listener set, clicks do nothing. The colour
 * fields start as colour resource IDs, while setBackgroundColor and setTitleTextColor store
 * colours resolved from a resource ID.
 */
package com.taldabex.base.viewModel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.taldabex.base.R;

import app.base.load.TitleBarListener;
import app.command.Action;
import app.command.Command;
import com.blankj.utilcode.util.Utils;

public class ToolbarViewModel extends AndroidViewModel {
    //左返回按钮显示
    public ObservableInt leftBackVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<String> title = new ObservableField<>("");

    /**
     * This starts as a colour resource ID, and setTitleTextColor replaces it with a resolved
     * colour value.
     */
    public ObservableInt titleTextColor = new ObservableInt(R.color.qd_mvvm_354052);

    /**
     * setStatusBarColor stores its argument unchanged, with no resource lookup.
     */
    public ObservableInt statusBarColor = new ObservableInt(R.color.qdui_config_color_white);
    public ObservableInt backgroundColor = new ObservableInt(R.color.qd_mvvm_354052);

    public void setStatusBarColor(int bgColor) {
        statusBarColor.set(bgColor);
    }

    public ObservableInt titleVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextTwoVisibility = new ObservableInt(View.GONE);
    public ObservableInt rightTextVisibility = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibility = new ObservableInt(View.GONE);
    /**
     * The icon fields hold mipmap or drawable resource IDs, not drawables.
     */
    public ObservableInt rightIcon = new ObservableInt(R.mipmap.ic_add);
    public ObservableInt leftIcon = new ObservableInt(R.mipmap.icon_back_black_normal);
    public ObservableInt leftTextVisibility = new ObservableInt(View.VISIBLE);

    public void hideLeftText(){
        leftTextVisibility.set(View.GONE);
    }

    public void setLeftIcon(int resId){
        leftIcon.set(resId);
    }

    /**
     * This also makes the icon visible, so a single call is enough to show it; the right-text
     * visibilities are left untouched.
     */
    public void setRightIcon(int resId){
        rightIcon.set(resId);
        setRightIconVisibility(View.VISIBLE);
    }

    public void setSubtitle(String text) {
        subtitle.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextVisibility(int rightTextVisibility) {
        this.rightTextVisibility.set(rightTextVisibility);
    }

    public void setRightTextTwoVisibility(int rightTextTwoVisibility) {
        this.rightTextTwoVisibility.set(rightTextTwoVisibility);
    }

    public void setRightIconVisibility(int rightIconVisibility) {
        this.rightIconVisibility.set(rightIconVisibility);
    }

    /**
     * The string is resolved once through the application context, so title keeps that text
     * afterwards. An unknown ID throws Resources.NotFoundException.
     */
    public void setTitleRes(int res){
        this.titleRes = res;
        this.title.set(Utils.getApp().getString(res));
    }

    /**
     * The last string resource given to setTitleRes, so Kotlin callers can write titleRes = id.
     */
    private int titleRes;

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleVisibility(int visibility) {
        this.titleVisibility.set(visibility);
    }

    /**
     * This leaves titleRes untouched, so getTitleRes can name a string other than the one shown.
     */
    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * Takes a colour resource ID and stores the resolved colour value, not the ID.
     */
    public void setBackgroundColor(int res){
        this.backgroundColor.set(Utils.getApp().getResources().getColor(res));
    }

    public void setTitleTextColor(int res){
        this.titleTextColor.set(Utils.getApp().getResources().getColor(res));
    }
    public void setLeftBackVisibility(int visibility) {
        this.leftBackVisibility.set(visibility);
    }

    public ToolbarViewModel(Application application) {
        super(application);
    }

    /**
     * Each command reads listener when it is clicked, not when it is built, so setListener may be
     * called after the layout is bound.
     */
    public final Command leftBackCommand = new Command(new Action() {
        @Override
        public void call() {
            if (listener != null) {
                listener.leftBackOnClick();
            }
        }
    });

    public Command rightTextCommand = new Command(new Action() {
        @Override
        public void call() {
            if (listener != null) {
                listener.rightTextOnClick();
            }
        }
    });

    public Command rightTextTwoCommand = new Command(new Action() {
        @Override
        public void call() {
            if (listener != null) {
                listener.rightTextTwoOnClick();
            }
        }
    });

    public Command rightIconCommand = new Command(new Action() {
        @Override
        public void call() {
            if (listener != null) {
                listener.rightIconOnClick();
            }
        }
    });

    /**
     * Holds only one listener: setListener replaces the previous one, and null makes every toolbar
     * click a no-op.
     */
    private TitleBarListener listener;

    public void setListener(TitleBarListener listener) {
        this.listener = listener;
    }
}
