/*
 * Takes a tunnel name, ignores it, and throws NullPointerException, so a call never returns
 * normally.
 */
package com.elrefen.messenger.tweaks.usecase.ioc

import kotlin.jvm.internal.Lambda

private class OverrideWebAppDomainWithLocalTunnelInvoke1 :
    Lambda<Nothing>(0),
    Function1<String, Nothing> {

        override fun invoke(p1: String): Nothing {
            val tunnelName = p1
            throw NullPointerException()
        }
    }
