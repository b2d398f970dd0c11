/*
 * Shows a one-off guide overlay: a translucent full-screen layer holding one image placed beside a
 * target view, closed by a tap. The static methods decide which guide runs. Each guide id is also
 * a "QD_GUIDE" cache key, stored as shown before the launch is tried, so home guides advance one
 * per call through message, doorbell, app and upcoming, and room guides through item then arrears.
 * realStartActivity posts to the target view, reads its screen position into GUIDE_X and GUIDE_Y
 * and starts this activity; list targets first wait for a layout pass in the nested listeners.
 */
package com.taldabex.property.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.taldabex.property.main.R;

import app.core.storage.cache.CacheStore;
import app.core.ui.util.DensityUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

@NBSInstrumented
public class GuideActivity extends AppCompatActivity {

    public NBSTraceUnit _nbs_trace;
    private LayoutInflater mInflater;
    /**
     * Intent extra names: GUIDE carries the guide id that setView switches on, and GUIDE_X and
     * GUIDE_Y carry the target's on-screen pixel position from getLocationOnScreen.
     */
    public static String GUIDE = "guide_ke";
    public static String GUIDE_X = "guide_x";
    public static String GUIDE_Y = "guide_y";

    /**
     * Each id is used three ways: as the GUIDE extra, as the request code in realStartActivity,
     * and, turned into a string such as "1", as the key under "QD_GUIDE" that records the guide as
     * shown. The numbers do not follow display order: the home chain checks app (4) before
     * upcoming (3).
     */
    public static final int GUIDE_HOME_MESSAGE = 1;    //消息
    public static final int GUIDE_HOME_DOORBELL = 2;    //对讲
    public static final int GUIDE_HOME_APP = 4;    //app
    public static final int GUIDE_HOME_UPCOMING = 3;    //工作待办
    public static final int GUIDE_ROOM_ARREARS = 5;    //房间催缴
    public static final int GUIDE_ROOM_ITEM= 6;    //房间代下单


    public static boolean flag1 = false, flag2 = false, flag3 = false, flag4 = false, flag5 = false, flag6 = false, flag0 = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        this.mInflater = LayoutInflater.from(this);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
        // The content is built only here from the launch intent, so each guide activity shows the
        // guide it was started with.
        setView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    private void setView() {
        // The extra defaults to 0 when absent, and only ids 1 to 6 select a builder.
        int guide = getIntent().getIntExtra(GUIDE, 0);
        View _View = null;
        if (guide == GUIDE_HOME_MESSAGE) {
            _View = createGuideMessageView();
        } else if (guide == GUIDE_HOME_DOORBELL) {
            _View = createGuideDoorbellView();
        } else if (guide == GUIDE_HOME_APP) {
            _View = createGuideAppView();
        } else if (guide == GUIDE_HOME_UPCOMING) {
            _View = createGuideUpComingView();
        } else if (guide == GUIDE_ROOM_ARREARS) {
            _View = createGuideRoomArrears();
        }else if (guide == GUIDE_ROOM_ITEM) {
            _View = createGuideRoomItem();
        }
        setContentView(_View);
    }

    private View createGuideUpComingView() {
        RelativeLayout _RL_Container = getBgView();
        ImageView _IMG = new ImageView(this);
        _IMG.setBackgroundResource(R.drawable.qd_main_home_upcoming_guide_image);
        _RL_Container.addView(_IMG);

        int y = getIntent().getIntExtra(GUIDE_Y, 0);
        DensityUtils.getScreenHeight(this);
        RelativeLayout.LayoutParams $_lp = new RelativeLayout.LayoutParams(DensityUtils.getScreenWidth(this), DensityUtils.dp2px(364));
        // The image spans the screen width minus 17dp on each side and is 364dp tall, with its top
        // set 158dp above the target's top; if dp2px(158) returns 474, a target at y=800 gives
        // topMargin 326.
        $_lp.topMargin = y - DensityUtils.dp2px(158);
        $_lp.leftMargin = DensityUtils.dp2px(17);
        $_lp.rightMargin = DensityUtils.dp2px(17);
        $_lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        _IMG.setLayoutParams($_lp);
        return _RL_Container;
    }

