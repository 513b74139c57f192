/*
 * Lets the user report a failed test by SMS. It shows the test's name and help text, prefills both
 * phone fields with the number stored in preferences, validates the form and sends a text to the
 * number in the smsNumber resource. The message carries a header, the two phone numbers and the
 * test name, and the test is marked COMPLETED_KO_SMS_SENT once SmsManager accepts the send call.
 * Two broadcast receivers, registered in onResume and unregistered in onPause, get the sent and
 * delivered results, show a toast and close the screen. Form errors use one reused dialog builder.
 */
package com.callarix.android.mimovistar.es.selftest;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.DialogUtils;
import com.callarix.android.mimovistar.es.utils.NewTestManager;
import com.callarix.android.mimovistar.es.utils.Test;

public class SelftestKOSendSmsActivity extends Activity {

	
	// Extras keys
	public static final String TEST_ID_KEY = "com.mitecnico.androidapp.test_id";

	/**
	 * Actions of the broadcast intents wrapped in the PendingIntents passed to sendTextMessage;
	 * the receivers' filters must use the same strings.
	 */
	private static final String SMS_SENT = "SMS_SENT";
	private static final String SMS_DELIVERED = "SMS_DELIVERED";
	
	private Test mTest;
	private String mTestName;
	private String mTestHelp;
	
	private EditText mProblematicPhone;
	private EditText mContactPhone;
	private TextView mProblemDescription;
	
	private String mDestinationSmsNumber;
	
	private String mUserPhoneNumber;
	
	/**
	 * True while an error dialog from displayFormError is on screen. It is cleared only by that
	 * dialog's positive button, which is the only way to close it because the dialog is not
	 * cancelable.
	 */
	private boolean mIsDialogShow;
	protected AlertDialog.Builder mDialogBuilder;
	
