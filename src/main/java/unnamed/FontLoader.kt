/*
 * Keeps one untyped context and uses it in three roles: font loading casts it to Context, accept
 * and its builder helpers cast it to AppComponent3 to wire an AccountWidgetProvider, and lock and
 * unlock cast it to ReentrantLock. Only the role that matches what the chosen constructor stored
 * can succeed; the others throw on the cast. The builder helpers construct new objects on every
 * call, so accept receives separate instances from each call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.compose.ui.text.font.Font
import java.util.concurrent.locks.ReentrantLock

class FontLoader : Injector<AccountWidgetProvider>, Lockable {

    @JvmField
    var context: Any?

    constructor(context: Any?) {
        this.context = context
    }

    constructor(secureSessionRepository: PinUnlockManager) {
        context = secureSessionRepository
    }

    /**
     * kindredSdk is accepted but not stored; only the activity becomes the context.
     */
    constructor(activity: Activity, kindredSdk: KindredSdk) {
        this.context = activity
    }

    /**
     * With a null context, every method that casts it throws.
     */
    constructor() {
        this.context = null
    }

    /**
     * Returns a ResourceFont's typeface with its weight variations applied, throws for a
     * LoadableFont and returns null for any other Font.
     */
    fun loadTypeface(font: Font): Typeface? {
        val context = this.context as Context
        return if (font is LoadableFont) {

            throw NullPointerException()

        } else if (font is ResourceFont) {

            // The !! throws NullPointerException if getFont yields no typeface for the resource
            // id.
            ResourcesCompat.getFont(context, font.resId)!!

                .applyFontVariations(font.weight, context)

        } else null
    }

    // suspended way of loading a font
    suspend fun loadTypefaceAsync(font: Font): Typeface? {
        // Unlike loadTypeface, unknown font types throw IllegalArgumentException rather than
        // returning null.
        return if (font is LoadableFont) {

            throw NullPointerException()

        } else if (font is ResourceFont) {

            val context = this.context as Context
            // Suspends until the continuation held by FontLoadCallback is resumed; a restricted
            // context reports failure to that callback instead of calling loadFont.
            val typeface = suspendCancellableCoroutine<Typeface> { continuation ->
                val callback: ResourcesCompat.FontCallback = FontLoadCallback(continuation, font)
                if (context.isRestricted) {
                    // -4: the context is restricted
                    callback.callbackFailAsync(-4)
                } else {
                    ResourcesCompat.loadFont(context, font.resId, TypedValue(), 0, callback, false, false)
                }
            }

            typeface.applyFontVariations(font.weight, this.context as Context)

        } else throw IllegalArgumentException("Unknown font type: $font")
    }


    override fun accept(`object`: AccountWidgetProvider) {
        val component = context as AppComponent3
        `object`.presenter = AccountWidgetPresenter(
            AccountWidgetInteractor(
                AccountLoader(
                    RemoteAccountSource(component.accountApi.get() as AccountApi),
                    LocalAccountSource(component.sessionRepository.get()),
                    SessionChecker(component.sessionRepository.get(), 1),
                    AccountMapper()
                ),
                UpdateController(subscriptionsRepository(), subscriptionStorage()),
                subscriptionsRepository(),
                component.accountStatusMapper(),
                RefreshPolicy(0)
            ),
            AnalyticsTracker(component.analytics.get()),
            component.scheduler.get(),
            ContextFactory.provide(component.applicationModule),
            StringFormatter(component.stringProvider.get()),
            component.balanceFormatter(),
            LabelFormatter(component.stringProvider.get()),
            component.dataUsageFormatter(),
            RetryPolicy(0),
            WidgetStateSaver(widgetPreferences(), subscriptionStorage())
        )
        `object`.clickIntentFactory = ClickIntentFactory()
        `object`.dateFormatter = DateFormatter()
        `object`.widgetUpdater = component.widgetUpdater()
        `object`.stateStore = WidgetStateStore(widgetPreferences())
        `object`.sizeStore = WidgetSizeStore(widgetPreferences(), 2)
    }

    /**
     * accept calls this twice, so UpdateController and WidgetStateSaver each get their own holder.
     */
    fun subscriptionStorage(): WidgetSubscriptionStorageHolder {
        val component = context as AppComponent3
        return WidgetSubscriptionStorageHolder(
            DependencyFactory(
                component.sessionRepository.get(),
                component.preferenceStore.get(),
                component.cacheSource.get()
            )
        )
    }

    /**
     * Also called twice in accept: one repository goes into UpdateController, the other straight
     * to the interactor.
     */
    fun subscriptionsRepository(): SubscriptionsRepository {
        val component = context as AppComponent3
        return SubscriptionsRepository(
            SubscriptionsDataSource(
                LocalSubscriptionsSource(component.sessionRepository.get(), component.cacheSource.get()),
                RemoteSubscriptionsSource(component.accountApi.get() as AccountApi)
            )
        )
    }

    /**
     * accept calls this three times, so the state saver, state store and size store hold separate
     * WidgetPreferences.
     */
    fun widgetPreferences(): WidgetPreferences {
        return WidgetPreferences(
            WidgetPreferenceKeyFactory(
                (context as AppComponent3).preferenceStore.get()
            )
        )
    }

    override fun lock() {
        (context as ReentrantLock).lock()
    }

    /**
     * ReentrantLock.unlock throws IllegalMonitorStateException unless the calling thread holds the
     * lock, so it must pair with lock on that thread.
     */
    override fun unlock() {
        (context as ReentrantLock).unlock()
    }


}
