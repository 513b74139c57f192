/*
 * Installs a state-list animator that moves an app bar's elevation to 0 or to the given value
 * depending on its view state.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarElevation {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void setElevationAnimator(AppBarLayout appBarLayout, float elevation) {
        int animDuration = appBarLayout.getResources().getInteger(MaterialInteger.app_bar_elevation_anim_duration);
        StateListAnimator animator = new StateListAnimator();

        ObjectAnimator disableAnim = ObjectAnimator.ofFloat(appBarLayout, "elevation", 0f).setDuration(animDuration);
        // States are matched in the order added, so this enabled, liftable, not-lifted case must
        // precede plain enabled; the minus sign requires lifted to be absent.
        animator.addState(new int[]{android.R.attr.state_enabled, MaterialAttr.state_liftable, -MaterialAttr.state_lifted}, disableAnim);

        ObjectAnimator enableAnim = ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation).setDuration(animDuration);
        animator.addState(new int[]{android.R.attr.state_enabled}, enableAnim);

        ObjectAnimator defaultAnim = ObjectAnimator.ofFloat(appBarLayout, "elevation", 0f).setDuration(0L);
        // An empty state set matches anything, so a disabled bar drops to 0 at once.
        animator.addState(new int[0], defaultAnim);

        appBarLayout.setStateListAnimator(animator);
    }
}
