/*
 * Binds a progress layout to a greetings view model, showing or hiding a container, an icon, a
 * title and an included debug layout according to four observable booleans. Setting the view
 * model, or a change in any registered observable, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-registers only the affected
 * observables, and applies only the matching visibility updates. The included debug binding
 * receives the same view model and lifecycle owner, and its pending work is run and checked
 * together with this binding's.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class LoginOpenIdProgressBinding extends LoginOpenIdProgressBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change bits, read and written under synchronized(this): 1 for the included debug
     * binding; 2, 4, 8 and 16 for the title, icon, debug and container flags; 32 for the view
     * model; and 64 for a full invalidation.
     */
    public long dirtyFlags;

    static {
        // The included debug layout is bound at index 3 under the root at index 0, and the
        // guideline and message views take indices 4 and 5, so six view slots are reserved.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"login_open_id_connect_progress_greetings_debug"}, new int[]{3}, new int[]{R.layout.login_open_id_connect_progress_greetings_debug});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.login_open_id_progress_greetings_guideline, 4);
        sparseIntArray.put(R.id.login_open_id_progress_greetings_message, 5);
    }

    public LoginOpenIdProgressBinding(DataBindingComponent dataBindingComponent, View view, GreetingsDebugBinding greetingsDebugBinding, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, greetingsDebugBinding, constraintLayout, imageView, textView, textView2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so a change flagged while the views are
        // updating requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProgressGreetingsViewModel viewModel = this.viewModel;
        boolean debugVisible = false;
        boolean containerVisible = false;
        boolean iconVisible = false;
        boolean titleVisible = false;
        // Each dirty bit stands for one observable of the view model; 0x20 is the view model itself
        if ((dirtyFlags & 0x7eL) != 0L) {
            // Mask 0x62 is 2|32|64: the title flag is re-read when it changed, when the view model
            // was replaced, or after a full invalidation.
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableBoolean titleFlag = viewModel != null ? viewModel.titleVisible : null;
                // Registering a null flag drops the listener on the previous view model's flag, so
                // an old model can no longer mark this binding dirty.
                updateRegistration(1, titleFlag);
                // A missing view model or flag leaves the value false.
                if (titleFlag != null) {
                    titleVisible = titleFlag.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableBoolean iconFlag = viewModel != null ? viewModel.iconVisible : null;
                updateRegistration(2, iconFlag);
                if (iconFlag != null) {
                    iconVisible = iconFlag.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableBoolean debugFlag = viewModel != null ? viewModel.debugVisible : null;
                updateRegistration(3, debugFlag);
                if (debugFlag != null) {
                    debugVisible = debugFlag.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableBoolean containerFlag = viewModel != null ? viewModel.containerVisible : null;
                updateRegistration(4, containerFlag);
                if (containerFlag != null) {
                    containerVisible = containerFlag.get();
                }
            }
        }
        // Visibility is applied only where a bit is dirty, so dirtyFlags 0x08 updates the debug
        // root and leaves the other views untouched.
        if ((dirtyFlags & 0x68L) != 0L) {
            BindingAdapters.setVisible(this.debugBinding.getRoot(), debugVisible);
        }
        // The included binding receives the view model only when it is replaced or after a full
        // invalidation.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.debugBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            BindingAdapters.setVisible(this.container, containerVisible);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            BindingAdapters.setVisible(this.icon, iconVisible);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdapters.setVisible(this.title, titleVisible);
        }
        // The included binding's pending work runs at the end of every pass, after it may have
        // received the new view model.
        ViewDataBinding.executeBindingsOn(this.debugBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Reports pending work when this binding has dirty bits or the included debug binding
        // still has pending bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.debugBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 is enough, because every mask tested in executeBindings contains 0x40.
            this.dirtyFlags = 64;
        }
        // The included binding is invalidated too, so its views are also fully rebound.
        this.debugBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Maps a registration id to its dirty bit: 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8 and 4
        // sets 16. Only field id 0 counts as a change; any other field id returns false, and an
        // unknown registration id also returns false.
        switch (i) {
            case 0:
                GreetingsDebugBinding includedBinding = (GreetingsDebugBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableBoolean observableBoolean3 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableBoolean observableBoolean4 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableBoolean observableBoolean5 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding, so both observe the same lifecycle.
        this.debugBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 is handled, as the view model; other ids return false. An object of
        // another type makes the cast throw.
        if (4 != i) {
            return false;
        }
        setViewModel((ProgressGreetingsViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(ProgressGreetingsViewModel viewModel) {
        // Stores the model, marks bit 32, notifies property 4 (the same id that setVariable
        // accepts) and then schedules a rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
