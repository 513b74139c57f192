package com.elrefen.messenger.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrefen.apprating.ui.view.AppRatingStarsActivity;
import com.elrefen.core.navigation.domain.SectionStateChangedReason;
import com.elrefen.core.navigation.presenter.MainNavigationPresenter;
import com.elrefen.messenger.bottomnavbar.domain.Tab;
import com.elrefen.messenger.websection.view.WebSectionFragment;
import com.elrefen.pendingtasks.domain.CanExecutePendingTasks;
import com.elrefen.pendingtasks.domain.ExecutePendingTasks;
import com.elrefen.ui.common.component.bottombar.BottomNavigationBarCompose;
import com.elrefen.ui.common.component.bottombar.BottomNavigationBarConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import unnamed.*;

/**
 * The main screen ("home"): the sections of the app under the bottom navigation bar that the
 * server sends. {@link MainNavigationPresenter} decides the tabs and the selected one; this screen
 * shows them, keeps one fragment per opened section in its container, and passes taps on the bar
 * back to the presenter through {@link BottomNavListener}.
 *
 * Intents: ACTION_START_TAB with extra_tab_id (and extra_tab_url) selects a tab;
 * extra_main_activity_should_show_animated_splash false skips the splash; after_login_url and
 * extra_escalation_url are web addresses to open once the screen is up.
 */
public class MainActivity extends InjectableActivity implements MainView, MainViewCallbacksHolder, Injectable, ActivityHost {

    /** Index of the tab selected before the server's tabs arrive. */
    public static final int INITIAL_TAB_INDEX = 0;

    public static final String ACTION_START_TAB = "com.elrefen.messenger.ACTION_START_TAB";
    public static final String EXTRA_TAB_ID = "extra_tab_id";
    public static final String EXTRA_TAB_URL = "extra_tab_url";
    public static final String EXTRA_SHOW_ANIMATED_SPLASH = "extra_main_activity_should_show_animated_splash";

    // Argument keys read by WebSectionFragment.
    private static final String WEB_SECTION_TAB_ARG = "web_section_tab_arg";
    private static final String DEEPLINK_URL_ARG = "deeplink_url_arg";

    /** The presenter of the sections; given by the screen's component. */
    public MainNavigationPresenter mainNavigationPresenter;

    /** Callbacks the presenter hands over in onCreate; only weakly held. */
    public WeakReference<MainViewCallbacks> callbacks;

    public MainActivityBinding binding;
    // The top bar of the sections and the splash view over the screen, made from the layout's
    // views in onCreate. Nothing shows the splash yet, whatever showAnimatedSplash says.
    public NavBarController navBarController;
    public SplashScreenAnimator splashScreenAnimator;

    /** The tabs shown on the bar, in bar order. */
    public final List<TabItem> navigationTabIds = new ArrayList<>();

    /** Badge count of each tab id that shows a badge. */
    private final java.util.Map<String, Integer> badges = new java.util.HashMap<>();

    public final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public final CoroutineDispatcher mainDispatcher = Dispatchers.getMain();

    public boolean showAnimatedSplash = true;

    /** Shared with the presenter; the pending tasks run once the splash has finished. */
    public SplashFinishedMonitor splashFinishedMonitor;

    /** Whether the pending tasks may run now: no consent left to gather, and the app not locked. */
    public CanExecutePendingTasks canExecutePendingTasks;

    /** The app's pending tasks, which run once: asked only until they have started. */
    public ExecutePendingTasks executePendingTasks;

    /** Run when the initial permissions screen that the pending task opened over this one closes. */
    public Runnable initialPermissionsScreenClosed;

    @Override
    public ValueSink<?> createInjector(AppInjectionComponent component) {
        return ((ActivityComponent2) component).createOnboardingComponent(new NuWrapper(this));
    }

