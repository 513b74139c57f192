package unnamed

import androidx.databinding.ObservableBoolean
import com.elrefen.commons.analytics.Screen

/**
 * Base of the loyalty subscription flow's view models. fieldCount is how many form fields the flow
 * observes. The primary button checks each shown field with its validators: a field whose value a
 * validator refuses shows that validator's error message, and nothing is sent; otherwise the form
 * shows its progress and sends the context data the subclass builds from its fields.
 */
abstract class TextSegmenterBase(@JvmField val fieldCount: Int) {

    /** Label of the button that moves the flow on. */
    abstract val nextButtonTextRes: Int

    abstract val subscriptionFlowAnalyticsTracker: FinalErrorAnalytics

    /** The screen the flow shows now, for tracking. */
    abstract val currentScreen: Screen

    /** Receives the data to subscribe with when the primary button is tapped. */
    abstract val onSendSubscriptionData: (ContextData) -> Unit

    val analytics: FinalErrorAnalytics
        get() = subscriptionFlowAnalyticsTracker

    abstract fun buildContextData(): ContextData

    abstract fun getObservedProperties(): List<ObservableProperty<*>>

    /** The form's button shows progress while the data is sent. */
    @JvmField
    val loading = ObservableBoolean(false)

    /** The form's inputs take input unless the data is being sent. */
    @JvmField
    val inputsEnabled = ObservableBoolean(true)

    open fun onPrimaryButtonTapped() {
        // Every shown field is checked, so each wrong one shows its error at once.
        val valid = getObservedProperties().filter { it.visible.get() }.map { validate(it) }.all { it }
        if (!valid) return
        loading.set(true)
        inputsEnabled.set(false)
        onSendSubscriptionData(buildContextData())
    }

    private fun <T> validate(field: ObservableProperty<T>): Boolean {
        val value = field.value.get()
        val failed = field.validators.firstOrNull { it.predicate.invoke(value) != true }
        field.error.set(failed?.priority)
        return failed == null
    }

    /** True when the back press was handled by the flow itself; none is by default. */
    open fun onBackPressed(): Boolean = false
}
