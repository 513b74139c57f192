/*
 * Binds the scroll help animation to the reposition counter in ScrollHelpPreferences. recordShown
 * increments what isDisplayLimitReached compares against 2, and ScrollHelpView decides when either
 * is called.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.scrollhelp

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.callarix.android.mimovistar.es.utils.preferences.ScrollHelpPreferences

class ScrollHelpRepositionView : ScrollHelpView {

    private var viewCache4: HashMap<Int, View?>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun recordShown() {
        ScrollHelpPreferences.recordRepositionShown(context)
    }

    override fun isDisplayLimitReached(): Boolean {
        return ScrollHelpPreferences.getRepositionShownCount(context) >= 2
    }

    /**
     * The base class routes every view lookup through this override, so this map serves all of
     * them for this subclass, including those made during base construction.
     */
    override fun findCachedView(viewId: Int): View? {
        if (viewCache4 == null) {
            viewCache4 = HashMap()
        }
        var view: View? = viewCache4?.get(viewId)
        // Null results are stored but read back as misses, so lookup is retried next time.
        if (view == null) {
            view = findViewById(viewId)
            viewCache4?.put(viewId, view)
        }
        return view
    }
}
