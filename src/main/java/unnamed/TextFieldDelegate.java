/*
 * A TextInputDelegate bound to a text field's end compound layout; it adds nothing to its base.
 */
package unnamed;

import com.google.android.material.textfield.EndCompoundLayout;

public final class TextFieldDelegate extends TextInputDelegate {
    
    public TextFieldDelegate(EndCompoundLayout textField) {
        super(textField);
    }
}
