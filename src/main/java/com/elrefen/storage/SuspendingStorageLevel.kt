package com.elrefen.storage

import unnamed.ApiResult
import unnamed.FilterableStorage

class SuspendingStorageLevel<T_REPOSITORY : Any, T_STORAGE, FAIL_TYPE, FILTER>(
    private val filterableStorage: FilterableStorage<T_STORAGE, FAIL_TYPE, FILTER>,
    private val toDomain: (T_STORAGE).() -> T_REPOSITORY,
    private val toStorage: (T_REPOSITORY.() -> T_STORAGE)?
) {

    /**
     * A failure is rebuilt with the same error; a success maps every item and returns a list.
     */
    suspend fun get(filter: FILTER): ApiResult<FAIL_TYPE, Collection<T_REPOSITORY>> = when(
        val returnResult = filterableStorage.get(filter)
    ) {
        is ApiResult.Failure -> ApiResult.Failure(returnResult.error)
        is ApiResult.Success -> ApiResult.Success(returnResult.value.map { it.toDomain() } .toList())
    }

    suspend fun put(data: Collection<T_REPOSITORY>): Any? {
        // Needs toStorage set; if null, !! throws before the storage is called.
        val storageItems = data.map { toStorage!!(it) }
        // The converted items are handed to the storage's put.
        filterableStorage.put(storageItems)
        return null
    }
}
