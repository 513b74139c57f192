/*
 * Packs several unrelated zero-argument actions into one function type and picks the action by
 * index. The owner is cast to a type that depends on the index, so a mismatched owner and index
 * throws ClassCastException when invoked.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity

class DeferredAction(@JvmField val owner: Any, @JvmField val index: Int) : () -> Any? {
    /**
     * Index 0 returns a TelephonyManager, 1 and 2 return Unit, and any other index falls through
     * to the last branch.
     */
    override fun invoke(): Any? = when (index) {
        0 -> (owner as ContextHolder).context.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager
        1 -> {
            (owner as EsimInstallViewModel).openSupportLink()
            Unit
        }
        2 -> {
            val loginStartActivity = owner as LoginStartActivity
            loginStartActivity.binding.background.setImageResource(DrawableIds.login_placeholder)
            loginStartActivity.binding.textureView.visibility = View.GONE
            val startScreenLottie = StringResourceIds.start_screen_lottie
            // A missing entry gives null, and then no listener is attached.
            val lottieTask = loginStartActivity.lottieAnimationsLoader.entries[startScreenLottie]
            lottieTask?.addListener(LoginAnimationListener(loginStartActivity))
            Unit
        }
        else -> ProcessDataManagerImpl.c(owner as UuidGenerator)
    }
}
