package com.callarix.android.mimovistar.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.talvirix.mda.TalvirixAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
@Config(application = MiMovistarApplication.class)
public class MiMovistarApplicationTest {

	/** Thrown instead of ending the JVM when the handler calls System.exit. */
	private static final class ExitTrapped extends SecurityException {
		final int status;

		ExitTrapped(int status) {
			this.status = status;
		}
	}

	@Test
	@SuppressWarnings("removal")
	public void theCrashHandlerSchedulesTheRestartOfTheLoadingScreenAndExits() {
		MiMovistarApplication app = (MiMovistarApplication) RuntimeEnvironment.getApplication();
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new ExitTrapped(status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}
		});
		try {
			handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
			fail("the handler should end the process");
		} catch (ExitTrapped e) {
			assertEquals(2, e.status);
		} finally {
			System.setSecurityManager(previous);
			Thread.setDefaultUncaughtExceptionHandler(null);
		}

		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
		assertEquals(SystemClock.elapsedRealtime() + 15000, alarm.getTriggerAtMs());
		Intent restart = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(TalvirixAction.class.getName(), restart.getComponent().getClassName());
	}
}
