/*
 * Data binding for a card with a root layout and two text views, driven by a view model's phase,
 * callbackUrl and hasError observables. Changes are recorded as bits in dirtyFlags: 1, 2 and 4 for
 * the three observables, 8 for a new view model and 16 for invalidateAll. executeBindings takes
 * and clears those bits, recomputes only the values whose bits are set, and writes them to the
 * views. setVariable with id 4 routes to setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StatusCardBinding extends StatusCardBindingBase {
    /**
     * Starts at -1, but the constructor's invalidateAll resets it to 16, so the first bind sees
     * only the full-refresh bit.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView oidcResultView;
    public final TextView loadingView;

    public StatusCardBinding(View view, DataBindingComponent dataBindingComponent) {
        // 3 is the number of observable slots, matching registration indices 0, 1 and 2 in
        // executeBindings and onFieldChange.
        super(dataBindingComponent, view, 3);
        // The three mapped views come back in order: root layout, result text, loading text. Each
        // tag is cleared after it is read.
        Object[] objArrMapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        LinearLayout linearLayout = (LinearLayout) objArrMapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArrMapBindings[1];
        this.oidcResultView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArrMapBindings[2];
        this.loadingView = textView2;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(LoginErrorFeedback loginErrorFeedback) {
        this.viewModel = loginErrorFeedback;
        // Only bit 8 is set here. Bit 8 is in all three masks of executeBindings, so a new view
        // model refreshes every view.
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change arriving while binding runs
        // sets fresh bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginErrorFeedback loginErrorFeedback = this.viewModel;
        boolean visible = false;
        ObservableBoolean hasError = null;
        String resultText = null;
        String loadingText;
        // The masks are 0x19 = 1|8|16 for the loading text, 0x1a = 2|8|16 for the result text and
        // 0x1c = 4|8|16 for visibility. Example: after only callbackUrl changes, flags is 2, so
        // only the result text is recomputed and written. The loading text and visibility keep
        // what the views already show.
        if ((0x1fL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                ObservableField<String> phase;
                if (loginErrorFeedback != null) {
                    phase = loginErrorFeedback.phase;
                } else {
                    phase = null;
                }
                // Slot 0 is re-registered on the current phase field, so its changes reach
                // onFieldChange as index 0.
                updateRegistration(0, phase);
                loadingText = ViewModels.concat("Loading: ", phase != null ? phase.get() : null);
            } else {
                loadingText = null;
            }
            if ((flags & 0x1aL) != 0L) {
                ObservableField<String> callbackUrl;
                if (loginErrorFeedback != null) {
                    callbackUrl = loginErrorFeedback.callbackUrl;
                } else {
                    callbackUrl = null;
                }
                updateRegistration(1, callbackUrl);
                resultText = ViewModels.concat("OIDC result: ", callbackUrl != null ? callbackUrl.get() : null);
            } else {
                resultText = null;
            }
            if ((flags & 0x1cL) != 0L) {
                if (loginErrorFeedback != null) {
                    hasError = loginErrorFeedback.hasError;
                }
                // When the view model or hasError is null, visible stays false.
                updateRegistration(2, hasError);
                if (hasError != null) {
                    visible = hasError.get();
                }
            }
        } else {
            loadingText = null;
        }
        if ((flags & 0x1cL) != 0L) {
            BindingAdapters.setVisible(this.rootLayout, visible);
        }
        if ((flags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.oidcResultView, resultText);
        }
        if ((flags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.loadingView, loadingText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (4 != i) {
            return false;
        }
        setViewModel((LoginErrorFeedback) obj);
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * i is the registration slot and i2 the property id. Only property id 0 on slots 0, 1 or 2
     * sets that slot's bit (1, 2 or 4) and returns true; anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            }
            ObservableField observableField = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    return true;
                }
            }
            return false;
        }
        ObservableField observableField2 = (ObservableField) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
