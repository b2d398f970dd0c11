package com.taldabex.property.check;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.adapter.BaseDataBindingAdapter;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.testing.AppTestBase;

import java.util.List;

import static com.taldabex.property.point.PointQmTestSupport.await;

/** What the special-task and spot-check tests share: tapping an order's row on a list tab, or a text, and opening what it starts. */
public final class SpecialCheckTestSupport {
    private SpecialCheckTestSupport() {
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the row of the order with this code on a list tab, as a user scrolls to it and taps its code line (not its buttons). */
    public static <T extends Activity> T tapOrder(Fragment page, String code, Class<T> next) {
        RecyclerView list = PointQmTestSupport.views(page.getView(), RecyclerView.class).get(0);
        List<?> rows = ((BaseDataBindingAdapter<?, ?>) list.getAdapter()).mList;
        for (int i = 0; i < rows.size(); i++) {
            if (!(rows.get(i) instanceof PlanPageDataBean.RecordsBean)) continue;
            if (!((PlanPageDataBean.RecordsBean) rows.get(i)).getOrderList().get(0).getCode().equals(code)) continue;
            list.scrollToPosition(i);
            PointQmTestSupport.settle();
            AppTestBase.tapWhereDrawn(list.findViewHolderForAdapterPosition(i).itemView.findViewById(com.taldabex.property.R.id.tv_order_code));
            PointQmTestSupport.settle();
            return PointQmTestSupport.open(PointQmTestSupport.started(next), next);
        }
        throw new AssertionError("no row of " + code);
    }

    /** Taps the row reading this text and opens the screen the tap starts. */
    public static <T extends Activity> T tap(Activity on, String text, Class<T> next) {
        await("\"" + text + "\"", () -> PointQmTestSupport.showsText(root(on), text), () -> "shown: " + PointQmTestSupport.texts(root(on)));
        PointQmTestSupport.click(root(on), text);
        PointQmTestSupport.settle();
        return PointQmTestSupport.open(PointQmTestSupport.started(next), next);
    }

    /** The day the list screens ask for, as they format it. */
    public static String today() {
        return com.blankj.utilcode.util.TimeUtils.getNowString(com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }

    /** The order codes of a list page the server answered. */
    public static List<String> codesOf(app.result.Result<com.taldabex.commonlib.bean.CommonOrderListBean> page) {
        List<String> out = new java.util.ArrayList<>();
        for (PlanPageDataBean.RecordsBean r : ((app.result.Result.Success<com.taldabex.commonlib.bean.CommonOrderListBean>) page).getData().getPlanPageData().getRecords())
            out.add(r.getOrderList().get(0).getCode());
        return out;
    }
}
