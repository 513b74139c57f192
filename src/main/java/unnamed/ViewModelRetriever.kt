/*
 * Returns the view model stored under a key, creating and storing one when the stored value is not
 * of the requested class.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class ViewModelRetriever(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val defaultExtras: CreationExtras
) {
    val lock = LockObject()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(modelClass: TokenSource<T>, key: String): T = synchronized(lock) {
        var viewModel = store.get(key)

        // A null or wrongly typed entry fails this check, and a matching model triggers onRequery
        // only for factories that support it.
        if (modelClass.isInstance(viewModel)) {
            (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
            return viewModel as T
        } else {
            val creationExtras = MutableCreationExtras(defaultExtras).apply {
                set(ViewModelProvider.VIEW_MODEL_KEY, key)
            }
            // On AbstractMethodError the code falls back, first to the Java-class overload with
            // extras and then to the overload without extras.
            viewModel = try {
                factory.create(modelClass, creationExtras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.create(InterpolationUtils.toJavaClass(modelClass), creationExtras)
                } catch (e: AbstractMethodError) {
                    factory.create(InterpolationUtils.toJavaClass(modelClass))
                }
            }
            // A model that was already under this key, such as one of another class, is displaced
            // and cleared.
            store.put(key, viewModel)?.clear()
        }

        return viewModel as T
    }
}
