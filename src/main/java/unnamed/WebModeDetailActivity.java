/*
 * Shows a debug screen that describes web navigation modes on a Hood debug page view. onCreate
 * builds the view and its single page, links the presenter back to this activity, then fills the
 * page in one of two ways. If the intent carries an "extra_url", it shows the mode that the URL
 * matches. Otherwise it lists all configured modes. Every redraw goes through updatePage, and back
 * presses ask the presenter whether to return to the mode list or close the screen.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import at.favre.lib.hood.view.HoodDebugPageView;

import com.elrefen.web.domain.WebNavigationMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebModeDetailActivity extends LocalizedActivity implements Injectable {

    /**
     * Fetched once in the constructor and reused for every property row this activity adds.
     */
    public final PropertyFormatter formatter;
    public HoodDebugPageView pageView;
    public DebugPage page;
    public String url;
    public ModePresenter modePresenter;

    public WebModeDetailActivity() {
        // The not-null check makes construction throw at once if DebugTools.get() returns null,
        // rather than failing later when a row is added.
        PropertyFormatter api = DebugTools.get();
        Intrinsics.checkNotNullExpressionValue(api, "get(...)");
        this.formatter = api;
    }

    @Override
    public final Injector<WebModeDetailActivity> createInjector(AppInjectionComponent applicationInjectionComponent) {
        Intrinsics.checkNotNullParameter(applicationInjectionComponent, "applicationInjectionComponent");
        return ((ActivityComponent2) applicationInjectionComponent).createChatComponent(new NuWrapper(this));
    }

    /**
     * Maps a nullable flag to a symbol: TRUE gives a check mark, FALSE gives a cross, and null
     * gives no symbol. An unset flag therefore shows as blank rather than as false.
     */
    public static String asString(Boolean bool) {
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            return "✅";
        }
        return Intrinsics.areEqual(bool, Boolean.FALSE) ? "❌" : "";
    }

    /**
     * Adds a header and then one row per mode field, always in the same order. Nullable text
     * fields are shown as the literal "null". The presentation row appears only when the mode's
     * name is exactly "internal", so a mode named "external" gets one row fewer.
     */
    public final void fillModeProperties(DebugPage debugPage, WebNavigationMode webNavigationMode) {
        PropertyFormatter formatter = this.formatter;
        formatter.getClass();
        debugPage.add(new HeaderItem("Mode Properties"));
        debugPage.add(formatter.createProperty("name", webNavigationMode.name));
        if (Intrinsics.areEqual(webNavigationMode.name, "internal")) {
            debugPage.add(formatter.createProperty("presentation", webNavigationMode.presentation));
        }
        debugPage.add(formatter.createProperty("isHomeTopMode", asString(webNavigationMode.isHomeTopMode)));
        debugPage.add(formatter.createProperty("isNonHomeTopMode", asString(webNavigationMode.isCustomMode)));
        debugPage.add(formatter.createProperty("isBlockingPageLoading", asString(webNavigationMode.isBlockingPageLoading)));
        debugPage.add(formatter.createProperty("refreshOnClose", asString(webNavigationMode.refreshOnClose)));
        String refreshAction = webNavigationMode.refreshAction;
        if (refreshAction == null) {
            refreshAction = "null";
        }
        debugPage.add(formatter.createProperty("refreshAction", refreshAction));
        debugPage.add(formatter.createProperty("isTopBar", asString(webNavigationMode.isTopBar)));
        String topBarLightColor = webNavigationMode.topBarLightColor;
        debugPage.add(formatter.createProperty("topBarLightColor", topBarLightColor != null ? topBarLightColor : "null"));
        String topBarDarkColor = webNavigationMode.topBarDarkColor;
        debugPage.add(formatter.createProperty("topBarDarkColor", topBarDarkColor != null ? topBarDarkColor : "null"));
        debugPage.add(formatter.createProperty("topBarLightColorVariant", webNavigationMode.topBarLightColorVariant));
        debugPage.add(formatter.createProperty("topBarDarkColorVariant", webNavigationMode.topBarDarkColorVariant));
        debugPage.add(formatter.createProperty("keepTitle", asString(webNavigationMode.keepTitle)));
        String fixedTitle = webNavigationMode.fixedTitle;
        String fixedTitleText = "null";
        if (fixedTitle != null) {
            fixedTitleText = fixedTitle;
        }
        debugPage.add(formatter.createProperty("fixedTitle", fixedTitleText));
        // The numeric delays and the push categories are turned into text with String.valueOf, so
        // a null value also reads "null".
        debugPage.add(formatter.createProperty("concurrentLoadDelay", String.valueOf(webNavigationMode.concurrentLoadDelay)));
        debugPage.add(formatter.createProperty("waitForJsEventDelay", String.valueOf(webNavigationMode.waitForJsEventDelay)));
        debugPage.add(formatter.createProperty("dismissOnBack", asString(webNavigationMode.dismissOnBack)));
        debugPage.add(formatter.createProperty("cleanCookiesBeforeLoad", asString(webNavigationMode.cleanCookiesBeforeLoad)));
        debugPage.add(formatter.createProperty("inhibitMvnoPushCategories", String.valueOf(webNavigationMode.inhibitMvnoPushCategories)));
        debugPage.add(formatter.createProperty("supervised", asString(webNavigationMode.supervised)));
        debugPage.add(formatter.createProperty("autoRefreshOnError", asString(webNavigationMode.autoRefreshOnError)));
    }

    @Override
    @DeprecatedApi
    public final void onBackPressed() {
        // modePresenter is dereferenced without a check, so it must already be set before the
        // first back press.
        ModePresenter presenter = this.modePresenter;
        // While the presenter reports the detail view (inModesPage), back clears the flag and
        // rebuilds the full mode list from the repository config instead of closing. A second back
        // press then finishes the activity.
        if (presenter.inModesPage) {
            presenter.inModesPage = false;
            WebModeDetailActivity view = presenter.view;
            if (view != null) {
                ModeCollection modes = presenter.modeRepository.getConfig().modes;
                Intrinsics.checkNotNullParameter(modes, "modes");
                view.updatePage(new ModesPageBuilder(view, modes));
                return;
            } else {
                // presenter.view is assigned in onCreate, so this path only throws if back arrives
                // before onCreate has run.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Activity activity = presenter.view;
            if (activity != null) {
                activity.finish();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }

    /**
     * The page is cleared first so that rows from the previous content don't pile up. The builder
     * then refills it, and the view is refreshed last so that it shows the new rows. page and
     * pageView are set in onCreate, and calling this earlier throws.
     */
    public final void updatePage(Function1<? super DebugPage, Unit> function) {
        DebugPage debugPage = this.page;
        if (debugPage != null) {
            debugPage.clear();
            function.invoke(debugPage);
            HoodDebugPageView hoodDebugPageView = this.pageView;
            if (hoodDebugPageView != null) {
                hoodDebugPageView.refresh();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pageView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("page");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(DebugLayouts.screen_debug_webview_mode_detail);
        HoodDebugPageView hoodDebugPageView = (HoodDebugPageView) findViewById(DebugViewIds.debug_view);
        PropertyFormatter api = DebugTools.get();
        Settings2 settings = Settings2.builder().build();
        api.getClass();
        // The PageStack gets its listener before it is handed to the view, so the view receives a
        // stack that is already wired up.
        PageStack pageStack = new PageStack(settings);
        pageStack.pages.add(new PageListener(pageStack));
        hoodDebugPageView.setPageData(pageStack);
        this.pageView = hoodDebugPageView;
        // Only this one page exists, and every later updatePage call reuses it.
        this.page = hoodDebugPageView.getPages().addNewPage();
        this.url = getIntent().getStringExtra("extra_url");
        ModePresenter presenter = this.modePresenter;
        // The presenter needs this back-reference before any page is built or back is handled,
        // because both paths read presenter.view.
        presenter.view = this;
        String extraUrl = this.url;
        // With a URL, the matcher picks the mode, and the page shows that mode together with the
        // details of the match.
        if (extraUrl != null) {
            MatchResult match = presenter.urlMatcher.match(extraUrl);
            updatePage(new WebNavigationLogger(this, (WebNavigationMode) match.mode, (UrlMatchInfo) match.matchInfo));
            return;
        }
        // Without a URL, the page falls back to listing every mode from the current config.
        ModeCollection modes = presenter.modeRepository.getConfig().modes;
        Intrinsics.checkNotNullParameter(modes, "modes");
        updatePage(new ModesPageBuilder(this, modes));
    }
}
