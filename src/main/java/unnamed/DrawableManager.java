/*
 * A process-wide singleton that turns drawable resource ids into Drawables, reusing a per-Context
 * cache of weakly held constant states and applying theme-based tints. getDrawableInternal first
 * checks once that vector drawables load. It then tries loadCachedDrawable, which serves a cache
 * hit or builds a few layered and rating drawables when hooks are set, and falls back to
 * Context.getDrawable. Every result passes through tintDrawable. Tint lists come from getTintList,
 * which caches hook answers per Context, and color filters are shared through a small static cache
 * keyed by color and mode. Most entry points synchronize on the instance, whose monitor guards
 * these caches.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class DrawableManager {
  /**
   * Shared by all callers, sized for six entries in the static block, and read only under the
   * class lock in getPorterDuffColorFilter.
   */
  public static final ColorFilterCache COLOR_FILTER_CACHE;
  
  /**
   * The map holds each Context weakly, so a discarded Context drops its cache, and the values hold
   * ConstantState weakly; a cleared reference is removed the next time its key is looked up.
   */
  public final WeakHashMap<Context, LongSparseCache<WeakReference<Drawable.ConstantState>>> drawableCaches = new WeakHashMap<>(0);
  
  /**
   * Created on the first hook-supplied tint list; until then getTintList treats the null map as a
   * miss.
   */
  public WeakHashMap<Context, IntSparseCache<ColorStateList>> tintLists;
  
  /**
   * When null, no layered drawables are built, no tint lists are looked up and every special-case
   * color filter in tintDrawable is skipped.
   */
  public DrawableCache.Hooks delegate;
  
  /**
   * Scratch value allocated on first use and reused by each loadCachedDrawable call, which
   * getDrawableInternal makes while holding the instance lock.
   */
  public TypedValue tmpTypedValue;
  
  /**
   * Set before the vector check so the nested getDrawable call skips the check, and reset to false
   * when the check fails so the next call retries it.
   */
  public boolean hasCheckedVectorSupport;
  
  public static final PorterDuff.Mode COLOR_FILTER_MODE;
  
  public static DrawableManager instance;
  
  /**
   * Synchronized on the class, so concurrent first calls still share one instance.
   */
  public static synchronized DrawableManager getInstance() {
    if (instance == null)
      instance = new DrawableManager(); 
    return instance;
  }
  
  public static final class ColorFilterCache extends BoundedCache<Integer, PorterDuffColorFilter> {
    public ColorFilterCache(int maxSize) {
      super(maxSize);
    }
  }
  
  /**
   * Combines color and mode into a single Integer key, 31*(31+color) + mode.hashCode(), which
   * wraps on int overflow; for color 0 the key is 961 plus the mode's hash. A miss builds the
   * filter and stores it under that same key.
   */
  public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
    ColorFilterCache cache = COLOR_FILTER_CACHE;
    int hash = 31 * (31 * 1 + color);
    PorterDuffColorFilter filter = cache.get(hash + mode.hashCode());
    if (filter == null) {
      filter = new PorterDuffColorFilter(color, mode);
      cache.put(hash + mode.hashCode(), filter);
    } 
    return filter;
  }
  
  /**
   * Returns a cached or newly built drawable, or null when resId is neither cached nor one of the
   * four ids built here, so the caller then falls back to the platform.
   */
  public final Drawable loadCachedDrawable(Context context, int resId) {
    if (this.tmpTypedValue == null)
      this.tmpTypedValue = new TypedValue(); 
    TypedValue tv = this.tmpTypedValue;
    context.getResources().getValue(resId, tv, true);
    // Puts the asset cookie in the high 32 bits and the resolved data in the low bits; cookie 2
    // with data 0x10 gives 0x0000000200000010. A negative data value sign-extends and sets every
    // high bit.
    long key1 = ((long) tv.assetCookie << 32) | tv.data;
    Drawable drawable = null;
    synchronized (this) {
      LongSparseCache<WeakReference<Drawable.ConstantState>> cache = this.drawableCaches.get(context);
      if (cache != null) {
        WeakReference<Drawable.ConstantState> ref;
        long key = key1;
        if ((ref = cache.get(key)) != null) {
          // A live state yields a new Drawable sharing that state; a cleared reference is removed
          // so the stale entry does not linger.
          Drawable.ConstantState cs = ref.get();
          if (cs != null) {
            drawable = cs.newDrawable(context.getResources());
          } else {
            long key2 = key;
            cache.remove(key2);
          } 
        } 
      } 
    } 
    if (drawable != null)
      return drawable; 
    DrawableCache.Hooks hooks = this.delegate;
    Drawable drawable1 = null;
    // With hooks set, the action-bar background becomes a two-layer LayerDrawable of drawables
    // loaded through getDrawable, and the three rating bars are built from big, medium or small
    // stars.
    if (hooks != null)
      if (resId == DrawableResources.abc_cab_background_top_material) {
        drawable1 = new LayerDrawable(new Drawable[] { 
              getDrawable(context, DrawableResources.abc_cab_background_internal_bg), 
              getDrawable(context, DrawableResources.abc_cab_background_top_mtrl_alpha) });
      } else if (resId == DrawableResources.abc_ratingbar_material) {
        drawable1 = DrawableCache.Hooks.createRatingDrawable(this, context, RatingStarDrawables.abc_star_big);
      } else if (resId == DrawableResources.abc_ratingbar_indicator_material) {
        drawable1 = DrawableCache.Hooks.createRatingDrawable(this, context, RatingStarDrawables.abc_star_medium);
      } else if (resId == DrawableResources.abc_ratingbar_small_material) {
        drawable1 = DrawableCache.Hooks.createRatingDrawable(this, context, RatingStarDrawables.abc_star_small);
      }  
    if (drawable1 != null) {
      // A built drawable is cached only when it exposes a constant state; only a weak reference is
      // stored, so the cache does not keep it alive.
      drawable1.setChangingConfigurations(tv.changingConfigurations);
      synchronized (this) {
        Drawable.ConstantState constantState = drawable1.getConstantState();
        if (constantState != null) {
          LongSparseCache<WeakReference<Drawable.ConstantState>> cache1 = this.drawableCaches.get(context);
          if (cache1 == null) {
            cache1 = new LongSparseCache<>();
            this.drawableCaches.put(context, cache1);
          } 
          cache1.put(key1, new WeakReference<Drawable.ConstantState>(constantState));
        } 
      } 
    } 
    return drawable1;
  }
  
  /**
   * Passes false for failIfNotKnown, so a drawable with no matching tint is returned untinted
   * instead of null.
   */
  public final synchronized Drawable getDrawable(Context context, int resId) {
    return getDrawableInternal(context, resId, false);
  }
  
  public final synchronized Drawable getDrawableInternal(Context context, int resId, boolean failIfNotKnown) {
    if (!this.hasCheckedVectorSupport) {
      this.hasCheckedVectorSupport = true;
      // A null result, or any class other than CompatVectorDrawable or the platform
      // VectorDrawable, aborts with IllegalStateException.
      Drawable drawable = getDrawable(context, VectorTestResIds.abc_vector_test);
      if (drawable == null || (
        !(drawable instanceof CompatVectorDrawable) && 
        !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName()))) {
        this.hasCheckedVectorSupport = false;
        throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
      } 
    } 
    // When tintDrawable returns null, DrawableFixer.fix is skipped and null is returned.
    Drawable drawable1 = loadCachedDrawable(context, resId);
    if (drawable1 == null)
      drawable1 = context.getDrawable(resId); 
    if (drawable1 != null)
      drawable1 = tintDrawable(context, resId, failIfNotKnown, drawable1); 
    if (drawable1 != null)
      DrawableFixer.fix(drawable1); 
    return drawable1;
  }
  
  /**
   * Checks the per-Context cache first; on a miss it asks the hooks and caches only non-null
   * answers, so an id with no tint list is asked of the hooks again on every call.
   */
  public final synchronized ColorStateList getTintList(Context context, int resId) {
    ColorStateList cslist = null;
    WeakHashMap<Context, IntSparseCache<ColorStateList>> map = this.tintLists;
    if (map != null) {
      IntSparseCache<ColorStateList> tintLists = map.get(context);
      if (tintLists != null)
        cslist = tintLists.get(resId); 
    } 
    if (cslist == null) {
      DrawableCache.Hooks hooks = this.delegate;
      if (hooks != null)
        cslist = hooks.getTintList(context, resId); 
      if (cslist != null) {
        if (this.tintLists == null)
          this.tintLists = new WeakHashMap<>(); 
        WeakHashMap<Context, IntSparseCache<ColorStateList>> tlMap = this.tintLists;
        IntSparseCache<ColorStateList> tlMap2 = tlMap.get(context);
        if (tlMap2 == null) {
          tlMap2 = new IntSparseCache<>();
          tlMap.put(context, tlMap2);
        } 
        tlMap2.append(resId, cslist);
      } 
    } 
    return cslist;
  }
  
  static {
    // The static block sets both static fields, the filter mode to SRC_IN and the color filter
    // cache to six entries.
    COLOR_FILTER_MODE = PorterDuff.Mode.SRC_IN;
    COLOR_FILTER_CACHE = new ColorFilterCache(6);
  }
  
  /**
   * A tint list wins: the drawable is mutated and tinted, and the switch thumb uses MULTIPLY.
   * Otherwise, with hooks set, the seekbar track and rating bars get per-layer color filters, and
   * then hook id lists choose a theme attribute and mode. Null comes back only when nothing
   * matched and tintInt is true.
   */
  public final Drawable tintDrawable(Context context, int resId, boolean tintInt, Drawable drawable) {
    ColorStateList tintList = getTintList(context, resId);
    if (tintList != null) {
      drawable = drawable.mutate();
      drawable.setTintList(tintList);
      PorterDuff.Mode tintMode = null;
      if (this.delegate != null && resId == DrawableResources.abc_switch_thumb_material)
        tintMode = PorterDuff.Mode.MULTIPLY; 
      if (tintMode != null)
        drawable.setTintMode(tintMode); 
      return drawable;
    } 
    DrawableCache.Hooks hooks = this.delegate;
    if (hooks != null) {
      if (resId == DrawableResources.abc_seekbar_track_material) {
        // Expects a LayerDrawable with background, secondary progress and progress layers; any
        // other drawable type throws ClassCastException here.
        LayerDrawable ld = (LayerDrawable)drawable;
        DrawableCache.Hooks.applyColorFilter(
            ld.findDrawableByLayerId(android.R.id.background), 
            ThemeColors.getColor(context, ThemeAttrs.colorControlNormal), DrawableCache.DEFAULT_MODE);
        DrawableCache.Hooks.applyColorFilter(
            ld.findDrawableByLayerId(android.R.id.secondaryProgress), 
            ThemeColors.getColor(context, ThemeAttrs.colorControlNormal), DrawableCache.DEFAULT_MODE);
        DrawableCache.Hooks.applyColorFilter(
            ld.findDrawableByLayerId(android.R.id.progress), 
            ThemeColors.getColor(context, ThemeAttrs.colorControlActivated), DrawableCache.DEFAULT_MODE);
        return drawable;
      } 
      if (resId == DrawableResources.abc_ratingbar_material || resId == DrawableResources.abc_ratingbar_indicator_material || resId == DrawableResources.abc_ratingbar_small_material) {
        LayerDrawable ld = (LayerDrawable)drawable;
        // For rating bars the background layer takes its color from
        // ThemeColors.getBackgroundColor, while both progress layers use colorControlActivated.
        DrawableCache.Hooks.applyColorFilter(
            ld.findDrawableByLayerId(android.R.id.background), 
            ThemeColors.getBackgroundColor(context, ThemeAttrs.colorControlNormal), DrawableCache.DEFAULT_MODE);
        DrawableCache.Hooks.applyColorFilter(
            ld.findDrawableByLayerId(android.R.id.secondaryProgress), 
            ThemeColors.getColor(context, ThemeAttrs.colorControlActivated), DrawableCache.DEFAULT_MODE);
        DrawableCache.Hooks.applyColorFilter(
            ld.findDrawableByLayerId(android.R.id.progress), 
            ThemeColors.getColor(context, ThemeAttrs.colorControlActivated), DrawableCache.DEFAULT_MODE);
        return drawable;
      } 
    } 
    DrawableCache.Hooks hooks1 = this.delegate;
    int colorRes = 0;
    boolean colorAttrSet = false;
    int alpha = -1;
    PorterDuff.Mode tintMode = DrawableCache.DEFAULT_MODE;
    if (hooks1 != null) {
      // The checks run in order and the first match wins, so an id found in several lists takes
      // the earliest one's color.
      if (DrawableCache.Hooks.contains(hooks1.normalTintIds, resId)) {
        colorRes = ThemeAttrs.colorControlNormal;
        colorAttrSet = true;
      } else if (DrawableCache.Hooks.contains(hooks1.activatedTintIds, resId)) {
        colorRes = ThemeAttrs.colorControlActivated;
        colorAttrSet = true;
      } else if (DrawableCache.Hooks.contains(hooks1.backgroundTintIds, resId)) {
        colorRes = android.R.attr.colorBackground;
        colorAttrSet = true;
        tintMode = PorterDuff.Mode.MULTIPLY;
      } else if (resId == DrawableResources.abc_list_divider_mtrl_alpha) {
        colorRes = android.R.attr.colorForeground;
        colorAttrSet = true;
        // 40.8 rounds to 41 out of 255, so the divider is drawn at about 16 percent opacity.
        alpha = Math.round(40.8F);
      } else if (resId == DrawableResources.abc_dialog_material_background) {
        colorRes = android.R.attr.colorBackground;
        colorAttrSet = true;
      } 
      if (colorAttrSet) {
        // Mutating first keeps the filter off other drawables that share the same constant state.
        Drawable mutated = drawable.mutate();
        mutated.setColorFilter(DrawableCache.createColorFilter(ThemeColors.getColor(context, colorRes), tintMode));
        if (alpha != -1)
          mutated.setAlpha(alpha); 
        return drawable;
      } 
    } 
    if (tintInt)
      return null; 
    return drawable;
  }
}
