/*
 * Gives the scroll help view its own display counter. recordShown and isDisplayLimitReached use
 * the consent entries of ScrollHelpPreferences, so the base show() returns early once that count
 * reaches 2. The animation chain itself stays in ScrollHelpView.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.scrollhelp

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.callarix.android.mimovistar.es.utils.preferences.ScrollHelpPreferences

class ScrollHelpConsentView : ScrollHelpView {

    private var viewCache2: HashMap<Int, View?>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun recordShown() {
        ScrollHelpPreferences.recordConsentShown(context)
    }

    override fun isDisplayLimitReached(): Boolean {
        return ScrollHelpPreferences.getConsentShownCount(context) >= 2
    }

    override fun findCachedView(viewId: Int): View? {
        if (viewCache2 == null) {
            viewCache2 = HashMap()
        }
        var view: View? = viewCache2?.get(viewId)
        // A null entry counts as a miss, so an id with no matching view is looked up again on
        // every call.
        if (view == null) {
            view = findViewById(viewId)
            viewCache2?.put(viewId, view)
        }
        return view
    }
}
