/*
 * A predicate over an Outcome that is true only when errorOrNull() yields a NetworkError.
 */
package com.elrefen.palitagem.api

import unnamed.NetworkError
import unnamed.Outcome
import unnamed.errorOrNull

private object Palitagem4PApiClientAddEvents2 : (Outcome<*, *>) -> Boolean {
    override fun invoke(r: Outcome<*, *>): Boolean =
        r.errorOrNull() is NetworkError
}
