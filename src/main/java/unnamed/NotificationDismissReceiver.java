package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.mvno.ui.MvnoNotificationDismissedBroadcastReceiver;

public abstract class NotificationDismissReceiver extends BroadcastReceiver {
	
	/**
	 * Injection runs on every broadcast and the Intent is not read. The factory must also be a
	 * ReceiverInjector, or the cast fails.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		((ReceiverInjector) createDismissReceiver(InjectionComponents.getInjectionComponent(context))).inject(this);
	}

	/**
	 * Creates the factory that injects the dependencies of this receiver.
	 *
	 * @param component - dagger component
	 * @return factory that injects the dependencies of this receiver
	 */
	public abstract MvnoNotificationDismissedBroadcastReceiver.Factory createDismissReceiver(Component component);
}
