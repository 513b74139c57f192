/*
 * Lays out a PopupWindowHost's insetView inside the system-window insets and keeps a status guard
 * view in the host's parent that covers the top inset. The host is stored untyped and cast when
 * needed: onApplyWindowInsets treats it as a PopupWindowHost and loadPhoneNumbers treats it as a
 * LayoutNodeUpdater. On each insets pass, the fitted insets are written into the host's reused
 * rects and copied into the view's margins. The guard is then created or resized, colored and
 * shown or hidden, and the top inset passed on is zeroed when a visible guard takes it over.
 * loadPhoneNumbers runs a query through the host's secondary and converts each result into a
 * PhoneNumberDTO.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.elrefen.web.bridge.PhoneNumberDTO
import java.lang.reflect.Method

class WindowInsetsApplier(@JvmField val host: Any?) : OnApplyWindowInsetsListener {

    /**
     * Both secondary constructors store their argument as host unchanged.
     */
    constructor(analyticsTracker: AnalyticsTracker) : this(analyticsTracker as Any)

    constructor(tabsSsoUrlsRepository: TabsSsoUrlsRepository) : this(tabsSsoUrlsRepository as Any)

    /**
     * Moves the host's view below the top inset and shows a status guard view behind it.
     */
    override fun onApplyWindowInsets(v: View, callerInsets: WindowInsetsCompat): WindowInsetsCompat {
        // The incoming top is kept so a new insets object is built at the end only if the top
        // changes.
        val callerInsetsTop = callerInsets.getSystemWindowInsetTop()
        // This cast throws if host is null or not a PopupWindowHost.
        host as PopupWindowHost
        val context = host.context
        var applyWindowInsets = false
        var insetsTop = callerInsets.getSystemWindowInsetTop()
        val listview = host.insetView
        // Without margin layout params, applyWindowInsets stays false, so any guard is hidden and
        // the insets pass through unchanged.
        if (listview != null && listview.layoutParams is ViewGroup.MarginLayoutParams) {
            val lp = listview.layoutParams as ViewGroup.MarginLayoutParams
            var updateLayout = false
            if (listview.isShown) {
                // Both rects are created together, so checking one is enough, and they are reused
                // on later passes.
                if (host.insetsRect == null) {
                    host.insetsRect = Rect()
                    host.computedInsets = Rect()
                }
                val listInsets = host.insetsRect
                val listComputedInsets = host.computedInsets
                listInsets!!.set(
                    callerInsets.getSystemWindowInsetLeft(),
                    callerInsets.getSystemWindowInsetTop(),
                    callerInsets.getSystemWindowInsetRight(),
                    callerInsets.getSystemWindowInsetBottom()
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ViewInsetsHelper.Api29.computeFitSystemWindows(host.parent, listInsets, listComputedInsets)
                } else {
                    // Older platforms only expose this through the hidden View method
                    if (!ViewInsetsHelper.methodLookedUp) {
                        // The flag is set before the lookup, so the reflective lookup is attempted
                        // only once, whether or not it succeeds.
                        ViewInsetsHelper.methodLookedUp = true
                        try {
                            ViewInsetsHelper.computeFitSystemWindowsMethod = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java,
                                Rect::class.java
                            )
                            if (!ViewInsetsHelper.computeFitSystemWindowsMethod.isAccessible) {
                                ViewInsetsHelper.computeFitSystemWindowsMethod.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                        }
                    }
                    val method: Method? = ViewInsetsHelper.computeFitSystemWindowsMethod
                    if (method != null) {
                        try {
                            // Any exception from the call is ignored, and listInsets then keeps
                            // the system insets set above.
                            method.invoke(host.parent, listInsets, listComputedInsets)
                        } catch (e: Exception) {
                        }
                    }
                }
                // Only top, left and right become margins, and the bottom inset is not applied to
                // the view.
                val top = listInsets.top
                val left = listInsets.left
                val right = listInsets.right
                val parentCompat =
                    ViewCompat.getRootWindowInsets(host.parent)
                // The parent's root insets set the guard's side margins and fall back to 0 when
                // unavailable.
                val parentStartInset: Int = parentCompat?.getSystemWindowInsetLeft() ?: 0
                val parentEndInset: Int = parentCompat?.getSystemWindowInsetRight() ?: 0
                // Margins are written only when they differ, so listview.layoutParams is
                // reassigned only on a real change; for example, top 63 with topMargin 0 sets
                // topMargin to 63.
                if (lp.topMargin != top || lp.leftMargin != left || lp.rightMargin != right) {
                    updateLayout = true
                    lp.topMargin = top
                    lp.leftMargin = left
                    lp.rightMargin = right
                }
                // A guard is created only when there is a top inset. It starts GONE with a height
                // equal to the new topMargin and is added last in the parent, which must be
                // non-null.
                if (top > 0 && host.statusGuard == null) {
                    host.statusGuard = View(context)
                    host.statusGuard!!.visibility = View.GONE
                    val statusLayoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        lp.topMargin,
                        Gravity.TOP or Gravity.LEFT
                    )
                    statusLayoutParams.leftMargin = parentStartInset
                    statusLayoutParams.rightMargin = parentEndInset
                    host.parent!!.addView(host.statusGuard, -1, statusLayoutParams)
                } else if (host.statusGuard != null) {
                    val statusLp = host.statusGuard!!.layoutParams as ViewGroup.MarginLayoutParams
                    if (statusLp.height != lp.topMargin || statusLp.leftMargin != parentStartInset || statusLp.rightMargin != parentEndInset) {
                        statusLp.height = lp.topMargin
                        statusLp.leftMargin = parentStartInset
                        statusLp.rightMargin = parentEndInset
                        host.statusGuard!!.layoutParams = statusLp
                    }
                }
                // The guard counts as applied whenever it exists, regardless of its height.
                applyWindowInsets = host.statusGuard != null
                // The color is picked only when the guard is not yet visible: the light variant
                // when the light status bar flag is set, otherwise the default.
                if (applyWindowInsets && host.statusGuard!!.visibility != View.VISIBLE) {
                    host.statusGuard!!.setBackgroundColor(
                        context.getColor(
                            if (host.statusGuard!!.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
                                R.color.abc_decor_view_status_guard_light
                            else
                                R.color.abc_decor_view_status_guard
                        )
                    )
                }
                // Unless consumesTopInset is set, a shown guard takes over the top inset, so the
                // top passed on becomes 0; for example, a caller top of 63 is passed on as 0.
                if (!host.consumesTopInset && applyWindowInsets) {
                    insetsTop = 0
                }
            } else if (lp.topMargin != 0) {
                updateLayout = true
                lp.topMargin = 0
                applyWindowInsets = false
            } else {
                applyWindowInsets = false
            }
            if (updateLayout) {
                listview.layoutParams = lp
            }
        }
        // This runs even when insetView is missing, so an existing guard is hidden in that case.
        if (host.statusGuard != null) {
            host.statusGuard!!.visibility =
                if (applyWindowInsets) View.VISIBLE else View.GONE
        }
        return ViewCompat.onApplyWindowInsets(
            v,
            if (callerInsetsTop != insetsTop) {
                callerInsets.replaceSystemWindowInsets(
                    callerInsets.getSystemWindowInsetLeft(), insetsTop, callerInsets.getSystemWindowInsetRight(), callerInsets.getSystemWindowInsetBottom()
                )
            } else {
                callerInsets
            }
        )
    }

    /**
     * Casts host to LayoutNodeUpdater, runs PhoneNumbersBlock(host).teams() through
     * secondary.launchIO, and maps each result's id and value into a PhoneNumberDTO.
     */
    suspend fun loadPhoneNumbers(): List<PhoneNumberDTO> {
        return (host as LayoutNodeUpdater).secondary.launchIO {
            PhoneNumbersBlock(host).teams()
        }.map {
            PhoneNumberDTO(it.id, it.value)
        }
    }
}
