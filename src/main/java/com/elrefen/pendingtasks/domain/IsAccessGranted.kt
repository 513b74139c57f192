package com.elrefen.pendingtasks.domain

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/**
 * Whether the user has access to the app (signed in and past the access checks).
 */
class IsAccessGranted(private val check: () -> Boolean) {
    fun execute(): Future<Boolean> = CompletableFuture.completedFuture(check())
}
