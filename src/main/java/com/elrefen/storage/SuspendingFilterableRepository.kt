package com.elrefen.storage

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Supports multiple [SuspendingStorageLevel] levels for storage and retrieval.
 *
 * Data is first retrieved from the first level, then from second, and in order.
 * when data is not present in higher level, it is taken from lower level and saved in previous levels
 * when data is stored it is saved in all the configured levels order from first to last.
 *
 */
class SuspendingFilterableRepository<TYPE : Any, FAIL_TYPE, FILTER>(
  vararg val levels: SuspendingStorageLevel<TYPE, *, FAIL_TYPE, FILTER>
): PausableRepository {
  private val mutex = Mutex()

  suspend fun get(filter: FILTER, fresh: Boolean): ApiResult<FAIL_TYPE, Collection<TYPE>> =
    mutex.withLock {
      val lvl: List<SuspendingStorageLevel<TYPE, *, FAIL_TYPE, FILTER>> = levels.toList()
      when (fresh) {
        true -> getFreshFromLevels(filter, lvl)
        false -> getFromLevels(filter, lvl)
      }
    }

  /**
   * Returns the first level's result unless it fails; only then the next level is asked, and a
   * success from it is written back into this level on the way up.
   */
  private suspend fun getFromLevels(
    filter: FILTER,
    level: List<SuspendingStorageLevel<TYPE, *, FAIL_TYPE, FILTER>>
  ): ApiResult<FAIL_TYPE, Collection<TYPE>> {

    // Throws when the level list is empty, so the repository needs at least one level.
    val first = level[0]
    val next = level.drop(1)
    val result = first.get(filter)
    return if (next.isEmpty()) {
      result
    } else if (result.isFailure()) {
      val freshResult = getFromLevels(filter, next)
      freshResult.getOrNull()?.also { first.put(it) }
      freshResult
    } else {
      result
    }
  }

  private suspend fun getFreshFromLevels(
    filter: FILTER,
    levels: List<SuspendingStorageLevel<TYPE, *, FAIL_TYPE, FILTER>>
  ): ApiResult<FAIL_TYPE, Collection<TYPE>> {

    // Fresh data is read from the last level and then stored into the remaining ones
    val reversedLevels = levels.asReversed()
    val first = reversedLevels[0]
    val next = reversedLevels.drop(1)
    // Fresh reads always come from the last level; a failure there is returned without touching
    // any other level.
    val firstResult = first.get(filter)

    return if (next.isNotEmpty()) {
      firstResult.getOrNull()?.also { putToLevels(it, next) }
      firstResult
    } else {
      firstResult
    }
  }

  /**
   * Holds the mutex for the whole write, so no get, delete or other put sees a level updated while
   * the others are not.
   */
  suspend fun put(collection: Collection<TYPE>) = mutex.withLock {
    val level = levels.toList()
    putToLevels(collection, level)
  }

  suspend fun delete(collection: ArrayList<TYPE>): FAIL_TYPE = mutex.withLock {
    val level = levels.toList()
    deleteFromLevels(collection, level)
  }

  private suspend fun deleteFromLevels(
    collection: Collection<TYPE>,
    levels: List<SuspendingStorageLevel<TYPE, *, FAIL_TYPE, FILTER>>
  ): FAIL_TYPE {
    val first = levels[0]
    val next = levels.drop(1)
    val convertedCollection = collection.map { first.toStorage(it) }

    // This level's delete result is discarded unless it is the last level; every level is still
    // deleted.
    val failure =  first.filterableStorage.delete(convertedCollection)

    return if (next.isEmpty()) {
      failure
    } else {
      deleteFromLevels(collection, next)
    }
  }

  private suspend fun putToLevels(
    collection: Collection<TYPE>,
    levels: List<SuspendingStorageLevel<TYPE, *, FAIL_TYPE, FILTER>>
  ): FAIL_TYPE {
    // Writes every level in order and returns only the last level's result, so earlier put
    // failures are dropped.
    var level = levels
    var result: FAIL_TYPE
    do {
      val first = level[0]
      level = level.drop(1)
      result = first.put(collection)
    } while (level.isNotEmpty())
    return result
  }

  override fun pause() {
    // Blocks the calling thread until the mutex is free, then holds it so every get, put and
    // delete suspends until resume.
    runBlocking { mutex.lock() }
  }

  override fun resume() {
    runBlocking { mutex.unlock() }
  }
}
