/*
 * Places a constraint widget in a DependencyGroup for one orientation, then hands that group to c
 * calls on several of the widget's members so the group can spread. The widget's group id is read
 * from and written to p0 for orientation 0 and q0 otherwise, with -1 meaning unassigned. runGroups
 * is the shared list of groups: a merge removes the absorbed group, and a newly chosen group is
 * appended. A widget that is already in the current group returns early, which ends repeat visits.
 * hasFlexibleDimension separately reports whether either dimension is FIXED, WRAP_CONTENT, or
 * MATCH_PARENT under a non-wrap behaviour.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;

import java.util.ArrayList;

public final class WidgetRunGroupUtil {

    public static DependencyGroup assignRunGroup(ConstraintWidget widget, int orientation, ArrayList<DependencyGroup> runGroups, DependencyGroup currRunGroup) {
        int runGroupId;
        if (orientation == 0) {
            runGroupId = widget.p0;
        } else {
            runGroupId = widget.q0;
        }
        // There are three cases. If the widget holds a different id, that group is looked up. If
        // it holds the current group's id, the current group is returned unchanged. If it holds
        // -1, execution falls through with currRunGroup as passed.
        if (runGroupId != -1 && (currRunGroup == null || runGroupId != currRunGroup.id)) {
            for (int i = 0; i < runGroups.size(); i++) {
                DependencyGroup runGroup = runGroups.get(i);
                if (runGroup.id == runGroupId) {
                    // currRunGroup is merged with the found group and then removed from runGroups,
                    // and the found group becomes current. If no listed group has the id,
                    // currRunGroup stays as passed.
                    if (currRunGroup != null) {
                        currRunGroup.merge(orientation, runGroup);
                        runGroups.remove(currRunGroup);
                    }
                    currRunGroup = runGroup;
                    break;
                }
            }
        } else if (runGroupId != -1) {
            return currRunGroup;
        }
        // Reached only when there is still no group. A referencing widget first tries to reuse a
        // group already held by one of its referenced widgets.
        if (currRunGroup == null) {
            if (widget instanceof ReferencingWidget) {
                ReferencingWidget group = (ReferencingWidget) widget;
                int i2 = 0;
                int id;
                // first group id already taken by one of the referenced widgets
                while (true) {
                    if (i2 >= group.widgetCount) {
                        id = -1;
                        break;
                    }
                    ConstraintWidget currWidget = group.widgets[i2];
                    // For orientation 0 only p0 is checked, and for 1 only q0. For example, with
                    // orientation 0 and p0 values of -1, 4 and 7, id becomes 4. Any other
                    // orientation scans to the end and yields -1.
                    if (orientation == 0) {
                        id = currWidget.p0;
                        if (id != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        id = currWidget.q0;
                        if (id != -1) {
                            break;
                        }
                    }
                    i2++;
                }
                // If no group in runGroups has that id, currRunGroup stays null and a new group is
                // created below.
                if (id != -1) {
                    for (int i3 = 0; i3 < runGroups.size(); i3++) {
                        DependencyGroup group2 = runGroups.get(i3);
                        if (group2.id == id) {
                            currRunGroup = group2;
                            break;
                        }
                    }
                }
            }
            if (currRunGroup == null) {
                // A new group takes the current value of the static DependencyGroup.nextId counter
                // and advances it.
                currRunGroup = new DependencyGroup();
                currRunGroup.widgets = new ArrayList<>();
                currRunGroup.pendingResults = null;
                currRunGroup.targetGroupId = -1;
                currRunGroup.id = DependencyGroup.nextId++;
                currRunGroup.orientation = orientation;
            }
            // Every group chosen in this branch, reused or new, is appended to runGroups.
            runGroups.add(currRunGroup);
        }
        int groupId = currRunGroup.id;
        ArrayList<ConstraintWidget> widgets = currRunGroup.widgets;
        // Returning here for a widget already in the group stops the same widget from being
        // processed twice.
        if (widgets.contains(widget)) {
            return currRunGroup;
        }
        widgets.add(widget);
        if (widget instanceof androidx.constraintlayout.core.widgets.f) {
            androidx.constraintlayout.core.widgets.f flow = (androidx.constraintlayout.core.widgets.f) widget;
            int container_orientation = 0;
            // A v0 of 0 hands u0 orientation 1; any other v0 hands it 0.
            if (flow.v0 == 0) {
                container_orientation = 1;
            }
            flow.u0.c(container_orientation, currRunGroup, runGroups);
        }
        // The id is stored before the c calls, so a call for this widget made during them returns
        // at the early membership check.
        if (orientation == 0) {
            widget.p0 = groupId;
            widget.J.c(orientation, currRunGroup, runGroups);
            widget.L.c(orientation, currRunGroup, runGroups);
        } else {
            widget.q0 = groupId;
            widget.K.c(orientation, currRunGroup, runGroups);
            widget.N.c(orientation, currRunGroup, runGroups);
            widget.M.c(orientation, currRunGroup, runGroups);
        }
        // Q is handed the group for both orientations.
        widget.Q.c(orientation, currRunGroup, runGroups);
        return currRunGroup;
    }

    /**
     * Returns true when width or height is FIXED or WRAP_CONTENT, or is MATCH_PARENT while the
     * matching horizontalBehave or verticalBehave is not WRAP_CONTENT. For example, width
     * MATCH_PARENT with horizontalBehave WRAP_CONTENT, and height MATCH_CONSTRAINT, gives false.
     */
    public static boolean hasFlexibleDimension(DimensionBehaviour horizontalBehave, DimensionBehaviour verticalBehave, DimensionBehaviour width, DimensionBehaviour height) {
        DimensionBehaviour dimensionBehaviour = DimensionBehaviour.FIXED;
        boolean widthFlexible = width == dimensionBehaviour || width == DimensionBehaviour.WRAP_CONTENT || (width == DimensionBehaviour.MATCH_PARENT && horizontalBehave != DimensionBehaviour.WRAP_CONTENT);
        boolean heightFlexible = height == dimensionBehaviour || height == DimensionBehaviour.WRAP_CONTENT || (height == DimensionBehaviour.MATCH_PARENT && verticalBehave != DimensionBehaviour.WRAP_CONTENT);
        return widthFlexible || heightFlexible;
    }

}
