/*
 * Error callback that ignores the throwable it receives, even null, and logs one fixed error under
 * the NormalizeNativeContacts tag.
 */
package com.elrefen.nativecontacts.domain.usecases

import com.elrefen.commons.log.Logger
import kotlin.jvm.internal.Lambda

internal object LoadNormalizedNativeContactsInvoke12 :
    Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        Logger.error("NormalizeNativeContacts", "error normalizing some of the numbers")
    }

}
