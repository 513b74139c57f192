package unnamed

import com.elrefen.nativecontacts.domain.usecases.NormalizeNativeContacts

/**
 * Normalizes the native contacts; the holder keeps the running task so it can be disposed.
 */
class NormalizeContactsAction(
    private val normalizer: NormalizeNativeContacts,
    private val runningTask: ValueBox
) : CompletionAction {
    override fun run() {
        normalizer.normalize()
        runningTask.value = DisposableFactory.empty()
    }
}
