/*
 * Launches a coroutine in the lifecycle's scope that restarts block each time the lifecycle
 * reaches state and cancels it when the lifecycle drops below that state.
 */
package com.elrefen.commons.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launch(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch { repeatOnLifecycle(state, block) }

/**
 * Variant for a bare Lifecycle.
 */
fun Lifecycle.launch(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) = coroutineScope.launch { repeatOnLifecycle(state, block) }
