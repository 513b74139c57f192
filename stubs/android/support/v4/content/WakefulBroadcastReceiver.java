/*
 * Stand-in for android.support.v4.content.WakefulBroadcastReceiver (the Android support library):
 * starts a service for a received broadcast and keeps a partial wake lock until the service says
 * it has finished with the intent.
 */
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {

	private static final String EXTRA_WAKE_LOCK_ID = "android.support.content.wakelockid";
	private static final SparseArray<PowerManager.WakeLock> sActiveWakeLocks = new SparseArray<PowerManager.WakeLock>();
	private static int mNextId = 1;

	public static ComponentName startWakefulService(Context context, Intent intent) {
		synchronized (sActiveWakeLocks) {
			int id = mNextId++;
			if (mNextId <= 0) {
				mNextId = 1;
			}
			intent.putExtra(EXTRA_WAKE_LOCK_ID, id);
			ComponentName comp = context.startService(intent);
			if (comp == null) {
				return null;
			}
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:" + comp.flattenToShortString());
			wl.setReferenceCounted(false);
			wl.acquire(60 * 1000);
			sActiveWakeLocks.put(id, wl);
			return comp;
		}
	}

	public static boolean completeWakefulIntent(Intent intent) {
		int id = intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0);
		if (id == 0) {
			return false;
		}
		synchronized (sActiveWakeLocks) {
			PowerManager.WakeLock wl = sActiveWakeLocks.get(id);
			if (wl != null) {
				wl.release();
				sActiveWakeLocks.remove(id);
			}
			return true;
		}
	}
}
