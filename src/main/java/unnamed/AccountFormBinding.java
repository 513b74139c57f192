/*
 * Data-binding base for a form screen with a header, a container, email and password text inputs,
 * two checkboxes and a progress submit button. Each view is exposed as a final field, set once in
 * the constructor. A concrete subclass must supply setViewModel, which goes with the bindable
 * viewModel field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.ProgressButton;
import com.lordalin.mistica.header.HeaderView;
import com.lordalin.mistica.input.CheckBoxInput;
import com.lordalin.mistica.input.TextInput;

public abstract class AccountFormBinding extends ViewDataBinding {
    public final HeaderView header;
    public final LinearLayout container;
    public final CheckBoxInput termsCheckBox;
    public final TextInput emailInput;
    public final CheckBoxInput marketingCheckBox;
    public final TextInput passwordInput;
    @Bindable
    public LoyaltyPromoViewModel viewModel;
    public final ProgressButton submitButton;

    public abstract void setViewModel(LoyaltyPromoViewModel loyaltyPromoViewModel);

    /**
     * Arguments map to fields by position: the first checkbox becomes termsCheckBox, the first
     * text input emailInput, the second checkbox marketingCheckBox and the second text input
     * passwordInput, so swapping same-typed arguments would bind the wrong views without any
     * error.
     */
    public AccountFormBinding(DataBindingComponent dataBindingComponent, View view, HeaderView headerView, LinearLayout linearLayout, CheckBoxInput checkBoxInput, TextInput textInput, CheckBoxInput checkBoxInput2, TextInput textInput2, ProgressButton progressButton) {
        // The third argument, 10, is passed to ViewDataBinding as its count of locally observed
        // fields.
        super((Object) dataBindingComponent, view, 10);
        this.header = headerView;
        this.container = linearLayout;
        this.termsCheckBox = checkBoxInput;
        this.emailInput = textInput;
        this.marketingCheckBox = checkBoxInput2;
        this.passwordInput = textInput2;
        this.submitButton = progressButton;
    }
}
