package com.callarix.android.mimovistar.widgets;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialog, built by {@link MovistarDialogBuilder}.
 */
public class MovistarDialog extends AlertDialog {

	public MovistarDialog(Context context) {
		super(context);
	}
}
