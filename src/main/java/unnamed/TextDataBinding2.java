/*
 * Abstract data binding for a layout with one TextView, titleView, and a bindable TextItem;
 * concrete subclasses supply setItem.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextDataBinding2 extends ViewDataBinding {
	public static final int REVISION;

	@Bindable
	public TextItem item;
	public final TextView titleView;

	static {
		REVISION = 0;
	}

	public TextDataBinding2(DataBindingComponent bindingComponent, View root, TextView titleView) {
		super((Object) bindingComponent, root, 0);
		this.titleView = titleView;
	}

	public abstract void setItem(TextItem item);
}
