/*
 * A FrameLayout-based segmented switch: it inflates a layout with an options container and an
 * indicator view, and callers add text options one at a time, each addition rebuilding the row of
 * equally weighted TextViews. Tapping an option or calling selectOption recolors the texts,
 * notifies the listener and slides the indicator from the stored position to the new one. The
 * indicator's width is set to this view's width divided by the option count, both in onLayout and
 * in a runnable posted after rebuilds and size changes. A flag ignores new selections while a
 * slide is running.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds.ViewIds
import com.callarix.android.mimovistar.es.utils.DensityUtils
import com.callarix.android.mimovistar.es.utils.views.setOnTap

class CustomGenericSwitch : FrameLayout {
    var onSelectedListener : OnSelectedListener? = null
    private var textOptions: ArrayList<TextView> = ArrayList()
    private var unselectedColor: Int = 0
    private var selectedColor: Int = 0
    /**
     * Index of the slot the indicator sits in; it is used as the animation's start slot and is
     * only updated by selectOption when the width is above zero.
     */
    var position : Int = 0

    /**
     * Set when a slide starts and cleared in onAnimationEnd; while it is true, selectOption
     * returns at once.
     */
    private var animating: Boolean = false
    private fun initView() {

        val services = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)

        if (services is LayoutInflater) {
            services.inflate(R.layout.custom_generic_switch, this, true)
            // This only runs when the system service really is a LayoutInflater, so the colors
            // stay 0 otherwise.
            resetState()
        }
    }
    private fun resetState() {
        textOptions = ArrayList()
        unselectedColor = ContextCompat.getColor(context, R.color.gray_text)
        selectedColor = ContextCompat.getColor(context, R.color.white)
        position = 0
    }
    fun addOption(opText: String)
    {
        val tv = TextView(context)
        tv.text = opText
        tv.isAllCaps = true
        tv.typeface = ResourcesCompat.getFont(context, R.font.telefonica_regular)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(16F, context).toFloat())
        tv.gravity = Gravity.CENTER
        tv.setPadding(0, 0, 0, 0)

        // The tap handler maps the tapped view back to its index through selectViewOption.
        tv.setOnTap { view ->
            selectViewOption(view)
        }
        textOptions.add(tv)
        // Each add rebuilds the whole row, and the rebuild also reselects the stored position,
        // which fires the listener again.
        rebuildOptions()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The count check prevents a division by zero. For example, a width of 600 px with 3
        // options makes the indicator 200 px wide.
        if (textOptions.count() > 0 && width > 0){
            findViewById<View>(ViewIds.v_switch_indicator)?.let {view ->
                val layoutParams = view.layoutParams
                layoutParams?.let {
                    layoutParams.width = (this.width / textOptions.count())
                }
            }
            findViewById<View>(ViewIds.v_switch_indicator)?.forceLayout()
            findViewById<View>(ViewIds.v_switch_indicator)?.requestLayout()
        }

        super.onLayout(changed, l, t, r, b)
    }

    private fun rebuildOptions() {

        // The container is cleared first so that each TextView is re-added to only one parent.
        findViewById<LinearLayout>(ViewIds.ll_switch_options_container)?.removeAllViews()

        // A width of 0 with weight 1 gives every option an equal share of the row.
        val params = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = 1F

        for (tv in textOptions) {
            findViewById<LinearLayout>(ViewIds.ll_switch_options_container)?.addView(tv, params)
        }

        if (textOptions.count() > 0 && width > 0) {
            // The resize is posted so that it runs after the current layout pass.
            findViewById<View>(ViewIds.v_switch_indicator)?.post {
                findViewById<View>(ViewIds.v_switch_indicator)?.let { view ->
                    val layoutParams = view.layoutParams
                    layoutParams?.let {
                        layoutParams.width = (this.width / textOptions.count())
                    }
                }
                findViewById<View>(ViewIds.v_switch_indicator)?.forceLayout()
                findViewById<View>(ViewIds.v_switch_indicator)?.requestLayout()
                findViewById<View>(ViewIds.v_switch_indicator)?.invalidate()
            }
        }
        selectOption(position)
    }

    /**
     * Views are matched by identity; a view that is not in the list selects index 0.
     */
    private fun selectViewOption(view: View) {
        var counter = 0
        for (tv in textOptions) {
            if (tv == view) {
                selectOption(counter)
                return
            } else {
                counter += 1
            }
        }
        selectOption(0)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilding here keeps the indicator width in step with the new size.
        rebuildOptions()
    }

    fun selectOption(position: Int) {
        if (animating) return
        // Out-of-range indexes are ignored, including every index while the list is empty.
        if (position >= 0 && position < textOptions.count()) {
            var counter = 0
            for (tv in textOptions) {
                if (counter == position) {
                    tv.setTextColor(selectedColor)
                } else {
                    tv.setTextColor(unselectedColor)
                }
                counter += 1
            }

            onSelectedListener?.onSelected(position)

            if (this.width > 0) {
                animating = true
                // Slide the indicator from the current option to the selected one
                val finalX = (this.width*position)/textOptions.count()
                val fromX = (this.width*this.position)/textOptions.count()
                val indicatorAnimation = TranslateAnimation(fromX.toFloat(), finalX.toFloat(), 0f, 0f)
                indicatorAnimation.duration = 150
                indicatorAnimation.interpolator = DecelerateInterpolator()
                // The translation is relative to the indicator's laid-out spot, so fillAfter keeps
                // it at the offset, and the next slide starts from the fromX computed from the
                // stored position.
                indicatorAnimation.fillAfter = true

                indicatorAnimation.setAnimationListener(object: Animation.AnimationListener{
                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        animating = false
                    }

                    override fun onAnimationStart(p0: Animation?) {
                    }

                })

                // The new index is stored only after fromX was computed from the old one.
                this.position = position
                findViewById<View>(ViewIds.v_switch_indicator)?.startAnimation(indicatorAnimation)
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * onSelected receives the zero-based index on each accepted selection, even when it repeats
     * the current one.
     */
    interface OnSelectedListener {
        fun onSelected(position: Int)
    }

}
