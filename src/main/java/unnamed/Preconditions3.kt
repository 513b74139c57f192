package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity
import kotlin.coroutines.Continuation

object Preconditions3 {

    /**
     * Ensures the truth of an expression involving one or more parameters to
     * the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if `expression` is false
     */
    fun checkArgument(expression: Boolean, errorMessage: String) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference the object reference to check for nullity
     * @throws NullPointerException if `reference` is null
     */
    fun checkNotNull(reference: Any?) {
        // Delegates with a fixed message, so the null reason is never specific to the caller.
        checkNotNull(reference, "Argument must not be null")
    }

    /**
     * Ensures that an object reference is not null.
     *
     * @param reference the object reference to check for nullity
     * @param errorMessage the exception message to use if the check fails
     * @throws NullPointerException if the object is null
     */
    fun checkNotNull(reference: Any?, errorMessage: String) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    /**
     * The application context must implement ApplicationInjectionComponentProvider, otherwise this
     * throws ClassCastException.
     */
    fun Context.getInjectionComponent(): AppInjectionComponent =
            (applicationContext as ApplicationInjectionComponentProvider).provideComponent()

    /**
     * Case-sensitive: only exactly "GET" and "HEAD" have no body, so "get" counts as having one.
     */
    fun hasRequestBody(method: String): Boolean =
            !method.equals("GET") && !method.equals("HEAD")

    // Deep linking
    fun createDeepLinkIntent(context: Context, url: String): Intent {
        // Uri.parse does not validate, so a malformed url still yields an intent.
        return Intent(context, DeepLinkingActivity::class.java)
                .setData(
                        Uri.parse(
                                url
                        )
                )
    }

    fun <T> getOrCreateCancellable(uCont: Continuation<T>): CancellableContinuation2<T> {
        // Continuations are dispatched by the served kotlinx, whose dispatched continuation keeps
        // no reusable wrapper of this kind, so every continuation gets a fresh one.
        return CancellableContinuation2(1, uCont)
    }

    /**
     * Every call builds a new resource font of the given weight.
     */
    fun createChannel(resId : Int, baseline: FontWeight) = androidx.compose.ui.text.font.Font(resId, baseline)
}
