/*
 * Static data binding adapters that turn layout attributes into view calls: EditText text and
 * caret, QDRefreshLayout load-more flags, visibility, focus, enabled state, click, long-click and
 * focus commands, image sources and top margin. The binding framework picks an adapter by
 * attribute name and, for the four android:src overloads, by argument type. Click adapters
 * subscribe RxView streams that run a Command on each event. The last four methods delegate to
 * adapters above under other names.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.taldabex.qdui.refresh.QDRefreshLayout;

import com.jakewharton.rxbinding4.view.RxView;
import app.command.Command;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 描述：view的绑定适配器
 * 主要通过属性值，绑定控件的样式修改操作
 */
public class ViewBindingAdapters {

    public static final int BINDING_VERSION = 1;

    /**
     * 绑定 editText 的文本属性
     * 文本不同时才更新，并把光标移到末尾
     */
    @BindingAdapter("bindEditText")
    public static void setTextIfChanged(EditText view, CharSequence text) {
        // Compares string forms with null treated as empty, so pushing back the value already
        // shown does not call setText; a view showing "abc" bound to "abc" is left alone and the
        // caret stays where it is.
        if (!view.getText().toString().equals(text == null ? "" : text.toString())) {
            view.setText(text);
            // setText resets the selection, so the caret is moved to the end; for "hello" it lands
            // at index 5.
            view.setSelection(view.getText().length());
        }
    }

    /**
     * 设置智能刷新布局是否能加载更多
     */
    @BindingAdapter("bindEnableLoadMore")
    public static void setEnableLoadMore(QDRefreshLayout view, boolean enableLoadMore) {
        view.setEnableLoadMore(enableLoadMore);
    }

    /**
     * 设置当前加载更多完毕
     */
    @BindingAdapter("bindFinishLoadMore")
    public static void finishLoadMore(QDRefreshLayout view, boolean finishLoadMore) {
        // Only true triggers the call; binding false does nothing and does not reverse an earlier
        // finish.
        if (finishLoadMore) {
            view.finishLoadMore();
        }
    }

    /**
     * 设置当前finishLoadMoreWithNoMoreData
     */
    @BindingAdapter("bindFinishLoadMoreWithNoMoreData")
    public static void finishLoadMoreWithNoMoreData(QDRefreshLayout view, boolean finishLoadMoreWithNoMoreData) {
        // Same rule: false is ignored and never undoes the no-more-data state.
        if (finishLoadMoreWithNoMoreData) {
            view.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 底部全部加载完毕，是否显示...没有数据
     */
    @BindingAdapter("bindNoMoreData")
    public static void setNoMoreData(QDRefreshLayout view, boolean noMoreData) {
        view.setNoMoreData(noMoreData);
    }

    /**
     * 设置控件显示隐藏
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void setVisible(View view, final Boolean visible) {
        // The Boolean is unboxed, so a value must be bound; false gives GONE, which also frees the
        // view's layout space.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }


    //isThrottleFirst 为 true 时每次点击都响应，否则 1 秒内只响应第一次点击
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void bindClickCommand(View view, final Command command, final boolean isThrottleFirst) {
        // With requireAll false, an unset isThrottleFirst arrives as false, so a layout giving
        // only onClickCommand gets the one-second throttle.
        if (isThrottleFirst) {
            RxView.clicks(view).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    // The null check runs on each event, so a null command still installs a click
                    // stream that does nothing.
                    if (command != null) {
                        command.executeAction();
                    }
                }
            });
        } else {
            // throttleFirst passes a click and drops the others for one second after it; clicks at
            // 0, 400 and 1200 ms run the command at 0 and 1200.
            RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    if (command != null) {
                        command.executeAction();
                    }
                }
            });
        }
    }

    //同上，点击时把当前View传给命令
    @BindingAdapter(value = {"onClickCommandView", "isThrottleFirst"}, requireAll = false)
    public static void bindClickCommandView(View view, final Command<View> command, final boolean isThrottleFirst) {
        if (isThrottleFirst) {
            RxView.clicks(view).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    if (command != null) {
                        command.executeWithParam(view);
                    }
                }
            });
        } else {
            RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    if (command != null) {
                        command.executeWithParam(view);
                    }
                }
            });
        }
    }

    /**
     * View获得焦点改变时执行
     */
    @BindingAdapter(value = {"onFocusChangeCommand"})
    public static void bindFocusChangeCommand(View view, final Command<Boolean> command) {
        // Sets the view's single focus listener, replacing any earlier one; the command gets true
        // on gaining focus and false on losing it.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (command != null) {
                    command.executeWithParam(hasFocus);
                }
            }
        });
    }

    @BindingAdapter(value = "onLongClickCommand", requireAll = false)
    public static void bindLongClickCommand(View view, final Command command) {
        RxView.longClicks(view).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (command != null) {
                    command.executeAction();
                }
            }
        });

    }

    //自定义属性：把当前View传给bindingCommand
    @BindingAdapter(value = {"currentView"}, requireAll = false)
    public static void bindCurrentView(View currentView, Command bindingCommand) {
        // Runs once, when the binding applies the attribute, not on a user event, and passes the
        // view as the parameter.
        if (bindingCommand != null) {
            bindingCommand.executeWithParam(currentView);
        }
    }

    @BindingAdapter(value = {"requestFocus"})
    public static void bindRequestFocus(final View view, final Boolean needRequestFocus) {
        // The Boolean is unboxed, so a value must be bound. Focus in touch mode is enabled first
        // because requestFocus does not give focus to a view that is not focusable in touch mode.
        if (needRequestFocus) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }


    @BindingAdapter(value = {"bindingButton"})
    public static void bindEnabled(View view, boolean bEnable) {
        view.setEnabled(bEnable);
    }

    @BindingAdapter("cursorPosition")
    public static void setCursorPosition(EditText editText, int position) {
        // position must lie between 0 and the text length, or setSelection throws
        // IndexOutOfBoundsException.
        editText.setSelection(position);
    }

    //---------------设置图片Drawable--------------
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    //---------------设置图片资源id--------------
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    //---------------设置图片路径--------------
    @BindingAdapter("android:src")
    public static void setImageUri(ImageView view, Uri uri) {
        view.setImageURI(uri);
    }

    //---------------设置图片路径--------------
    @BindingAdapter("android:src")
    public static void setImageUriString(ImageView view, String uri) {
        // A null string clears the image; any other string is parsed with Uri.parse and passed on
        // unchecked.
        if (uri == null)
            view.setImageURI(null);
        else
            view.setImageURI(Uri.parse(uri));
    }

    //---------------修改view的上边距--------------
    @BindingAdapter("android:layout_marginTop")
    public static void setTopMargin(View view, float dimen) {
        // The cast requires MarginLayoutParams; any other layout params type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only the top margin changes, truncated from float, so 12.7 becomes 12 pixels; the other
        // three margins are kept.
        params.setMargins(params.leftMargin, (int) dimen, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    // The generated binding classes call the adapters above under these names as well.
    public static void setCommand(View view, final Command<View> command, final boolean isThrottleFirst) {
        bindClickCommandView(view, command, isThrottleFirst);
    }

    /**
     * This and the next two methods are plain aliases of setImageResource.
     */
    public static void bindImage(ImageView imageView, int resource) {
        setImageResource(imageView, resource);
    }

    public static void setImageRes(ImageView imageView, int resource) {
        setImageResource(imageView, resource);
    }

    public static void onSetImageRes(ImageView imageView, int resource) {
        setImageResource(imageView, resource);
    }
}
