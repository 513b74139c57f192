/*
 * ConstraintWidget holding child widgets in an array whose first widgetsCount entries are live;
 * the initial capacity is 4. addToRunGroup works in two passes. First it adds each live child to
 * the group's widget list, skipping ones already present. Then it calls
 * WidgetRunGroupUtil.assignRunGroup for each child with the orientation and group list, so every
 * child is in the group before any assignment runs.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetGroup extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount = 0;

    public void resetChildren() {
    }

    public final void addToRunGroup(int orientation, RunGroup group, ArrayList groups) {
        int i;
        for (i = 0; i < this.widgetsCount; i++) {
            ConstraintWidget widget = this.widgets[i];
            ArrayList<ConstraintWidget> widgets = group.widgets;
            if (!widgets.contains(widget)) {
                widgets.add(widget);
            }
        }
        for (i = 0; i < this.widgetsCount; i++) {
            WidgetRunGroupUtil.assignRunGroup(this.widgets[i], orientation, groups, group);
        }
    }
}
