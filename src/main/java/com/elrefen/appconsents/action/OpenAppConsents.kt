/*
 * Callable action that launches consentsManager.openConsents in the activity's lifecycle scope, so
 * invoke returns without waiting for it.
 */
package com.elrefen.appconsents.action

import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.ConsentsManager
import unnamed.Coroutines

class OpenAppConsents(private val activity: BaseActivity, private val consentsManager: ConsentsManager) {

    operator fun invoke() {
        Coroutines.lifecycleScope(activity).launch { consentsManager.openConsents() }
    }
}
