/*
 * Maps views inflated from this module's data-binding layouts to their generated binding classes.
 * A layout resource id is first turned into a local index 1–17 through layoutIdsByBrId. The root
 * view's tag, which must read "layout/<name>_0", then selects and validates the case that builds
 * the binding. Most cases collect the layout's bound views with ViewDataBinding.mapBindings, pass
 * them to the binding constructor, clear their tags, attach the binding to the root and invalidate
 * it. The nested lookups map tags back to layout ids and variable ids to names, and
 * collectDependencies supplies the mappers of the libraries this module uses.
 */
package com.elrefen.messenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.lordalin.mistica.list.ListRowViewWithSwitch;
import com.lordalin.mistica.title.TitleView;
import com.elrefen.ui.common.component.bottombar.BottomNavigationBarCompose;
import com.elrefen.ui.common.component.feedback.ProgressoBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ErrorMessageBinding;
import unnamed.UserAccountSwitcherAccountItemBinding;
import unnamed.ActivityNovumLoginOpenIdConnectBinding;
import unnamed.ActivityNovumLoginOpenIdConnectProgressBinding;
import unnamed.SceneBackgroundBinding;
import unnamed.MainActivityBinding;
import unnamed.ProgressBarBinding;
import unnamed.LoginOpenIdProgressBinding;
import unnamed.GreetingsDebugBinding;
import unnamed.LoginOpenIdProgressGreetingsDebugBinding;
import unnamed.IconBadgeBinding;
import unnamed.StringConcatUtil;
import unnamed.ActionBarMaterialMainBinding;
import unnamed.ActionBarMaterialWithProgressBindableBinding;
import unnamed.ActivityNovumLoginContentBinding;
import unnamed.BindingImpl;
import unnamed.LayoutResources;
import unnamed.ScreenCaptureDetectionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, not by a variable id, with values 1 to 17 that select a switch
   * case below. SparseIntArray.get yields 0 for an absent key, so 0 is never used as a value and
   * callers test for greater than 0.
   */
  public static final SparseIntArray layoutIdsByBrId = new SparseIntArray(17);

  static {
    // Each value must stay unique and match the case labels in both getDataBinder overloads. If a
    // number were reused, one layout would reach another layout's case, where the tag check would
    // throw.
    layoutIdsByBrId.put(LayoutResources.action_bar_material_main, 1);
    layoutIdsByBrId.put(LayoutResources.action_bar_material_with_progress_bindable, 2);
    layoutIdsByBrId.put(LayoutResources.activity_login_loader, 3);
    layoutIdsByBrId.put(LayoutResources.activity_novum_login_content, 4);
    layoutIdsByBrId.put(LayoutResources.activity_novum_login_open_id_connect, 5);
    layoutIdsByBrId.put(LayoutResources.activity_novum_login_open_id_connect_progress, 6);
    layoutIdsByBrId.put(LayoutResources.activity_novum_login_start, 7);
    layoutIdsByBrId.put(LayoutResources.login_open_id_connect_progress_greetings, 8);
    layoutIdsByBrId.put(LayoutResources.login_open_id_connect_progress_greetings_debug, 9);
    layoutIdsByBrId.put(LayoutResources.novum_login_error_dialog_body, 10);
    layoutIdsByBrId.put(LayoutResources.screen_capture_detection_fragment, 11);
    layoutIdsByBrId.put(LayoutResources.screen_main, 12);
    layoutIdsByBrId.put(LayoutResources.top_bar_icon, 13);
    layoutIdsByBrId.put(LayoutResources.user_account_switcher_account_item, 14);
    layoutIdsByBrId.put(LayoutResources.user_account_switcher_max_lines_item, 15);
    layoutIdsByBrId.put(LayoutResources.user_account_switcher_new_account_item, 16);
    layoutIdsByBrId.put(LayoutResources.user_account_switcher_title_item, 17);
  }

  /**
   * Builds the binding for a single-root layout. Example: a view inflated from screen_main carries
   * the tag "layout/screen_main_0", its resource id maps to 12, the tag matches case 12, and a
   * MainActivityBinding is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
    int localizedLayoutId = layoutIdsByBrId.get(id);
    // A result of 0 means this mapper does not know the layout. The tag is read only after this
    // check, so views of other layouts never need a tag here.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A null tag means no case can be validated, so the call fails at once instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // equals is called on the literal, so a tag of any type is compared without a cast. Any
          // other tag ends in the IllegalArgumentException below, whose message includes the
          // received tag.
          if ("layout/action_bar_material_main_0".equals(tag)) {
            Object viewsWithIds = ActionBarMaterialMainBinding.sViewsWithIds;
            // The single view is wrapped in a one-element array, the same form the View[] overload
            // passes for this layout.
            return new ActionBarMaterialMainBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for action_bar_material_main is invalid. Received: "));
        }
        case 2: {
          if ("layout/action_bar_material_with_progress_bindable_0".equals(tag)) {
            // mapBindings walks the view tree and returns an array with 3 slots. Slot 0 holds the
            // root, the toolbar is at 1 and the progress bar at 2, and each cast must match the
            // view type at its index.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            Toolbar toolbar = (Toolbar) bindings[1];
            ProgressoBar progressBar = (ProgressoBar) bindings[2];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
            ActionBarMaterialWithProgressBindableBinding binding = new ActionBarMaterialWithProgressBindableBinding(component, view, toolbar, progressBar, appBarLayout);
            // -1L sets every bit of the flag word, marking all binding expressions dirty so the
            // first pending-bindings pass evaluates all of them.
            binding.mDirtyFlags = -1L;
            // The binding tags written into the layout are cleared once the views are captured, so
            // the views keep no leftover tags.
            binding.toolbar.setTag(null);
            binding.progressBar.setTag(null);
            binding.appBarLayout.setTag(null);
            // setRootTag stores the binding on the root view so it can be found again from that
            // view. invalidateAll comes after it, so the first rebind runs with every field
            // already set.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for action_bar_material_with_progress_bindable is invalid. Received: "));
        }
        case 3: {
          if ("layout/activity_login_loader_0".equals(tag)) {
            // Only one slot is mapped: the loader container at index 0, which is also the root.
            RelativeLayout loaderLayout = (RelativeLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            BindingImpl binding = new BindingImpl(component, view, loaderLayout);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) binding.loaderLayout).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for activity_login_loader is invalid. Received: "));
        }
        case 4: {
          if ("layout/activity_novum_login_content_0".equals(tag)) {
            // Nothing is mapped here. The binding gets the root view and the component, in the
            // order (view, component), and its own constructor does the rest.
            return new ActivityNovumLoginContentBinding(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for activity_novum_login_content is invalid. Received: "));
        }
        case 5: {
          if ("layout/activity_novum_login_open_id_connect_0".equals(tag)) {
            return new ActivityNovumLoginOpenIdConnectBinding(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for activity_novum_login_open_id_connect is invalid. Received: "));
        }
        case 6: {
          if ("layout/activity_novum_login_open_id_connect_progress_0".equals(tag)) {
            Object includes = ActivityNovumLoginOpenIdConnectProgressBinding.INCLUDES;
            // With INCLUDES, mapBindings puts the included layout's binding object, not a view, in
            // slot 2. VIEWS_WITH_IDS finds views that have an id but no binding tag, such as the
            // content view in slot 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ActivityNovumLoginOpenIdConnectProgressBinding.INCLUDES, ActivityNovumLoginOpenIdConnectProgressBinding.VIEWS_WITH_IDS);
            View contentView = (View) bindings[1];
            ProgressBarBinding progressBinding = (ProgressBarBinding) bindings[2];
            ActivityNovumLoginOpenIdConnectProgressBinding binding = new ActivityNovumLoginOpenIdConnectProgressBinding(component, view, contentView, progressBinding);
            // setContainedBinding links the included progress binding to this one as its
            // container, so rebind requests from the included binding pass up to this binding.
            binding.setContainedBinding(binding.progressBinding);
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for activity_novum_login_open_id_connect_progress is invalid. Received: "));
        }
        case 7: {
          if ("layout/activity_novum_login_start_0".equals(tag)) {
            Object viewIds = SceneBackgroundBinding.viewIds;
            // Five slots and a views-with-ids table but no includes, so every slot is a plain
            // view; the CoordinatorLayout at slot 0 is the root.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, SceneBackgroundBinding.viewIds);
            ImageView imageView = (ImageView) bindings[1];
            LottieAnimationView animationView = (LottieAnimationView) bindings[3];
            TextureView textureView = (TextureView) bindings[2];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            FrameLayout frameLayout = (FrameLayout) bindings[4];
            SceneBackgroundBinding binding = new SceneBackgroundBinding(component, view, imageView, animationView, textureView, coordinatorLayout, frameLayout);
            // This binding keeps its dirty mask in a field named pendingBindings, set to -1L like
            // the others.
            binding.pendingBindings = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for activity_novum_login_start is invalid. Received: "));
        }
        case 8: {
          if ("layout/login_open_id_connect_progress_greetings_0".equals(tag)) {
            Object includes = LoginOpenIdProgressBinding.INCLUDES;
            // Six slots with one include: slot 3 comes back as a GreetingsDebugBinding rather than
            // a view. The cast holds only while the include entries and this index agree.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, LoginOpenIdProgressBinding.INCLUDES, LoginOpenIdProgressBinding.VIEWS_WITH_IDS);
            GreetingsDebugBinding greetingsInclude = (GreetingsDebugBinding) bindings[3];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            Guideline guideline = (Guideline) bindings[4];
            ImageView imageView = (ImageView) bindings[1];
            TextView firstText = (TextView) bindings[2];
            TextView secondText = (TextView) bindings[5];
            LoginOpenIdProgressBinding binding = new LoginOpenIdProgressBinding(component, view, greetingsInclude, constraintLayout, imageView, firstText, secondText);
            binding.dirtyFlags = -1L;
            // The debug binding is linked before invalidateAll, so the first rebind already
            // reaches it.
            binding.setContainedBinding(binding.debugBinding);
            binding.container.setTag(null);
            binding.icon.setTag(null);
            binding.title.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for login_open_id_connect_progress_greetings is invalid. Received: "));
        }
        case 9: {
          if ("layout/login_open_id_connect_progress_greetings_debug_0".equals(tag)) {
            return new LoginOpenIdProgressGreetingsDebugBinding(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for login_open_id_connect_progress_greetings_debug is invalid. Received: "));
        }
        case 10: {
          if ("layout/novum_login_error_dialog_body_0".equals(tag)) {
            Object viewsWithIds = ErrorMessageBinding.VIEWS_WITH_IDS;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ErrorMessageBinding.VIEWS_WITH_IDS);
            TextView secondText = (TextView) bindings[2];
            TextView firstText = (TextView) bindings[1];
            // The constructor takes slot 2 before slot 1. The order of these two arguments decides
            // which TextView each of the binding's fields refers to.
            ErrorMessageBinding binding = new ErrorMessageBinding(component, view, secondText, firstText);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for novum_login_error_dialog_body is invalid. Received: "));
        }
        case 11: {
          if ("layout/screen_capture_detection_fragment_0".equals(tag)) {
            Object viewsWithIds = ScreenCaptureDetectionBinding.sViewsWithIds;
            // Four slots with the LinearLayout root at 0; the switch row at slot 2 goes to the
            // constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ScreenCaptureDetectionBinding.sViewsWithIds);
            TextView textView = (TextView) bindings[3];
            ListRowViewWithSwitch switchRow = (ListRowViewWithSwitch) bindings[2];
            TitleView titleView = (TitleView) bindings[1];
            ScreenCaptureDetectionBinding binding = new ScreenCaptureDetectionBinding(component, view, switchRow);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for screen_capture_detection_fragment is invalid. Received: "));
        }
        case 12: {
          if ("layout/screen_main_0".equals(tag)) {
            Object includes = MainActivityBinding.INCLUDES;
            // Seven slots with one include. The toolbar include arrives at slot 3 as a binding
            // object, and the bottom bar at slot 6 is cast straight to its view type.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, MainActivityBinding.INCLUDES, MainActivityBinding.sViewsWithIds);
            ActionBarMaterialMainBinding toolbarInclude = (ActionBarMaterialMainBinding) bindings[3];
            BottomNavigationBarCompose bottomBar = (BottomNavigationBarCompose) bindings[6];
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[4];
            View otherView = (View) bindings[2];
            MainActivityBinding binding = new MainActivityBinding(component, view, toolbarInclude, bottomBar, relativeLayout);
            binding.mDirtyFlags = -1L;
            // Linking the action bar binding sends its rebind requests to this screen binding.
            // Both outer containers, the FrameLayout root at slot 0 and the CoordinatorLayout at
            // slot 1, then have their tags cleared.
            binding.setContainedBinding(binding.actionBar);
            ((FrameLayout) bindings[0]).setTag(null);
            ((CoordinatorLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for screen_main is invalid. Received: "));
        }
        case 13: {
          if ("layout/top_bar_icon_0".equals(tag)) {
            Object viewIds = IconBadgeBinding.viewIds;
            // Four plain-view slots with the FrameLayout root at 0. This binding's dirty mask is
            // the field pendingFlags.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, IconBadgeBinding.viewIds);
            FrameLayout frameLayout = (FrameLayout) bindings[0];
            View firstView = (View) bindings[1];
            View secondView = (View) bindings[2];
            ImageView imageView = (ImageView) bindings[3];
            IconBadgeBinding binding = new IconBadgeBinding(component, view, frameLayout, firstView, secondView, imageView);
            binding.pendingFlags = -1L;
            binding.rootContainer.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for top_bar_icon is invalid. Received: "));
        }
        case 14: {
          if ("layout/user_account_switcher_account_item_0".equals(tag)) {
            // As in case 4, the binding's own (view, component) constructor does the mapping.
            return new UserAccountSwitcherAccountItemBinding(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for user_account_switcher_account_item is invalid. Received: "));
        }
      }
    }
    // This is reached when the layout id is not in layoutIdsByBrId, meaning the layout belongs to
    // another module, or for the account switcher items whose cases are in DataBinderMapperImplRoles.
    return null;
  }

  /**
   * Handles layouts whose root is given as several views. Only action_bar_material_main, index 1,
   * has a case here, so every other layout, known or not, yields null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the constructor
      // unchecked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/action_bar_material_main_0".equals(tag)) {
            return new ActionBarMaterialMainBinding(component, views);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for action_bar_material_main is invalid. Received: "));
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to a layout resource id. Example: "layout/top_bar_icon_0" returns
   * LayoutResources.top_bar_icon, while a null tag or an unlisted one such as
   * "layout/top_bar_icon_1" returns 0, meaning unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key and would also give null here, so this check only returns 0
    // early.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // Unboxing happens only after the null test, so an unknown tag cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id not put below. For example, 4 gives "viewModel" and 5
    // gives null, so callers must allow for null.
    String tmpVal = BrIdNameLookup.brIdNames.get(id);
    return tmpVal;
  }

  /**
   * Creates new mapper instances on every call: ten are added to a list sized for 15, in the order
   * listed. These let data binding resolve layouts that this mapper answers with null.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lordalin.mistica.DataBinderMapperImpl());
    result.add(new com.elrefen.apprating.DataBinderMapperImpl());
    result.add(new com.elrefen.accountwidget.DataBinderMapperImpl());
    result.add(new com.elrefen.commons.DataBinderMapperImpl());
    result.add(new com.elrefen.kindred.DataBinderMapperImpl());
    result.add(new com.elrefen.palette.DataBinderMapperImpl());
    result.add(new com.elrefen.securesession.DataBinderMapperImpl());
    result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
    result.add(new com.elrefen.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0 is "_all", the id under which a change to every variable is reported; ids 1 to 4 name
   * this module's bindable variables.
   */
  public static final class BrIdNameLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activity");
      brIdNames.put(2, "adapter");
      brIdNames.put(3, "parentViewModel");
      brIdNames.put(4, "viewModel");
    }
  }

  public static final class LayoutIdLookup {
    /**
     * Holds the same 17 layouts as layoutIdsByBrId, each keyed by its "layout/<name>_0" tag. A
     * layout id resolved here is therefore also found in that table, though only indices 1 to 14
     * have a case in getDataBinder.
     */
    public static final HashMap<String,Integer> layoutIdsByTag = new HashMap<String,Integer>(17);

    static {
      layoutIdsByTag.put("layout/action_bar_material_main_0", LayoutResources.action_bar_material_main);
      layoutIdsByTag.put("layout/action_bar_material_with_progress_bindable_0", LayoutResources.action_bar_material_with_progress_bindable);
      layoutIdsByTag.put("layout/activity_login_loader_0", LayoutResources.activity_login_loader);
      layoutIdsByTag.put("layout/activity_novum_login_content_0", LayoutResources.activity_novum_login_content);
      layoutIdsByTag.put("layout/activity_novum_login_open_id_connect_0", LayoutResources.activity_novum_login_open_id_connect);
      layoutIdsByTag.put("layout/activity_novum_login_open_id_connect_progress_0", LayoutResources.activity_novum_login_open_id_connect_progress);
      layoutIdsByTag.put("layout/activity_novum_login_start_0", LayoutResources.activity_novum_login_start);
      layoutIdsByTag.put("layout/login_open_id_connect_progress_greetings_0", LayoutResources.login_open_id_connect_progress_greetings);
      layoutIdsByTag.put("layout/login_open_id_connect_progress_greetings_debug_0", LayoutResources.login_open_id_connect_progress_greetings_debug);
      layoutIdsByTag.put("layout/novum_login_error_dialog_body_0", LayoutResources.novum_login_error_dialog_body);
      layoutIdsByTag.put("layout/screen_capture_detection_fragment_0", LayoutResources.screen_capture_detection_fragment);
      layoutIdsByTag.put("layout/screen_main_0", LayoutResources.screen_main);
      layoutIdsByTag.put("layout/top_bar_icon_0", LayoutResources.top_bar_icon);
      layoutIdsByTag.put("layout/user_account_switcher_account_item_0", LayoutResources.user_account_switcher_account_item);
      layoutIdsByTag.put("layout/user_account_switcher_max_lines_item_0", LayoutResources.user_account_switcher_max_lines_item);
      layoutIdsByTag.put("layout/user_account_switcher_new_account_item_0", LayoutResources.user_account_switcher_new_account_item);
      layoutIdsByTag.put("layout/user_account_switcher_title_item_0", LayoutResources.user_account_switcher_title_item);
    }
  }
}
