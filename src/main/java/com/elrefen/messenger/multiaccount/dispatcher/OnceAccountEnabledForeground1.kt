/*
 * Returns the first list entry's value cast to String; a null value or a value of any other type
 * throws.
 */
package com.elrefen.messenger.multiaccount.dispatcher

import unnamed.ValueList

private object OnceAccountEnabledForeground1 : (ValueList) -> String {
    override fun invoke(p1: ValueList): String {
        return p1.get(0).value as String
    }
}
