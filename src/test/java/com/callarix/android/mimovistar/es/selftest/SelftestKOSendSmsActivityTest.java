/*
 * Checks that the send-SMS screen for a failed self test refuses to send when the phone field is
 * empty. onSendSmsClick must show an alert with the form_error_message text, and the SmsManager
 * shadow must record no sent text message. NewTestManager is initialised first, and the screen
 * receives PruebaAccesoInternet under TEST_ID_KEY.
 */
package com.callarix.android.mimovistar.es.selftest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.NewTestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelftestKOSendSmsActivityTest {

	@Test
	public void anEmptyPhoneIsRefusedAndNoSmsIsSent() {
		// The shared NewTestManager is initialised with the application before the activity is
		// built and set up.
		NewTestManager.getInstance().init(RuntimeEnvironment.getApplication());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelftestKOSendSmsActivity.class)
				.putExtra(SelftestKOSendSmsActivity.TEST_ID_KEY, "PruebaAccesoInternet");
		ActivityController<SelftestKOSendSmsActivity> controller = Robolectric.buildActivity(SelftestKOSendSmsActivity.class, intent).setup();
		SelftestKOSendSmsActivity activity = controller.get();

		// null is passed as the clicked View; the phone field was never filled, so the handler
		// sees it empty.
		activity.onSendSmsClick(null);

		// The latest dialog is cast to the platform AlertDialog, whose message sits in the view
		// with id android.R.id.message.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		TextView message = dialog.findViewById(android.R.id.message);
		assertEquals(activity.getString(R.string.form_error_message), message.getText().toString());
		// getLastSentTextMessageParams stays null as long as no text message was sent through the
		// default SmsManager.
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
		// Ends the activity's lifecycle before the test returns.
		controller.pause().stop().destroy();
	}
}
