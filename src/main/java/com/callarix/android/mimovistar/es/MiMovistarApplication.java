package com.callarix.android.mimovistar.es;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.webkit.CookieSyncManager;

import com.backelite.bkdroid.util.BkLog;
import com.talvirix.mda.TalvirixAction;
import com.callarix.android.mimovistar.es.utils.CsvStats;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class MiMovistarApplication extends Application {

	private static final String TAG = "MiMovistarApplication";

	public static final boolean DEBUG = false;
	
	private Thread.UncaughtExceptionHandler defaultUEH;
	/**
	 * On any uncaught exception, this schedules a one-shot restart of TalvirixAction, records the
	 * crash with a Base64 stack trace, then exits with status 2.
	 */
	private Thread.UncaughtExceptionHandler _unCaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			Intent intent = new Intent(getApplicationContext(), TalvirixAction.class);
			PendingIntent myActivity = PendingIntent.getActivity(getApplicationContext(), 192837, intent, PendingIntent.FLAG_ONE_SHOT);

			AlarmManager alarmManager;
			alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
			// With ELAPSED_REALTIME, the trigger is an absolute time since boot in milliseconds, so
			// the 15000 ms delay is added to the current elapsed time.
			alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 15000, myActivity);
			
			CsvStats csvStats = new CsvStats(getApplicationContext());
			// NO_WRAP keeps the encoded stack trace on a single line.
			csvStats.writeStats("[appCrash] " + ex.getMessage(), Base64.encodeToString(getStackTraceAsString(ex).getBytes(), Base64.NO_WRAP));
			
			System.exit(2);

			defaultUEH.uncaughtException(thread, ex);
		}
	};
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		BkLog.setEnabled(DEBUG);
		BkLog.d(TAG, "--------------------- MiMovistar APP STARTED ----------------------");
		
		// The previous handler is saved before it is replaced.
		defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(_unCaughtExceptionHandler);
		
		// The CookieSyncManager instance must exist before web views use it.
		CookieSyncManager.createInstance(this);
		
		
	}
	
	private String getStackTraceAsString(Throwable throwable){

		Writer result = new StringWriter();
		
		PrintWriter printWriter = new PrintWriter(result);
		
		throwable.printStackTrace(printWriter);	
		
		return result.toString();
	}
	
}
