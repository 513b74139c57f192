// Stand-in for the BR class that data binding generates for its adapters library in the app; its
// ids are the app's binding variable ids (com.elrefen.messenger.DataBinderMapperImpl's table).
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
    public static final int parentViewModel = 3;
    public static final int viewModel = 4;
}
