/*
 * Data binding adapters that let layouts set an editor-action listener on an EditText and a tab
 * listener on a BreadCrumbsView through custom attributes.
 */
package app.scan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.taldabex.scanning.customize.BreadCrumbsView;

public class BindingAdapters {

    @BindingAdapter("bindingEditorActionListener")
    public static void bindEditorActionListener(EditText editText, TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    @BindingAdapter("bindingOnTabListener")
    public static void bindOnTabListener(View view, BreadCrumbsView.OnTabListener listener) {
        // The attribute is accepted on any View, but the listener is set only on a
        // BreadCrumbsView; on other views it is silently ignored.
        if (view instanceof BreadCrumbsView) {
            BreadCrumbsView breadCrumbsView = (BreadCrumbsView) view;
            breadCrumbsView.setOnTabListener(listener);
        }
    }

}
