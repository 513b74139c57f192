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
import unnamed.TextDataBinding;
import unnamed.ActionBarMaterialMainBinding;
import unnamed.ActionBarMaterialWithProgressBindableBinding;
import unnamed.ActivityNovumLoginContentBinding;
import unnamed.BoundLabelBinding;
import unnamed.ViewModelBinding2;
import unnamed.BindingImpl;
import unnamed.LayoutResources;
import unnamed.ScreenCaptureDetectionBinding;

/**
 * DataBinderMapperImpl's roles that no compiled screen reaches: the account switcher item layouts
 * (cases 15-17 of getDataBinder; their bindings need the account switcher's Account, ItemViewModel
 * and NewAccountSwitcherBinding, absent) and the dependency mappers of the modules whose mappers do
 * not compile (their binding classes are absent). Left out of the build.
 */
final class DataBinderMapperImplRoles {
  static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case 15: {
          if ("layout/user_account_switcher_max_lines_item_0".equals(tag)) {
            TextView label = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            BoundLabelBinding binding = new BoundLabelBinding(component, view, label);
            binding.dirtyFlags = -1L;
            binding.label.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for user_account_switcher_max_lines_item is invalid. Received: "));
        }
        case 16: {
          if ("layout/user_account_switcher_new_account_item_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            View iconView = (View) bindings[2];
            TextView titleText = (TextView) bindings[1];
            ViewModelBinding2 binding = new ViewModelBinding2(component, view, iconView, titleText);
            binding.dirtyFlags = -1L;
            binding.overlayView.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.labelView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for user_account_switcher_new_account_item is invalid. Received: "));
        }
        case 17: {
          if ("layout/user_account_switcher_title_item_0".equals(tag)) {
            TextView title = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            TextDataBinding binding = new TextDataBinding(component, view, title);
            binding.mDirtyFlags = -1L;
            binding.titleView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for user_account_switcher_title_item is invalid. Received: "));
        }
      }
      return null;
  }

  static void collectDependencies(List<DataBinderMapper> result) {
    result.add(new com.elrefen.esim.DataBinderMapperImpl());
    result.add(new com.elrefen.explore.DataBinderMapperImpl());
    result.add(new com.elrefen.inappmessages.DataBinderMapperImpl());
    result.add(new com.elrefen.loyalty.DataBinderMapperImpl());
    result.add(new com.elrefen.optinout.DataBinderMapperImpl());
    result.add(new com.elrefen.securesession.DataBinderMapperImpl());
  }
}
