/*
 * Bundles the four web-section collaborators for new web view intents, top navigation mode, tab
 * intents and tab id lists into final public fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WebSectionIntents {
    public final GetNewWebViewIntent getNewWebViewIntent;
    public final HasWebSectionTopNavigationMode hasWebSectionTopNavigationMode;
    public final GetWebSectionTabIntent getWebSectionTabIntent;
    public final GetTabIdList getTabIdList;

    public WebSectionIntents(GetNewWebViewIntent getNewWebViewIntent, HasWebSectionTopNavigationMode hasWebSectionTopNavigationMode, GetWebSectionTabIntent getWebSectionTabIntent, GetTabIdList getTabIdList) {
        // Every argument is checked before any field is assigned, so a null argument throws and no
        // half-filled instance is created.
        Intrinsics.checkNotNullParameter(getNewWebViewIntent, "getNewWebViewIntent");
        Intrinsics.checkNotNullParameter(hasWebSectionTopNavigationMode, "hasWebSectionTopNavigationMode");
        Intrinsics.checkNotNullParameter(getWebSectionTabIntent, "getWebSectionTabIntent");
        Intrinsics.checkNotNullParameter(getTabIdList, "getTabIdList");
        this.getNewWebViewIntent = getNewWebViewIntent;
        this.hasWebSectionTopNavigationMode = hasWebSectionTopNavigationMode;
        this.getWebSectionTabIntent = getWebSectionTabIntent;
        this.getTabIdList = getTabIdList;
    }
}
