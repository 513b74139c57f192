/*
 * Parcelable contract for list items that expose a view, typed state S, display text, and
 * collections of ids and id ranges.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import java.util.Collection;

public interface ListItemModel<S> extends Parcelable {

    void clear();

    View getItemView();

    S getState();

    Collection<ji6<Long, Long>> getRanges();

    boolean isEnabled();

    int getPosition();

    String getLabel();

    String getSubtitle();

    Collection<Long> getIds();
}
