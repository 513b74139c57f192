/*
 * Abstract data-binding holder that keeps direct references to a header binding, a bottom bar
 * component and a container layout, all handed in through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.ui.common.component.bottombar.BottomNavigationBarCompose;

public abstract class BottomNavigationBinding extends ViewDataBinding {
  public BottomNavigationBinding(DataBindingComponent component, View view, HeaderBinding header, BottomNavigationBarCompose bottomBar, RelativeLayout container) {
    // The third argument tells ViewDataBinding how many local fields it observes, here one.
    super((Object) component, view, 1);
    this.header = header;
    this.bottomBar = bottomBar;
    this.container = container;
  }

  public static final int NONE = 0;

  public final HeaderBinding header;

  public final BottomNavigationBarCompose bottomBar;

  public final RelativeLayout container;
}
