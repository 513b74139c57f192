/*
 * Builds and recolours the action icons in a top bar, keeping inflated views in two caches so they
 * can be reused across rebinds. bindActions empties a layout and fills it again from a list of
 * actions, taking a view from the cache passed in when its key matches and otherwise inflating and
 * caching a new one. clearCache releases a cache's subscriptions and empties it.
 * applyOverrideColor sets a colour that later binds reuse and pushes it to every holder already
 * cached in the primary and secondary caches.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import com.elrefen.ui.common.component.topbar.ColorVariant;
import com.elrefen.ui.common.component.topbar.TopBarActionsLayout;
import com.elrefen.ui.common.component.topbar.TopNavBarAction;
import com.elrefen.ui.common.component.topbar.TopNavBarActionBadge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TopBarActionsController {
  public TopBarActionsLayout primaryActionsLayout;

  public TopBarActionsLayout secondaryActionsLayout;

  public final ScreenDependenciesHolder bindingProvider;

  public final CacheKeyRegistry primaryCache;

  public final CacheKeyRegistry secondaryCache;

  public final Context context;

  public int defaultIconColor;

  public Integer overrideColor;

  /**
   * The default icon colour comes from the regular colour variant's icon attribute in the given
   * context; it applies only while no override colour has been set.
   */
  public TopBarActionsController(ScreenDependenciesHolder dependencyProvider, CacheKeyRegistry cacheKeyRegistry, CacheKeyRegistry cacheKeyRegistry2, Context context, NoOpConstructors noOpConstructors) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.bindingProvider = dependencyProvider;
    this.primaryCache = cacheKeyRegistry;
    this.secondaryCache = cacheKeyRegistry2;
    this.context = context;
    this.defaultIconColor = ColorResolver.resolveColor(context, ColorVariant.REGULAR.toAttrIconColorRes());
  }

  /**
   * For each cached holder, disposes its load and badge subscriptions and resets its badge state
   * before emptying the map, so later binds inflate fresh views instead of reusing stopped ones.
   */
  public static void clearCache(CacheKeyRegistry cacheKeyRegistry) {
    LinkedHashMap linkedHashMap = cacheKeyRegistry.entries;
    Collection values = linkedHashMap.values();
    for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
      TopBarViewHolder topBarViewHolder = (TopBarViewHolder) iterator.next();
      TopBarActionState topBarActionState = topBarViewHolder.state;
      topBarActionState.loadDisposable.dispose();
      ((DisposableTask) topBarActionState.badgeDisposable).dispose();
      topBarActionState.badge = null;
      topBarActionState.badgeShown = false;
    }
    linkedHashMap.clear();
  }

  public final void bindActions(TopBarActionsLayout topBarActionsLayout, List<TopNavBarAction> list, CacheKeyRegistry cacheKeyRegistry) {
    View view;
    // Views are removed before the null check, so a null list leaves the layout empty while the
    // cache keeps its entries.
    topBarActionsLayout.removeAllViews();
    if (list == null) {
      return;
    }
    int collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(list, 10);
    ArrayList<View> arrayList = new ArrayList<>(collectionSizeOrDefault);
    for (TopNavBarAction topNavBarAction : list) {
      Intrinsics.checkNotNullParameter(topNavBarAction, "action");
      TopNavBarActionBadge topNavBarActionBadge = topNavBarAction.badge;
      // The key covers id, name, isButton, icon and url but not badge or pendingName, so an action
      // that differs only in those reuses its cached view and is updated in place.
      CacheKeyRegistry.CacheKey cacheKey = new CacheKeyRegistry.CacheKey(topNavBarAction.id, topNavBarAction.name, topNavBarAction.isButton, topNavBarAction.icon, topNavBarAction.url);
      LinkedHashMap linkedHashMap = cacheKeyRegistry.entries;
      TopBarViewHolder topBarViewHolder = (TopBarViewHolder) linkedHashMap.get(cacheKey);
      if (topBarViewHolder != null) {
        TopBarActionState topBarActionState = topBarViewHolder.state;
        String pendingName = topNavBarAction.pendingName;
        // The badge is rebound only when it differs from the current one, which avoids restarting
        // the badge subscription on every bind.
        if (!Intrinsics.areEqual(topBarActionState.badge, topNavBarActionBadge)) {
          topBarActionState.bindBadge(topNavBarActionBadge);
        }
        topBarActionState.action.pendingName = pendingName;
        // A reused holder is recoloured only when an override exists; otherwise it keeps the
        // colour it already has.
        Integer color = this.overrideColor;
        if (color != null) {
          int intValue = color.intValue();
          topBarActionState.iconColor = intValue;
          topBarActionState.updateColors();
        }
        view = topBarViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
      } else {
        Integer color = this.overrideColor;
        int iconColor = color != null ? color.intValue() : this.defaultIconColor;
        LayoutInflater inflater = LayoutInflater.from(topBarActionsLayout.getContext());
        int bindingInitMarker = CardLayoutBinding.DEFAULT_INDEX;
        View iconView;
        // Inflated with no parent and without attaching, so the root has no layout params yet; the
        // second loop gives such views a size.
        CardLayoutBinding cardLayoutBinding = (CardLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.top_bar_icon, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(cardLayoutBinding, "inflate(...)");
        iconView = cardLayoutBinding.iconView;
        View rootContainer = cardLayoutBinding.rootContainer;
        ScreenDependencies2 screenDependencies2 = this.bindingProvider.dependencies;
        ImageLoaderFactory imageLoaderFactory = screenDependencies2.timeSource;
        ActionDependencies actionDependencies = screenDependencies2.dataSource;
        TopBarActionState topBarActionState2 = new TopBarActionState(topNavBarAction, actionDependencies.badgeSource, actionDependencies.subscribeScheduler, actionDependencies.observeScheduler, actionDependencies.actionHandler, iconColor, actionDependencies.eventTracker, actionDependencies.errorReporter);
        CoroutineDispatcher coroutineScopeHolder = screenDependencies2.primaryDispatcher;
        CoroutineDispatcher coroutineScopeHolder2 = screenDependencies2.secondaryDispatcher;
        TopBarViewHolder topBarViewHolder2 = new TopBarViewHolder(cardLayoutBinding, imageLoaderFactory, topBarActionState2, coroutineScopeHolder, coroutineScopeHolder2);
        // The holder is cached under a fresh key built from the same fields, which matches the
        // lookup key, so the next bind of this action finds it.
        linkedHashMap.put(new CacheKeyRegistry.CacheKey(topNavBarAction.id, topNavBarAction.name, topNavBarAction.isButton, topNavBarAction.icon, topNavBarAction.url), topBarViewHolder2);
        // Links the state back to its holder; this is set before colours and badge are applied
        // below.
        topBarActionState2.viewHolder = topBarViewHolder2;
        Boolean isButton = topNavBarAction.isButton;
        // An explicit isButton wins; otherwise the action is clickable when it has a url or an id.
        // For example, isButton null, url null and id "x" gives true, while all three null gives
        // false.
        boolean clickable = isButton != null ? isButton.booleanValue() : (topNavBarAction.url == null && topNavBarAction.id == null) ? false : true;
        String contentDescription = topNavBarAction.name;
        // An empty name is treated like a missing one, so the icon gets no content description.
        if (contentDescription == null || contentDescription.length() <= 0) {
          contentDescription = null;
        }
        if (clickable) {
          rootContainer.setOnClickListener(new TopBarActionClickListener(topBarViewHolder2));
          cardLayoutBinding.headerView.setFocusableInTouchMode(true);
        }
        iconView.setContentDescription(contentDescription);
        // Neither clickable nor described: hide the container from accessibility services.
        boolean hiddenFromAccessibility = (clickable || contentDescription != null) ? false : true;
        // 2 and 1 are View's accessibility importance values for no and yes, so an icon that is
        // neither clickable nor described is skipped by screen readers.
        rootContainer.setImportantForAccessibility(hiddenFromAccessibility ? 2 : 1);
        if (clickable) {
          iconView.setAccessibilityDelegate(new ActionAccessibilityDelegate());
        }
        // Colours are applied before the badge is bound, both after the holder link is in place.
        topBarActionState2.updateColors();
        topBarActionState2.bindBadge(topNavBarActionBadge);
        view = cardLayoutBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
      }
      arrayList.add(view);
    }
    // Views are added only after all of them are built or found, in list order.
    for (View actionView : arrayList) {
      ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
      if (layoutParams == null) {
        // A view with no params gets a 52dp square, for example 156px at density 3.0.
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52.0f, topBarActionsLayout.getResources().getDisplayMetrics());
        // The converted size is used for both width and height.
        int pixels = DimensionUtils.toPixels(applyDimension);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pixels, pixels);
        params.gravity = Gravity.CENTER_VERTICAL;
        layoutParams = params;
      }
      topBarActionsLayout.addView(actionView, layoutParams);
    }
  }

  /**
   * The colour is stored first so that later calls to bindActions apply it to new and reused
   * views; only holders already cached in the primary and secondary caches are recoloured here.
   */
  public final void applyOverrideColor(int color) {
    this.overrideColor = Integer.valueOf(color);
    Collection values = this.primaryCache.entries.values();
    for (TopBarViewHolder topBarViewHolder : (Collection<TopBarViewHolder>) values) {
      TopBarActionState topBarActionState = topBarViewHolder.state;
      topBarActionState.iconColor = color;
      topBarActionState.updateColors();
    }
    Collection values2 = this.secondaryCache.entries.values();
    for (TopBarViewHolder topBarViewHolder2 : (Collection<TopBarViewHolder>) values2) {
      TopBarActionState topBarActionState2 = topBarViewHolder2.state;
      topBarActionState2.iconColor = color;
      topBarActionState2.updateColors();
    }
  }
}
