// Stand-in for PictureSelector (com.luck.picture.lib): the request builder; it keeps every setting. The picker screens are
// a device UI the stand-in cannot show, so forResult answers as a user who takes what is there: the gallery hands back
// the pictures the device's picture folders (DCIM, Pictures) hold, newest first, up to maxSelectNum, of the media type
// asked; the camera writes a new plain picture into the device's camera folder (DCIM/Camera) and hands back the
// selection handed in (selectionData) with that one added.
// With compress on, an image over minimumCompressSize KB is written again as a JPEG into the app's cache (the others keep
// their own file), and compressPath names the file to use. Nothing to hand back is a cancel.
package com.luck.picture.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {
    private final Context context;
    private final PictureSelectionConfig config;

    PictureSelectionModel(Context context, int chooseMode, boolean camera) {
        this.context = context;
        this.config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
        config.camera = camera;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        PictureSelectionConfig.imageEngine = engine;
        return this;
    }

    /**
     * Each of these setters only stores its value, and forResult reads none of them except
     * selectionMode, maxSelectNum, isGif, compress and minimumCompressSize, so theme, crop,
     * preview and the rest change nothing here.
     */
    public PictureSelectionModel theme(int themeStyleId) { config.themeStyleId = themeStyleId; return this; }
    public PictureSelectionModel isWeChatStyle(boolean value) { config.isWeChatStyle = value; return this; }
    public PictureSelectionModel isUseCustomCamera(boolean value) { config.isUseCustomCamera = value; return this; }
    public PictureSelectionModel setLanguage(int language) { config.language = language; return this; }
    public PictureSelectionModel isWithVideoImage(boolean value) { config.isWithVideoImage = value; return this; }
    public PictureSelectionModel maxSelectNum(int value) { config.maxSelectNum = value; return this; }
    public PictureSelectionModel minSelectNum(int value) { config.minSelectNum = value; return this; }
    public PictureSelectionModel maxVideoSelectNum(int value) { config.maxVideoSelectNum = value; return this; }
    public PictureSelectionModel imageSpanCount(int value) { config.imageSpanCount = value; return this; }
    public PictureSelectionModel isReturnEmpty(boolean value) { config.returnEmpty = value; return this; }
    public PictureSelectionModel setRequestedOrientation(int value) { config.requestedOrientation = value; return this; }
    public PictureSelectionModel isOriginalImageControl(boolean value) { config.isOriginalControl = value; return this; }
    public PictureSelectionModel selectionMode(int value) { config.selectionMode = value; return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean value) { config.isSingleDirectReturn = value; return this; }
    public PictureSelectionModel previewImage(boolean value) { config.enablePreview = value; return this; }
    public PictureSelectionModel previewVideo(boolean value) { config.enPreviewVideo = value; return this; }
    public PictureSelectionModel enablePreviewAudio(boolean value) { config.enablePreviewAudio = value; return this; }
    public PictureSelectionModel isCamera(boolean value) { config.isCamera = value; return this; }
    public PictureSelectionModel isZoomAnim(boolean value) { config.zoomAnim = value; return this; }
    public PictureSelectionModel enableCrop(boolean value) { config.enableCrop = value; return this; }
    public PictureSelectionModel compress(boolean value) { config.isCompress = value; return this; }
    public PictureSelectionModel synOrAsy(boolean value) { config.synOrAsy = value; return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { config.aspectRatioX = x; config.aspectRatioY = y; return this; }
    public PictureSelectionModel hideBottomControls(boolean value) { config.hideBottomControls = value; return this; }
    public PictureSelectionModel isGif(boolean value) { config.isGif = value; return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean value) { config.freeStyleCropEnabled = value; return this; }
    public PictureSelectionModel circleDimmedLayer(boolean value) { config.circleDimmedLayer = value; return this; }
    public PictureSelectionModel showCropFrame(boolean value) { config.showCropFrame = value; return this; }
    public PictureSelectionModel showCropGrid(boolean value) { config.showCropGrid = value; return this; }
    public PictureSelectionModel openClickSound(boolean value) { config.openClickSound = value; return this; }
    public PictureSelectionModel cutOutQuality(int value) { config.cropCompressQuality = value; return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { config.minimumCompressSize = kb; return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selection) {
        return selectionData(selection);
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selection) {
        config.selectionMedias = new ArrayList<>();
        if (selection != null) {
            for (LocalMedia media : selection) {
                if (media != null) config.selectionMedias.add(media);
            }
        }
        return this;
    }

    /**
     * Answers at once, on the calling thread, from files on disk, whereas PictureSelector opens
     * its picker screen and calls back only after the user picks or leaves.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        if (listener == null) return;
        List<LocalMedia> result = new ArrayList<>();
        try {
            if (config.camera) {
                result.addAll(config.selectionMedias);
                // The camera result is a gray 480×640 JPEG made by shoot, not a photo taken by a
                // camera, and it is placed after the selection handed in.
                result.add(media(shoot()));
            } else {
                int max = config.selectionMode == PictureConfig.SINGLE ? 1 : config.maxSelectNum;
                // Scanning only the DCIM and Pictures folders, newest first, replaces the media
                // store query behind PictureSelector's gallery, so media kept in other folders
                // never shows up.
                for (File f : pictures()) {
                    if (result.size() == max) break;
                    result.add(media(f));
                }
            }
        } catch (IOException e) {
            result.clear();
        }
        if (result.isEmpty()) listener.onCancel();
        else listener.onResult(result);
    }

    /** The files of the device's picture folders of the media type asked, newest first. */
    private List<File> pictures() {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        found.sort(Comparator.comparingLong(File::lastModified).reversed().thenComparing(File::getName));
        return found;
    }

    private void collect(File dir, List<File> into) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) collect(f, into);
            else if (asked(mimeType(f.getName()))) into.add(f);
        }
    }

    private boolean asked(String mimeType) {
        if (mimeType == null || (!config.isGif && mimeType.equals("image/gif"))) return false;
        if (config.chooseMode == PictureMimeType.ofImage()) return mimeType.startsWith("image/");
        if (config.chooseMode == PictureMimeType.ofVideo()) return mimeType.startsWith("video/");
        if (config.chooseMode == PictureMimeType.ofAudio()) return mimeType.startsWith("audio/");
        return mimeType.startsWith("image/") || mimeType.startsWith("video/");
    }

    private static String mimeType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": case "gif": case "webp": case "bmp": case "heic": return "image/" + ext;
            case "mp4": case "3gp": case "webm": return "video/" + (ext.equals("3gp") ? "3gpp" : ext);
            case "mp3": case "aac": case "amr": case "wav": case "ogg": return "audio/" + (ext.equals("mp3") ? "mpeg" : ext);
            default: return null;
        }
    }

    /** The camera's picture: a plain one, written as a JPEG under a new IMG_ name in the device's camera folder. */
    private File shoot() throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        Bitmap picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        return write(picture, dir, "IMG_", 90);
    }

    private static File write(Bitmap bitmap, File dir, String prefix, int quality) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
        long at = System.currentTimeMillis();
        File file;
        do {
            file = new File(dir, prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date(at++)) + ".jpg");
        } while (file.exists());
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) throw new IOException("cannot write " + file);
        }
        return file;
    }

    private LocalMedia media(File file) throws IOException {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        media.setMimeType(mimeType(file.getName()));
        media.setSize(file.length());
        if (media.getMimeType().startsWith("image/")) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            media.setWidth(Math.max(bounds.outWidth, 0));
            media.setHeight(Math.max(bounds.outHeight, 0));
            if (config.isCompress) compress(media, file);
        }
        return media;
    }

    /** Luban's way: a picture over minimumCompressSize KB is written again as a JPEG in the app's cache. */
    private void compress(LocalMedia media, File file) throws IOException {
        // A file at or under the limit keeps its own path; with the default of 100 KB that means
        // 102400 bytes or fewer. A larger one is decoded whole and written again at JPEG quality
        // 80 without scaling, unlike Luban, which also shrinks the picture.
        if (file.length() <= config.minimumCompressSize * 1024L) {
            media.setCompressPath(file.getAbsolutePath());
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) throw new IOException("cannot read " + file);
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        media.setCompressPath(write(bitmap, new File(dir, "luban_disk_cache"), "IMG_CMP_", 80).getAbsolutePath());
        media.setCompressed(true);
    }
}
