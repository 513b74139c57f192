package unnamed

/**
 * Where the call interceptor keeps its config: the app's key-value storage, values as JSON.
 */
class CallInterceptorStorage(@JvmField val keyValueStorage: Store) {

    class Store(private val storage: KeyValueStorage) {
        fun <T> get(key: StorageKey, type: Class<T>): T? = storage.getValue(key, type)
        fun <T> put(key: StorageKey, value: T, type: Class<T>) = storage.putValue(key, value, type)
    }
}
