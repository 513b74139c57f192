// Stand-in for androidx.lifecycle:lifecycle-viewmodel ViewModelProvider (not served here): creates a
// ViewModel through the factory once per key and keeps it in the owner's ViewModelStore.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

open class ViewModelProvider @JvmOverloads constructor(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val defaultCreationExtras: CreationExtras = CreationExtras.Empty.INSTANCE,
) {
    constructor(owner: ViewModelStoreOwner) : this(owner.viewModelStore, defaultFactory(owner), defaultExtras(owner))

    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(owner.viewModelStore, factory, defaultExtras(owner))

    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")

        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

        fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = create(modelClass.java, extras)
    }

    open class OnRequeryFactory {
        open fun onRequery(viewModel: ViewModel) {}
    }

    open class NewInstanceFactory : Factory {
        /**
         * Reflection errors reach the caller unwrapped, where the library wraps them in a
         * RuntimeException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor().newInstance()
    }

    /**
     * This key uses Class.name, where the library uses the canonical name and throws
     * IllegalArgumentException for local and anonymous classes; here those are accepted, and a
     * nested class gets a key with '$'.
     */
    operator fun <T : ViewModel> get(modelClass: Class<T>): T =
        get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.name, modelClass)

    operator fun <T : ViewModel> get(modelClass: KClass<T>): T = get(modelClass.java)

    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store.get(key)
        if (modelClass.isInstance(existing)) {
            (factory as? OnRequeryFactory)?.onRequery(existing!!)
            return existing as T
        }
        val extras = MutableCreationExtras(defaultCreationExtras)
        extras.set(VIEW_MODEL_KEY, key)
        val created = factory.create(modelClass, extras)
        store.put(key, created)
        return created
    }

    companion object {
        @JvmField
        val VIEW_MODEL_KEY: CreationExtras.Key<String> = object : CreationExtras.Key<String> {}

        private fun defaultFactory(owner: ViewModelStoreOwner): Factory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: NewInstanceFactory()

        private fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty.INSTANCE
    }
}

inline fun <reified VM : ViewModel> ViewModelProvider.get(): VM = get(VM::class.java)
