/*
 * Chooses the renderer class for an account-list item, and at construction registers the four
 * renderer instances with the base RendererBuilder. Lookup is by exact runtime class in classMap.
 * No entry maps to DefaultAccountRenderer, so that renderer is picked only through the disabled
 * path.
 */
package unnamed;

import java.util.HashMap;

public final class ClassResolver extends RendererBuilder {
    public final HashMap classMap;
    /**
     * Starts false, so every item goes to DefaultAccountRenderer until it is set.
     */
    public boolean enabled;

    public ClassResolver(AccountEntryRenderer accountEntryRenderer, DefaultAccountRenderer defaultAccountRenderer, NewAccountSwitcherItem newAccountSwitcherItem, EditableItemRenderer editableItemRenderer) {
        HashMap map = new HashMap();
        this.classMap = map;
        map.put(AccountEntry.class, AccountEntryRenderer.class);
        map.put(NewAccountEntry.class, NewAccountSwitcherItem.class);
        map.put(EditableItem.class, EditableItemRenderer.class);
        addRenderer(accountEntryRenderer);
        addRenderer(defaultAccountRenderer);
        addRenderer(newAccountSwitcherItem);
        addRenderer(editableItemRenderer);
    }

    // Looks up the renderer class for the item's class; while disabled, always the default renderer.
    @Override
    public final Class getRendererClass(Object obj) {
        // Any item that is not an Account fails this cast. While enabled, a subclass of a mapped
        // class finds no key and yields null.
        Account account = (Account) obj;
        return this.enabled ? (Class) this.classMap.get(account.getClass()) : DefaultAccountRenderer.class;
    }
}
