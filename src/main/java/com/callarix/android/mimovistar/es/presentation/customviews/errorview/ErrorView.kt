/*
 * Vertical linear layout that inflates an error layout into itself. For an error code it shows a
 * message and, for some codes, an icon. The text comes from ErrorMessages using the code and an
 * optional raw message.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds.ViewIds
import com.callarix.android.mimovistar.es.common.errors.ErrorMessages

class ErrorView : LinearLayout {

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    /**
     * The icon is only replaced when iconForError returns a resource; for other codes the icon
     * already in the layout stays.
     */
    fun setError(errorCode: Int, errorMessage: String?) {
        val message = ErrorMessages.message(context, errorCode, errorMessage)
        findCachedView<TextView>(ViewIds.tvErrorViewDescription)?.text = message
        val iconResource = iconForError(errorCode)
        if (iconResource > -1) findCachedView<ImageView>(ViewIds.ivErrorViewIcon)?.setImageResource(iconResource)
    }

    private fun inflateLayout() {
        orientation = VERTICAL
        LayoutInflater.from(context)
                .inflate(R.layout.error_view, this, true)
    }

    /**
     * Maps -11 to the maintenance image; every other code returns -1, the no-icon marker that
     * setError checks.
     */
    private fun iconForError(errorCode: Int): Int = when (errorCode) {
        -11 -> R.drawable.maintenance_img_empty
        else -> -1
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Children that are found are reused; ids that found nothing are searched again on each call.
     */
    fun <T : View?> findCachedView(id: Int): T? {
        val cache = viewCache ?: HashMap<Int, View?>().apply {
            viewCache = this
        }
        var cachedView = cache.get(id)
        if (cachedView == null) {
            cachedView = findViewById(id)
            cache.put(id, cachedView)
        }
        return cachedView as? T
    }
}
