/*
 * A rating callback that ignores every rating it receives.
 */
package com.elrefen.support.postsurvey.ui.view

internal object StarRatingCallback : (Int) -> Unit {
    override fun invoke(rating: Int) {
        // Do nothing
    }
}
