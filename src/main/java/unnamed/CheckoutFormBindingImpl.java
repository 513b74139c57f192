/*
 * Binds a LoyaltyPromoViewModel to a checkout form in both directions. The form is made of a
 * header, two text inputs, two checkboxes, a progress button and one extra view. Each observable
 * in the view model owns one bit of dirtyFlags: onFieldChange sets that bit when the observable
 * reports a change, setViewModel sets bit 1024, and invalidateAll sets bit 2048. executeBindings
 * then takes and clears the bits under the lock, reads only the values whose bits are set,
 * re-registers those observables and pushes the values into the views. Four inverse listeners copy
 * user edits back into the view model, and clicks on the submit button reach onPositionSelected.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.ProgressButton;
import com.lordalin.mistica.header.HeaderView;
import com.lordalin.mistica.input.CheckBoxInput;
import com.lordalin.mistica.input.TextInput;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutFormBindingImpl extends AccountFormBinding implements PositionClickListener.PositionCallback {
    public final InverseBindingListener checkedListener;
    public final PositionClickListener clickListener;
    /**
     * Bitmask of pending work. Bits 1 to 512 each mark one observable, and the bit is always 1 <<
     * the registration id used in updateRegistration and onFieldChange. Bit 1024 marks a new view
     * model and bit 2048 a full rebind; every mask in executeBindings includes both, so either one
     * makes each block re-read its values.
     */
    public long dirtyFlags;
    /**
     * The one mapped view not passed to the superclass, taken from bindings[6]; only its
     * visibility is bound, and it shares that visibility with the terms checkbox.
     */
    public final View mboundView10;
    public final InverseBindingListener secondCheckedListener;
    public final InverseBindingListener secondTextListener;
    public final InverseBindingListener textListener;

    public CheckoutFormBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Collects the 8 tagged views under the root into an array; the private constructor then
        // casts indices 0 to 7 to their concrete view types.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private CheckoutFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (HeaderView) bindings[1], (LinearLayout) bindings[0], (CheckBoxInput) bindings[5], (TextInput) bindings[3], (CheckBoxInput) bindings[4], (TextInput) bindings[2], (ProgressButton) bindings[7]);
        // Runs when the terms checkbox changes and stores the box's checked state in the opt-in
        // value. If the view model, the property or its value is null, the change is dropped.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                CheckBoxInput checkBoxInput = CheckoutFormBindingImpl.this.termsCheckBox;
                CompoundButton checkBox = checkBoxInput.g;
                // g holds the inner compound button; reading it before it is set throws Kotlin's
                // uninitialized-property exception, so the throw null after that call is never
                // reached.
                if (checkBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("checkBox");
                    throw null;
                }
                boolean isChecked = checkBox.isChecked();
                LoyaltyPromoViewModel loyaltyPromoViewModel = CheckoutFormBindingImpl.this.viewModel;
                if (loyaltyPromoViewModel != null) {
                    ObservableProperty optInState = loyaltyPromoViewModel.getOptInState();
                    if (optInState != null) {
                        ObservableValue observableValue = optInState.value;
                        if (observableValue != null) {
                            observableValue.set(isChecked);
                        }
                    }
                }
            }
        };
        // Copies the email input's text into the value of the view model's promo header property,
        // with the same early exit on any null link as checkedListener.
        this.textListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = CheckoutFormBindingImpl.this.emailInput.getText();
                LoyaltyPromoViewModel loyaltyPromoViewModel = CheckoutFormBindingImpl.this.viewModel;
                if (loyaltyPromoViewModel != null) {
                    ObservableProperty promoHeader = loyaltyPromoViewModel.getPromoHeader();
                    if (promoHeader != null) {
                        ObservableValue observableValue = promoHeader.value;
                        if (observableValue != null) {
                            observableValue.set(text);
                        }
                    }
                }
            }
        };
        // Same pattern for the marketing checkbox, except the checked state is written as a boxed
        // Boolean into the button model's value.
        this.secondCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                CheckBoxInput checkBoxInput = CheckoutFormBindingImpl.this.marketingCheckBox;
                CompoundButton checkBox = checkBoxInput.g;
                if (checkBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("checkBox");
                    throw null;
                }
                boolean isChecked = checkBox.isChecked();
                LoyaltyPromoViewModel loyaltyPromoViewModel = CheckoutFormBindingImpl.this.viewModel;
                if (loyaltyPromoViewModel != null) {
                    ObservableProperty buttonModel = loyaltyPromoViewModel.getButtonModel();
                    if (buttonModel != null) {
                        ObservableValue observableValue = buttonModel.value;
                        if (observableValue != null) {
                            observableValue.set(Boolean.valueOf(isChecked));
                        }
                    }
                }
            }
        };
        // Copies the password input's text into the value of the promo body property.
        this.secondTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = CheckoutFormBindingImpl.this.passwordInput.getText();
                LoyaltyPromoViewModel loyaltyPromoViewModel = CheckoutFormBindingImpl.this.viewModel;
                if (loyaltyPromoViewModel != null) {
                    ObservableProperty promoBody = loyaltyPromoViewModel.getPromoBody();
                    if (promoBody != null) {
                        ObservableValue observableValue = promoBody.value;
                        if (observableValue != null) {
                            observableValue.set(text);
                        }
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        this.header.setTag(null);
        this.container.setTag(null);
        this.termsCheckBox.setTag(null);
        this.emailInput.setTag(null);
        this.marketingCheckBox.setTag(null);
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        View view2 = (View) bindings[6];
        this.mboundView10 = view2;
        view2.setTag(null);
        setRootTag(view);
        // Built with this binding as its callback and id 1, and set as the submit button's click
        // listener in executeBindings; onPositionSelected ignores the id.
        this.clickListener = new PositionClickListener(this, 1);
        // Sets bit 2048 alone and requests the first pass, which both reads every value and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int i) {
        LoyaltyPromoViewModel loyaltyPromoViewModel = this.viewModel;
        if (loyaltyPromoViewModel != null) {
            loyaltyPromoViewModel.onPrimaryButtonTapped();
        }
    }

    @Override
    public final void setViewModel(LoyaltyPromoViewModel loyaltyPromoViewModel) {
        this.viewModel = loyaltyPromoViewModel;
        synchronized (this) {
            // Bit 1024 is part of every mask in executeBindings, so the next pass re-reads every
            // value from the new model and registers its observables.
            this.dirtyFlags |= 1024;
        }
        // 4 is the same variable id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing the flags in one locked step means a change reported during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoyaltyPromoViewModel loyaltyPromoViewModel = this.viewModel;
        CharSequence subtitle;
        boolean loading;
        String emailText;
        Integer emailError;
        boolean termsChecked;
        boolean termsVisible;
        boolean marketingChecked;
        boolean inputsEnabled;
        Integer marketingError;
        int submitTextRes;
        Integer passwordError;
        String passwordText;
        Integer pretitle;
        // 4095 covers all twelve bits. With none set, every local keeps its default and no view is
        // touched, because each setter below is gated by its own mask too.
        if ((j & 4095) != 0) {
            // 3232 = 3072 | 32 | 128, so the promo body is fetched when the model changed or when
            // its value (bit 32) or its error (bit 128) did.
            if ((j & 3232) != 0) {
                ObservableProperty promoBody = loyaltyPromoViewModel != null ? loyaltyPromoViewModel.getPromoBody() : null;
                if ((j & 3104) != 0) {
                    ObservableValue observableValue = promoBody != null ? promoBody.value : null;
                    // The registration id must match the onFieldChange case and its bit, here id 5
                    // and bit 32; otherwise changes to this value would set the wrong bit.
                    updateRegistration(5, observableValue);
                    if (observableValue != null) {
                        passwordText = (String) observableValue.get();
                    } else {
                        passwordText = null;
                    }
                } else {
                    passwordText = null;
                }
                if ((j & 3200) != 0) {
                    ObservableField observableField = promoBody != null ? promoBody.error : null;
                    updateRegistration(7, observableField);
                    if (observableField != null) {
                        passwordError = (Integer) observableField.get();
                    } else {
                        passwordError = null;
                    }
                } else {
                    passwordError = null;
                }
            } else {
                passwordText = null;
                passwordError = null;
            }
            // These three are plain getters that no registration observes, so they refresh only
            // when bit 1024 or 2048 is set (3072).
            if ((j & 3072) != 0 && loyaltyPromoViewModel != null) {
                submitTextRes = loyaltyPromoViewModel.sendPersonalDataLabelRes;
                subtitle = loyaltyPromoViewModel.getSubtitle();
                pretitle = loyaltyPromoViewModel.getBadgeCount();
            } else {
                submitTextRes = 0;
                subtitle = null;
                pretitle = null;
            }
            if ((j & 3080) != 0) {
                // Loading is bit 8 (registration id 3); it later drives the submit button's
                // progress state.
                ObservableBoolean loadingField = loyaltyPromoViewModel != null ? loyaltyPromoViewModel.loading : null;
                updateRegistration(3, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            // Example: if only the email error changes, onFieldChange sets 16, so j = 16. Then 16
            // & 3090 and 16 & 3088 are nonzero but 16 & 3074 is zero, so only emailError is read
            // and only setError runs below; emailText stays null and is not applied.
            if ((j & 3090) != 0) {
                ObservableProperty promoHeader = loyaltyPromoViewModel != null ? loyaltyPromoViewModel.getPromoHeader() : null;
                if ((j & 3074) != 0) {
                    ObservableValue observableValue2 = promoHeader != null ? promoHeader.value : null;
                    updateRegistration(1, observableValue2);
                    if (observableValue2 != null) {
                        emailText = (String) observableValue2.get();
                    } else {
                        emailText = null;
                    }
                } else {
                    emailText = null;
                }
                if ((j & 3088) != 0) {
                    ObservableField observableField2 = promoHeader != null ? promoHeader.error : null;
                    updateRegistration(4, observableField2);
                    if (observableField2 != null) {
                        emailError = (Integer) observableField2.get();
                    } else {
                        emailError = null;
                    }
                } else {
                    emailError = null;
                }
            } else {
                emailError = null;
                emailText = null;
            }
            // 3137 = 3072 | 1 | 64, so the opt-in state is fetched for its checked value (bit 1)
            // or its visibility (bit 64).
            if ((j & 3137) != 0) {
                ConsentFieldViewModel optInState = loyaltyPromoViewModel != null ? loyaltyPromoViewModel.getOptInState() : null;
                if ((j & 3073) != 0) {
                    ObservableValue<Boolean> checkedValue = optInState != null ? optInState.value : null;
                    updateRegistration(0, checkedValue);
                    // safeUnbox turns a null Boolean into false, so a missing opt-in value
                    // unchecks the box.
                    termsChecked = ViewDataBinding.safeUnbox(checkedValue != null ? checkedValue.get() : null);
                } else {
                    termsChecked = false;
                }
                if ((j & 3136) != 0) {
                    ObservableBoolean visibleField = optInState != null ? optInState.visible : null;
                    updateRegistration(6, visibleField);
                    if (visibleField != null) {
                        termsVisible = visibleField.get();
                    } else {
                        termsVisible = false;
                    }
                } else {
                    termsVisible = false;
                }
            } else {
                termsVisible = false;
                termsChecked = false;
            }
            // 3332 = 3072 | 4 | 256: here the error is bit 4 and the value is bit 256, the reverse
            // of the order used for the promo header and body.
            if ((j & 3332) != 0) {
                ObservableProperty buttonModel = loyaltyPromoViewModel != null ? loyaltyPromoViewModel.getButtonModel() : null;
                if ((j & 3076) != 0) {
                    ObservableField observableField3 = buttonModel != null ? buttonModel.error : null;
                    updateRegistration(2, observableField3);
                    if (observableField3 != null) {
                        marketingError = (Integer) observableField3.get();
                    } else {
                        marketingError = null;
                    }
                } else {
                    marketingError = null;
                }
                if ((j & 3328) != 0) {
                    ObservableValue observableValue3 = buttonModel != null ? buttonModel.value : null;
                    updateRegistration(8, observableValue3);
                    marketingChecked = ViewDataBinding.safeUnbox(observableValue3 != null ? (Boolean) observableValue3.get() : null);
                } else {
                    marketingChecked = false;
                }
            } else {
                marketingError = null;
                marketingChecked = false;
            }
            // 3584 = 3072 | 512, where bit 512 is the inputsEnabled flag (registration id 9).
            if ((j & 3584) != 0) {
                ObservableBoolean enabledField = loyaltyPromoViewModel != null ? loyaltyPromoViewModel.inputsEnabled : null;
                updateRegistration(9, enabledField);
                if (enabledField != null) {
                    inputsEnabled = enabledField.get();
                } else {
                    inputsEnabled = false;
                }
            } else {
                inputsEnabled = false;
            }
        } else {
            inputsEnabled = false;
            submitTextRes = 0;
            pretitle = null;
            marketingError = null;
            passwordError = null;
            subtitle = null;
            loading = false;
            emailError = null;
            emailText = null;
            termsVisible = false;
            termsChecked = false;
            marketingChecked = false;
            passwordText = null;
        }
        // Applied only when the model is new or everything is invalidated, since these values are
        // not observed.
        if ((j & 3072) != 0) {
            this.header.setFirstPretitle(pretitle);
            this.marketingCheckBox.setText(subtitle);
            this.submitButton.setText(submitTextRes);
        }
        if ((j & 3073) != 0) {
            this.termsCheckBox.setChecked(termsChecked);
        }
        // Only invalidateAll sets bit 2048, and the constructor calls it, so the listeners are
        // attached on the first pass and on each full rebind rather than on every change.
        if ((j & 2048) != 0) {
            CheckBoxInput checkBoxInput = this.termsCheckBox;
            InverseBindingListener inverseBindingListener = this.checkedListener;
            int inputConstant = CheckBoxInput.i;
            Intrinsics.checkNotNullParameter(checkBoxInput, "input");
            Intrinsics.checkNotNullParameter(inverseBindingListener, "listener");
            // Each checkbox gets a CheckedChangeListener wrapping its inverse listener; the terms
            // box uses checkedListener and the marketing box uses secondCheckedListener.
            checkBoxInput.setOnCheckedChangeListener(new CheckedChangeListener(inverseBindingListener));
            TextInput.b(this.emailInput, this.textListener);
            CheckBoxInput checkBoxInput2 = this.marketingCheckBox;
            InverseBindingListener inverseBindingListener2 = this.secondCheckedListener;
            Intrinsics.checkNotNullParameter(checkBoxInput2, "input");
            Intrinsics.checkNotNullParameter(inverseBindingListener2, "listener");
            checkBoxInput2.setOnCheckedChangeListener(new CheckedChangeListener(inverseBindingListener2));
            CheckBoxInput checkBoxInput3 = this.marketingCheckBox;
            Intrinsics.checkNotNullParameter(checkBoxInput3, "<this>");
            // LinkMovementMethod lets links in the marketing checkbox's text respond to taps.
            MovementMethod instance = LinkMovementMethod.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            checkBoxInput3.setMovementMethod(instance);
            TextInput.b(this.passwordInput, this.secondTextListener);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        // The enabled flag covers both checkboxes and both text inputs; the submit button is not
        // disabled here.
        if ((j & 3584) != 0) {
            this.termsCheckBox.setEnabled(inputsEnabled);
            this.emailInput.setEnabled(inputsEnabled);
            this.marketingCheckBox.setEnabled(inputsEnabled);
            this.passwordInput.setEnabled(inputsEnabled);
        }
        // The terms checkbox and mboundView10 share a single visibility flag.
        if ((j & 3136) != 0) {
            BindingAdapters.setVisible(this.termsCheckBox, termsVisible);
            BindingAdapters.setVisible(this.mboundView10, termsVisible);
        }
        if ((j & 3088) != 0) {
            this.emailInput.setError(emailError);
        }
        if ((j & 3074) != 0) {
            this.emailInput.setText(emailText);
        }
        if ((j & 3328) != 0) {
            this.marketingCheckBox.setChecked(marketingChecked);
        }
        if ((j & 3076) != 0) {
            this.marketingCheckBox.setError(marketingError);
        }
        if ((j & 3200) != 0) {
            this.passwordInput.setError(passwordError);
        }
        if ((j & 3104) != 0) {
            this.passwordInput.setText(passwordText);
        }
        if ((j & 3080) != 0) {
            this.submitButton.setIsLoading(loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 1024 and 2048.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 2048 alone is enough because every mask in executeBindings
            // includes it.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0: {
                ObservableValue observableValue = (ObservableValue) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                ObservableValue observableValue = (ObservableValue) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                ObservableField observableField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                ObservableField observableField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                ObservableValue observableValue = (ObservableValue) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                ObservableField observableField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                ObservableValue observableValue = (ObservableValue) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
            case 9: {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (4 != i) {
            return false;
        }
        setViewModel((LoyaltyPromoViewModel) obj);
        return true;
    }
}
