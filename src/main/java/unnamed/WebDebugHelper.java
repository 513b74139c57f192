/*
 * Collects web page debug data for a debug overlay. The constructor rejects null dependencies.
 * Static helpers read a helper's pageState and webUIConfiguration to list title sources, turn a
 * load state into a label, and convert top bar actions into DebugInfoToolbarIcon records.
 * addToolbarIcons rebuilds the first page of the overlay's debug page view. It adds one entry for
 * each toolbar icon whose numbered name is missing and places those entries after a header entry.
 */
package unnamed;

import at.favre.lib.hood.view.HoodDebugPageView;

import com.elrefen.ui.common.component.debugoverlay.DebugOverlayView;
import com.elrefen.ui.common.component.topbar.ToolbarIconOrigin;
import com.elrefen.ui.common.component.topbar.TopNavBarAction;
import com.elrefen.ui.common.component.topbar.TopNavBarActionBadge;
import com.elrefen.ui.common.component.topbar.TopNavBarActionIcon;
import com.elrefen.web.DebugInfoToolbarIcon;
import com.elrefen.web.ui.WebUIConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WebDebugHelper {
    public boolean debugOverlayVisible;
    public boolean initialized;
    public boolean loggingEnabled;
    public DebugOverlayView debugOverlayView;
    /**
     * Read by buildTitleEntries. When it is null, every page-derived title there is null.
     */
    public WebState pageState;
    public ArrayList pageEntries;
    /**
     * The only source of the "Keep Title From previous window" value in buildTitleEntries.
     */
    public WebUIConfiguration webUIConfiguration;
    public String lastUrl;
    public ArrayList toolbarIconList;
    public final ServiceWrapper openAppLogger;
    public final TweakRepository tweakRepository;
    public final GetWebNavigationModeForUrl webNavigationModeForUrl;
    public final WebViewDebugLogger webviewDebugLogger;

    /**
     * Each dependency is checked before any field is assigned, so a null argument throws and
     * leaves nothing half-built.
     */
    public WebDebugHelper(ServiceWrapper openAppLogger, TweakRepository tweakRepository, GetWebNavigationModeForUrl getWebNavigationModeForUrl, WebViewDebugLogger webviewDebugLogger) {
        RuntimeChecks.checkParameterNotNull(openAppLogger, "openAppLogger");
        RuntimeChecks.checkParameterNotNull(tweakRepository, "tweakRepository");
        RuntimeChecks.checkParameterNotNull(getWebNavigationModeForUrl, "getWebNavigationModeForUrl");
        RuntimeChecks.checkParameterNotNull(webviewDebugLogger, "webviewDebugLogger");
        this.openAppLogger = openAppLogger;
        this.tweakRepository = tweakRepository;
        this.webNavigationModeForUrl = getWebNavigationModeForUrl;
        this.webviewDebugLogger = webviewDebugLogger;
    }

    /**
     * Icons are named prefix+1 through prefix+n, using 1-based numbering. Every element of icons
     * must be a DebugInfoToolbarIcon. For example, with prefix "icon", three icons and only
     * "icon2" on the page, the pairs for "icon1" and "icon3" are recorded.
     */
    public static void addToolbarIcons(DebugOverlayView debugOverlayView, String prefix, ArrayList icons) {
        ArrayList<GradientStop> missingEntries = new ArrayList<>();
        int size = icons.size();
        // When icons is empty the search is skipped and no pairs are recorded. A non-empty page is
        // still rebuilt below with the same entries.
        if (1 <= size) {
            int i = 1;
            while (true) {
                String name = prefix + i;
                debugOverlayView.getClass();
                RuntimeChecks.checkParameterNotNull(name, "name");
                HoodDebugPageView pageView = debugOverlayView.pageView;
                if (pageView == null) {
                    // pageView must already be set. Otherwise throwUninitializedProperty throws,
                    // and the throw null after it only satisfies the compiler's flow checks. The
                    // same guard recurs before every later read of pageView.
                    RuntimeChecks.throwUninitializedProperty("pageView");
                    throw null;
                }
                Iterable entries = pageView.getPages().getFirstPage().getEntries();
                RuntimeChecks.checkExpressionNotNull(entries, "getEntries(...)");
                Iterator it = entries.iterator();
                Object match = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    Resource entry = (Resource) next;
                    // Only DebugEntryItem entries are compared, by item key. The first match ends
                    // the scan.
                    if (entry instanceof DebugEntryItem && RuntimeChecks.areEqual(((DebugEntryItem) entry).item.getKey(), name)) {
                        match = next;
                        break;
                    }
                }
                if (match == null) {
                    // The pair holds the name and the icon's clickUrl as text, so a null clickUrl
                    // becomes "null". The index is i - 1 because the names are 1-based.
                    missingEntries.add(new GradientStop(name, String.valueOf(((DebugInfoToolbarIcon) icons.get(i - 1)).clickUrl)));
                }
                if (i == size) {
                    break;
                }
                i++;
            }
        }
        debugOverlayView.getClass();
        HoodDebugPageView pageView = debugOverlayView.pageView;
        if (pageView == null) {
            RuntimeChecks.throwUninitializedProperty("pageView");
            throw null;
        }
        Collection entries = pageView.getPages().getFirstPage().getEntries();
        RuntimeChecks.checkExpressionNotNull(entries, "getEntries(...)");
        // With an empty first page nothing is rebuilt, and any recorded pairs are dropped.
        if (!entries.isEmpty()) {
            Resource[] firstEntry = new Resource[1];
            HoodDebugPageView firstPageView = debugOverlayView.pageView;
            if (firstPageView == null) {
                RuntimeChecks.throwUninitializedProperty("pageView");
                throw null;
            }
            // Entry 0 is copied without checking, and the loop below starts at index 1, so a
            // header in position 0 never triggers an insertion.
            firstEntry[0] = (Resource) firstPageView.getPages().getFirstPage().getEntries().get(0);
            ArrayList entryList = CollectionUtils.asMutableList(firstEntry);
            HoodDebugPageView sizePageView = debugOverlayView.pageView;
            if (sizePageView == null) {
                RuntimeChecks.throwUninitializedProperty("pageView");
                throw null;
            }
            // The size is read once, before the page is changed.
            int entryCount = sizePageView.getPages().getFirstPage().getEntries().size();
            boolean inserted = false;
            int index = 1;
            // Copies the entries and inserts the missing icons once, after the "Toolbar icons" header.
            while (index < entryCount) {
                HoodDebugPageView addPageView = debugOverlayView.pageView;
                if (addPageView == null) {
                    RuntimeChecks.throwUninitializedProperty("pageView");
                    throw null;
                }
                entryList.add(addPageView.getPages().getFirstPage().getEntries().get(index));
                HoodDebugPageView checkPageView = debugOverlayView.pageView;
                if (checkPageView == null) {
                    RuntimeChecks.throwUninitializedProperty("pageView");
                    throw null;
                }
                Resource resource = (Resource) checkPageView.getPages().getFirstPage().getEntries().get(index);
                // The header is matched by priority 65536 together with the value "Toolbar icons".
                // If no entry matches, no pairs are added and the page is rebuilt with its
                // original entries.
                if (resource.priority() == 65536 && RuntimeChecks.areEqual(resource.getValue(), "Toolbar icons") && !inserted) {
                    for (GradientStop gradientStop : missingEntries) {
                        FocusMapper focusMapper = debugOverlayView.debugRegistry;
                        CharSequence charSequence = (CharSequence) gradientStop.first;
                        DebugOverlayConsumer debugOverlayConsumer = new DebugOverlayConsumer(gradientStop);
                        focusMapper.getClass();
                        // Each new entry is labelled with the icon's name, and its consumer wraps
                        // the recorded pair.
                        entryList.add(new DebugEntryItem(charSequence, debugOverlayConsumer, false));
                    }
                    inserted = true;
                }
                index++;
            }
            HoodDebugPageView clearPageView = debugOverlayView.pageView;
            if (clearPageView == null) {
                RuntimeChecks.throwUninitializedProperty("pageView");
                throw null;
            }
            // The full list is built from the page before clear is called. Clearing first would
            // empty the source being copied.
            clearPageView.getPages().getFirstPage().clear();
            HoodDebugPageView fillPageView = debugOverlayView.pageView;
            if (fillPageView == null) {
                RuntimeChecks.throwUninitializedProperty("pageView");
                throw null;
            }
            fillPageView.getPages().getFirstPage().add(entryList);
        }
    }

    /**
     * Returns seven label and value pairs in a fixed order. Six values come from
     * pageState.toolbarState and are all null when either of those is null. The fifth pair comes
     * from webUIConfiguration instead.
     */
    public static final List<GradientStop<String, String>> buildTitleEntries(WebDebugHelper webDebugHelper) {
        WebState webState = webDebugHelper.pageState;
        PageData pageData = webState != null ? webState.toolbarState : null;
        GradientStop errorTitle = new GradientStop<>("Error Title", pageData != null ? pageData.errorTitle : null);
        GradientStop bridgeTitle = new GradientStop<>("Bridge Title", pageData != null ? pageData.bridgeTitle : null);
        GradientStop fixedTitle = new GradientStop<>("Fixed Title", pageData != null ? pageData.fixedTitle : null);
        GradientStop keepTitle = new GradientStop<>("Keep Title", pageData != null ? pageData.keepTitle : null);
        WebUIConfiguration webUIConfiguration = webDebugHelper.webUIConfiguration;
        GradientStop previousKeepTitle = new GradientStop<>("Keep Title From previous window", webUIConfiguration != null ? webUIConfiguration.keepTitle : null);
        GradientStop initialTitle = new GradientStop<>("Initial Title", pageData != null ? pageData.initialTitle : null);
        return CollectionUtils.listOf(new GradientStop[]{errorTitle, bridgeTitle, fixedTitle, keepTitle, previousKeepTitle, initialTitle, new GradientStop<>("Page Title", pageData != null ? pageData.pageTitle : null)});
    }

    /**
     * A loading state gives "Loading - " plus a label, so PageLoading yields "Loading - Page
     * Loading". An error state gives "Error - " plus its message, and a loaded state gives
     * "Loaded". Null or any other type fails every instanceof check and throws
     * UnexpectedStateException.
     */
    public static String describeLoadingState(LoadState2 loadState2) {
        String label;
        if (loadState2 instanceof LoadState2.LoadingState) {
            LoadState2.LoadingState loadingState = (LoadState2.LoadingState) loadState2;
            if (loadingState.equals(LoadState2.LoadingState.Initializing.INSTANCE)) {
                label = "Initializing";
            } else if (loadingState.equals(LoadState2.LoadingState.SessionRenew.INSTANCE)) {
                label = "Session Renew";
            } else if (loadingState.equals(LoadState2.LoadingState.ExternalSessionRenew.INSTANCE)) {
                label = "External Session Renew";
            } else if (loadingState.equals(LoadState2.LoadingState.PageLoading.INSTANCE)) {
                label = "Page Loading";
            } else if (loadingState.equals(LoadState2.LoadingState.WaitForJsToRemoveSpinner.INSTANCE)) {
                label = "Wait For Js To Remove Spinner";
            } else if (loadingState.equals(LoadState2.LoadingState.WaitingForNewUserConfiguration.INSTANCE)) {
                label = "Waiting for new user configuration";
            } else if (loadingState.equals(LoadState2.LoadingState.Refreshing.INSTANCE)) {
                label = "Refreshing";
            } else {
                // The last loading case is tested explicitly, so a loading state outside these
                // eight throws instead of getting a label.
                if (!loadingState.equals(LoadState2.LoadingState.WaitingForJsWhileRefreshing.INSTANCE)) {
                    throw new UnexpectedStateException();
                }
                label = "Waiting For Js While Refreshing";
            }
            return "Loading - " + label;
        } else if (loadState2 instanceof LoadState2.ErrorState) {
            return TextUtils2.concat("Error - ", ((LoadState2.ErrorState) loadState2).message);
        } else {
            if (loadState2 instanceof LoadState2.LoadedState) {
                return "Loaded";
            }
            throw new UnexpectedStateException();
        }
    }

    /**
     * Copies the action's fields into a DebugInfoToolbarIcon. The icon and its fallback must be
     * non-null. The light and dark URLs are null when there is no URL icon. Number and shouldShow
     * are null when there is no badge, but nativeLogic passes through String.valueOf and becomes
     * the text "null".
     */
    public static DebugInfoToolbarIcon toDebugToolbarIcon(TopNavBarAction topNavBarAction) {
        TopNavBarActionIcon topNavBarActionIcon = topNavBarAction.icon;
        TopNavBarActionBadge topNavBarActionBadge = topNavBarAction.badge;
        String fallbackName = topNavBarActionIcon.fallback.toString();
        String id = topNavBarAction.id;
        TopNavBarActionIcon.UrlIcon urlIcon = topNavBarAction.icon.urlIcon;
        String lightUrl = urlIcon != null ? urlIcon.lightUrl : null;
        ToolbarIconOrigin toolbarIconOrigin = topNavBarAction.origin;
        String darkUrl = urlIcon != null ? urlIcon.darkUrl : null;
        String url = topNavBarAction.url;
        String nativeLogic = String.valueOf(topNavBarActionBadge != null ? topNavBarActionBadge.nativeLogic : null);
        Integer number = topNavBarActionBadge != null ? topNavBarActionBadge.number : null;
        // shouldShow is boxed so that "no badge" (null) stays distinct from false.
        Boolean shouldShow = topNavBarActionBadge != null ? Boolean.valueOf(topNavBarActionBadge.shouldShow) : null;
        String sectionName = topNavBarAction.sectionName;
        return new DebugInfoToolbarIcon(fallbackName, id, lightUrl, toolbarIconOrigin, darkUrl, url, nativeLogic, number, shouldShow, sectionName);
    }
}
