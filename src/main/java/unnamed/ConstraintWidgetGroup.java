/*
 * Widget that owns a list of child widgets and forwards lifecycle calls to them. reset empties the
 * list before resetting itself, and solver-variable resets run on the group first and then on each
 * child in list order.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ConstraintWidgetGroup extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public void reset() {
        this.children.clear();
        super.reset();
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final void resetSolverVariables(AnchorPair anchorPair) {
        super.resetSolverVariables(anchorPair);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(anchorPair);
        }
    }

    /**
     * Walks the group tree depth-first, calling this method on each child that is itself a group,
     * so an override runs once per nested group; plain widgets are passed over.
     */
    public void updateNestedGroups() {
        ArrayList<ConstraintWidget> arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ConstraintWidget constraintWidget = this.children.get(i);
                if (constraintWidget instanceof ConstraintWidgetGroup) {
                    ((ConstraintWidgetGroup) constraintWidget).updateNestedGroups();
                }
            }
        }
    }
}
