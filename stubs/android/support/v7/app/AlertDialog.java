/*
 * Stand-in for android.support.v7.app.AlertDialog (the Android support library's appcompat): the
 * platform's AlertDialog.
 */
package android.support.v7.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

	protected AlertDialog(Context context) {
		super(context);
	}
}
