// Stand-in for Material Components' com.google.android.material.dialog.MaterialAlertDialogBuilder:
// an AlertDialog builder (over the appcompat stand-in) with the resource-id setters the code calls.
// No shaped, tinted background: the dialog is the plain appcompat one.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    public final void setPositiveButtonById(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
    }

    public final void setNegativeButtonById(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
    }

    public final void setTitleById(int titleId) {
        setTitle(titleId);
    }
}
