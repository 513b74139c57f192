/*
 * A FrameLayout banner that inflates its own layout and takes its starting visibility from the
 * app-wide active flag on MiMovistarApp. The close button slides the banner down, hides it and
 * clears that flag, so banners created later start hidden. Tapping the banner body opens an alert
 * whose accept action opens the dialer with a number from resources. slideIn can be called before
 * layout: it then sets pendingShow, and onSizeChanged runs the slide once the view first gets a
 * width.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import com.callarix.android.mimovistar.es.presentation.MiMovistarApp
import com.callarix.android.mimovistar.es.utils.dialogs.DialogHelper
import com.callarix.android.mimovistar.es.utils.extensions.setOnClick
import com.callarix.android.mimovistar.es.utils.views.hide
import com.callarix.android.mimovistar.es.utils.views.setVisible
import com.callarix.android.mimovistar.es.utils.views.show

class PrepaidBanner : FrameLayout {
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    /**
     * Created in initViews and used only by showChangeContractAlert.
     */
    private var dialogHelper: DialogHelper? = null
    /**
     * Set by slideIn while the view has no width, and cleared when the slide actually starts.
     */
    private var pendingShow: Boolean = false

    /**
     * Every constructor calls this, so inflation and click wiring happen once per instance.
     */
    private fun initViews() {

        dialogHelper = DialogHelper()

        val layoutId = R.layout.prepaid_to_contract_banner

        // If the cast fails, nothing is inflated and no click handlers are set.
        val layoutInflaterAux = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        layoutInflaterAux?.apply {
            // Inflating with attachToRoot true makes the layout's views children of this banner,
            // so the findViewById calls below search inside it.
            inflate(layoutId, this@PrepaidBanner, true)

            // Skipped in the layout editor, since the branch reads app state through a non-null
            // assertion on MiMovistarApp.appComponent.
            if (!isInEditMode) {
                val application = MiMovistarApp.appComponent!!.application as MiMovistarApp
                // animateOut sets active to false, so once one banner is closed, every banner
                // created afterwards starts hidden.
                if (!application.active) {
                    hide()
                } else {
                    show()
                }
            }

            findViewById<ImageView>(ResourceIds.ViewIds.banner_close).setOnClick { animateOut() }

            findViewById<RelativeLayout>(ResourceIds.ViewIds.rl_prepaid_banner).setOnClick { showChangeContractAlert() }
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs the slide-in that was requested while the view had no width yet
        if (oldw == 0 && w > 0) {
            if (pendingShow) {
                slideIn()
            }
        }
    }

    /**
     * Slides the banner up from one full height below its position to its resting place. For
     * example, with a height of 120 px the offset goes from 120 to 0 over 500 ms.
     */
    fun slideIn() {
        // A width of 0 means the view has not been laid out yet, so the slide is deferred to
        // onSizeChanged.
        if (width == 0) {
            pendingShow = true
            return
        }
        pendingShow = false

        TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0F).apply {
            duration = 500
            // fillAfter keeps the banner at the animation's end position instead of snapping back.
            fillAfter = true
            interpolator = DecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // The view is made visible when the motion starts, so it appears already
                    // moving.
                    setVisible()
                }

                override fun onAnimationEnd(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}
            })
            startAnimation(this)
        }
    }

    /**
     * Mirror of slideIn: it moves the banner from its position down by one full height, then hides
     * it.
     */
    private fun animateOut() {
        val animView = this
        // Disabling the close button stops repeated taps from restarting the exit animation.
        findViewById<ImageView>(ResourceIds.ViewIds.banner_close)?.isEnabled = false
        TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 1F).apply {
            duration = 500
            fillAfter = true
            interpolator = DecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    animView.hide()
                    val application = MiMovistarApp.appComponent!!.application as MiMovistarApp
                    // Clearing the app-wide flag is what keeps future banners hidden in initViews.
                    application.active = false
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            startAnimation(this)
        }
    }

    /**
     * Builds the alert with an accept action that opens the dialer and no cancel action, then
     * shows it if the helper returns a dialog.
     */
    private fun showChangeContractAlert() {
        dialogHelper?.createAlertDialog(
                context,
                context.getString(R.string.change_contract_alert_title),
                context.getString(R.string.change_contract_alert_body),
                context.getString(R.string.accept),
                Runnable {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        val intent = Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + context.getString(R.string.change_contract_alert_phone)))
                        context.startActivity(intent)
                    } catch (activityNotFoundException: ActivityNotFoundException) {
                        activityNotFoundException.printStackTrace()
                    }
                },
                context.getString(R.string.cancel),
                null
        )
                ?.show()
    }


    companion object
}
