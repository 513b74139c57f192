/*
 * Data-binding base for a rating layout: holds the scroll view, title, rating bar, message and
 * action views plus a bindable FilterStore view model, which a subclass sets through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.apprating.ui.view.RatingBar;

public abstract class RatingLayoutBinding extends ViewDataBinding {
   public final TextView actionView;
   public final TextView messageView;
   public final RatingBar ratingBar;
   public final ScrollView scrollView;
   public final TextView titleView;
   @Bindable
   public FilterStore viewModel;

   public RatingLayoutBinding(DataBindingComponent component, View view, ScrollView scrollView, TextView titleView, RatingBar ratingBar, TextView messageView, TextView actionView) {
      // 3 is ViewDataBinding's localFieldCount, the number of observable field slots this binding
      // tracks.
      super((Object) component, view, 3);
      this.scrollView = scrollView;
      this.titleView = titleView;
      this.ratingBar = ratingBar;
      this.messageView = messageView;
      this.actionView = actionView;
   }

   public abstract void setViewModel(FilterStore viewModel);
}
