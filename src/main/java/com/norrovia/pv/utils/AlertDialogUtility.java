/*
 * Builds and shows Android alert dialogs from a title, a message and up to three button labels,
 * then colors the buttons by theme. Each overload fills in defaults and forwards to the
 * eight-argument method, which does all the work. A DialogButtonListener, when given, hears which
 * button was pressed after dismissal is requested.
 */
package com.norrovia.pv.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.norrovia.pv.R;

public class AlertDialogUtility {

    /**
     * Created lazily on the first getInstance call; the object holds no state, so each call is
     * independent.
     */
    private static AlertDialogUtility utility;

    public static AlertDialogUtility getInstance() {
        if (utility == null) {
            utility = new AlertDialogUtility();
        }
        return utility;
    }

    /**
     * Defaults to "OK" as the only button and no listener, and the dialog cannot be closed by a
     * back press or an outside touch.
     */
    public void showAlertDialog(Context context, String title, String msg) {
        showAlertDialog(context, title, msg, "OK", null, null, null, false);
    }

    /**
     * Like the three-argument form, but it reports the OK press to the listener; the dialog is
     * still not cancelable.
     */
    public void showAlertDialog(Context context, String title, String msg, DialogButtonListener dialogButtonListener) {
        showAlertDialog(context, title, msg, "OK", null, null, dialogButtonListener, false);
    }

    /**
     * Unlike the overloads above, this one makes the dialog cancelable.
     */
    public void showAlertDialog(Context context, String title, String msg, String positiveText) {
        showAlertDialog(context, title, msg, positiveText, null, null, null, true);
    }

    public void showAlertDialog(Context context, String title, String msg, String positiveText, final DialogButtonListener dialogButtonListener, boolean isCancelable) {
        showAlertDialog(context, title, msg, positiveText, null, null, dialogButtonListener, isCancelable);
    }

    public void showAlertDialog(Context context, String title, String msg, String positiveText, String negativeText, final DialogButtonListener dialogButtonListener, boolean isCancelable) {
        showAlertDialog(context, title, msg, positiveText, negativeText, null, dialogButtonListener, isCancelable);
    }

    /**
     * The title is set only when non-empty and the positive button is always added. Negative and
     * neutral buttons are added only when their labels are non-empty.
     */
    public void showAlertDialog(Context context, String title, String msg, String positiveText, String negativeText, String nuteralText, final DialogButtonListener dialogButtonListener, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        builder.setCancelable(isCancelable);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Dismissal is requested before the listener runs, for each of the three buttons
                // alike.
                dialogInterface.dismiss();
                if (dialogButtonListener != null) {
                    dialogButtonListener.onPositiveButtonClick();
                }
            }
        });

        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    if (dialogButtonListener != null) {
                        dialogButtonListener.onNegativeButtonClick();
                    }
                }
            });
        }

        if (!TextUtils.isEmpty(nuteralText)) {
            builder.setNeutralButton(nuteralText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    if (dialogButtonListener != null) {
                        dialogButtonListener.onNeutralButtonClick();
                    }
                }
            });
        }

        AlertDialog alertDialog = builder.create();
        // Colors are applied after show() because the dialog's buttons exist only once it is
        // shown.
        alertDialog.show();
        // All three buttons get no_change_white when Utils.checkThemeColorDarkSet returns true for
        // this context, and only_black otherwise.
        if (Utils.checkThemeColorDarkSet(context)) {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.no_change_white));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.no_change_white));
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getColor(R.color.no_change_white));
        } else {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.only_black));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.only_black));
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getColor(R.color.only_black));
        }
    }
}
