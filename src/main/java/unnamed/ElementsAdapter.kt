package unnamed

import com.pedrogomez.renderers.RVRendererAdapter

/** A list adapter over an [ElementsCollection]: each item is drawn by the renderer its class is bound to. */
class ElementsAdapter<T>(builder: RendererBuilder<T>, collection: ElementsCollection<T>) :
    RVRendererAdapter<T>(builder, collection.items, RVRendererAdapter.SelectionMode.NONE)
