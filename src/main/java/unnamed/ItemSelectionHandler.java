/*
 * A one-argument function that returns the owner's selection value for an item's key. The argument
 * must be a SelectionItem, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemSelectionHandler extends LambdaBase implements Function1 {
    public final ItemSelectionOwner owner;

    public ItemSelectionHandler(ItemSelectionOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object _item) {
        SelectionItem item = (SelectionItem) _item;
        return owner.selection.valueFor(item.key);
    }
}
