/*
 * Abstract binding base for a screen bound to a ContentModel. It exposes the root FrameLayout and
 * an included error layout binding, and subclasses implement setModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ModelBinding extends ViewDataBinding {

  @Bindable public ContentModel model;
  public final FrameLayout rootContainer;
  public final ErrorLayoutBinding errorLayout;

  public ModelBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootContainer,
      ErrorLayoutBinding errorLayout) {
    // 7 is the number of local observable field slots handed to ViewDataBinding.
    super((Object) bindingComponent, root, 7);
    this.rootContainer = rootContainer;
    this.errorLayout = errorLayout;
  }

  public abstract void setModel(ContentModel model);
}
