/*
 * Keeps a list of prototype renderers and picks a renderer class for a piece of content. The
 * no-argument constructor starts from an empty list, and addRenderer appends to it but rejects
 * null with MessageError.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

public class RendererBuilder<T> {
    public final HashMap rendererByClass;
    public final LinkedList renderers;

    public RendererBuilder() {
        this(new LinkedList());
    }

    public Class getRendererClass(T content) {
        // With exactly one renderer, that renderer's class is returned for any content. Otherwise
        // the content's runtime class is looked up in rendererByClass, which gives null when there
        // is no entry.
        if (this.renderers.size() == 1) {
            return ((ViewBinder) this.renderers.get(0)).getClass();
        }
        return (Class) rendererByClass.get(content.getClass());
    }

    public final void addRenderer(ViewBinder renderer) {
        if (renderer == null) {
            throw new MessageError("RendererBuilder can't use a null Renderer<T> instance as prototype");
        }
        this.renderers.add(renderer);
    }

    public RendererBuilder(Collection<? extends ViewBinder<? extends T>> collection) {
        this.renderers = new LinkedList<>(collection);
        this.rendererByClass = new HashMap<>();
    }

    public LayoutInflater inflater;
    public ViewGroup parent;
}
