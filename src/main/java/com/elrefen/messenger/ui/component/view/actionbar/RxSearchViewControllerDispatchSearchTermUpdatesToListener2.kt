/*
 * A string function that never returns normally: it ignores the search term and throws
 * NullPointerException.
 */
package com.elrefen.messenger.ui.component.view.actionbar

import kotlin.jvm.internal.Lambda

private class RxSearchViewControllerDispatchSearchTermUpdatesToListener2 :
    Lambda<Nothing>(0),
    Function1<String, Nothing> {

        override fun invoke(p1: String): Nothing {
            val it = p1
            throw NullPointerException()
        }
    }
