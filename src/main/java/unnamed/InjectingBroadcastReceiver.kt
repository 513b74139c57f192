package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A broadcast receiver injected on every broadcast, before the subclass handles it, by the
 * injector its resolveFactory picks from the application's injection component.
 */
abstract class InjectingBroadcastReceiver : BroadcastReceiver() {

    abstract fun resolveFactory(appInjectionComponent: AppInjectionComponent): ValueSink<out InjectingBroadcastReceiver>

    override fun onReceive(context: Context, intent: Intent?) {
        val component = with(Preconditions3) { context.getInjectionComponent() }
        @Suppress("UNCHECKED_CAST")
        (resolveFactory(component) as ValueSink<InjectingBroadcastReceiver>).accept(this)
    }
}
