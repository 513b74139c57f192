/*
 * Runs the wrapped block once and returns whatever it yields.
 */
package unnamed

/**
 * Исходный класс: DataStoreImpl$doWithWriteFileLock$3
 */
internal class DataStoreWriteFileLockLambda(private val block: ReadDataOrHandleCorruptionContinuation2) {
  suspend fun run(): Any = block.invoke()
}
