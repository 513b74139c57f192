/*
 * Binds an EsimInstallViewModel's pendingState LiveData to one FeedbackScreenView and routes that
 * view's first-button clicks back to the current state. Title, subtitle, first-button text and
 * type are copied from whichever FeedbackState variant is current. Setting the view model, a
 * pendingState change and invalidateAll each set a bit in dirtyFlags and lead to a rebind.
 * executeBindings then reads and clears the bits and pushes the matching values to the view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

public final class FeedbackScreenBinding5 extends FeedbackScreenBinding4 implements ClickListener.Listener {

    /**
     * Bit 1 marks a pendingState change, bit 2 a new view model and bit 4 a full invalidation;
     * outside the constructor every read and write takes the instance lock.
     */
    public long dirtyFlags;
    /**
     * A single listener is created here; it is attached to the view only when bit 4 is dirty.
     */
    public final ClickListener firstButtonListener;

    public FeedbackScreenBinding5(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the root's bound views into an array of length 1, and its first
        // entry is cast to FeedbackScreenView and handed to the superclass as feedbackScreen.
        super(bindingComponent, root, ((FeedbackScreenView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
        this.dirtyFlags = -1L;
        this.feedbackScreen.setTag(null);
        setRootTag(root);
        this.firstButtonListener = new ClickListener(this);
        // Replaces the initial -1 with exactly bit 4, so the first bind pushes all values and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String title;
        String firstButtonText;
        String subtitle;
        Integer type;
        androidx.lifecycle.MutableLiveData pendingState;
        long dirty;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
        // causes another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EsimInstallViewModel esimInstallViewModel = this.viewModel;
        int feedbackType = 0;
        // Any of bits 1, 2 or 4 refreshes the content; for example dirty = 2 after setViewModel
        // passes this mask but not the later mask 4.
        if ((7 & dirty) != 0) {
            if (esimInstallViewModel != null) {
                pendingState = esimInstallViewModel.pendingState;
            } else {
                pendingState = null;
            }
            // Registers pendingState under local field id 0, so its changes arrive in
            // onFieldChange with localFieldId 0; a null view model passes null here.
            updateLiveDataRegistration(0, pendingState);
            title = null;
            FeedbackState state = pendingState != null ? (FeedbackState) pendingState.getValue() : null;
            // Each field below is picked by the same Primary, Secondary or Tertiary test; any
            // other state, such as Loading, yields null strings and a null type.
            if (state != null) {
                boolean isPrimary = state instanceof FeedbackState.Primary;
                if (!isPrimary) {
                    if (state instanceof FeedbackState.Secondary) {
                        subtitle = ((FeedbackState.Secondary) state).content.subtitle;
                    } else {
                        if (state instanceof FeedbackState.Tertiary) {
                            subtitle = ((FeedbackState.Tertiary) state).content.subtitle;
                        } else {
                            subtitle = null;
                        }
                    }
                } else {
                    subtitle = ((FeedbackState.Primary) state).content.subtitle;
                }
                if (isPrimary) {
                    firstButtonText = ((FeedbackState.Primary) state).content.firstButtonText;
                } else if (state instanceof FeedbackState.Secondary) {
                    // Secondary keeps its button text on the state itself rather than on its
                    // content.
                    firstButtonText = ((FeedbackState.Secondary) state).firstButtonText;
                } else {
                    if (state instanceof FeedbackState.Tertiary) {
                        firstButtonText = ((FeedbackState.Tertiary) state).content.firstButtonText;
                    } else {
                        firstButtonText = null;
                    }
                }
                if (isPrimary) {
                    title = ((FeedbackState.Primary) state).content.title;
                } else if (state instanceof FeedbackState.Secondary) {
                    title = ((FeedbackState.Secondary) state).content.title;
                } else {
                    if (state instanceof FeedbackState.Tertiary) {
                        title = ((FeedbackState.Tertiary) state).content.title;
                    }
                }
                if (isPrimary) {
                    type = ((FeedbackState.Primary) state).content.type;
                } else if (state instanceof FeedbackState.Secondary) {
                    type = ((FeedbackState.Secondary) state).content.type;
                } else if (state instanceof FeedbackState.Tertiary) {
                    type = ((FeedbackState.Tertiary) state).content.type;
                } else {
                    type = null;
                }
                // A null type unboxes to 0, so non-content states show type 0.
                feedbackType = ViewDataBinding.safeUnbox(type);
            } else {
                // A null state leaves title null from above and feedbackType at 0.
                firstButtonText = null;
                subtitle = null;
            }
        } else {
            firstButtonText = null;
            subtitle = null;
            title = null;
        }
        if ((dirty & 7) != 0) {
            // All four setters run on every refresh, nulls included, so a non-content state blanks
            // the view.
            this.feedbackScreen.setFeedbackFirstButtonText(firstButtonText);
            this.feedbackScreen.setFeedbackSubtitle(subtitle);
            this.feedbackScreen.setFeedbackTitle(title);
            this.feedbackScreen.setFeedbackType(feedbackType);
        }
        // The listener is set only on full invalidation, since the same instance reads the current
        // state at click time.
        if ((dirty & 4) != 0) {
            this.feedbackScreen.setFirstButtonOnClick(this.firstButtonListener);
        }
    }

    /**
     * Looks up the state at the moment of the click and invokes its first-button callback; nothing
     * happens when the view model, its LiveData or the value is null.
     */
    @Override
    public final void onClick(int sourceId) {
        androidx.lifecycle.MutableLiveData pendingState;
        EsimInstallViewModel esimInstallViewModel = this.viewModel;
        if (esimInstallViewModel != null && (pendingState = esimInstallViewModel.pendingState) != null) {
            FeedbackState state = (FeedbackState) pendingState.getValue();
            if (state != null) {
                // Loading, Idle and Empty ignore the click; any other FeedbackState subtype throws
                // NoBranchMatchedException.
                if (state instanceof FeedbackState.Primary) {
                    ((FeedbackState.Primary) state).content.onFirstButtonClick.invoke();
                    return;
                } else if (state instanceof FeedbackState.Secondary) {
                    ((FeedbackState.Secondary) state).content.onFirstButtonClick.invoke();
                    return;
                } else if (state instanceof FeedbackState.Tertiary) {
                    ((FeedbackState.Tertiary) state).content.onFirstButtonClick.invoke();
                    return;
                } else if (state instanceof FeedbackState.Loading) {
                    return;
                } else {
                    if (state.equals(FeedbackState.Idle.INSTANCE)) {
                        return;
                    }
                    if (state instanceof FeedbackState.Empty) {
                        return;
                    }
                    throw new NoBranchMatchedException();
                }
            } else {
                return;
            }
        }
    }

    /**
     * Overwrites rather than ORs, dropping bits 1 and 2, but 4 alone still passes the mask 7, so
     * everything rebinds.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including during the bind that clears them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks bit 2, notifies property id 4 and schedules a rebind; the new view model's
     * pendingState is registered when that bind runs.
     */
    @Override
    public final void setViewModel(EsimInstallViewModel esimInstallViewModel) {
        this.viewModel = esimInstallViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only variable id 4, the view model, is accepted; other ids return false and change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (4 != variableId) {
            return false;
        }
        setViewModel((EsimInstallViewModel) obj);
        return true;
    }

    /**
     * Local field 0 is the pendingState registration; it is the only one this binding creates.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelPendingState((androidx.lifecycle.MutableLiveData) obj, fieldId);
    }

    /**
     * Only field id 0 sets bit 1; returning true reports the change as relevant.
     */
    private boolean onChangeViewModelPendingState(androidx.lifecycle.MutableLiveData pendingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
