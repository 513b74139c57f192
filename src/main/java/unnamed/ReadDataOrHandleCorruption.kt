/*
 * Reads the store's data and pairs it with a version and a hash. The version comes from the
 * corruption handler when one was used.
 */
package unnamed

internal suspend fun <T> readDataOrHandleCorruption(
  store: DataStoreImpl<T>,
  expectedVersion: Int,
  corruptionHandlerUsed: Boolean
): VersionedData<T> {
  val data: T? = store.readData()
  val actualVersion: Int
  if (!corruptionHandlerUsed) {
    actualVersion = expectedVersion
  } else {
    actualVersion = store.corruptionHandler().handle().toInt()
  }
  // The hash is 0 for null data, so absent data always reports hash 0.
  return VersionedData(data?.hashCode() ?: 0, actualVersion, data)
}
