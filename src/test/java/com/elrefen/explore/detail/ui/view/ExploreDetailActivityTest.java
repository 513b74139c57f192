package com.elrefen.explore.detail.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountRepository2;
import unnamed.AppComponent;
import unnamed.ViewModel2;

/** The loyalty deep link opens the explore detail of the offer its last segment names. */
@RunWith(RobolectricTestRunner.class)
public class ExploreDetailActivityTest {

    @Test
    public void theLoyaltyLinkOpensTheOffersDetailUnderTheRewardsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = ((MessengerApplication) app).getInjectionComponent();
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.localhost/explore/loyalty/promo-7"))
                .setPackage(app.getPackageName());
        Robolectric.buildActivity(DeepLinkingActivity.class, link).setup();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ExploreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("promo-7", detail.getStringExtra("extra_explore_detail_id"));
        assertEquals("loyalty", detail.getStringExtra("extra_explore_detail_type"));
        assertEquals("Offers", detail.getStringExtra("extra_explore_detail_selected_category_name"));

        // The link gives no title: the screen falls back to the loyalty title and starts loading.
        ExploreDetailActivity activity = Robolectric.buildActivity(ExploreDetailActivity.class, detail).setup().get();
        assertEquals("Rewards", ((Toolbar) activity.findViewById(com.elrefen.explore.R.id.action_bar)).getTitle().toString());
        assertSame(ViewModel2.State.Loading.INSTANCE, activity.detailView.viewModel.uiState.getValue());
    }
}
