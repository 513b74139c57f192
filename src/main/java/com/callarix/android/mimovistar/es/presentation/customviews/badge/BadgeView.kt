package com.callarix.android.mimovistar.es.presentation.customviews.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.callarix.android.mimovistar.es.R

/**
 * A dot laid over the top right of the view it covers, in the colour of its type. Badges with a
 * higher index sit further to the left, so several can show at once.
 */
class BadgeView(context: Context) : View(context) {

    enum class BadgeType(val colorRes: Int) {
        CONSUMPTION_BADGE(R.color.badge_consumption),
        PROMO_5G_BADGE(R.color.badge_promo)
    }

    var thickness: Int = 0
    var badgeType: BadgeType = BadgeType.CONSUMPTION_BADGE
    var index: Int = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setup() {
        paint.color = ContextCompat.getColor(context, badgeType.colorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = width / 12f + thickness
        val centerX = width - radius - index * radius * 2.5f
        canvas.drawCircle(centerX, radius, radius, paint)
    }
}
