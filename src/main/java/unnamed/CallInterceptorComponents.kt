package unnamed

import com.elrefen.callinterceptor.receiver.OutgoingCallReceiver
import com.elrefen.callinterceptor.ui.view.CallInterceptorActivity

/** The graph's factory of the outgoing call receiver's injector. */
interface CallInterceptorInjectionComponent {
    fun outgoingCallReceiverInjector(): Injector<OutgoingCallReceiver>
}

/** The graph's factory of the call interceptor screen's component. */
interface CallInterceptorActivityInjectionActivityComponent {
    fun createdWith(module: CallInterceptorActivityModule): ComponentBuilder<CallInterceptorActivity>
}

class CallInterceptorActivityModule(@JvmField val activity: CallInterceptorActivity)

interface CallInterceptorActivityComponent : ComponentBuilder<CallInterceptorActivity>

/** A screen that builds its own component of type C. */
interface HasComponentBuilder<C, A>
