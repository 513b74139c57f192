/*
 * Serves two roles through one untyped target. As a consumer, it passes each value to an
 * ActionHandler3. As a transformer, it copies a WebNavigationMode's settings into a
 * WebNavigationModeDO. Each role casts target, so a target of the other type throws
 * ClassCastException.
 */
package unnamed;

import com.elrefen.messenger.config.storage.WebNavigationModeDO;
import com.elrefen.web.domain.WebNavigationMode;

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
        // This call only fails on a null storage; no storage state is used in the mapping.
        storage.getClass();
        // The DO constructor takes its arguments by position, so adding or reordering a setting
        // means matching this argument order exactly.
        return new WebNavigationModeDO(it.getName(), it.isBlockingPageLoading(), it.isHomeTopMode(), it.getRefreshOnClose(), it.getRefreshAction(), it.isTopBar(), it.getKeepTitle(), it.getFixedTitle(), it.getConcurrentLoadDelay(), it.getWaitForJsEventDelay(), it.getPresentation(), it.getDismissOnBack(), it.getCleanCookiesBeforeLoad(), it.getAutoRefreshOnError(), it.getTopBarLightColor(), it.getTopBarDarkColor(), it.getTopBarLightColorVariant(), it.getTopBarDarkColorVariant(), it.getSupervised(), it.getInhibitMvnoPushCategories());
    }
}
