/*
 * Binding adapter that loads an image view model's URL into an ImageView, with optional corner
 * rounding, and shows a placeholder while the image loads. The request gets crop and corner
 * transformations that match the view. It is then enqueued with a callback whose onPrepare draws a
 * skeleton-coloured rounded background with the loading icon centred on it.
 */
package com.elrefen.explore.content.ui.view.databinding

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import java.util.Objects
import unnamed.Colors
import unnamed.Drawables
import unnamed.ImageLoadCallback
import unnamed.ImageLoadTarget
import unnamed.ImageTransformation
import unnamed.ImageViewModel
import unnamed.R
import unnamed.RoundedCorners
import unnamed.RoundedCornersTransformation
import unnamed.swapshop

/**
 * requireAll = false lets either attribute bind on its own. With no view model the adapter does
 * nothing, and with no corners there is no rounding.
 */
@BindingAdapter(value = ["imageViewModel", "roundedCorners"], requireAll = false)
fun ImageView.setImageViewModel(imageViewModel: ImageViewModel?, roundedCorners: RoundedCorners?) {
    val finalImageViewModel = imageViewModel ?: return
    val finalRoundedCorners = roundedCorners ?: RoundedCorners.None
    contentDescription = finalImageViewModel.contentDescription
    val requestBuilder =
        finalImageViewModel.imageLoader.load(context, finalImageViewModel.url)
    // Crop follows the view's own scale type, so any other scale type gets no crop from the
    // request.
    if (scaleType == ImageView.ScaleType.CENTER_CROP) {
        requestBuilder.centerCrop()
    }
    requestBuilder.apply {
        transformation = swapshop(ImageTransformation(context))
        // Top and All differ only in the top flag passed to RoundedCornersTransformation, and None
        // adds no corner transformation.
        when (finalRoundedCorners) {
            is RoundedCorners.None -> {}
            is RoundedCorners.Top -> applyTransformation(
                RoundedCornersTransformation(
                    finalRoundedCorners.radius,
                    top = true
                )
            )
            is RoundedCorners.All -> applyTransformation(
                RoundedCornersTransformation(
                    finalRoundedCorners.radius,
                    top = false
                )
            )
        }
    }
    val callback = object : ImageLoadCallback {

        override fun onSuccess() {
        }

        // Replaces the view's drawable with a placeholder before the image arrives.
        override fun onPrepare() {
            with(this@setImageViewModel) {
                // RoundRectShape reads four x/y radius pairs clockwise from top-left, so Top
                // rounds the two top corners and leaves the two bottom corners square.
                val radii = when (finalRoundedCorners) {
                    is RoundedCorners.None -> 0f.let {
                        floatArrayOf(
                            it,
                            it,
                            it,
                            it,
                            it,
                            it,
                            it,
                            it
                        )
                    }
                    is RoundedCorners.Top -> finalRoundedCorners.radius.let {
                        floatArrayOf(
                            it,
                            it,
                            it,
                            it,
                            0f,
                            0f,
                            0f,
                            0f
                        )
                    }
                    is RoundedCorners.All -> finalRoundedCorners.radius.let {
                        floatArrayOf(
                            it,
                            it,
                            it,
                            it,
                            it,
                            it,
                            it,
                            it
                        )
                    }
                }
                // Sized to the view's width and height at the moment onPrepare runs.
                val topShapeDrawable = ShapeDrawable(RoundRectShape(radii, null, null)).apply {
                    intrinsicWidth = width
                    intrinsicHeight = height
                    paint.color = Colors.resolve(context, R.color.colorBackgroundSkeleton)
                }
                val centerDrawable = Drawables.get(context, R.drawable.plh_loading_picture)
                val layerDrawables = arrayOf<Drawable?>(
                    topShapeDrawable,
                    centerDrawable
                )
                val drawable = LayerDrawable(layerDrawables)
                // Insets layer 1, the icon, by half the spare space on each side to centre it. A
                // 300x200 view with a 100x100 icon gets 100 left and right and 50 top and bottom.
                // Where the icon is as large as the view or larger in a direction, that inset is
                // 0.
                centerDrawable?.let { centerDrawable ->
                    val surplusWidth =
                        if (centerDrawable.intrinsicWidth < width) width - centerDrawable.intrinsicWidth else 0
                    val start = surplusWidth / 2
                    val surplusHeight =
                        if (centerDrawable.intrinsicHeight < height) height - centerDrawable.intrinsicHeight else 0
                    val top = surplusHeight / 2
                    val end = start
                    val bottom = top
                    drawable.setLayerInset(
                        1,
                        start,
                        top,
                        end,
                        bottom
                    )
                }
                setImageDrawable(drawable)
            }
        }

    }
    requestBuilder.validate()
    val loadContext = requestBuilder.loadContext
    // Throws NullPointerException when validation leaves no load context, so nothing is enqueued.
    Objects.requireNonNull(loadContext)
    // The target ties the load context, this view and the placeholder callback together for the
    // dispatcher.
    requestBuilder.dispatcher.enqueue(ImageLoadTarget(loadContext, this, callback))
}
