/*
 * Interface extending CompositionHandle with no default methods. Implementers accept models and
 * item lists, answer selection, enabled and visibility queries, and react to start, stop, refresh
 * and dialog calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public interface ThemeSelectionHost extends CompositionHandle {
    void bind(Object obj);

    void render(RenderModel model);

    boolean hasSelection(Set<? extends Object> id);

    void setItems(ArrayList list);

    void clear();

    void showDialog(ForEachElementAction onCollapseMediaAction);

    void start();

    boolean isEnabled();

    void onSelect(Object obj);

    void refresh();

    void stop();

    boolean isVisible();

    void dismiss();
}
