package com.elrefen.messenger.global.novum.domain

import kotlinx.coroutines.runBlocking
import unnamed.ConsentsManager

// Blocks the calling thread until the suspending call returns its result.
fun ConsentsManager.getControlledIdBlocking() = runBlocking {
    // The block's value is whatever prepare() returns, so the return type follows prepare() and
    // nothing here checks it.
    prepare()
}
