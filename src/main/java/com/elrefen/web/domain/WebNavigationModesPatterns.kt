package com.elrefen.web.domain

import unnamed.PermissionResult

/**
 * It is an ArrayList that stores a list of [PermissionResult]s, containing [WebNavigationMode]s and [String] sets
 */
class WebNavigationModesPatterns : ArrayList<PermissionResult<WebNavigationMode, Set<String>>> {

    /**
     * A null list gives an empty instance; otherwise the elements are shared, not copied.
     */
    constructor(list: WebNavigationModesPatterns?) : super() {
        list?.let { addAll(it) }
    }

    constructor() : this(null)

    /**
     * Returns a new list of this type rather than ArrayList's clone.
     */
    override fun clone(): Any = WebNavigationModesPatterns(this)

}
