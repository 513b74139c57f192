/*
 * Emits Unit once at start and again on each event named after the file, from one observer shared
 * per canonical parent-directory path.
 */
package unnamed

import java.io.File

import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun ProducerChannel<Unit>.FileObserveCoroutine(file: File) {
	val listener: (String) -> Unit = { event ->
		if (event == file.name && !trySend(Unit).isSuccess) {
			CoroutineBuilders.runBlocking(EmptyCoroutineContext) {
				send(Unit)
			}
		}
	}
	val tempFile = file.parentFile!!
	val path = tempFile.canonicalFile.path
	synchronized(SharedDirectoryObserver.lock) {
		val observers = SharedDirectoryObserver.observers
		var baseListener = observers[path]
		if (baseListener == null) {
			baseListener = SharedDirectoryObserver(path)
			observers[path] = baseListener
		}
		baseListener.listeners.add(listener)
		if (baseListener.listeners.size == 1) {
			baseListener.startWatching()
		}

	}

	val holder = FileObserverHolder(
			path = path,
			listener = listener
	)

	send(Unit)
	awaitClose {
		holder.dispose()
	}
}
