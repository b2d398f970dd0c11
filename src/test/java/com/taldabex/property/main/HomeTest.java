package com.taldabex.property.main;

import com.taldabex.property.main.activity.MainActivity;
import com.taldabex.property.main.bean.HomeBaseBean;
import com.taldabex.property.main.bean.HomeWaitTask;
import com.taldabex.property.main.fragment.HomeFragment;
import com.taldabex.property.main.viewmodel.HomeViewModel;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import app.store.UserStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** M2: the home dashboard after log-in — to-do summary, boards, notice, unread dot. */
public class HomeTest extends AppTestBase {

    @Before
    public void session() {
        UserStore.INSTANCE.clear();
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    @Test
    public void mainOpensOnHomeWithTheServersSummary() {
        MainActivity main = MainTestSupport.open("/main/MainActivity", MainActivity.class).get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        HomeViewModel vm = home.vm;
        MainTestSupport.await("the home sections", () -> codes(vm.getHomeAdapter().getData()).contains("TODO_LIST")
                && codes(vm.getHomeAdapter().getData()).contains("DASHBOARD"));
        HomeWaitTask todo = (HomeWaitTask) vm.getHomeAdapter().getData().stream().filter(b -> b.getCode().equals("TODO_LIST")).findFirst().get();
        assertEquals(Integer.valueOf(4), todo.getNum());
        assertEquals("Green Park Property", vm.getProjectName().getValue());
    }

    static List<String> codes(List<HomeBaseBean> data) {
        return data.stream().map(HomeBaseBean::getCode).collect(java.util.stream.Collectors.toList());
    }
}
