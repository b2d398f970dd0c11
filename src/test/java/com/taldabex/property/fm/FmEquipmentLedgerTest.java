package com.taldabex.property.fm;

import androidx.fragment.app.Fragment;

import com.taldabex.commonlib.bean.PrefabField;
import com.taldabex.property.fm.activity.FmEquipmentListActivity;
import com.taldabex.property.fm.activity.FmMaintenanceInfoActivity;
import com.taldabex.property.fm.activity.FmStandingBookActivity;
import com.taldabex.property.fm.bean.FmEquipmentClsBean;
import com.taldabex.property.fm.bean.FmEquipmentClsChildBean;
import com.taldabex.property.fm.bean.FmEquipmentFieldBean;
import com.taldabex.property.fm.fragment.FmEquipmentClsFragment;
import com.taldabex.property.fm.fragment.FmStandingInfoFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.FmEndpoints;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** F3: the equipment ledger, opened from its menu item: classes, the equipment of a class, an equipment's ledger and its info edit. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FmEquipmentLedgerTest extends AppTestBase {

    @Before
    public void loggedIn() throws Exception {
        FmTestSupport.loggedInAs(server, "13800000001", "Passw0rd!");
    }

    /** Lets the last replies of this test's screens arrive before the next test starts the app again. */
    @After
    public void drain() {
        FmTestSupport.settle();
    }

    @Test
    public void theLedgerListsClassesAndTheirEquipmentAndOpensAnEquipmentsLedger() {
        FmEquipmentListActivity screen = FmTestSupport.openFromMenu("/fmModule/equipmentList", "m16", FmEquipmentListActivity.class);
        FmTestSupport.await("the equipment classes", () -> screen.vm.getEquipmentNumLiveData().getValue() != null);
        List<String> classes = new ArrayList<>();
        for (FmEquipmentClsBean b : screen.vm.getEquipmentNumLiveData().getValue()) classes.add(b.getName());
        assertEquals(List.of("Water supply", "Heating"), classes);

        FmEquipmentClsFragment first = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof FmEquipmentClsFragment) { first = (FmEquipmentClsFragment) f; break; }
        FmEquipmentClsFragment page = first;
        assertTrue(page != null);
        FmTestSupport.await("the equipment of the first class", () -> !page.vm.getAdapter().getData().isEmpty());
        FmEquipmentClsBean pumps = page.vm.getAdapter().getData().get(0);
        assertEquals("Pumps", pumps.getName());
        List<String> names = new ArrayList<>();
        for (FmEquipmentClsChildBean e : pumps.getChildList()) names.add(e.getName() + "/" + e.getViewState());
        assertEquals(List.of("Water pump 1/1", "Water pump 2/2"), names);

        // A chip opens the equipment's ledger, as the chip's click does.
        page.vm.getAdapter().getOnEquipmentClick().invoke(pumps.getChildList().get(0));
        FmStandingBookActivity ledger = FmTestSupport.started(FmStandingBookActivity.class);
        FmStandingInfoFragment info = null;
        for (Fragment f : ledger.getSupportFragmentManager().getFragments()) if (f instanceof FmStandingInfoFragment) info = (FmStandingInfoFragment) f;
        FmStandingInfoFragment infoPage = info;
        assertTrue(infoPage != null);
        FmTestSupport.await("the equipment's info", () -> !infoPage.vm.getDataList().isEmpty());
        List<String> rows = new ArrayList<>();
        for (FmEquipmentFieldBean f : infoPage.vm.getDataList()) rows.add(f.getFieldContent());
        assertTrue(rows.toString(), rows.containsAll(List.of("Sunrise Garden", "Water pump 1", "EQ-0001", "Pumps", "Pump room")));
        assertEquals("1", infoPage.vm.getFmEquipmentDetail().getViewState());

        // Its maintain-info action edits the class's own fields and saves them.
        infoPage.vm.getOnLeftClick().executeWithParam(null);
        FmMaintenanceInfoActivity edit = FmTestSupport.started(FmMaintenanceInfoActivity.class);
        FmTestSupport.await("the class's own fields", () -> edit.vm.getDataList().stream().anyMatch(f -> "f-brand".equals(f.getFieldId())));
        PrefabField brand = edit.vm.getDataList().stream().filter(f -> "f-brand".equals(f.getFieldId())).findFirst().orElseThrow(AssertionError::new);
        brand.getFieldValue().setDisplay("Grundfos");
        edit.vm.getOnSaveClick().executeWithParam(null);
        FmTestSupport.await("the saved brand", () -> "Grundfos".equals(FmEndpoints.EQUIPMENT.get("eq-1").brand));
        assertEquals("Water pump 1", FmEndpoints.EQUIPMENT.get("eq-1").name);
    }
}
