/*
 * Adds a single null entry to the handler list it receives and returns nothing.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import kotlin.jvm.functions.Function1

internal class ProvideDeepLinkHandlersLambda :
    Function1<MutableList<Any?>, Unit> {
    override fun invoke(list: MutableList<Any?>) {
        list.add(null)
    }
}
