package com.elrefen.topaz.adapter

import kotlinx.coroutines.CoroutineScope
import unnamed.TopazPermissionsProvider

// Block run from AreTopazPermissionsEnabledAdapter.invoke; it never completes normally.
internal fun areTopazPermissionsEnabledBlock(
    permissionsProvider: TopazPermissionsProvider
): suspend CoroutineScope.() -> Boolean = {
    throw NullPointerException()
}
