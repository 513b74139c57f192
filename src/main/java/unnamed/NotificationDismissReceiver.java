package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.mvno.ui.MvnoNotificationDismissedBroadcastReceiver;

public abstract class NotificationDismissReceiver extends BroadcastReceiver {
	
	/**
	 * Injection runs on every broadcast and the Intent is not read.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		createDismissReceiver(Preconditions3.INSTANCE.getInjectionComponent(context)).accept((MvnoNotificationDismissedBroadcastReceiver) this);
	}

	/**
	 * Creates the factory that injects the dependencies of this receiver.
	 *
	 * @param component - dagger component
	 * @return factory that injects the dependencies of this receiver
	 */
	public abstract MvnoNotificationDismissedBroadcastReceiver.Factory createDismissReceiver(AppInjectionComponent component);
}
