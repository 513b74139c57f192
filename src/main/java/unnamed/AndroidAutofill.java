/*
 * Holds one of two shapes depending on the constructor. The first binds a compose view to the
 * system AutofillManager: it marks the view important for autofill and requires its AutofillId,
 * throwing if the manager or the id is missing. The second reuses the same four fields for a
 * parent node, a state tree, a list and a map. isAutofillable walks those parent links.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.autofill.Autofill;
import androidx.compose.ui.autofill.AutofillTree;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidAutofill implements Autofill {

    public final Object composeView;
    public final Object autofillManager;

    public final Object tree;
    public final Object autofillId;

    public AndroidAutofill(AndroidComposeView composeView, AutofillTree autofillTree) {
        this.composeView = composeView;
        this.tree = autofillTree;
        AutofillManager systemService = composeView.getContext().getSystemService(AutofillManager.class);
        if (systemService != null) {
            autofillManager = systemService;
            AutofillUtils.setAutofillImportant(composeView);
            AutofillIdWrapper wrapper = ViewAutofillHelper.getAutofillId(composeView);
            AutofillId id = wrapper != null ? (AutofillId) wrapper.value : null;
            // A null wrapper and a wrapper holding a null id both end up here.
            if (id == null) {
                throw ExceptionFactory.create("Required value was null.");
            }
            this.autofillId = id;
        } else {
            throw new IllegalStateException("Autofill service could not be located.");
        }
    }

    public AndroidAutofill(AndroidAutofill androidAutofill, StateTree stateTree, List<?> list, Map<?, ?> map) {
        this.composeView = androidAutofill;
        this.tree = stateTree;
        this.autofillManager = list;
        this.autofillId = map;
    }

    /**
     * For nodes built by the second constructor, returns true when this node's tree or any
     * ancestor's tree equals the argument, and false once the parent is null. Example: with chain
     * c to b to a and only a's tree matching, c's call recurses twice and returns true.
     */
    public boolean isAutofillable(StateTree toActivity) {
        if (Intrinsics.areEqual((StateTree) this.tree, toActivity)) {
            return true;
        }
        AndroidAutofill parent = (AndroidAutofill) this.composeView;
        if (parent != null) {
            return parent.isAutofillable(toActivity);
        }
        return false;
    }
}
