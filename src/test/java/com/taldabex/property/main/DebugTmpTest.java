package com.taldabex.property.main;

import android.view.LayoutInflater;
import com.taldabex.property.testing.AppTestBase;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class DebugTmpTest extends AppTestBase {
    @Test
    public void inflate() throws Exception {
        ShadowLog.stream = System.out;
        LayoutInflater li = LayoutInflater.from(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.taldabex.property.R.style.AppTheme));
        android.view.View v = li.inflate(R.layout.qd_main_ac_main, null);
        System.out.println("TAG=" + v.getTag());
        androidx.databinding.DataBinderMapper m = new com.taldabex.property.main.DataBinderMapperImpl();
        System.out.println("MAIN=" + m.getDataBinder(null, v, R.layout.qd_main_ac_main));
        System.out.println("UTIL=" + androidx.databinding.DataBindingUtil.inflate(li, R.layout.qd_main_ac_main, null, false));
    }
}
