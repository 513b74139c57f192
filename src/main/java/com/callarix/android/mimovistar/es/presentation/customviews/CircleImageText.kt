/*
 * Shows an icon above a label inside a padded container, with an optional badge, and fades itself
 * in once it has a size. Each constructor reads styled attributes into the private fields.
 * initView then inflates the layout, holds the view at zero alpha and calls updateViews, which
 * pushes every field onto the child views. The public setters each change one field and call
 * updateViews again. onSizeChanged scales the label font and container padding to the new size,
 * then posts a relayout and a 500 ms fade-in, and every child lookup goes through findCachedView's
 * id-keyed map.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import com.callarix.android.mimovistar.es.utils.extensions.hide
import com.callarix.android.mimovistar.es.utils.extensions.show
import java.util.HashMap

class CircleImageText : FrameLayout {

    /**
     * Drawable resource id for the icon; 0 or less hides the icon in updateViews.
     */
    private var imageRes: Int = 0
    /**
     * Color resource id used to tint the icon, applied only when above 0.
     */
    private var imageTintRes: Int = 0
    private var labelText: String? = null
    /**
     * Holds a color resource id, not a color value: updateViews resolves it through
     * ContextCompat.getColor.
     */
    private var labelTextColor: Int = 0
    /**
     * Label size in pixels from the attributes; when above 0, each later updateViews call replaces
     * the height-based size set in onSizeChanged with this one.
     */
    private var labelTextSize: Float = 0f
    private var iconHeight: Int = 0
    private var iconWidth: Int = 0
    /**
     * Icon bottom margin in pixels, applied only when the icon's layout params are
     * LinearLayout.LayoutParams.
     */
    private var iconBottomMargin: Int = 0
    /**
     * Not read from the attributes, so the badge stays hidden until setBadgeStatus(true) is
     * called.
     */
    private var badgeStatus: Boolean = false

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero sizes are skipped so the font size and padding are never set from a 0 dimension.
        if (w > 0 && h > 0) {
            // font
            val textView = findCachedView<AutoResizeTextView>(ResourceIds.ViewIds.tv_circle_image_view_text)
            // Label size is a fifth of the height in pixels, e.g. h = 200 gives 40 px.
            textView?.setTextSize(COMPLEX_UNIT_PX, h.toFloat() / 5)

            // Horizontal padding is 15% of the width and vertical padding 20% of the height, e.g.
            // a 200 x 300 view gets 30 px left and right and 60 px top and bottom.
            val containerView = findCachedView<LinearLayout>(ResourceIds.ViewIds.ll_circle_image_view_container)
            // apply padding
            containerView?.setPadding((w * 0.15f).toInt(), (h * 0.2f).toInt(), (w * 0.15f).toInt(), (h * 0.2f).toInt())
        }

        // Posted so it runs after the current layout pass. It runs on every size change, including
        // zero sizes. If any of the three children is missing it returns before the fade, leaving
        // the view at the zero alpha set in initView.
        post {
            requestLayout()
            val containerView = findCachedView<LinearLayout>(ResourceIds.ViewIds.ll_circle_image_view_container)
                    ?: return@post
            val labelView = findCachedView<AutoResizeTextView>(ResourceIds.ViewIds.tv_circle_image_view_text)
                    ?: return@post
            val imageView = findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon)
                    ?: return@post
            containerView.requestLayout()
            labelView.requestLayout()
            imageView.requestLayout()
            // Fades from fully transparent to opaque over 500 ms.
            applyAlphaAnimation(0, 1, 500)
        }
    }

    /**
     * Alphas arrive as whole numbers, so only 0 and 1 are meaningful; fillAfter keeps the end
     * alpha after the animation finishes, which is how a 0-to-0 call leaves the view hidden.
     */
    private fun applyAlphaAnimation(startAlpha: Int, endAlpha: Int, duration: Int) {
        val alphaAnimation = AlphaAnimation(startAlpha.toFloat(), endAlpha.toFloat())
        alphaAnimation.duration = duration.toLong()
        alphaAnimation.fillAfter = true
        this.startAnimation(alphaAnimation)
    }

    /**
     * The styleable is read only when both the context and attrs are non-null; otherwise every
     * field is reset to 0 or null, which hides the icon and label. Either way initView runs last,
     * so the fields are set before the first updateViews.
     */
    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs != null && context != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                    attrs, ResourceIds.ChartStyleables.CircleImageTextSt, 0, 0)

            try {
                // Missing attributes default to 0, which updateViews treats as unset.
                imageRes = typedArray.getResourceId(1, 0)
                imageTintRes = typedArray.getResourceId(2, 0)
                labelText = typedArray.getString(4)
                labelTextColor = typedArray.getResourceId(5, 0)
                labelTextSize = typedArray.getDimension(6, 0f)
                iconHeight = typedArray.getDimension(0, 0f).toInt()
                iconWidth = typedArray.getDimension(3, 0f).toInt()
                iconBottomMargin = typedArray.getDimension(7, 0f).toInt()
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                typedArray.recycle()
            }
        } else {
            imageRes = 0
            imageTintRes = 0
            labelText = null
            labelTextColor = 0
            labelTextSize = 0f
            iconHeight = 0
            iconWidth = 0
            iconBottomMargin = 0
        }
        initView()
    }

    private fun initView() {
        // If the service is not a LayoutInflater, nothing is inflated, no fade is held and no
        // click handling is set.
        val layoutInflaterService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        layoutInflaterService?.apply {
            inflate(R.layout.circle_image_text, this@CircleImageText, true)
            // A zero-duration 0-to-0 fade with fillAfter keeps the view invisible until
            // onSizeChanged fades it in.
            applyAlphaAnimation(0, 0, 0)
            updateViews()
            // Inside apply these calls resolve to this view, not the inflater. Being clickable
            // with a do-nothing listener means taps are consumed here.
            isClickable = true
            setOnClickListener(NoOpClickListener)
        }
    }

    /**
     * Applies every field to the children on each call. Fields at 0 or null either hide a child or
     * are skipped, so setting a tint, size, margin or color back to 0 does not undo a value
     * applied earlier.
     */
    private fun updateViews() {

        if (imageRes > 0) {
            findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon)?.setImageResource(imageRes)
            findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon).show()
        } else {
            findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon).hide()
        }

        if (imageTintRes > 0) {
            findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon)?.setColorFilter(ContextCompat.getColor(context, imageTintRes))
        }

        // A fixed height replaces the weighted share: weight is set to 0 so the LinearLayout uses
        // the given size.
        if (iconHeight > 0) {
            findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon)?.apply {
                layoutParams?.let {
                    it.height = iconHeight
                }
            }
            findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon)?.apply {
                ((layoutParams) as? LinearLayout.LayoutParams)?.weight = 0f
            }
        }

        if (iconWidth > 0) {
            findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon)?.apply {
                layoutParams?.let {
                    it.width = iconWidth
                }
            }
            findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon)?.apply {
                ((layoutParams) as? LinearLayout.LayoutParams)?.weight = 0f
            }
        }

        // With both dimensions fixed, FIT_XY stretches the drawable to exactly that box, ignoring
        // its aspect ratio.
        if (iconHeight > 0 && iconWidth > 0) {
            findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon)?.apply {
                scaleType = ImageView.ScaleType.FIT_XY
            }
        }

        if (iconBottomMargin > 0) {
            (findCachedView<ImageView>(ResourceIds.ViewIds.iv_circle_image_view_icon)?.layoutParams as? LinearLayout.LayoutParams)?.apply {
                bottomMargin = iconBottomMargin
            }
        }

        // Only null hides the label; an empty string still shows it.
        if (labelText != null) {
            findCachedView<AutoResizeTextView>(ResourceIds.ViewIds.tv_circle_image_view_text)?.text = labelText
            findCachedView<AutoResizeTextView>(ResourceIds.ViewIds.tv_circle_image_view_text).show()
        } else {
            findCachedView<AutoResizeTextView>(ResourceIds.ViewIds.tv_circle_image_view_text).hide()
        }

        if (labelTextColor > 0) {
            findCachedView<AutoResizeTextView>(ResourceIds.ViewIds.tv_circle_image_view_text)?.apply {
                setTextColor(ContextCompat.getColor(this@CircleImageText.context, labelTextColor))
            }
        }

        if (labelTextSize > 0) {
            findCachedView<AutoResizeTextView>(ResourceIds.ViewIds.tv_circle_image_view_text)?.apply {
                setTextSize(COMPLEX_UNIT_PX, labelTextSize)
            }
        }

        if (badgeStatus) {
            findCachedView<View>(ResourceIds.ViewIds.v_custom_icon_badge).show()
        } else {
            findCachedView<View>(ResourceIds.ViewIds.v_custom_icon_badge).hide()
        }

        invalidate()
    }

    /**
     * Takes a color resource id, not a color value, like the attribute it replaces; like the other
     * setters it reruns all of updateViews.
     */
    fun setLabelTextColor(labelTextColor: Int) {
        this.labelTextColor = labelTextColor
        updateViews()
    }

    fun setImageRes(imageRes: Int) {
        this.imageRes = imageRes
        updateViews()
    }

    fun setImageTintRes(imageTintRes: Int) {
        this.imageTintRes = imageTintRes
        updateViews()
    }

    fun setLabelText(labelText: String?) {
        this.labelText = labelText
        updateViews()
    }

    fun setBadgeStatus(badgeStatus: Boolean) {
        this.badgeStatus = badgeStatus
        updateViews()
    }

    /**
     * Lazily created map from view id to the child found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Calls findViewById only when the map holds no non-null entry, so a view that was missing is
     * searched for again on the next call. The cast is unchecked, so the caller's type argument
     * must match the view with that id.
     */
    fun <T : View> findCachedView(viewId: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![viewId]
        if (cachedView == null) {
            cachedView = findViewById(viewId)
            viewCache!![viewId] = cachedView
        }

        return cachedView as T?
    }
}
