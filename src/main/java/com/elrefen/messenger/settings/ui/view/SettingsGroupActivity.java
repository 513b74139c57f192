/*
 * Hosts one settings-group screen. The group key, title and subtitle come in as intent extras and
 * go to a UserSettingsListFragment placed in the setting_group_fragment container. The injector
 * from createInjector supplies themeManager and deviceHelper, which onCreate uses. onResume
 * reports a screen view whenever the stats extra is present.
 */
package com.elrefen.messenger.settings.ui.view;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import unnamed.ActivityInjector;
import unnamed.ApplicationComponent;
import unnamed.BaseActivity;
import unnamed.DeviceHelper;
import unnamed.Ids;
import unnamed.LayoutResources;
import unnamed.SettingsGroupActivityModule;
import unnamed.SystemBarsHelper;
import unnamed.ThemeManager;
import unnamed.AppInjectionComponent;

public class SettingsGroupActivity extends BaseActivity {

  /**
   * Public and never set here, but onCreate dereferences both, so injection must fill them before
   * it runs.
   */
  public ThemeManager themeManager;
  public DeviceHelper deviceHelper;

  private static final String SETTING_GROUP_KEY_EXTRA = "setting_group_key_extra";
  private static final String SETTING_GROUP_TITLE_EXTRA = "setting_group_title_extra";
  private static final String SETTING_GROUP_SUBTITLE_EXTRA = "setting_group_subtitle_extra";
  private static final String SETTING_GROUP_STATS_SCREEN_EXTRA = "setting_group_stats_screen_extra";

  /**
   * Requires the app component to be an ApplicationComponent; any other implementation fails the cast
   * with ClassCastException.
   */
  @Override public final ActivityInjector<SettingsGroupActivity> createInjector(AppInjectionComponent appComponent) {
    return ((ApplicationComponent) appComponent).plus(new SettingsGroupActivityModule(this));
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    themeManager.applyTheme();
    SystemBarsHelper.prepareWindow(getWindow());
    themeManager.applyTheme();
    setContentView(LayoutResources.settings_group_activity_white);
    // A missing extra comes back as null and is passed to the fragment or title unchanged.
    String settingsGroupKey = getIntent().getStringExtra(SETTING_GROUP_KEY_EXTRA);
    String settingsTitle = getIntent().getStringExtra(SETTING_GROUP_TITLE_EXTRA);
    String settingsSubTitle = getIntent().getStringExtra(SETTING_GROUP_SUBTITLE_EXTRA);
    // The fragment is added only on first creation. After a restart the fragment manager restores
    // it, and adding it again would stack a second copy.
    if (savedInstanceState == null) {
      UserSettingsListFragment settingsFragment = UserSettingsListFragment.build(settingsGroupKey, settingsTitle, settingsSubTitle);
      FragmentManager fragmentManager = getSupportFragmentManager();
      androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
      // Replaced with no tag and committed without addToBackStack, so the transaction is not
      // recorded on the back stack.
      fragmentTransaction.replace(Ids.setting_group_fragment, settingsFragment, null);
      fragmentTransaction.commit();
    }
    setToolbar((Toolbar) findViewById(Ids.action_bar));
    updateNavigation(null, true);
    // Tablets keep the toolbar's existing title. Only phones show the group title, and only when
    // an action bar exists.
    if (!deviceHelper.isTablet()) {
      ActionBar supportActionBar = getSupportActionBar();
      if (supportActionBar != null) {
        supportActionBar.setTitle(settingsTitle);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // This is read on every resume, so each return to the screen logs another view.
    String screenStats = getIntent().getStringExtra(SETTING_GROUP_STATS_SCREEN_EXTRA);
    if (screenStats != null) {
      screenTracker().onScreenViewed(screenStats);
    }
  }
}
