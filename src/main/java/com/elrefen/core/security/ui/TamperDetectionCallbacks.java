/*
 * Reacts to activity lifecycle events, passing every event except resume unchanged to the shared
 * defaults. On resume it sends the user to the tamper screen while the status reports tampering.
 * The status object is the only state, and it is read again on each resume, so a later change
 * takes effect at the next resume.
 */
package com.elrefen.core.security.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityCallbacks;
import unnamed.TamperDetectionStatus;

/**
 * An implementation of {@link ActivityCallbacks} that checks whether the app has been tampered
 * with or not on each {@link android.app.Activity}'s resume and starts
 * {@link TamperDetectionActivity} if that's the case, else does nothing
 */
public final class TamperDetectionCallbacks implements ActivityCallbacks {

	public final TamperDetectionStatus tamperDetectionStatus;

	public TamperDetectionCallbacks(TamperDetectionStatus tamperDetectionStatus) {
		this.tamperDetectionStatus = tamperDetectionStatus;
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
		// Events other than resume only delegate to the defaults.
		ActivityCallbacks.DefaultActivityCallbacks.onActivityCreated(activity);
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		ActivityCallbacks.DefaultActivityCallbacks.onActivityDestroyed(activity);
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		ActivityCallbacks.DefaultActivityCallbacks.onActivityPaused(activity);
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		// Skipping the tamper screen itself stops it from starting itself again every time it
		// resumes.
		if(!(activity instanceof TamperDetectionActivity)
				&& tamperDetectionStatus.getTampered()) {
			// With CLEAR_TOP and SINGLE_TOP, an existing tamper screen in the task is reused and
			// the activities above it are closed. The status's error message is passed along in
			// the intent.
			activity.startActivity(
					TamperDetectionActivity.TamperDetectionIntents.INSTANCE.createIntent(
							activity,
							Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP,
							tamperDetectionStatus.getErrorMessage()
					)
			);
		}
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		ActivityCallbacks.DefaultActivityCallbacks.onActivitySaveInstanceState(activity, bundle);
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		ActivityCallbacks.DefaultActivityCallbacks.onActivityStarted(activity);
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		ActivityCallbacks.DefaultActivityCallbacks.onActivityStopped(activity);
	}
}
