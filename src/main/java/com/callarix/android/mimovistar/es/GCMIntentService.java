/*
 * Runs on a worker thread for each push intent handed over by the wakeful broadcast receiver, and
 * turns Google Cloud Messaging data messages into a system notification. Send-error and deleted
 * message types are ignored, and a data message is shown only when its "action" extra is present
 * and not "none". sendNotification picks what a tap opens: for action "url", either an external
 * view of the URL or the home activity carrying the URL as extras, depending on
 * TimeoutsHelpers.checkIsAllowedWeb; for any other action, the home activity, after possibly
 * saving a page index in the default shared preferences.
 */
package com.callarix.android.mimovistar.es;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.talvirix.mda.MiMovistarHomeActivity;
import com.callarix.android.mimovistar.es.storage.TimeoutsHelpers;

public class GCMIntentService extends IntentService {

    /**
     * All notifications share this id, so a newer message replaces the one already shown instead
     * of stacking beside it.
     */
    public static final int NOTIFICATION_ID = 1;
    public static final String TAG = "GCM IntentService";
    NotificationCompat.Builder builder;


    public GCMIntentService() {
        // IntentService uses this string as the name of its worker thread.
        super("GcmIntentService");
    }

    private NotificationManager mNotificationManager;
    
    @Override
    protected void onHandleIntent(Intent intent) {
    	 Bundle extras = intent.getExtras();
         GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
         // The getMessageType() intent parameter must be the intent you received
         // in your BroadcastReceiver.
         String messageType = gcm.getMessageType(intent);

         if (!extras.isEmpty()) {  // has effect of unparcelling Bundle
             /*
              * Filter messages based on message type. Since it is likely that GCM
              * will be extended in the future with new message types, just ignore
              * any message types you're not interested in, or that you don't
              * recognize.
              */
             if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                // ignored
             } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                // ignored
             } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
            	String action = extras.getString("action");
            	String message = extras.getString("text");
            	String params = extras.getString("params");
            	// The payload may arrive under either "params" or "url"; "params" wins when both
            	// are present.
            	if(params == null){
            		params = extras.getString("url");
            	}
                
            	// The raw extras are logged only when the productionRelease boolean resource is
            	// false.
            	if(!getResources().getBoolean(R.bool.productionRelease)) {
            		Log.i(TAG, "Received: " + extras.toString());
            	}     
            	
            	// A message with no action, or action "none", is consumed silently; the text
            	// itself may still be null and is passed on as is.
            	if(action != null && !action.equals("none")){
                	sendNotification(action, message, params);
                }
             }
         }
         // Release the wake lock provided by the WakefulBroadcastReceiver.
         GCMBroadcastReceiver.completeWakefulIntent(intent);
    }

    // Put the message into a notification and post it.
    private void sendNotification(String action,String msg, String params) {
        mNotificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = null;
        PendingIntent contentIntent = null;
        
        // A "url" action without params falls through to the else branch and just opens the home
        // activity.
        if("url".equals(action) && params != null){        	
			// When checkIsAllowedWeb returns false, the URL is opened with ACTION_VIEW by whatever
			// app handles it. When it returns true, the home activity receives it as "urlLoaded",
			// with NError set to -1.
			if(!TimeoutsHelpers.checkIsAllowedWeb(this, params)){
        		intent = new Intent(Intent.ACTION_VIEW, Uri.parse(params));
        	}else{
        		intent = new Intent(this, MiMovistarHomeActivity.class);
             	intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
             	intent.putExtra("NError", -1);
             	intent.putExtra("urlLoaded", params);
        	}
			
        	// Request code 0 is reused, and intents differing only in extras count as the same
        	// PendingIntent. FLAG_UPDATE_CURRENT therefore makes the newest extras replace those
        	// of an earlier pending notification.
        	contentIntent = PendingIntent.getActivity(this, 0, intent,	PendingIntent.FLAG_UPDATE_CURRENT);
        } else{
        	
        	intent = new Intent(this, MiMovistarHomeActivity.class);
        	intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP); 
        	
	        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
	        
        	// params "0" stores page 1 and "1" stores page 0; any other value, including null,
        	// leaves the stored page untouched.
        	int page = -1;
        	if("0".equals(params)){
        		page = 1;
        	} else if("1".equals(params)){
        		page = 0;
        	}
        	
        	if(page != -1){
        		// The page is written as soon as the message arrives, not when the notification is
        		// tapped; commit() writes synchronously.
        		sp.edit().putInt(MiMovistarHomeActivity.PREFERENCES_LAST_PAGE, page).commit();
        	}
        	
        	contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if(contentIntent != null){
        	NotificationCompat.Builder mBuilder =
			new NotificationCompat.Builder(this)
			.setSmallIcon(R.drawable.icon_notification)
			.setAutoCancel(true)
			.setContentTitle(getBaseContext().getString(R.string.app_name))
      	 		.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
			.setContentText(msg);

        	mBuilder.setContentIntent(contentIntent);
        	// setAutoCancel removes the notification once it is tapped.
        	mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }
}
