/*
 * Abstract data-binding base for a layout with a title, a scroll view and three buttons. It keeps
 * typed final references to those views, which subclasses supply from the inflated layout. inflate
 * builds the binding for one fixed layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.Button;

public abstract class DialogContentBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    public final Button primaryButton;
    public final ScrollView scrollView;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final TextView titleView;

    static {
        INIT_MARKER = 0;
    }

    public DialogContentBinding(DataBindingComponent dataBindingComponent, View view, Button button, TextView textView, Button button2, ScrollView scrollView2, Button button3) {
        // The final 0 is the count of observable fields, so this base class tracks no observables
        // of its own.
        super((Object) dataBindingComponent, view, 0);
        this.primaryButton = button;
        this.titleView = textView;
        this.secondaryButton = button2;
        this.scrollView = scrollView2;
        this.tertiaryButton = button3;
    }

    /** Inflates the kindred setup layout and builds its binding. */
    public static DialogContentBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the inflated root is detached; the caller must
        // add binding's root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, KindredLayouts.activity_kindred_setup, null, false, null);
    }
}
