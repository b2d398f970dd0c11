package framework.base.customview.bindingadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;

/**
 * The RecyclerView binding adapters (layout manager and adapter) as the generated bindings call
 * them; same behaviour as BindingAdapters.
 */
public final class RecyclerViewBindingAdapter {

    private RecyclerViewBindingAdapter() {
    }

    public static void bindLayoutManager(View view, Object layoutManager) {
        BindingAdapters.bindLayoutManager(view, layoutManager);
    }

    public static void bindAdapter(View view, RecyclerView.Adapter adapter) {
        BindingAdapters.bindAdapter(view, adapter);
    }
}
