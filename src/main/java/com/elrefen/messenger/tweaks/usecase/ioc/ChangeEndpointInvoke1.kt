/*
 * A single shared one-argument function that accepts Unit and does nothing.
 */
package com.elrefen.messenger.tweaks.usecase.ioc

import kotlin.jvm.internal.Lambda

internal object ChangeEndpointInvoke1 : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {}
}
