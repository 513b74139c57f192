// Stand-in for androidx.lifecycle:lifecycle-viewmodel ViewModelStoreOwner (not served here).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
