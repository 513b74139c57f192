/*
 * Holds focus bookkeeping for a compose view owner. It keeps the owner, a focus change handler, an
 * event dispatcher, two tracked sets that start empty (one for focus target nodes, one for focus
 * event nodes) and a focusRequested flag.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.AndroidComposeView$g;

import java.util.ArrayList;

public final class FocusTransactionManager {
   public final AndroidComposeView$g owner;
   public final FocusChangeHandler focusManager;
   public final FocusEventDispatcher focusEventListener;
   public final TrackedSet<FocusTargetNode> focusedNodes;
   public final TrackedSet<FocusEventNode> focusEvents;
   /**
    * The constructor never assigns this flag, so it starts as Java's default of false.
    */
   public boolean focusRequested;

   public FocusTransactionManager(AndroidComposeView$g owner, FocusChangeHandler focusManager, FocusInvalidator focusInvalidationManager, FocusEventDispatcher focusEventListener) {
      this.owner = owner;
      this.focusManager = focusManager;
      this.focusEventListener = focusEventListener;
      this.focusedNodes = TrackedSets.create();
      this.focusEvents = TrackedSets.create();
      new ArrayList<>();
      new ArrayList<>();
      new ArrayList<>();
      new ArrayList<>();
   }
}
