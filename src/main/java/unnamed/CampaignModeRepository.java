package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the campaign mode state (observers get the current state first and every change after) and
 * the stored record of a tentative disable.
 */
public final class CampaignModeRepository {
    static final String KEY_TENTATIVE_DISABLE = "tentative_disable";

    public final StateSubject<CampaignModeState> state = new StateSubject<>();
    public final SharedPreferences preferences;

    public CampaignModeRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences("campaign_mode", Context.MODE_PRIVATE);
    }

    /** Forgets a stored tentative disable. */
    public void clearTentativeDisable() {
        preferences.edit().remove(KEY_TENTATIVE_DISABLE).apply();
    }
}
