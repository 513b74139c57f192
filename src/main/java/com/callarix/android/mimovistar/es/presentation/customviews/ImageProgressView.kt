/*
 * Shows a circular image, or a tinted icon with a label, inside concentric determinate progress
 * rings, and can overlay full-size badge views. The child tree is built lazily once the view gets
 * a positive size: a wrapper FrameLayout holds the image, the label view and the rings, and later
 * size changes only resize them. updateViews picks what to show: a URI that resolves to a drawable
 * wins, otherwise the resource and label are used. Badges requested while the height is still zero
 * are queued in pendingBadges and attached when the tree is first built. drawContent paints the
 * same content onto a caller-supplied Canvas without using the child views.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import com.callarix.android.mimovistar.es.utils.ImageLoader
import com.callarix.android.mimovistar.es.utils.Logger
import com.callarix.android.mimovistar.es.utils.view.ViewUtils
import com.callarix.android.mimovistar.es.presentation.customviews.badge.BadgeView
import com.callarix.android.mimovistar.es.presentation.customviews.badge.BadgeView.BadgeType
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import kotlin.math.min

class ImageProgressView : FrameLayout {
    private var imageView: CircleImageView? = null
    private var textView: CircleImageText? = null
    /**
     * Set by setProfileImage; used only when ImageLoader can resolve it to a drawable, otherwise
     * the resource/label path is shown.
     */
    private var imageUri: Uri? = null
    @DrawableRes private var resourceId: Int = 0

    private var label: String? = null
    @ColorInt private var labelColor = 0
    /**
     * Number of progress rings; each ring uses thickness + spacing of the available diameter.
     */
    private var progressCount = 0

    /**
     * Dropping the cached rings forces getProgressViews to recreate them with the new count.
     * Before the view has a height, only the count is stored and the tree is built later by
     * onSizeChanged.
     */
    fun setNProgress(nProgress: Int) {
        progressCount = nProgress
        progressViews?.clear()
        progressViews = null
        if (hasLayout()) rebuildLayout()
    }

    /**
     * Null means the rings must be recreated on the next getProgressViews call.
     */
    private var progressViews: MutableList<CircularProgressView>? = null

    /**
     * Stored at twice the configured value; rings and badges each receive half of it. Example: an
     * attribute of 4px gives thickness 8 and a ring stroke of 4f.
     */
    var thickness: Int = 0
    var spacing: Int = 0

    /**
     * Every badge created, in creation order; a badge's index is its position here. pendingBadges
     * holds badges requested before layout.
     */
    private var badges: MutableList<BadgeView>? = null
    private var pendingBadges: MutableList<BadgeView>? = null

    /**
     * When true, the wrapper and image shrink by one extra thickness as a margin.
     */
    private var showRing = false


    /**
     * Badges must be collected before removeAllViews detaches them. With no children left,
     * layoutChildren takes its creation branch and builds a new wrapper, new image and label views
     * and the rings, and then the saved badges are added back on top.
     */
    private fun rebuildLayout() {
        val attachedBadges = badges?.filter { it.parent == this }
        removeAllViews()
        layoutChildren(width, height)
        attachedBadges?.forEach { attachBadge(it) }
    }


    /**
     * Creates the rings on first use; the empty-list fallback is returned only if the list is
     * still null after creation.
     */
    fun getProgressViews(): MutableList<CircularProgressView> {
        if (progressViews == null) {
            createProgressViews()
        }

        return progressViews ?: mutableListOf()
    }

    /**
     * Every ring is determinate with max 100, a light grey background colour and half the stored
     * thickness.
     */
    private fun createProgressViews() {
        progressViews = mutableListOf()
        for (i in 0 until progressCount) {
            val progressView = CircularProgressView(context)
            progressView.thickness = thickness.toFloat() / 2
            progressView.bkColor = ContextCompat.getColor(context, R.color.lightGrey)
            progressView.isIndeterminate = false
            progressView.max = 100
            progressViews?.add(progressView)
        }
    }


    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, thickness: Int) : super(context) {
        // Doubled to match the stored convention that rings and badges halve.
        this.thickness = thickness * 2
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    /**
     * Reads the styleable entries by position. The dimensions are truncated to Int before
     * thickness is doubled. The white background is applied even when there are no attributes.
     */
    private fun applyAttributes(context: Context?, attrs: AttributeSet?) {
        if (null != attrs && null != context) {
            val a = context.theme.obtainStyledAttributes(
                attrs, ResourceIds.ChartStyleables.ImageProgressViewSt, 0, 0
            )

            try {
                resourceId = a.getResourceId(0, 0)
                label = a.getString(1)
                labelColor = a.getColor(2, 0)
                progressCount = a.getInteger(3, 0)
                thickness = a.getDimension(7, 0f).toInt() * 2
                spacing = a.getDimension(6, 0f).toInt()
                showRing = a.getBoolean(4, false)
            } finally {
                a.recycle()
            }
        }
        setBackgroundColor(ContextCompat.getColor(this.context, R.color.white))
    }

    /**
     * Zero sizes are skipped, so no children exist until a real size arrives.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            layoutChildren(w, h)
            updateViews()
        }


        // Posted because layout params change while the size is being applied; the post asks for a
        // fresh layout pass afterwards.
        post {
            requestLayout()
            imageView?.requestLayout()
            textView?.requestLayout()
        }
    }

    /**
     * Example: w=200, h=180, thickness=8, spacing=2, progressCount=2, showRing=true gives
     * marginSize 8, imageSize 180-20-8=152, and a wrapper of 172. The rings are 162 and 172, so
     * the outermost ring always matches the wrapper size.
     */
    private fun layoutChildren(w: Int, h: Int) {
        val marginSize = if (showRing) thickness else 0
        val minValue = min(w, h)
        // size left for the image once every progress ring is accounted for
        val imageSize = (minValue - (progressCount * (thickness + spacing))) - marginSize
        val totalMarginSizeImage = minValue - marginSize

        // First build, either at first layout or after rebuildLayout. The image and label views
        // are hidden here, and the updateViews call at the end shows one of them.
        if (childCount == 0) {
            imageView = CircleImageView(context)
            ViewUtils.hide(imageView)

            textView = CircleImageText(context)
            ViewUtils.hide(textView)

            val childLayoutParams = LayoutParams(
                imageSize, imageSize
            )
            childLayoutParams.gravity = Gravity.CENTER
            val newLayoutParams = LayoutParams(
                totalMarginSizeImage, totalMarginSizeImage
            )
            newLayoutParams.gravity = Gravity.CENTER
            val parent = FrameLayout(context)
            addView(
                parent, newLayoutParams
            )
            parent.setBackgroundResource(R.drawable.dash_ring_background)
            parent.addView(imageView, childLayoutParams)
            parent.addView(textView, childLayoutParams)
            // Each ring is one step of thickness + spacing larger than the previous one, and all
            // are centred over the image.
            getProgressViews().forEachIndexed { index, view ->
                val lp = imageSize + (thickness + spacing) * (index + 1)

                parent.addView(
                    view, LayoutParams(lp, lp).also { it.gravity = Gravity.CENTER })
            }
            // Added after the wrapper so the queued badges draw above it.
            addPendingBadges()
        } else {
            if (imageView == null) {
                imageView = CircleImageView(context)
            }
            ViewUtils.hide(imageView)
            if (textView == null) {
                textView = CircleImageText(context)
            }
            ViewUtils.hide(textView)
            val parent: FrameLayout = getChildAt(0) as FrameLayout
            parent.layoutParams.height = totalMarginSizeImage
            parent.layoutParams.width = totalMarginSizeImage
            parent.requestLayout()
            parent.invalidate()

            imageView?.layoutParams?.height = imageSize
            imageView?.layoutParams?.width = imageSize
            imageView?.requestLayout()
            imageView?.invalidate()

            textView?.layoutParams?.height = imageSize
            textView?.layoutParams?.width = imageSize
            textView?.requestLayout()
            textView?.invalidate()

            getProgressViews().forEachIndexed { index, view ->
                val lp = imageSize + (thickness + spacing) * (index + 1)
                // Rings that were never added to a parent have no layout params and are skipped.
                if (view.layoutParams != null) {
                    view.layoutParams?.height = lp
                    view.layoutParams?.width = lp
                }
            }
        }
        // The label view is made non-clickable while the container is clickable.
        textView?.isClickable = false
        isClickable = true
        updateViews()
    }

    /**
     * Only badges without a parent are attached. The queue is then cleared so they are not added
     * twice.
     */
    private fun addPendingBadges() {
        pendingBadges?.let {
            for (i in 0 until it.size) {
                it[i].let {
                    if (it.parent == null) {
                        attachBadge(it)
                    }
                }
            }
            it.clear()
        }
    }

    /**
     * The image view is shown only when the URI resolves to a drawable. Otherwise the label path
     * runs, and it may leave the visibility unchanged.
     */
    private fun updateViews() {
        val uri = imageUri
        if (null != imageView && null != uri && null != ImageLoader.getDrawable(context, uri)) {
            ViewUtils.show(imageView)
            ViewUtils.hide(textView)
            imageView?.setImageDrawable(ImageLoader.getDrawable(context, uri))
        } else {
            setImageFromResourceId()
        }
    }


    private fun setImageFromResourceId() {
        textView?.let {
            // labelColor must be non-zero and resourceId positive. Otherwise the image and text
            // visibility is left as it was.
            if (null == textView || labelColor == 0 || resourceId <= 0) {
                return
            } else {
                it.setLabelText(label)
                it.setLabelTextColor(labelColor)
                it.setImageTintRes(labelColor)
                it.setImageRes(resourceId)
                ViewUtils.hide(imageView)
                ViewUtils.show(it)
                if (progressCount > 0) {
                    // The ring background is used only when there are progress rings around the
                    // label.
                    it.setBackgroundResource(R.drawable.ring_background)
                } else {
                    it.background = null
                }
            }
        }

    }


    /**
     * Example: a 200x180 canvas with thickness 8, spacing 2 and 2 rings draws a 160px image and
     * rings of 170 and 180. Unlike layoutChildren, no showRing margin is subtracted here.
     */
    fun drawContent(canvas: Canvas) {
        try {
            if (canvas.height > 0 && canvas.width > 0) {
                val totalWidth = min(canvas.width, canvas.height)
                val width = totalWidth - (progressCount * (thickness + spacing))

                //IMAGE
                if (null != imageUri && null != ImageLoader.getDrawable(context, imageUri!!)) {
                    val imageDrawable = ImageLoader.getDrawable(context, imageUri!!)
                    val bitmap =
                        WeakReference(
                            Bitmap.createBitmap(
                                width, width, Bitmap.Config.ARGB_8888
                            )
                        )
                    val imageBitmap = bitmap.get()
                    if (null != imageBitmap) {
                        val paint = Paint()
                        val canvasBitmap = Canvas(imageBitmap)
                        if (null != imageDrawable) {
                            imageDrawable.setBounds(0, 0, canvasBitmap.width, canvasBitmap.height)
                            imageDrawable.draw(canvasBitmap)
                        }
                        paint.isAntiAlias = true
                        canvas.drawARGB(0, 0, 0, 0)
                        paint.color = -0xbdbdbe
                        // The filled circle sets the destination pixels. The following SRC_IN draw
                        // keeps only the parts of the bitmap that fall inside it, which gives the
                        // round image.
                        canvas.drawCircle(
                            canvas.width / 2f,
                            canvas.height / 2f,
                            bitmap.get()!!.width / 2f,
                            paint
                        )
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        canvas.drawBitmap(
                            bitmap.get()!!,
                            (canvas.width - bitmap.get()!!.width) / 2f,
                            (canvas.height - bitmap.get()!!.height) / 2f,
                            paint
                        )
                        // The temporary bitmap is recycled once it has been drawn.
                        imageBitmap.recycle()
                    }
                    bitmap.clear()
                } else {
                    // Fallback when there is no resolvable URI: the resource is decoded and scaled
                    // to width x width, then drawn with the same circle mask.
                    if (resourceId > 0) {
                        val bitmapNotScaled = WeakReference(
                            BitmapFactory.decodeResource(
                                resources,
                                resourceId
                            )
                        )
                        val notScaled = bitmapNotScaled.get()
                        if (null != notScaled) {
                            val bitmapScaled =
                                WeakReference(
                                    Bitmap.createScaledBitmap(
                                        notScaled,
                                        width,
                                        width,
                                        true
                                    )
                                )
                            bitmapScaled.get()?.let {
                                val paint = Paint()

                                paint.isAntiAlias = true
                                canvas.drawARGB(0, 0, 0, 0)
                                paint.color = -0xbdbdbe
                                canvas.drawCircle(
                                    canvas.width / 2f, canvas.height / 2f,
                                    it.width / 2f, paint
                                )
                                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                                canvas.drawBitmap(
                                    it,
                                    (canvas.width - it.width) / 2f, (canvas.height - it.height) / 2f, paint
                                )
                                // Both the decoded and the scaled bitmap are recycled after
                                // drawing.
                                notScaled.recycle()
                                it.recycle()
                            }
                            bitmapScaled.clear()
                        }
                        bitmapNotScaled.clear()
                    }
                }

                // Each ring is drawn at the same diameter progression as in layoutChildren, using
                // this method's width.
                getProgressViews().forEachIndexed { index, view ->
                    view.draw(
                        canvas,
                        (width + (thickness + spacing) * (index + 1)).toFloat(),
                        (width + (thickness + spacing) * (index + 1)).toFloat()
                    )
                }
            }
        } catch (e: NullPointerException) {
            Logger.log("Uncheckeable null pointer exception avoided")
        }

    }


    fun setProfileImage(profileImgUrl: String) {
        // If parsing throws, the previous URI is kept, and updateViews still runs.
        try {
            imageUri = Uri.parse(profileImgUrl)
        } catch (ignore: Exception) {
        }
        updateViews()
    }

    /**
     * The drawable is shown only when color is non-zero and drawableRes is positive, and only when
     * no image URI resolves.
     */
    fun setLabel(@DrawableRes drawableRes: Int, label: String?, @ColorInt color: Int) {
        this.resourceId = drawableRes
        this.label = label
        labelColor = color
        updateViews()
    }

    fun showConsumptionBadge() {
        setNotification(BadgeType.CONSUMPTION_BADGE)
    }

    fun showPromoBadge() {
        setNotification(BadgeType.PROMO_5G_BADGE)
    }

    /**
     * There is at most one badge per type. A badge that is already attached or queued is not added
     * again.
     */
    private fun setNotification(notificationType: BadgeType) {
        val badgeView = getOrCreateBadge(notificationType)

        if (null == badgeView.parent) {
            addBadge(badgeView)
        }
    }

    /**
     * Type and thickness are set before setup runs. index is the list size before the badge is
     * appended.
     */
    private fun getOrCreateBadge(badgeType: BadgeType): BadgeView {
        return findBadge(badgeType) ?: run {
            ensureBadgeList()

            BadgeView(context)
                .also { it.thickness = thickness / 2 }
                .also { it.badgeType = badgeType }
                .also(BadgeView::setup)
                .also { it.index = badges?.size ?: 0 }
                .also { badges?.add(it) }
        }
    }

    private fun ensureBadgeList() {
        if (badges == null) {
            badges = mutableListOf()
        }
    }

    private fun ensurePendingBadgeList() {
        if (pendingBadges == null) {
            pendingBadges = mutableListOf()
        }
    }

    /**
     * Before the view has a height, the badge is queued, and layoutChildren attaches it on the
     * first build.
     */
    private fun addBadge(badgeView: BadgeView) {
        if (hasLayout()) {
            attachBadge(badgeView)
        } else {
            ensurePendingBadgeList()
            pendingBadges?.add(badgeView)
        }
    }

    /**
     * The badge covers the whole view at its current size. rebuildLayout re-adds it with the size
     * current at that moment.
     */
    private fun attachBadge(badgeView: BadgeView) {
        addView(badgeView, ViewGroup.LayoutParams(this.width, this.height))
    }

    private fun findBadge(badgeType: BadgeType) = badges?.find { it.badgeType == badgeType }

    /**
     * Only the height is checked; width is ignored.
     */
    private fun hasLayout() = height != 0

    /**
     * Children are collected first and removed afterwards, because removing inside the index loop
     * would shift childCount and the indices. Both lists are cleared, so showing a badge again
     * creates a new instance.
     */
    fun removeBadges() {
        val childrenToBeRemoved = mutableListOf<BadgeView>()
        for (childIndex in 0 until childCount) {
            val child = getChildAt(childIndex)
            if (child is BadgeView) {
                childrenToBeRemoved.add(child)
            }
        }

        for (child in childrenToBeRemoved) {
            removeView(child)
        }

        badges?.clear()
        pendingBadges?.clear()
    }
}
