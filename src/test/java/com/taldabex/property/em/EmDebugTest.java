package com.taldabex.property.em;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.taldabex.property.em.activity.EmMainActivity;
import com.taldabex.property.em.fragment.EmOrderListFragment;
import com.taldabex.property.testing.AppTestBase;
import org.junit.Test;
import app.store.UserStore;

@org.robolectric.annotation.Config(qualifiers = "w360dp-h1280dp")
public class EmDebugTest extends AppTestBase {
    static void dump(FragmentManager fm, String ind) {
        for (Fragment f : fm.getFragments()) {
            System.out.println("DBG " + ind + f.getClass().getSimpleName() + " args=" + f.getArguments() + " view=" + (f.getView() != null) + " hidden=" + f.isHidden());
            if (f instanceof EmOrderListFragment) {
                EmOrderListFragment e = (EmOrderListFragment) f;
                System.out.println("DBG " + ind + "  list=" + e.vm.getAdapterList());
                if (f.getView() != null) System.out.println("DBG " + ind + "  texts=" + EmTestSupport.texts(f.getView()) + " rv=" + e.getBinding().refreshList.getChildCount() + " adapterCount=" + (e.getBinding().refreshList.getAdapter()==null? -1 : e.getBinding().refreshList.getAdapter().getItemCount()));
            }
            if (f.isAdded()) dump(f.getChildFragmentManager(), ind + "  ");
        }
    }
    static void walk(android.view.View v, String ind) {
        System.out.println("DBGV " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup && ind.length() < 40) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), ind + " ");
        }
    }
    @Test
    public void debug() {
        UserStore.INSTANCE.clear();
        EmTestSupport.signedInAs(server, EmTestSupport.LIN);
        EmMainActivity screen = EmOrderListTest.openOrders();
        EmTestSupport.settle(); EmTestSupport.settle(); EmTestSupport.settle();
        dump(screen.getSupportFragmentManager(), "");
        android.view.View root = screen.getWindow().getDecorView();
        walk(root, "");
    }
}
