/*
 * A provider serving two bindings, chosen by the kind fixed at construction. Kind 0 builds a
 * WebTabsHolder from the GetWebTabs the source yields; any other kind wraps the source's
 * AccountRepository2 in an AccountRepositoryWrapper. Each get calls source.get once and returns a
 * new object.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.GetWebTabs;
import com.elrefen.messenger.bottomnavbar.domain.WebTabsHolder;

public final class ProviderFactory16 implements Provider5 {
    public final int kind;
    public final Provider5 source;
    public ProviderFactory16(Provider5 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Provider5 o = this.source;
                GetWebTabs getWebTabs = (GetWebTabs) o.get();
                WebTabsHolder webTabsHolder;
                webTabsHolder = new WebTabsHolder(getWebTabs);
                return webTabsHolder;
            }
            // Every kind other than 0 lands here, so a source of the other type fails at this cast
            // with ClassCastException.
            default: {
                AccountRepositoryWrapper accountRepositoryWrapper;
                accountRepositoryWrapper = new AccountRepositoryWrapper((AccountRepository2) this.source.get());
                return accountRepositoryWrapper;
            }
        }
    }
}
