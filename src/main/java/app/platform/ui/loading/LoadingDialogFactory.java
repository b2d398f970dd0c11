package app.platform.ui.loading;

import android.content.Context;

import app.platform.ui.dialog.LoadingDialog;

/**
 * Makes and shows loading dialogs.
 */
public class LoadingDialogFactory {

    private LoadingDialogFactory() {
    }

    /**
     * A shown loading dialog without text.
     */
    public static LoadingDialog create(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * A shown loading dialog with message under the spinner.
     */
    public static LoadingDialog createWithMessage(Context context, String message) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }
}