    @Override
    protected void readIntentExtras(Intent intent) {
        showAnimatedSplash = intent.getBooleanExtra(EXTRA_SHOW_ANIMATED_SPLASH, true);
        if (ACTION_START_TAB.equals(intent.getAction())) {
            String tabId = intent.getStringExtra(EXTRA_TAB_ID);
            // Before onCreate the presenter has no view yet; the tab is selected once it has.
            if (tabId != null && mainNavigationPresenter != null && binding != null) {
                mainNavigationPresenter.selectSection(tabId, SectionStateChangedReason.OTHER);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.screen_main);
        setToolbar(findViewById(R.id.action_bar));
        navBarController = new NavBarController(findViewById(R.id.action_bar));
        splashScreenAnimator = new SplashScreenAnimator(findViewById(R.id.splash_screen_layout));
        binding.bottomNavigationBar.setOnItemSelectedListener(new BottomNavListener(this));
        mainNavigationPresenter.onCreate(this, this);
        // Nothing shows the splash, so it has finished once the screen is made.
        splashFinishedMonitor.finished = true;
        Intent intent = getIntent();
        if (ACTION_START_TAB.equals(intent.getAction()) && intent.getStringExtra(EXTRA_TAB_ID) != null) {
            mainNavigationPresenter.selectSection(intent.getStringExtra(EXTRA_TAB_ID), SectionStateChangedReason.OTHER);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mainNavigationPresenter.onResume();
        // The pending tasks and a deferred deep link run once, when the screen is up after the splash
        // and CanExecutePendingTasks allows; once they have started, it is not asked again.
        if (!executePendingTasks.started.get()) {
            canExecutePendingTasks.invoke().done(canExecute -> runOnUiThread(
                    () -> mainNavigationPresenter.executePendingTasks(canExecute && splashFinishedMonitor.finished)));
        }
    }

    @Override
    public void onDestroy() {
        if (mainNavigationPresenter != null) {
            mainNavigationPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mainNavigationPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ShowPermissionsInApp.REQUEST_CODE && initialPermissionsScreenClosed != null) {
            initialPermissionsScreenClosed.run();
        }
    }

    public MainNavigationPresenter getMainNavigationPresenter() {
        return mainNavigationPresenter;
    }

    public BottomNavigationBarCompose getBottomNavigationBar() {
        return binding.bottomNavigationBar;
    }

    // MainView

    @Override
    public void showTabs(List<TabItem> tabs) {
        navigationTabIds.clear();
        navigationTabIds.addAll(tabs);
        updateBarItems();
    }

    private void updateBarItems() {
        List<BottomNavigationItem> items = new ArrayList<>();
        for (TabItem tab : navigationTabIds) {
            Integer badge = badges.get(tab.id);
            items.add(new BottomNavigationItem(tab.key, tab.icon, tab.title, true, badge != null, badge == null ? 0 : badge));
        }
        binding.bottomNavigationBar.setItems(new BottomNavigationBarConfig(items));
    }

    @Override
    public void selectTab(String tabId) {
        binding.bottomNavigationBar.setAsSelected(indexOfTab(tabId));
    }

    /**
     * Shows the section of the tab in the container, creating its fragment the first time, and
     * hides the other sections' fragments so they keep their state.
     */
    @Override
    public void showTab(Tab tab) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment shown = fragmentManager.findFragmentByTag(tab.getId());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (shown == null) {
            if (!(tab instanceof Tab.WebTab)) {
                return;
            }
            shown = createWebSectionFragment((Tab.WebTab) tab);
            transaction.add(R.id.fragment_container_main_activity, shown, tab.getId());
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != shown) {
                transaction.hide(fragment);
            }
        }
        transaction.show(shown);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showBadge(int count, String tabId) {
        badges.put(tabId, count);
        updateBarItems();
    }

    @Override
    public void hideBadge(String tabId) {
        badges.remove(tabId);
        updateBarItems();
    }

    /** Asks the user to rate the app, on its own screen. */
    @Override
    public void showAppRating() {
        startActivity(new Intent(this, AppRatingStarsActivity.class));
    }

    /** The account became enabled: the sections are loaded again for it. */
    @Override
    public void onAccountEnabled() {
        recreate();
    }

    // MainViewCallbacksHolder

    @Override
    public void setCallbacks(WeakReference<MainViewCallbacks> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public WeakReference<MainViewCallbacks> getCallbacks() {
        return callbacks;
    }

    /** -1 when the bar has no tab with that id. */
    private int indexOfTab(String tabId) {
        for (int i = 0; i < navigationTabIds.size(); i++) {
            if (navigationTabIds.get(i).id.equals(tabId)) {
                return i;
            }
        }
        return -1;
    }

    public WebSectionFragment createWebSectionFragment(Tab.WebTab tab) {
        WebSectionFragment fragment = new WebSectionFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(WEB_SECTION_TAB_ARG, tab);
        String deepLinkUrl = getIntent().getStringExtra(EXTRA_TAB_URL);
        if (deepLinkUrl != null && tab.getId().equals(getIntent().getStringExtra(EXTRA_TAB_ID))) {
            arguments.putString(DEEPLINK_URL_ARG, deepLinkUrl);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The section fragment of the web tab, if the screen has created it. */
    public static WebSectionFragment findWebSectionFragment(MainActivity activity, Tab.WebTab tab) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tab.getId());
        return fragment instanceof WebSectionFragment ? (WebSectionFragment) fragment : null;
    }
}
