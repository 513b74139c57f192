package unnamed;

import com.elrefen.messenger.config.storage.WebNavigationModeDO;
import com.elrefen.web.domain.WebNavigationMode;

/**
 * One class serves two roles, so callers must pass the matching target type or the cast fails with
 * ClassCastException.
 */
public final class WebNavigationModeMapper2 implements ValueConsumer, Transformer2 {
    // Holds the handler when used as a consumer, or the storage when used as a mapper.
    public final Object target;

    public WebNavigationModeMapper2(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        ((ActionHandler3) this.target).invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        SharedPreferencesWebConfigStorage storage = (SharedPreferencesWebConfigStorage) this.target;
        WebNavigationMode it = (WebNavigationMode) obj;
        // Throws NullPointerException when the storage is null, before any field is read.
        storage.getClass();
        // Copies every field one to one; adding a field to either type requires extending this
        // constructor call.
        return new WebNavigationModeDO(it.name, it.isBlockingPageLoading, it.isHomeTopMode, it.refreshOnClose, it.refreshAction, it.isTopBar, it.keepTitle, it.fixedTitle, it.concurrentLoadDelay, it.waitForJsEventDelay, it.presentation, it.dismissOnBack, it.cleanCookiesBeforeLoad, it.autoRefreshOnError, it.topBarLightColor, it.topBarDarkColor, it.topBarLightColorVariant, it.topBarDarkColorVariant, it.supervised, it.inhibitMvnoPushCategories);
    }
}
