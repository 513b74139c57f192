/*
 * Adapts a storage-level transform into a function that converts each element of a collection to
 * its domain form.
 */
package com.elrefen.storage

import unnamed.RepositoryStorageLevel

internal class StorageLevelGet1(val transform: RepositoryStorageLevel<Any?, Any?, Any?, Any?>) : (Any?) -> Any? {
    override fun invoke(results: Any?): Any? = (results as Collection<Any?>).map { result ->
        transform.toDomain(result)
    }.toList()
}