    private View createGuideRoomArrears() {
        RelativeLayout _RL_Container = getBgView();
        ImageView _IMG = new ImageView(this);
        _IMG.setBackgroundResource(R.drawable.qd_main_room_guide_arrears_image);
        _RL_Container.addView(_IMG);

        int y = getIntent().getIntExtra(GUIDE_Y, 0);
        int x = getIntent().getIntExtra(GUIDE_X, 0);
        DensityUtils.getScreenHeight(this);
        RelativeLayout.LayoutParams $_lp = new RelativeLayout.LayoutParams(DensityUtils.dp2px(240), DensityUtils.dp2px(180));
        $_lp.topMargin = y - DensityUtils.dp2px(8);
        // 120dp is half the 240dp image width, so x minus 120dp would centre the image on the
        // target's left edge, and adding 22dp moves it right; if dp2px(120) is 360 and dp2px(22)
        // is 66, x=500 gives 206.
        $_lp.leftMargin = x - DensityUtils.dp2px(120) + DensityUtils.dp2px(22);
        // Both rules pin the image to the top-left corner, so the margins act as offsets from that
        // corner.
        $_lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        $_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        _IMG.setLayoutParams($_lp);

        return _RL_Container;
    }

    private View createGuideRoomItem() {
        RelativeLayout _RL_Container = getBgView();
        ImageView _IMG = new ImageView(this);
        _IMG.setBackgroundResource(R.drawable.qd_main_room_guide_item_image);
        _RL_Container.addView(_IMG);

        int y = getIntent().getIntExtra(GUIDE_Y, 0);
        int x = getIntent().getIntExtra(GUIDE_X, 0);
        DensityUtils.getScreenHeight(this);
        RelativeLayout.LayoutParams $_lp = new RelativeLayout.LayoutParams(DensityUtils.dp2px(249), DensityUtils.dp2px(254));
        // The image's top starts 8dp above the target, and its left edge lines up with the
        // target's left edge at x.
        $_lp.topMargin = y - DensityUtils.dp2px(8);
        $_lp.leftMargin = x ;
        $_lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        $_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        _IMG.setLayoutParams($_lp);

        return _RL_Container;
    }


    private View createGuideMessageView() {
        RelativeLayout _RL_Container = getBgView();
        ImageView _IMG = new ImageView(this);
        _IMG.setImageResource(R.drawable.qd_main_home_message_guide_image);
        _RL_Container.addView(_IMG);

        int y = getIntent().getIntExtra(GUIDE_Y, 0);
        RelativeLayout.LayoutParams $_lp = new RelativeLayout.LayoutParams(DensityUtils.dp2px(193), DensityUtils.dp2px(163));
        // Unlike the other builders, 15 here is raw pixels, not passed through dp2px; with y=120
        // the top margin is 105 px on any screen density.
        $_lp.topMargin = y - 15;
        $_lp.rightMargin = DensityUtils.dp2px(10);
        // Aligned to the right edge, so only y positions it; GUIDE_X is not read.
        $_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        _IMG.setLayoutParams($_lp);

        return _RL_Container;
    }

    private View createGuideDoorbellView() {
        RelativeLayout _RL_Container = getBgView();
        ImageView _IMG = new ImageView(this);
        _IMG.setImageResource(R.drawable.qd_main_home_doorbell_guide_image);
        _RL_Container.addView(_IMG);

        int y = getIntent().getIntExtra(GUIDE_Y, 0);
        RelativeLayout.LayoutParams $_lp = new RelativeLayout.LayoutParams(DensityUtils.dp2px(204), DensityUtils.dp2px(172));
        // The image starts 108dp above the target's top and is anchored 5dp in from the right
        // edge; as with the message guide, x plays no part.
        $_lp.topMargin = y - DensityUtils.dp2px(108);
        $_lp.rightMargin = DensityUtils.dp2px(5);
        $_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        _IMG.setLayoutParams($_lp);
        return _RL_Container;
    }

    private View createGuideAppView() {
        RelativeLayout _RL_Container = getBgView();
        ImageView _IMG = new ImageView(this);
        _IMG.setImageResource(R.drawable.qd_main_home_app_guide_image);
        _RL_Container.addView(_IMG);

        int y = getIntent().getIntExtra(GUIDE_Y, 0);
        int x = getIntent().getIntExtra(GUIDE_X, 0);
        RelativeLayout.LayoutParams $_lp = new RelativeLayout.LayoutParams(DensityUtils.dp2px(206), DensityUtils.dp2px(196));
        // This image is pinned to the bottom-left: x sets the left margin and bottomMargin is 5
        // raw pixels, so its vertical place comes from the container's bottom rather than from
        // GUIDE_Y.
        $_lp.leftMargin = x;
        $_lp.bottomMargin = 5;
        $_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        $_lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        _IMG.setLayoutParams($_lp);
        return _RL_Container;
    }

