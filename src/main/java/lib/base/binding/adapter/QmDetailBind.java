package lib.base.binding.adapter;

import android.view.View;
import android.widget.ImageView;

import app.binding.ViewBindingAdapters;

/**
 * The binding adapters the QM standard detail screen's binding calls (image resource, shown or
 * gone); same behaviour as ViewBindingAdapters.
 */
public final class QmDetailBind {

    private QmDetailBind() {
    }

    public static void setImageRes(ImageView imageView, int resource) {
        ViewBindingAdapters.setImageRes(imageView, resource);
    }

    public static void setVisible(View view, boolean visible) {
        ViewBindingAdapters.setVisible(view, visible);
    }
}
