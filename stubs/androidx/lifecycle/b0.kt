// Stand-in for androidx.lifecycle ViewModelProvider under the short names the callers use (b0, and
// b0.b with a for Factory.create).
package androidx.lifecycle

open class b0(store: ViewModelStore, factory: ViewModelProvider.Factory) : ViewModelProvider(store, factory) {
    interface b : ViewModelProvider.Factory {
        fun <T : ViewModel> a(modelClass: Class<T>): T

        override fun <T : ViewModel> create(modelClass: Class<T>): T = a(modelClass)
    }
}