	// Control if dialog can be displayed or not.
	// It will be true only during the interval between onResume and onPause
	// to avoid activity leaks
	private boolean mCanDisplayDialog = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selftest_ko_send_sms);
		
		String id = getIntent().getExtras().getString(TEST_ID_KEY);
		mTest = NewTestManager.getInstance().getTest(id);
		mTestName = mTest.getName();
		// The help text fills the problem description, which the send check requires to be
		// non-empty.
		mTestHelp = mTest.getInfoFixFirst();
		((TextView)findViewById(R.id.testNameTextView)).setText(mTestName);
		((TextView)findViewById(R.id.problem_description)).setText(mTestHelp);

		mDestinationSmsNumber = getString(R.string.smsNumber);

		mIsDialogShow = false;

		mDialogBuilder = new AlertDialog.Builder(this);

		mProblematicPhone = (EditText)findViewById(R.id.problematic_phone);
		mContactPhone = (EditText)findViewById(R.id.contact_phone);
		mProblemDescription = (TextView)findViewById(R.id.problem_description);
		mProblemDescription.setText(mTestHelp);
		// The description is shown but cannot be edited. It is not part of the sent message; it
		// only has to be non-empty.
		mProblemDescription.setEnabled(false);
		
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		// Both phone fields start with the stored number, or with the resource default when none
		// is stored.
		mUserPhoneNumber = sharedPref.getString(getString(R.string.pref_phone_number), getString(R.string.pref_phone_number_default));
		mProblematicPhone.setText(mUserPhoneNumber);
		mContactPhone.setText(mUserPhoneNumber);
		
		findViewById(R.id.btn_ab_icon).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				finish();
			}
		});
	}

	/**
	 * Makes the field read-only and unfocusable, and drops its background so it reads as plain
	 * text.
	 */
	private void disableEditText(EditText editText) {
	    editText.setKeyListener(null);
	    editText.setFocusable(false);  
	    editText.setBackgroundColor(android.graphics.Color.TRANSPARENT);
	}
	


	private BroadcastReceiver mSendReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
                String info = "";
                // Maps the send result code to a message; any code not listed leaves info empty,
                // so the toast has no text.
                switch(getResultCode()){
                        case Activity.RESULT_OK:
                                info = context.getString(R.string.send_successful);
                                break;
                        case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                                info = context.getString(R.string.send_failed_generic_failure);
                                break;
                        case SmsManager.RESULT_ERROR_RADIO_OFF:
                                info = context.getString(R.string.send_failed_radio_is_off);
                                break;
                        case SmsManager.RESULT_ERROR_NULL_PDU:
                                info = context.getString(R.string.send_failed_null_pdu);
                                break;
                        case SmsManager.RESULT_ERROR_NO_SERVICE:
                                info = context.getString(R.string.send_failed_no_service);
                                break;
                }
                Toast.makeText(getBaseContext(), info, Toast.LENGTH_SHORT).show();
                // The first send result closes the screen, whatever the outcome.
                finish();
        }
	};

	private BroadcastReceiver mDeliveredReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
                // The delivery outcome is appended to a fixed prefix; a code other than OK or
                // CANCELED leaves only the prefix.
                String info = "Delivery information: ";
                switch(getResultCode()){
                        case Activity.RESULT_OK:
                                info += "delivered";
                                break;
                        case Activity.RESULT_CANCELED:
                                info += "not delivered";
                                break;
                }
                Toast.makeText(getBaseContext(), info, Toast.LENGTH_SHORT).show();
                // The send receiver calls finish, and onPause then unregisters both receivers.
                // This one therefore acts only if the delivery report arrives while the screen is
                // still resumed.
                finish();
        }
	};

	@Override
	protected void onPause() {

		// Cleared first so that no error dialog opens once the activity is leaving the foreground.
		mCanDisplayDialog = false;
		
		// Receivers exist only while the screen is resumed, so a result that arrives while it is
		// paused is not handled here.
		unregisterReceiver(mSendReceiver);
        unregisterReceiver(mDeliveredReceiver);

        super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		mCanDisplayDialog = true;
		
        registerReceiver(mSendReceiver, new IntentFilter(SMS_SENT));
        
        registerReceiver(mDeliveredReceiver, new IntentFilter(SMS_DELIVERED));
		
		// With a stored number the contact field becomes read-only, which locks the contact number
		// to the stored one. An empty stored number leaves the field editable.
		if (mUserPhoneNumber != null &&  mUserPhoneNumber.length() > 0)
			disableEditText(mContactPhone);
	}
	
	public void onCancelClick(View v) {
		
		finish();
	}
	
	public void onSendSmsClick(View v) {

		// Check some form data
		String problematicPhone = mProblematicPhone.getText().toString();
		String contactPhone = mContactPhone.getText().toString();
		String problemDescription = mProblemDescription.getText().toString();
		// Both numbers must be exactly 9 characters and the description non-empty. The length
		// check also ensures validMobileNumber never receives an empty string.
		if (problematicPhone.length() != 9 || contactPhone.length() != 9 || problemDescription.length() <= 0) {
			displayFormError(getString(R.string.form_error_title), getString(R.string.form_error_message));	
		}
		else {
			// Check format of phone numbers
			if (!validMobileNumber(contactPhone)) {
				displayFormError(getString(R.string.form_error_invalid_phone_title), getString(R.string.form_error_contact_phone_message));	
	        	mContactPhone.requestFocus();
			}
			else if (!validMobileNumber(problematicPhone)) {
				displayFormError(getString(R.string.form_error_invalid_phone_title), getString(R.string.form_error_problematic_phone_message));	
	        	mProblematicPhone.requestFocus();
			}
			else {
				// Send sms message
				String finalmsg = getString(R.string.sms_header) + " " + problematicPhone + " " + contactPhone + " " + mTestName;
				try {
					// Both intents use request code 0 and flags 0. They differ only in action,
					// which is enough to make them distinct PendingIntents.
					PendingIntent piSend = PendingIntent.getBroadcast(this, 0, new Intent(SMS_SENT), 0); 
					PendingIntent piDelivered = PendingIntent.getBroadcast(this, 0, new Intent(SMS_DELIVERED), 0); 
					SmsManager sms = SmsManager.getDefault();
					sms.sendTextMessage(mDestinationSmsNumber, null, finalmsg, piSend, piDelivered);
					
					// Update test
					mTest.setStatus(Test.Status.COMPLETED_KO_SMS_SENT);
					
					Toast.makeText(this, R.string.sending_sms, Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					Toast.makeText(this, R.string.sms_failed, Toast.LENGTH_LONG).show();
					finish();
				}
			}
		}
	}

	/**
	 * Returns true when the first character is 6, 7, 8 or 9; for example, "612345678" passes and
	 * "512345678" fails. Callers check the length first, so charAt(0) always exists.
	 */
	private boolean validMobileNumber(String number) {
		
		if ("6789".indexOf(number.charAt(0)) != -1 )
			return true;
		return false;
	}
	
	/**
	 * Reconfigures the shared builder on each call, so the latest title and message win. When
	 * customizeDialogs is true, the given title is replaced by the app name.
	 */
	protected void displayFormError(String title, String message) {
		mDialogBuilder.setMessage(message)
			.setTitle(title)
			.setCancelable(false);
		
		mDialogBuilder.setPositiveButton(R.string.error_dialog_button_text, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int id) {         			
    			dialog.dismiss();
    			mIsDialogShow = false;
    		}
    	});
		
		if (getResources().getBoolean(R.bool.customizeDialogs)) {
			mDialogBuilder.setTitle(getString(R.string.app_name));
			mDialogBuilder.setIcon(R.drawable.icon);
		}
		
		// Avoid opening new dialogs when there is one still open
		if (!mIsDialogShow && mCanDisplayDialog) {			
			AlertDialog alertDialog = mDialogBuilder.create(); 
			alertDialog.show();    		
			
			DialogUtils.customizeAlertDialog(alertDialog);
			
			mIsDialogShow = true;
		}
	}
}
