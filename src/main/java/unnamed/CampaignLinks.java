package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Tells campaign links apart: a link whose first path segment is "campaign" opens in campaign mode.
 */
public final class CampaignLinks {
    private CampaignLinks() {
    }

    public static boolean isCampaignLink(Uri uri) {
        if (!uri.isHierarchical()) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        return !segments.isEmpty() && "campaign".equals(segments.get(0));
    }
}
