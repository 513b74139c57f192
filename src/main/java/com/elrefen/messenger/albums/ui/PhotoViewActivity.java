/*
 * Shows one photo, whose URL comes from the launching intent, inside a fragment placed under a
 * toolbar. readIntentExtras stores the URL in photoUrl, and onCreate hands it to a new
 * PhotoViewFragment on first creation. After recreation, onCreate instead picks up the fragment
 * the manager already holds. The menuOpened flag is set by onMenuOpened and cleared by
 * onPanelClosed, so a menu-tap event is sent once per open/close cycle. onResume reports the photo
 * screen each time the activity comes to the front.
 */
package com.elrefen.messenger.albums.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.elrefen.commons.analytics.Screen;

import kotlin.collections.SetsKt;

import unnamed.AppComponent;
import unnamed.AuthRequest;
import unnamed.EdgeSide;
import unnamed.EventDispatchHelper;
import unnamed.PaymentComponent;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds;
import unnamed.NuWrapper;
import unnamed.PhotoAnalyticsTracker;
import unnamed.ViewIds;
import unnamed.ViewInsets;
import unnamed.AppInjectionComponent;

public class PhotoViewActivity extends AuthRequest {

    public FragmentManager fragmentManager;
    public PhotoFragment photoFragment;

    public String photoUrl;
    public boolean menuOpened = false;

    /**
     * The injection component is cast to AppComponent, so any other component type fails here with
     * a ClassCastException.
     */
    @Override
    public final PaymentComponent createInjector(AppInjectionComponent component) {
        return ((AppComponent) component).createPaymentComponent(new NuWrapper(this));
    }

    @Override
    public final void readIntentExtras(Intent intent) {
        photoUrl = intent.getStringExtra("extra_photo_url");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.screen_photo_view);
        setSupportActionBar((Toolbar) findViewById(ViewIds.action_bar));
        // The action bar is configured only when setSupportActionBar actually produced one.
        if (getSupportActionBar() != null) {
            setupActionBar(null, true);
        }
        this.fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores the earlier fragment by itself, and adding
        // another would put a second fragment in the same container.
        if (savedInstanceState != null) {
            photoFragment = (PhotoFragment) fragmentManager.findFragmentById(ViewIds.fragment_photo);
        } else {
            // onCreate reads photoUrl here, so it relies on readIntentExtras having stored it
            // beforehand.
            photoFragment = new PhotoViewFragment();
            photoFragment.setPhotoUrl(photoUrl);
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.add(ViewIds.fragment_photo, photoFragment, null);
            transaction.commit();
        }
        ViewInsets.applyToolbarInsets(findViewById(ViewIds.action_bar_photo));
        View photoFragmentView = findViewById(ViewIds.fragment_photo);
        Intrinsics.checkNotNullParameter(photoFragmentView, "<this>");
        // Only the left and right edges of the photo container get padding; the toolbar above gets
        // its own insets.
        ViewInsets.applyPadding(photoFragmentView, null,
                SetsKt.setOf(new EdgeSide[]{EdgeSide.LEFT, EdgeSide.RIGHT}), 5);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        // The event is skipped while the menu is still marked open, so repeated open callbacks
        // count as one tap until onPanelClosed resets the flag.
        if (!menuOpened) {
            EventDispatchHelper.dispatchEvent("user_interaction", "menu_tapped", null, 12, analyticsTracker.analytics);
        }
        menuOpened = true;
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
        menuOpened = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        screenTransitionController.onScreenChanged(Screen.PHOTO);
    }

    public PhotoAnalyticsTracker analyticsTracker;
}
