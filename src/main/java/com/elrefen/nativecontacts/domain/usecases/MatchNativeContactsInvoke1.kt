/*
 * Filter predicate that lets a status through only when it is true.
 */
package com.elrefen.nativecontacts.domain.usecases

import kotlin.jvm.internal.Lambda

internal object MatchNativeContactsInvoke1 : Lambda<Boolean>(1), Function1<Boolean, Boolean> {

    override fun invoke(isNormalizationFinished: Boolean) = isNormalizationFinished
}
