package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the login error dialog's body (novum_login_error_dialog_body): the message and
 * the error code under it.
 */
public abstract class ErrorMessageBindingBase extends ViewDataBinding {
    public final TextView message;
    public final TextView errorCode;

    public ErrorMessageBindingBase(DataBindingComponent bindingComponent, View root, TextView errorCode, TextView message) {
        super((Object) bindingComponent, root, 0);
        this.message = message;
        this.errorCode = errorCode;
    }
}
