/*
 * Forwards every text change from a search view into an emitter, ignores submits, and lets the
 * view keep its default handling.
 */
package com.elrefen.support.area.ui.view

import androidx.appcompat.widget.SearchView
import unnamed.Emitter

class SearchQueryListener(private val emitter: Emitter<String>) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean = false

    override fun onQueryTextChange(newText: String): Boolean {
        emitter.emit(newText)
        return false
    }
}
