package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/**
 * Base of the injected screens that keep their own toolbar: the [AuthRequest] base activity with
 * the action bar helpers its screens and their views call.
 */
abstract class BaseActivity : AuthRequest() {

    /**
     * False once a screen has put its own home indicator in place, such as a tinted close icon.
     */
    var useDefaultHomeIndicator = true

    /**
     * True once the screen has set its toolbar up as the action bar.
     */
    var actionBarConfigured = false

    /**
     * The tracker of the screens this screen shows, set by the screen's graph.
     */
    lateinit var screenTrackerForBaseActivity: ScreenTracker2

    fun screenTracker(): ScreenTracker2 = screenTrackerForBaseActivity

    /**
     * The support action bar of this screen, null until a toolbar has been set.
     */
    val chatSession: ActionBar?
        get() = supportActionBar

    /**
     * Sets the toolbar as the action bar and shows the given title with the up button.
     */
    open fun setUpActionBar(title: String) {
        setToolbar(findViewById<Toolbar>(R.id.action_bar))
        supportActionBar?.setTitle(title)
    }

    /**
     * Shows or hides the up button; with useCloseIcon the up button shows the close icon.
     */
    fun setUpActionBar(homeEnabled: Boolean, useCloseIcon: Boolean) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(homeEnabled)
            setHomeButtonEnabled(homeEnabled)
        }
        if (homeEnabled && useCloseIcon) {
            setHomeIndicator(true, null)
        }
    }

    fun setHomeButtonEnabled(homeEnabled: Boolean, useCloseIcon: Boolean) {
        setUpActionBar(homeEnabled, useCloseIcon)
    }

    /**
     * Puts the close icon (useCloseIcon true) or the default up arrow as the home indicator,
     * tinted with the colour of the given theme attribute when there is one.
     */
    fun setHomeIndicator(useCloseIcon: Boolean?, @AttrRes iconColorRes: Int?) {
        val actionBar = supportActionBar ?: return
        if (useCloseIcon == true) {
            val icon = ContextCompat.getDrawable(this, R.drawable.icn_close_white)?.mutate()
            if (icon != null && iconColorRes != null) {
                icon.setTint(ColorResolver.resolve(this, iconColorRes))
            }
            actionBar.setHomeAsUpIndicator(icon)
        } else {
            actionBar.setHomeAsUpIndicator(null)
        }
        useDefaultHomeIndicator = false
    }

    /**
     * Called when the user leaves through the up button of the action bar.
     */
    open fun onHomeNavigation() {
    }

    /**
     * The action bar of the screen's toolbar, null until a toolbar has been set.
     */
    fun getToolbarActionBar(): ActionBar? = supportActionBar

    /**
     * Whether the action bar's home button reacts to taps.
     */
    var upButtonEnabled = false
        set(value) {
            field = value
            supportActionBar?.setHomeButtonEnabled(value)
        }

    /**
     * Shows or hides the up button, with the given icon, or the default arrow when null.
     */
    fun showUpButton(show: Boolean, upArrow: Drawable?) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(show)
            setHomeAsUpIndicator(upArrow)
        }
    }
}
