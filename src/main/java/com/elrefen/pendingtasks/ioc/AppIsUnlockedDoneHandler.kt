/*
 * Callback that takes a nullable Void and does nothing.
 */
package com.elrefen.pendingtasks.ioc

import kotlin.jvm.internal.Lambda

private object AppIsUnlockedDoneHandler : Lambda<Unit>(1), (Void?) -> Unit {
    override fun invoke(p1: Void?) = Unit
}
