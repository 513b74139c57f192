/*
 * Two-way data binding for a voucher subscription form with name, surname and identity document
 * inputs and a submit button. Each of the eight observable sources read from the view model owns
 * one dirty bit from 1 to 128; a new view model sets 256 and a full invalidate sets 512.
 * onFieldChange and setViewModel set bits under the object lock, and executeBindings takes and
 * clears them, reads only the values whose bits are set, re-registers their observers and pushes
 * the values into the views. The three inverse listeners carry user typing back into the view
 * model's field values, and a button tap reaches onPrimaryButtonTapped through the position
 * callback.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.ProgressButton;
import com.lordalin.mistica.input.TextInput;

public final class LoyaltySubscriptionVoucherBinding extends VoucherFormBinding implements PositionClickListener.PositionCallback {
    /**
     * Runs when the user edits the identity document input and copies its text into the value of
     * the view model's identityDocumentField. It does nothing when the view model, the field or
     * its value is null, so typing before a view model is bound is dropped.
     */
    public final InverseBindingListener identityDocumentTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoucherFormBinding binding = LoyaltySubscriptionVoucherBinding.this;
            String text = binding.identityDocumentInput.getText();
            VoucherSubscriptionFlowViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableProperty observableProperty = viewModel.identityDocumentField;
                if (observableProperty != null) {
                    ObservableValue observableValue = observableProperty.value;
                    if (observableValue != null) {
                        observableValue.set(text);
                    }
                }
            }
        }
    };
    /**
     * Same as the identity document listener, for the name input and nameField.
     */
    public final InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoucherFormBinding binding = LoyaltySubscriptionVoucherBinding.this;
            String text = binding.nameInput.getText();
            VoucherSubscriptionFlowViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableProperty observableProperty = viewModel.nameField;
                if (observableProperty != null) {
                    ObservableValue observableValue = observableProperty.value;
                    if (observableValue != null) {
                        observableValue.set(text);
                    }
                }
            }
        }
    };
    /**
     * Same again, for the surname input and surnameField.
     */
    public final InverseBindingListener surnameTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VoucherFormBinding binding = LoyaltySubscriptionVoucherBinding.this;
            String text = binding.surnameInput.getText();
            VoucherSubscriptionFlowViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableProperty observableProperty = viewModel.surnameField;
                if (observableProperty != null) {
                    ObservableValue observableValue = observableProperty.value;
                    if (observableValue != null) {
                        observableValue.set(text);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 512.
     */
    public long dirtyFlags = -1;
    public final PositionClickListener clickListener;

    public LoyaltySubscriptionVoucherBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings is asked for 5 views and fills the array by index: 0 the form container, 1
        // name, 2 surname, 3 identity document and 4 the submit button, as the casts in the next
        // constructor show.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // Receives the views mapped once so they can be handed to the base binding
    private LoyaltySubscriptionVoucherBinding(View view, DataBindingComponent dataBindingComponent, Object[] mappedBindings) {
        super(dataBindingComponent, view, (TextInput) mappedBindings[3], (TextInput) mappedBindings[1], (ProgressButton) mappedBindings[4], (TextInput) mappedBindings[2], (LinearLayout) mappedBindings[0]);
        // The views' tags are cleared once the views have been mapped, and the root then gets the
        // binding's own tag.
        this.identityDocumentInput.setTag(null);
        this.nameInput.setTag(null);
        this.submitButton.setTag(null);
        this.surnameInput.setTag(null);
        this.formContainer.setTag(null);
        setRootTag(view);
        // Click id 1 routes the button to onPositionSelected; the id passed there is not used.
        this.clickListener = new PositionClickListener(this, 1);
        // Sets bit 512, so the first executeBindings reads every value and also attaches the
        // listeners, which happens only on that bit.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int i) {
        // The int argument is ignored; a tap while no view model is bound does nothing.
        VoucherSubscriptionFlowViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onPrimaryButtonTapped();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: every mask in executeBindings includes 512, so this bit
            // alone refreshes all views and reattaches the listeners.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(VoucherSubscriptionFlowViewModel voucherSubscriptionFlowViewModel) {
        this.viewModel = voucherSubscriptionFlowViewModel;
        synchronized (this) {
            // 256 is also part of every per-view mask, for example 769 = 512 + 256 + 1, so a new
            // view model refreshes all views; it does not reattach the listeners, which depend on
            // 512 alone.
            this.dirtyFlags |= 256;
        }
        // 4 is this binding's id for the viewModel variable, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Source slots map to bits as: 0 loading 1, 1 name error 2, 2 name value 4, 3 surname
        // value 8, 4 identity document error 16, 5 identity document value 32, 6 inputsEnabled 64
        // and 7 surname error 128, matching the updateRegistration calls in executeBindings. Only
        // a change id of 0 marks a bit; any other id returns false.
        switch (i) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableField observableField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableValue observableValue = (ObservableValue) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableValue observableValue2 = (ObservableValue) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableField observableField2 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableValue observableValue3 = (ObservableValue) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                ObservableField observableField3 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 != i) {
            return false;
        }
        setViewModel((VoucherSubscriptionFlowViewModel) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives during the
            // rest of this pass sets a fresh bit instead of being lost.
            this.dirtyFlags = 0;
        }
        VoucherSubscriptionFlowViewModel viewModel = this.viewModel;
        int submitTextRes;
        boolean isLoading;
        Integer nameError;
        String surnameText;
        Integer surnameError;
        Integer identityDocumentError;
        String identityDocumentText;
        boolean inputsEnabled;
        String nameText;
        // 1023 covers all ten bits. When none is set, every local keeps its default and no view
        // setter below runs, because each one is guarded by a mask inside these bits.
        if ((1023 & j) != 0) {
            // The button text resource is read but not observed, so it is refreshed only by a new
            // view model (256) or a full invalidate (512).
            submitTextRes = (j & 768) != 0 && viewModel != null ? viewModel.getNextButtonTextRes() : 0;
            if ((j & 769) != 0) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Moves observer slot 0 to the current view model's loading flag, or removes it
                // when the view model is null, so later toggles set bit 1 through onFieldChange.
                updateRegistration(0, loading);
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
            // 774 = 512 + 256 + 4 + 2: the name field is fetched when its error bit (2) or value
            // bit (4) is set, and each half below is read only when its own bit matches.
            if ((j & 774) != 0) {
                ObservableProperty nameField;
                if (viewModel != null) {
                    nameField = viewModel.nameField;
                } else {
                    nameField = null;
                }
                if ((j & 770) != 0) {
                    ObservableField error;
                    if (nameField != null) {
                        error = nameField.error;
                    } else {
                        error = null;
                    }
                    updateRegistration(1, error);
                    if (error != null) {
                        nameError = (Integer) error.get();
                    } else {
                        nameError = null;
                    }
                } else {
                    nameError = null;
                }
                if ((j & 772) != 0) {
                    ObservableValue value;
                    if (nameField != null) {
                        value = nameField.value;
                    } else {
                        value = null;
                    }
                    updateRegistration(2, value);
                    if (value != null) {
                        nameText = (String) value.get();
                    } else {
                        nameText = null;
                    }
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
                nameError = null;
            }
            // 904 = 512 + 256 + 128 + 8: surname value (bit 8, slot 3) and surname error (bit 128,
            // slot 7).
            if ((j & 904) != 0) {
                ObservableProperty surnameField;
                if (viewModel != null) {
                    surnameField = viewModel.surnameField;
                } else {
                    surnameField = null;
                }
                if ((j & 776) != 0) {
                    ObservableValue value;
                    if (surnameField != null) {
                        value = surnameField.value;
                    } else {
                        value = null;
                    }
                    updateRegistration(3, value);
                    if (value != null) {
                        surnameText = (String) value.get();
                    } else {
                        surnameText = null;
                    }
                } else {
                    surnameText = null;
                }
                if ((j & 896) != 0) {
                    ObservableField error;
                    if (surnameField != null) {
                        error = surnameField.error;
                    } else {
                        error = null;
                    }
                    updateRegistration(7, error);
                    if (error != null) {
                        surnameError = (Integer) error.get();
                    } else {
                        surnameError = null;
                    }
                } else {
                    surnameError = null;
                }
            } else {
                surnameError = null;
                surnameText = null;
            }
            // 816 = 512 + 256 + 32 + 16: identity document error (bit 16, slot 4) and value (bit
            // 32, slot 5).
            if ((j & 816) != 0) {
                ObservableProperty identityDocumentField;
                if (viewModel != null) {
                    identityDocumentField = viewModel.identityDocumentField;
                } else {
                    identityDocumentField = null;
                }
                if ((j & 784) != 0) {
                    ObservableField error;
                    if (identityDocumentField != null) {
                        error = identityDocumentField.error;
                    } else {
                        error = null;
                    }
                    updateRegistration(4, error);
                    if (error != null) {
                        identityDocumentError = (Integer) error.get();
                    } else {
                        identityDocumentError = null;
                    }
                } else {
                    identityDocumentError = null;
                }
                if ((j & 800) != 0) {
                    ObservableValue value;
                    if (identityDocumentField != null) {
                        value = identityDocumentField.value;
                    } else {
                        value = null;
                    }
                    updateRegistration(5, value);
                    if (value != null) {
                        identityDocumentText = (String) value.get();
                    } else {
                        identityDocumentText = null;
                    }
                } else {
                    identityDocumentText = null;
                }
            } else {
                identityDocumentText = null;
                identityDocumentError = null;
            }
            // 832 = 512 + 256 + 64: one enabled flag shared by all three inputs.
            if ((j & 832) != 0) {
                ObservableBoolean enabled;
                if (viewModel != null) {
                    enabled = viewModel.inputsEnabled;
                } else {
                    enabled = null;
                }
                updateRegistration(6, enabled);
                if (enabled != null) {
                    inputsEnabled = enabled.get();
                } else {
                    inputsEnabled = false;
                }
            } else {
                inputsEnabled = false;
            }
        } else {
            nameText = null;
            inputsEnabled = false;
            isLoading = false;
            submitTextRes = 0;
            nameError = null;
            surnameError = null;
            surnameText = null;
            identityDocumentText = null;
            identityDocumentError = null;
        }
        // Each view update runs only when one of its bits is set, and its local was computed under
        // the same mask, so it always holds a freshly read value rather than a default. Example:
        // if only bit 4 (name value) changed, j is 4 and only the nameInput text update below
        // runs.
        if ((j & 784) != 0) {
            this.identityDocumentInput.setError(identityDocumentError);
        }
        if ((j & 800) != 0) {
            this.identityDocumentInput.setText(identityDocumentText);
        }
        // Listeners and the click handler are attached only on a full invalidate; a new view model
        // keeps them, and the inverse listeners read binding.viewModel at call time, so they
        // follow the new model anyway.
        if ((512 & j) != 0) {
            TextInput.b(this.identityDocumentInput, this.identityDocumentTextListener);
            TextInput.b(this.nameInput, this.nameTextListener);
            this.submitButton.setOnClickListener(this.clickListener);
            TextInput.b(this.surnameInput, this.surnameTextListener);
        }
        if ((j & 832) != 0) {
            // The submit button does not depend on this flag; only its loading state and text are
            // bound.
            this.identityDocumentInput.setEnabled(inputsEnabled);
            this.nameInput.setEnabled(inputsEnabled);
            this.surnameInput.setEnabled(inputsEnabled);
        }
        if ((j & 770) != 0) {
            this.nameInput.setError(nameError);
        }
        if ((j & 772) != 0) {
            this.nameInput.setText(nameText);
        }
        if ((j & 768) != 0) {
            this.submitButton.setText(submitTextRes);
        }
        if ((j & 769) != 0) {
            this.submitButton.setIsLoading(isLoading);
        }
        if ((j & 896) != 0) {
            this.surnameInput.setError(surnameError);
        }
        if ((j & 776) != 0) {
            this.surnameInput.setText(surnameText);
        }
    }
}
