/*
 * Binds a detail screen's button and scroll view to a view model's UI-state LiveData. Setting the
 * view model or a change in that LiveData sets a dirty bit and requests a rebind, and a later
 * executeBindings applies the work. That pass takes and clears the bits under the lock,
 * re-registers the observer, then sets the button text and enabled flag and the scroll view's
 * visibility. Button clicks come back through ClickHandler to onClicked, which reads the current
 * state and runs its button action.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordalin.mistica.button.Button;

public final class ExploreDetailBinding extends ViewDataBindingBase implements ClickHandler.Listener {
    /**
     * Maps the detail content view id to slot 3 of the four-slot array that mapBindings returns.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ScrollView scrollView;
    public final ClickHandler clickHandler;
    // Bit 0: state LiveData changed, bit 1: view model set, bit 2: full rebind.
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(ExploreIds.explore_detail_content, 3);
    }

    public ExploreDetailBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a four-element array from the root view, and the private constructor
        // reads slots 0 to 3 by position, so the count of 4 and VIEW_IDS must match the layout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ExploreDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2]);
        LinearLayout detailContent = (LinearLayout) bindings[3];
        this.button.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.setRootTag(root);
        // The handler is created before invalidateAll so that the first executeBindings, which
        // sees the full-rebind bit, has a listener to attach.
        this.clickHandler = new ClickHandler(this);
        this.invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, between a change and the
     * next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for a full pass, because executeBindings tests mask 7 for the
            // state-driven views and bit 2 for the click listener.
            dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings, and any other id is
        // reported as unhandled.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
    }

    private boolean onChangeState(androidx.lifecycle.MutableLiveData state, int fieldId) {
        // Only field id 0, the whole LiveData value, marks bit 0, and returning true tells the
        // framework to schedule a rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 4 is accepted as the view model, and returning false for other ids
        // tells the caller the variable was not handled.
        if (4 == variableId) {
            this.setViewModel((ViewModel2) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(ViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies observers of property 4, then requests a rebind that later runs executeBindings
        // with bit 1 set.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void executeBindings() {
        long currentFlags;
        synchronized (this) {
            // The bits are read and cleared inside one lock, so a change that arrives during
            // binding sets new bits and causes another pass instead of being lost.
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ViewModel2 viewModel = this.viewModel;
        String text = null;
        boolean isVisible;
        boolean itemIsVisible = false;
        long mask1 = currentFlags & 7L;
        if (mask1 != 0L) {
            // With no view model or no LiveData the state is null, so the button gets null text
            // and is disabled, and the scroll view is hidden.
            androidx.lifecycle.MutableLiveData state = viewModel != null ? viewModel.uiState : null;
            // Registering again on every pass moves the observation to the current view model's
            // LiveData when the view model is swapped.
            this.updateLiveDataRegistration(0, state);
            ViewModel2.State currentState = state != null ? (ViewModel2.State) state.getValue() : null;
            ButtonConfig buttonConfig;
            if (currentState != null) {
                // For example, a Loaded state with a null payload shows the scroll view but
                // disables the button, while a non-Loaded state hides the view and disables the
                // button but still takes the button text from its buttonConfig.
                isVisible = currentState instanceof ViewModel2.State.Loaded;
                if (isVisible && ((ViewModel2.State.Loaded) currentState).content.payload != null) {
                    itemIsVisible = true;
                }
                buttonConfig = currentState.buttonConfig();
            } else {
                buttonConfig = null;
                isVisible = false;
            }

            if (buttonConfig != null) {
                text = buttonConfig.text;
            }
        } else {
            isVisible = false;
        }

        if ((currentFlags & 4L) != 0L) {
            // The listener is attached only on a full rebind, because the handler instance never
            // changes.
            this.button.setOnClickListener(this.clickHandler);
        }

        if (mask1 != 0L) {
            TextViewBindingAdapter.setText(this.button, text);
            BindingAdapters.setEnabled(this.button, itemIsVisible);
            BindingAdapters.setVisible(this.scrollView, isVisible);
        }

    }

    @Override
    public void onClicked(int sourceId) {
        // Reads the state at click time so that the action matches the latest state. A null
        // anywhere in the chain makes the click do nothing, and sourceId is not consulted.
        ViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData state = viewModel.uiState;
            if (state != null) {
                ViewModel2.State currentState = (ViewModel2.State) state.getValue();
                if (currentState != null) {
                    ButtonConfig buttonConfig = currentState.buttonConfig();
                    if (buttonConfig != null) {
                        buttonConfig.action.perform();
                    }
                }
            }
        }

    }
}
