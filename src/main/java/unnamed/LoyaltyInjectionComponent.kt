package unnamed

import com.elrefen.loyalty.subscriptionflow.ui.view.LoyaltySubscriptionFlowActivity

/**
 * The application graph as the loyalty subscription flow screen casts it: it gives the screen's
 * injector.
 */
interface LoyaltyInjectionComponent {
    fun plus(module: LoginContextHolder): Injector<LoyaltySubscriptionFlowActivity>
}
