/*
 * Base binding of the pin_secure_session layout that holds the header view, the PIN input, and the
 * view model and activity variables. Subclasses implement the two setters and do the actual
 * binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.securesession.ui.view.PinActivity;
import com.lordalin.mistica.input.PinInput;

/**
 * Base binding of the pin_secure_session layout; the generated subclass supplies the setters.
 */
public abstract class PinSecureSessionBinding extends ViewDataBinding {
    public final TextView headerView;
    public final PinInput pinInput;
    @Bindable
    public PinSetupViewModel viewModel;
    @Bindable
    public PinActivity activity;

    public PinSecureSessionBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, TextView headerView, PinInput pinInput) {
        // localFieldCount sizes the observed-field slots; PinHost passes 2, one for the prompt and
        // one for the code.
        super((Object) dataBindingComponent, view, localFieldCount);
        this.headerView = headerView;
        this.pinInput = pinInput;
    }

    public abstract void setViewModel(PinSetupViewModel viewModel);

    public abstract void setActivity(PinActivity activity);
}
