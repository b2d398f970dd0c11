/*
 * Bottom-anchored popup that wraps a MonthDateView with cancel, confirm and previous/next month
 * controls and reports one date string to an OnDateSelectListener. The constructor inflates the
 * layout and wires every control; callers then chain setTaskDates and setSelectedDate, register a
 * listener and call togglePopup. Showing dims the host Activity's window to half alpha, and any
 * dismissal restores it through the dismiss listener. The chosen date lives in selectedDate, which
 * is set by a preset or a day click and read on confirm.
 */
package app.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.widget.MonthDateView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

/**
 * 描述：日历弹窗
 */
public class CalendarPopupWindow extends PopupWindow {

    private RelativeLayout titleLayout;

    private TextView cancelText;

    private ImageButton prevButton;

    private TextView yearMonthText;

    private ImageButton nextButton;

    private TextView confirmText;

    private MonthDateView calendarView;

    private Context context;

    private OnDateSelectListener listener;

    /**
     * Holds a preset or the last day clicked and is never cleared, so a later showing reuses it on
     * confirm.
     */
    private String selectedDate;

    public CalendarPopupWindow(Context context) {

        super();

        // Kept for the alpha calls and the show anchor, which cast it to Activity, so the popup
        // must be built with an Activity context.
        this.context = context;
        //找到自定义弹窗布局文件
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.common_popup_window_calendar, null);

        initViews(view);

        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // A transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        // Runs on every dismiss and undoes the 0.5 alpha set by togglePopup.
        setOnDismissListener(() -> {
            restoreWindowAlpha();
        });
    }

    private void initViews(View convertView) {

        titleLayout = convertView.findViewById(R.id.rl_date_title);
        cancelText = convertView.findViewById(R.id.tv_cancel);
        prevButton = convertView.findViewById(R.id.ib_pre_month);
        yearMonthText = convertView.findViewById(R.id.tv_year_month);
        nextButton = convertView.findViewById(R.id.ib_next_month);
        confirmText = convertView.findViewById(R.id.tv_confirm);
        calendarView = convertView.findViewById(R.id.monthDateView);

        prevButton.setOnClickListener((view) -> {
            onPrevMonthClick(view);
        });

        nextButton.setOnClickListener((view) -> {
            onNextMonthClick(view);
        });

        cancelText.setOnClickListener((view) -> {
            onCancelClick(view);
        });

        confirmText.setOnClickListener((view) -> {
            onConfirmClick(view);
        });

        calendarView.setDateClick((dateInfo) -> {
            onDateClick(dateInfo);
        });

        calendarView.setYearMonthTextView(yearMonthText);
    }

    private void onPrevMonthClick(View view) {

        calendarView.onLeftClick();
    }

    private void onNextMonthClick(View view) {

        calendarView.onRightClick();
    }

    private void onCancelClick(View view) {

        this.dismiss();
    }

    private void onConfirmClick(View view) {

        // With no listener, confirm does nothing and the popup stays open.
        if (listener != null) {

            // If no day was clicked and nothing was preset, it falls back to the calendar's own
            // selection.
            if (TextUtils.isEmpty(selectedDate)) {
                selectedDate = calendarView.getSelectedDate();
            }
            listener.onDateSelected(selectedDate);
            this.dismiss();
        }
    }

    private void onDateClick(String dateInfo) {
        selectedDate = dateInfo;
    }

    private void restoreWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    //设置添加屏幕的背景透明度
    private void setWindowAlpha(float alphaValue) {
        // Alpha applies to the whole Activity window beneath the popup: 0.5 dims it and 1.0
        // restores full opacity.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alphaValue;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public CalendarPopupWindow setTaskDates(List<String> taskDates) {

        // A null or empty list is ignored, so it cannot clear dates set earlier; returns this for
        // chaining.
        if (calendarView != null && !CollectionUtils.isEmpty(taskDates)) {

            calendarView.setDaysHasThingList(taskDates);
            calendarView.invalidate();
        }

        return this;
    }

    public CalendarPopupWindow setSelectedDate(String selectedDate) {

        // An empty string is ignored and leaves both selectedDate and the calendar unchanged.
        if (calendarView != null && !TextUtils.isEmpty(selectedDate)) {

            this.selectedDate = selectedDate;
            calendarView.setSelectedDate(selectedDate);
            calendarView.invalidate();
        }
        return this;
    }

    //showOrDismiss
    public void togglePopup() {

        // A call while shown dismisses, which triggers the alpha restore; otherwise it dims first,
        // then shows at the bottom of the decor view with no offset.
        if (this.isShowing()) {
            this.dismiss();
        } else {
            setWindowAlpha(0.5f);
            this.showAtLocation(
                    ((Activity) context).getWindow().getDecorView(),
                    Gravity.BOTTOM,
                    0,
                    0);
        }
    }

    public void setListener(OnDateSelectListener onDateSelectListener) {
        this.listener = onDateSelectListener;
    }

    public interface OnDateSelectListener {
        /**
         * 日期选择回调
         */
        void onDateSelected(String selectedDate);
    }
}
