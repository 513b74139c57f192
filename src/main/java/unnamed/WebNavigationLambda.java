/*
 * One Function1 whose kind picks among three callbacks over up to three captured objects. Kind 0
 * ignores its argument, attaches a LazyActionRunner to a DeferredTarget for a lifecycle owner and
 * returns a CancelAllOnDispose around the runner. Kind 1 fills a PageBuilder with a web navigation
 * mode's details followed by its URL patterns. Any other kind gives a WebNavigationFragment a
 * default toolbar state. It then enables toolbar customization from the WebViewActivity's views,
 * its top bar controller and two layout actions that share one LayoutParams.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.ui.common.component.topbar.TopBarActionsLayout;
import com.elrefen.web.domain.WebNavigationMode;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebNavigationLambda implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The argument order differs from the field order: kind comes third, between secondary and
     * tertiary.
     */
    public WebNavigationLambda(Object receiver, Object secondary, int kind, Object tertiary) {
        this.kind = kind;
        this.receiver = receiver;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                DeferredTarget deferred = (DeferredTarget) this.receiver;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.secondary;
                LazyActionRunner actionRunner = (LazyActionRunner) this.tertiary;
                deferred.attach(lifecycleOwner, actionRunner);
                // The returned CancelAllOnDispose wraps the same runner that was just attached.
                return new CancelAllOnDispose(actionRunner);
            }
            case 1: {
                PageBuilder page = (PageBuilder) arg;
                WebModeDetailActivity activity = (WebModeDetailActivity) this.receiver;
                WebNavigationMode webNavigationMode = (WebNavigationMode) this.secondary;
                Set confPatterns = (Set) this.tertiary;
                Intrinsics.checkNotNullParameter(page, "$this$withNewPage");
                activity.addModeDetails(page, webNavigationMode);
                ItemFormatter formatter = activity.formatter;
                page.add(new HeaderItem("Mode Patterns"));
                Iterable iterable = confPatterns;
                // Labels count from 0 in the set's iteration order, so a two-element set gives
                // entries labelled [0] and [1].
                int i = 0;
                for (Object obj : iterable) {
                    int i2 = i + 1;
                    // i only turns negative once more than Integer.MAX_VALUE patterns have
                    // overflowed the index; then an exception is thrown.
                    if (i < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    page.add(formatter.entry("[" + i + "]", (String) obj));
                    i = i2;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 sets up the web view toolbar, so its argument must be a
            // non-null kotlin.Unit.
            default: {
                kotlin.Unit result = (kotlin.Unit) arg;
                WebNavigationFragment fragment = (WebNavigationFragment) this.receiver;
                Intrinsics.checkNotNullParameter(result, "it");
                // Passes null for every field except the activity's default colour variant.
                fragment.setDefaultToolbarState(new ToolbarState(null, null, null, null, null, null, null, null, ((WebViewActivity) this.secondary).getDefaultColorVariant(), null, null, 114687));
                WebViewActivity webViewActivity = (WebViewActivity) this.secondary;
                int appBarId = ViewIds.webview_toolbar;
                View appBarView = webViewActivity.findViewById(appBarId);
                // Only the app bar lookup is null-checked; the other four views are cast straight
                // from findViewById.
                Intrinsics.checkNotNullExpressionValue(appBarView, "findViewById(...)");
                AppBarLayout appBar = (AppBarLayout) appBarView;
                View actionBarView = ((WebViewActivity) this.secondary).findViewById(ViewIds.action_bar);
                View backgroundView = ((WebViewActivity) this.secondary).findViewById(ViewIds.transparent_action_bar_background);
                ImageView transparentActionBarBackground = (ImageView) backgroundView;
                View leftIconsView = ((WebViewActivity) this.secondary).findViewById(ViewIds.left_icons);
                TopBarActionsLayout left = (TopBarActionsLayout) leftIconsView;
                View rightIconsView = ((WebViewActivity) this.secondary).findViewById(ViewIds.right_icons);
                TopBarActionsLayout right = (TopBarActionsLayout) rightIconsView;
                TopBarActionsController topBarActionsController = ((WebViewActivity) this.secondary).topBarActionsController;
                // An unset controller throws UninitializedPropertyAccessException before
                // customization is enabled, though the default toolbar state has already been set.
                if (topBarActionsController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topBarActionsController");
                    throw null;
                }
                WebViewActivity activity = (WebViewActivity) this.secondary;
                // Both layout actions receive the same tertiary LayoutParams, and
                // ActivityActionLambda is built with kind 1.
                fragment.enableToolbarCustomization(((WebViewActivity) this.secondary).createTopBarController(appBar, (Toolbar) actionBarView, transparentActionBarBackground, left, right, topBarActionsController), new WebViewLayoutAction(activity, (RelativeLayout.LayoutParams) this.tertiary), new WebViewLayoutRestoreAction((WebViewActivity) this.secondary, (RelativeLayout.LayoutParams) this.tertiary), new ActivityActionLambda((WebViewActivity) this.secondary, 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
