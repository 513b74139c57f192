/*
 * Holds an executor provider and an image loader, with an OK/ERROR result enum.
 */
package com.elrefen.assistant.data.repository

import unnamed.ExecutorProvider
import unnamed.ResourceLoader as ImageLoader

class AssistantPrefetchResources(private val executorProvider: ExecutorProvider, private val imageLoader: ImageLoader) {

     enum class PrefetchResult { OK, ERROR }
}
