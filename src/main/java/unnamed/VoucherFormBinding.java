package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.ProgressButton;
import com.lordalin.mistica.input.TextInput;

/**
 * Base binding of the voucher subscription form (layout loyalty_subscription_flow_voucher): its
 * container, the name, surname and identity document inputs and the submit button; the generated
 * LoyaltySubscriptionVoucherBinding supplies setViewModel.
 */
public abstract class VoucherFormBinding extends ViewDataBinding {
    public final TextInput identityDocumentInput;
    public final TextInput nameInput;
    public final ProgressButton submitButton;
    public final TextInput surnameInput;
    public final LinearLayout formContainer;
    @Bindable
    public VoucherSubscriptionFlowViewModel viewModel;

    public VoucherFormBinding(DataBindingComponent dataBindingComponent, View view, TextInput identityDocumentInput, TextInput nameInput, ProgressButton submitButton, TextInput surnameInput, LinearLayout formContainer) {
        // 8 observable fields: loading, the three values, the three errors and inputs enabled.
        super((Object) dataBindingComponent, view, 8);
        this.identityDocumentInput = identityDocumentInput;
        this.nameInput = nameInput;
        this.submitButton = submitButton;
        this.surnameInput = surnameInput;
        this.formContainer = formContainer;
    }

    public abstract void setViewModel(VoucherSubscriptionFlowViewModel viewModel);
}
