package app.core.util.permission;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * Runtime permission requests through UtilCode's PermissionUtils (permissions or
 * PermissionConstants groups such as "CAMERA").
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public interface PermissionCallback {
        void onGranted();

        /**
         * @param permanently true when a permission was denied with "don't ask again"
         */
        void onDenied(boolean permanently);
    }

    /**
     * Requests the permissions; the callback hears once all are granted or any is denied.
     */
    public static void request(Context context, final PermissionCallback callback, String... permissions) {
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        callback.onDenied(!deniedForever.isEmpty());
                    }
                })
                .request();
    }

    /**
     * Runs [onGranted] once the permission (group) is granted; a denial shows [deniedMessage].
     */
    public static void checkPermissionThen(String permission, final String deniedMessage, final Runnable onGranted) {
        request(null, new PermissionCallback() {
            @Override
            public void onGranted() {
                onGranted.run();
            }

            @Override
            public void onDenied(boolean permanently) {
                ToastUtils.showShort(deniedMessage);
            }
        }, permission);
    }
}
