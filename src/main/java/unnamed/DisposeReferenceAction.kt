package unnamed

/**
 * Disposes the task kept in the holder, if it is a disposable.
 */
class DisposeReferenceAction(private val reference: ValueBox) : CompletionAction {
    override fun run() {
        (reference.value as? Disposable2)?.dispose()
    }
}
