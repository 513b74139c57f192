/*
 * Abstract base that pairs a data item with its view. Subclasses create and recycle the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewBinder<T> implements Cloneable {
    public T data;
    public View view;

    public final ViewBinder copy() {
        try {
            // Copies through clone and returns null when cloning is refused.
            return (ViewBinder) clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void recycle();
}