    private RelativeLayout getBgView() {
        RelativeLayout _rl = new RelativeLayout(this);
        // #99000000 is ARGB, black at partial alpha, so the screen behind stays visible through
        // the layer.
        _rl.setBackgroundColor(Color.parseColor("#99000000"));
        // The container, not the image, carries the click listener, so a tap anywhere on the
        // overlay reaches onClick and closes the guide.
        _rl.setOnClickListener(this::onClick);
        return _rl;
    }


    /**
     * Checks only the four home flags; the room flags 5 and 6 have no effect on the result.
     */
    public static boolean isShowGuideActivity() {
        boolean messageGuideShown = CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_HOME_MESSAGE);
        boolean doorbellGuideShown = CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_HOME_DOORBELL);
        boolean appGuideShown = CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_HOME_APP);
        boolean upcomingGuideShown = CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_HOME_UPCOMING);
        boolean isTopGuide = false;
        // The result is also true while ActivityUtils.getTopActivity() reports GuideActivity's component, so an open guide
        // counts even after every flag is set.
        if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity().getComponentName().getClassName().equals(GuideActivity.class.getName()))
            isTopGuide = true;
        // It returns false only when all four home guides are recorded and no GuideActivity is on
        // top.
        return !messageGuideShown || isTopGuide || !upcomingGuideShown || !appGuideShown || !doorbellGuideShown;
    }


    public static void startHomeGuide(Fragment context, View View_) {
        // Only the first home step is gated here: once the message guide is recorded this returns,
        // so later home steps are reached through startHomeGuideForResult, which skips this check.
        if (CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_HOME_MESSAGE))
            return;
        realStartHomeGuide(context, View_);
    }

    public static void startRoomGuide(Fragment context, View View_) {
        // Likewise gated on the first room step, the item guide; the arrears step is reached
        // through startRoomGuideForResult.
        if (CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_ROOM_ITEM))
            return;
        realStartRoomGuide(context, View_);
    }

    public static void startHomeGuideForResult(Fragment context, int requestCode, View View_) {
        // Only the view is null-checked here, and a null fragment is caught in the real start
        // method. The launch always uses the guide id as its request code, not the requestCode
        // passed in.
        if (View_ == null) {
            return;
        }
        realStartHomeGuide(context, View_);
    }

    public static void startRoomGuideForResult(Fragment context, int requestCode, View View_) {
        if (View_ == null) {
            return;
        }
        realStartRoomGuide(context, View_);
    }

    private static void realStartRoomGuide(Fragment context, View mainView) {
        if(context == null || mainView == null) {
            return;
        }
        // Any exception inside, such as a ClassCastException if rl_app is not a RecyclerView or a
        // failure from a null adapter, ends the attempt without a trace, and by then the flag may
        // already be stored.
        try {
            if (!CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_ROOM_ITEM)) {
                // The flag is written before the list is searched, so the guide counts as shown
                // even if no view or holder is found and nothing opens.
                CacheStore.putBoolean("QD_GUIDE", "" + GUIDE_ROOM_ITEM, true);
                // The item step always goes through a registered listener, never an immediate
                // call, so it waits for the next layout pass of rl_app.
                RecyclerView view = (RecyclerView) mainView.findViewById(R.id.rl_app);
                if (view != null) {
                    view.getViewTreeObserver().addOnGlobalLayoutListener(new RoomOnGlobalLayoutListener(view, context, GUIDE_ROOM_ITEM));
                }
            } else if (!CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_ROOM_ARREARS)) {
                CacheStore.putBoolean("QD_GUIDE", "" + GUIDE_ROOM_ARREARS, true);
                RecyclerView view = (RecyclerView) mainView.findViewById(R.id.rl_app);
                if (view != null) {
                    // A global layout listener fires only on a later layout pass. If the list
                    // already has a width and items, it has been laid out, so the check runs at
                    // once instead of waiting.
                    if (view.getWidth() > 0 && view.getAdapter().getItemCount() > 0) {
                        new RoomOnGlobalLayoutListener(view, context, GUIDE_ROOM_ARREARS).onGlobalLayout();
                    } else {
                        view.getViewTreeObserver().addOnGlobalLayoutListener(new RoomOnGlobalLayoutListener(view, context, GUIDE_ROOM_ARREARS));
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    private static void realStartHomeGuide(Fragment context, View mainView) {
        if(context == null || mainView == null ) {
            return;
        }
        try {
            // One step per call: the first unrecorded guide in the order message, doorbell, app,
            // upcoming is marked and launched, and later ones wait for another call.
            if (!CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_HOME_MESSAGE)) {
                CacheStore.putBoolean("QD_GUIDE", "" + GUIDE_HOME_MESSAGE, true);
                startGuideForMessage(context, mainView.findViewById(R.id.tv_bells));
            } else if (!CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_HOME_DOORBELL)) {
                CacheStore.putBoolean("QD_GUIDE", "" + GUIDE_HOME_DOORBELL, true);
                startGuideForDoorbell(context, mainView.findViewById(R.id.flv_door));
            } else if (!CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_HOME_APP)) {
                CacheStore.putBoolean("QD_GUIDE", "" + GUIDE_HOME_APP, true);

                // The bottom tabs belong to the hosting activity, not the fragment view, so they
                // are looked up from the window's decor view; tab index 1 is the target.
                TabLayout navigation = context.getActivity().getWindow().getDecorView().findViewById(R.id.tl_bottom);
                // If the tabs or tab 1 are missing, the app step stays marked as shown and nothing
                // is displayed.
                if (navigation == null) {
                    return;
                }
                TabLayout.Tab _Tab = navigation.getTabAt(1);
                if (_Tab == null) {
                    return;
                }
                startGuideForApp(context, _Tab.view.findViewById(R.id.tab_item));
            } else if (!CacheStore.getBoolean("QD_GUIDE", "" + GUIDE_HOME_UPCOMING)) {
                CacheStore.putBoolean("QD_GUIDE", "" + GUIDE_HOME_UPCOMING, true);
                RecyclerView view = (RecyclerView) mainView.findViewById(R.id.rl_home);
                if (view != null) {
                    // Same immediate-or-wait choice as the arrears step, here for rl_home.
                    if (view.getWidth() > 0 && view.getAdapter().getItemCount() > 0) {
                        new OnGlobalLayoutListener(view, context).onGlobalLayout();
                    } else {
                        view.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener(view, context));
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * These six wrappers differ only in the guide id they pass on, and each ignores a null target
     * view.
     */
    public static void startGuideForApp(final Fragment context, final View entry) {
        if (entry == null) {
            return;
        }
        realStartActivity(context, entry, GUIDE_HOME_APP);
    }

    public static void startGuideForUpComing(final Fragment context, final View entry) {
        if (entry == null) {
            return;
        }
        realStartActivity(context, entry, GUIDE_HOME_UPCOMING);
    }

    public static void startGuideForDoorbell(final Fragment context, final View entry) {
        if (entry == null) {
            return;
        }
        realStartActivity(context, entry, GUIDE_HOME_DOORBELL);
    }

    public static void startGuideForMessage(final Fragment context, final View entry) {
        if (entry == null) {
            return;
        }
        realStartActivity(context, entry, GUIDE_HOME_MESSAGE);
    }

    public static void startGuideForRoomItem(final Fragment context, final View entry) {
        if (entry == null) {
            return;
        }
        realStartActivity(context, entry,GUIDE_ROOM_ITEM);
    }

    public static void startGuideForArrears(final Fragment context, final View entry) {
        if (entry == null) {
            return;
        }
        realStartActivity(context, entry,GUIDE_ROOM_ARREARS);
    }

    private static void realStartActivity(Fragment context, View entry, final int key) {
        // Posting defers the measurement until the target view's queue runs, after pending layout,
        // so getLocationOnScreen reads a settled position.
        entry.post(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached by the time the runnable runs, and
                // startActivityForResult on a fragment that is not added throws, so the launch is
                // dropped instead.
                if (!context.isAdded()) {
                    return;
                }
                // Pass the target view's screen position so the guide image can be placed next to it
                int[] location = new int[2];
                entry.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                Intent intent = new Intent(context.getContext(), GuideActivity.class);
                intent.putExtra(GuideActivity.GUIDE, key);
                intent.putExtra(GuideActivity.GUIDE_X, x);
                intent.putExtra(GuideActivity.GUIDE_Y, y);
                LogUtils.w("guideLog", "y=" + y);
                // The guide id is also the request code, so a result handler in the fragment can
                // tell which guide just closed.
                context.startActivityForResult(intent, key);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Waits for the home list to lay out, then points the upcoming guide at the upComingLayout of
     * the first bound holder of view type 4 (the to-do row). Only holders currently bound are found, so an
     * off-screen row is not matched on that pass.
     */
    public static class OnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private RecyclerView rl_active;
        private Fragment context;

        public OnGlobalLayoutListener(RecyclerView rl_active, Fragment context) {
            this.rl_active = rl_active;
            this.context = context;
        }

        @Override
        public void onGlobalLayout() {
            final int size = rl_active.getAdapter().getItemCount();
            for (int i = 0; i < size; i++) {
                final RecyclerView.ViewHolder holder = rl_active.findViewHolderForAdapterPosition(i);
                if (holder != null && holder.getItemViewType() == 4) {
                    View upComingView = holder.itemView.findViewById(R.id.upComingLayout);
                    LogUtils.w("guideLog", "upComingView=" + upComingView);
                    if (upComingView != null) {
                        upComingView.post(new Runnable() {
                            @Override
                            public void run() {
                                GuideActivity.startGuideForUpComing(context, upComingView);
                                // The listener is removed only once the guide is launched, using
                                // the target view's observer; until then it stays registered and
                                // rescans on each layout. When onGlobalLayout was called directly
                                // rather than registered, the removal has nothing to remove.
                                upComingView.getViewTreeObserver().removeOnGlobalLayoutListener(OnGlobalLayoutListener.this);
                            }
                        });
                    }
                    // Stops at the first type-4 holder even when that holder has no
                    // upComingLayout.
                    break;
                }
            }
        }
    }


    /**
     * Room counterpart of the home listener: it looks only at the holder for adapter position 0
     * and picks the target inside it by key, item_root for the item guide and iv_icon1 for the
     * arrears guide. Any other key does nothing.
     */
    public static class RoomOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private RecyclerView rl_active;
        private int key;

        private Fragment context;

        public RoomOnGlobalLayoutListener(RecyclerView rl_active, Fragment context, int key) {
            this.rl_active = rl_active;
            this.context = context;
            this.key = key;
        }

        @Override
        public void onGlobalLayout() {
            // With an empty list it returns and stays registered, so the check repeats on the next
            // layout once items arrive.
            if (rl_active.getAdapter().getItemCount() <= 0) {
                return;
            }
            final RecyclerView.ViewHolder holder = rl_active.findViewHolderForAdapterPosition(0);
            LogUtils.w("guideLog", "roomView--holder=" + holder);
            // A null holder, meaning position 0 is not bound yet, likewise leaves the listener in
            // place for a later pass.
            if (holder != null ) {
                if(key == GUIDE_ROOM_ITEM) {
                    View roomView = holder.itemView.findViewById(R.id.item_root);
                    LogUtils.w("guideLog", "roomView=" + roomView);
                    if (roomView != null) {
                        roomView.post(new Runnable() {
                            @Override
                            public void run() {
                                GuideActivity.startGuideForRoomItem(context, roomView);
                                // Removal comes after the launch call inside the posted runnable,
                                // and it uses rl_active's observer, the one the listener was added
                                // to.
                                rl_active.getViewTreeObserver().removeOnGlobalLayoutListener(RoomOnGlobalLayoutListener.this);
                            }
                        });
                    }
                }else if(key == GUIDE_ROOM_ARREARS ){
                    View roomView = holder.itemView.findViewById(R.id.iv_icon1);
                    LogUtils.w("guideLog", "roomView=" + roomView);
                    if (roomView != null) {
                        roomView.post(new Runnable() {
                            @Override
                            public void run() {
                                GuideActivity.startGuideForArrears(context, roomView);
                                rl_active.getViewTreeObserver().removeOnGlobalLayoutListener(RoomOnGlobalLayoutListener.this);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * getBgView binds this to the overlay, so any tap closes the guide; finish runs between the
     * instrumentation enter and exit calls so the click is recorded around it.
     */
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        finish();
        NBSActionInstrumentation.onClickEventExit();
    }
}
