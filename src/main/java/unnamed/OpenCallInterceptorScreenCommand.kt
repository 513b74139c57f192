package unnamed

import android.content.Context
import android.content.Intent
import com.elrefen.callinterceptor.ui.view.CallInterceptorActivity

/**
 * Opens the call interceptor screen for the intercepted number, from outside any screen.
 */
class OpenCallInterceptorScreenCommand(private val context: Context) {
    operator fun invoke(phoneNumber: String) {
        context.startActivity(
            Intent(context, CallInterceptorActivity::class.java)
                .putExtra("intercepted_phone_number_key", phoneNumber)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
