// Stand-in for PictureSelector (com.luck.picture.lib): the preview pager's adapter, one image page per media, drawn by the
// shared image engine; tapping a page calls back to the hosting screen.
package com.luck.picture.lib.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSimpleFragmentAdapter extends PagerAdapter {
    private final List<LocalMedia> data = new ArrayList<>();
    private final OnCallBackActivity onBackPressed;

    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }

    /**
     * The config is ignored, so every page is drawn as a still image through the shared engine,
     * with none of the video play button that PictureSelector's preview pages show.
     */
    public PictureSimpleFragmentAdapter(PictureSelectionConfig config, OnCallBackActivity onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    public void bindData(List<LocalMedia> list) {
        data.clear();
        if (list != null) data.addAll(list);
    }

    public List<LocalMedia> getData() {
        return data;
    }

    public void remove(int position) {
        if (position >= 0 && position < data.size()) data.remove(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LocalMedia media = data.get(position);
        String path = media.isCut() && !media.isCompressed() ? media.getCutPath()
                : media.isCompressed() ? media.getCompressPath() : media.getPath();
        if (PictureSelectionConfig.imageEngine != null) {
            PictureSelectionConfig.imageEngine.loadImage(container.getContext(), path, imageView);
        }
        imageView.setOnClickListener(v -> {
            if (onBackPressed != null) onBackPressed.onActivityBackPressed();
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
