/*
 * Runs an animated hint inside a FrameLayout: show() slides a circle up from below, swaps it for a
 * message card that bounces once, then after a pause slides the card out downward. Each step is
 * started from the previous animation's onAnimationEnd, so the chain advances only while those
 * listeners stay attached. show() and dismiss() null the listeners before clearing to break a
 * running chain. The active and dismissed flags gate dismiss(), and isDisplayLimitReached stops
 * show() once its count reaches 2. Subclasses supply their own counter and lookup cache through
 * the open methods.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.scrollhelp

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import com.callarix.android.mimovistar.es.utils.preferences.ScrollHelpPreferences
import com.callarix.android.mimovistar.es.utils.views.makeGone
import com.callarix.android.mimovistar.es.utils.views.makeInvisible
import com.callarix.android.mimovistar.es.utils.views.makeVisible

open class ScrollHelpView : FrameLayout {

    /**
     * True from show() until the slide-out or dismiss animation ends; dismiss() does nothing while
     * this is false.
     */
    private var active: Boolean = false
    /**
     * Set by dismiss() and cleared by show(), so a second dismiss during the same run is ignored.
     */
    private var dismissed: Boolean = false

    private var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    /**
     * Only this constructor hides both views right after inflation; the other two leave them as
     * the layout defines them until show() runs.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()

        (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?).makeGone()
        findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle).makeGone()
    }

    companion object

    /**
     * attachToRoot is true, so the layout's views become children of this view; if the service is
     * not a LayoutInflater nothing is inflated and every lookup later returns null.
     */
    private fun inflateLayout() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(R.layout.scroll_help_view, this, true)
    }

    fun show() {
        showHelp()
    }

    private fun showHelp() {
        // Checked before any state changes, so once the limit is reached show() leaves flags and
        // views untouched.
        if (isDisplayLimitReached()) {
            return
        }

        active = true
        dismissed = false

        (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?)?.also {
            it.animation?.also {
                it.setAnimationListener(null)
            }
        }
        // Listeners are detached first because clearAnimation ends the running animation, and an
        // attached onAnimationEnd would then start the next step of the old chain.
        findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle)?.also {
            it.animation?.also {
                it.setAnimationListener(null)
            }
        }

        (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?)?.clearAnimation()
        findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle)?.clearAnimation()

        (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?).makeInvisible()
        findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle).makeInvisible()

        // Y runs from 1.0 to 0 of the parent's height, so the circle rises from one full parent
        // height below into place, starting 750 ms after show() and taking 400 ms.
        TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f)
                .also {
                    it.startOffset = 750
                    it.duration = 400
                    it.fillAfter = true
                    it.interpolator = AccelerateInterpolator()
                    it.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            animateBounce()
                        }

                        // The circle becomes visible only when the animation starts, so it stays
                        // hidden through the 750 ms offset.
                        override fun onAnimationStart(animation: Animation) {
                            findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle).makeVisible()
                        }
                    })
                }.also {
                    findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle)?.startAnimation(it)
                }
    }

    protected open fun isDisplayLimitReached(): Boolean {
        return ScrollHelpPreferences.getBaseShownCount(context) >= 2
    }

    private fun animateBounce() {
        // Moves the card down by 0.13043478 of its own height; for a 100 px card that is about 13
        // px.
        TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0.13043478f)
                .also {
                    it.startOffset = 0
                    it.duration = 250
                    it.interpolator = DecelerateInterpolator()
                    it.fillAfter = true
                    // One repeat with REVERSE plays the drop and the return, 250 ms each, before
                    // onAnimationEnd starts the slide-out.
                    it.repeatCount = 1
                    it.repeatMode = Animation.REVERSE
                    it.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            animateSlideOut()
                        }

                        // The card takes over from the circle here: the circle's filled-after
                        // animation is cleared and the circle removed.
                        override fun onAnimationStart(animation: Animation) {
                            (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?).makeVisible()

                            findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle)?.clearAnimation()
                            findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle).makeGone()
                        }
                    })
                }.also {
                    (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?)?.startAnimation(it)
                }
    }

    private fun animateSlideOut() {
        TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 1.0f)
                .also {
                    // After the 3000 ms offset the card drops by one parent height over 400 ms;
                    // fillAfter keeps it there until makeGone hides it.
                    it.startOffset = 3000
                    it.duration = 400
                    it.interpolator = DecelerateInterpolator()
                    it.fillAfter = true
                    it.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?).makeGone()
                            findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle).makeGone()
                            active = false
                        }

                        override fun onAnimationStart(animation: Animation) {
                            (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?).makeVisible()
                            // A display is recorded only when the chain reaches this step; a
                            // dismiss() before it nulls the bounce listener, so that run is never
                            // counted.
                            recordShown()
                        }
                    })
                }.also {
                    (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?)?.startAnimation(it)
                }
    }

    /**
     * Subclasses override this together with isDisplayLimitReached so both use the same counter.
     */
    protected open fun recordShown() {
        ScrollHelpPreferences.recordBaseShown(context)
    }

    /**
     * The map is created on the first call and keyed by view id; subclasses replace it with their
     * own map.
     */
    open fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache?.get(viewId)
        if (view == null) {
            view = findViewById(viewId)
            viewCache?.put(viewId, view)
        }
        return view
    }

    fun dismiss() {
        // Calls before show(), after the chain has finished, or when the limit made show() return
        // early all return here.
        if (dismissed || !active) {
            return
        }

        (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?)?.also {
            it.animation?.also {
                it.setAnimationListener(null)
            }
        }
        findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle)?.also {
            it.animation?.also {
                it.setAnimationListener(null)
            }
        }

        (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?)?.clearAnimation()
        findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle)?.clearAnimation()

        // Set before the exit animation starts, so a repeated dismiss() during the 400 ms exit
        // returns at the guard.
        dismissed = true

        // Starts at once, with no offset, from wherever the card currently is and moves it one
        // parent height down.
        TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 1.0f)
                .also {
                    it.startOffset = 0
                    it.duration = 400
                    it.interpolator = DecelerateInterpolator()
                    it.fillAfter = true
                    it.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {}

                        override fun onAnimationStart(animation: Animation) {
                            (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?).makeVisible()
                        }

                        // Ends the same way the slide-out does, hiding both views and clearing
                        // active; no display is recorded on this path.
                        override fun onAnimationEnd(animation: Animation) {
                            (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?).makeGone()
                            findCachedView(ResourceIds.ViewIds.v_scroll_help_view_circle).makeGone()
                            active = false
                        }
                    })
                }.also {
                    (findCachedView(ResourceIds.ViewIds.cv_scroll_help_view_message) as CardView?)?.startAnimation(it)
                }
    }
}
