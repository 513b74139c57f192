/*
 * A one-argument string function that never returns normally: it ignores the domain it receives
 * and throws NullPointerException.
 */
package com.elrefen.messenger.tweaks.usecase.ioc

import kotlin.jvm.internal.Lambda

private class OverrideWebAppDomainWithDevWithPrefixInvoke1 :
    Lambda<Nothing>(0),
    Function1<String, Nothing> {

        override fun invoke(p1: String): Nothing {
            val webAppDomain = p1
            throw NullPointerException()
        }
    }
