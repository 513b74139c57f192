/*
 * Shows a bottom-sheet dialog that lists accounts through a supplied RecyclerView adapter. The
 * constructor inflates the container, installs its own state callback when the sheet uses
 * BottomSheetBehavior, links the adapter back to the dialog, calls callbacks.dismiss(), and sets
 * up a click handler and the list. AccountSwitcherCallbacks supplies the account items, selection
 * state and the select and dismiss actions.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public final class AccountSwitcherBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {
   public final ResourceListAdapter adapter;
   public final SimpleAction action;
   public final AccountSwitcherCallbacks callbacks;

   public AccountSwitcherBottomSheet(Context context, ResourceListAdapter adapter, AccountSwitcherCallbacks callbacks, SimpleAction action) {
      super(context, StyleIds.BottomSheetDialogTheme);
      this.adapter = adapter;
      this.callbacks = callbacks;
      this.action = action;
      View view = View.inflate(this.getContext(), LayoutIds.settings_user_account_switcher_container, null);
      this.setContentView(view);
      // The behavior sits on the layout params of the content view's parent, which exists only
      // after setContentView, because the view was inflated with no root.
      CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)((View)view.getParent()).getLayoutParams()).mBehavior;
      if (behavior instanceof BottomSheetBehavior) {
         BottomSheetBehavior sheetBehavior = (BottomSheetBehavior)behavior;
         BottomSheetStateCallback stateCallback = new BottomSheetStateCallback(this);
         // Replace any registered sheet callbacks with this dialog's own.
         ArrayList sheetCallbacks = sheetBehavior.callbacks;
         sheetCallbacks.clear();
         sheetCallbacks.add(stateCallback);
      }

      adapter.rendererState = this;
      callbacks.dismiss();
      View handler = this.findViewById(ViewIds.handler);
      // The handler view is optional, so the listener is set only when the layout contains it.
      if (handler != null) {
         handler.setOnClickListener(new ClickHandler(this, 0));
      }

      // The result is cast and used without a null check, so the layout must contain
      // ViewIds.options.
      RecyclerView options = (RecyclerView)this.findViewById(ViewIds.options);
      Context optionsContext = this.getContext();
      options.addItemDecoration(new DrawableDividerDecoration(optionsContext, adapter, DrawableIds6.generic_divider));
      // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in their normal
      // order.
      options.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
      options.setAdapter(adapter);
   }

   public interface AccountSwitcherCallbacks {
      void dismiss();

      ObservableField<List<Account>> getAccountItems();

      com.elrefen.deferred.Deferred getResDeferred();

      int getSelectedIndex();

      boolean isSelectionEnabled();

      void selectAccount(int index);
   }
}
