package picture;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image URL into an ImageView (through the app's Glide image engine).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        GlideImageEngine.getInstance().loadImage(context, url, imageView);
    }
}
