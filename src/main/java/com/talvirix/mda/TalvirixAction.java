/*
 * Splash activity that sizes a centred loading panel and then either goes straight to the home
 * screen or first downloads two configuration files. It goes straight home when the stored
 * configuration is marked fully updated and is recent enough. Otherwise it starts the download and
 * posts a watchdog that cancels the download and goes home if the download is still running when
 * the timeout ends. The NError and urlLoaded extras it was started with are passed on to the home
 * activity, and a connectivity receiver is registered only while the activity is resumed.
 */
package com.talvirix.mda;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.storage.TimeoutsHelpers;
import com.callarix.android.mimovistar.es.utils.AppUtils;
import com.callarix.android.mimovistar.es.utils.CsvStats;
import com.callarix.android.mimovistar.es.utils.DownloadJsonTask;
import com.callarix.android.mimovistar.es.utils.Utils;

public class TalvirixAction extends Activity {

	private String sBaseUrl;
	private CsvStats csvStats = null;
    private NetworkReceiver mReceiver = null;
    IntentFilter mIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    private boolean mPreviousOnline = false;
    private ProgressDialog dialog = null;
    private int nError = 0;
    private String urlLoaded = "";
    private Handler handler = null;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_initial);
		
		//Definimos la posición del layout de carga
      	LinearLayout layoutCarga = (LinearLayout) findViewById(R.id.contenido);	    	      
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutCarga.getLayoutParams();
       	
       	DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
       
        // The panel takes 80% of the screen width and sits 20% of the height from the top, so on a
        // 1080x1920 display the width is 864 px and the top margin is 384 px.
        layoutParams.width = (int) (width*0.8);
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = (int) (height*0.2);
       
        // Este codigo es para evitar lanzar la MiMovistarHomeActivity en landscape cuando estamos en una tablet
        if(AppUtils.isXLargeScreen(getApplicationContext()) && getResources().getBoolean(R.bool.portrait_only)){
        	setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
		
		dialog = new ProgressDialog(this);
		dialog.setCancelable(false);
		dialog.setMessage(getString(R.string.loadingLabel));
		
		csvStats = new CsvStats(this);
		mReceiver = new NetworkReceiver();
		
		csvStats.writeTrace("appStart");
		sBaseUrl = Utils.getBaseURLNeeded(getBaseContext());
		
		Intent intent = getIntent();
        nError = intent.getIntExtra("NError", 0);
        // getStringExtra returns null when the extra is absent, so this replaces the "" default,
        // and null is then what goHome forwards.
        urlLoaded = intent.getStringExtra("urlLoaded");

		// Both checks must pass: the all-updated flag is set and no more than TIME_TO_UPDATE ms
		// have passed since the last update; otherwise the configuration is downloaded again.
		if(TimeoutsHelpers.getAllUpdated(this) && (System.currentTimeMillis() - TimeoutsHelpers.getLastUpdate(this) <= TimeoutsHelpers.TIME_TO_UPDATE)){
			goHome();
		} else {
			final DownloadJsonTask downloader = new DownloadJsonTask(TalvirixAction.this);
	        downloader.execute(sBaseUrl + Utils.getPath(TalvirixAction.this) + getString(R.string.urlHomeConfig),
	        		sBaseUrl + Utils.getPath(TalvirixAction.this) + getString(R.string.urlCarrouselConfig));
	        
	        handler = new Handler();
	        // The watchdog acts only if the task is still RUNNING when the timeout ends, so this
	        // callback does nothing once the download has finished.
	        handler.postDelayed(new Runnable() {
	            @Override
	            public void run() {
	                if (downloader.getStatus() == AsyncTask.Status.RUNNING) {
	                	csvStats.writeTrace("updateTimeOut");
	                    downloader.cancel(true);	                    
	                    goHome();
	                }
	            }
	        }, TimeoutsHelpers.getDownloadTimeout(getBaseContext()));
		}
	}

	@Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so connectivity broadcasts are received
        // only while the activity is in the foreground.
        registerReceiver(mReceiver, mIntentFilter);
        
        Utils.updateConnectionType(this);
        checkNetwork();  
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }    
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops a pending watchdog so it cannot call goHome on an activity that is already
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

	public void goHome(){
		Intent i = new Intent(TalvirixAction.this, MiMovistarHomeActivity.class);
		i.putExtra("NError", nError);
		i.putExtra("urlLoaded", urlLoaded);
		// With this flag, a home activity already in the task is brought to the front instead of a
		// second copy being created.
		i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		TalvirixAction.this.startActivity(i);
		TalvirixAction.this.finish();
		// Called after startActivity and finish so the fade animations replace the default
		// transition.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
	
	/*
	 * Check internet connection
	 */
	public void checkNetwork() {	
		AppUtils.isOnline(this);
	}

	public class NetworkReceiver extends BroadcastReceiver {

	     @Override
	     public void onReceive(Context context, Intent intent) {
	    	 Utils.updateConnectionType(context);
	    	 
	    	 // The device counts as offline only when neither the Wi-Fi flag nor the mobile flag
	    	 // is set after the refresh above.
	    	 if (!Utils.sWifiConnected && !Utils.sMobileConnected) {
	     	    	mPreviousOnline = false;
    		 } else {
    			 
    			 if(!mPreviousOnline){
    				 mPreviousOnline = true;
    			 }
    		 }	     
	     }
	 }
	
	public void setProgressDialog(boolean setVisible){
		// The dialog is created in onCreate, so this check keeps any earlier call from failing.
		if(dialog != null){			
			if(setVisible){
				dialog.show();
			} else {
				dialog.dismiss();
			}
		}
	}
}
