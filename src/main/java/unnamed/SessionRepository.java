package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * The user's web session as the app's HTTP calls carry it: the client whose cookies keep the
 * session, shared by the web screens and their requests.
 */
public final class SessionRepository {
    public final OkHttpClient sessionStore;

    public SessionRepository(OkHttpClient sessionStore) {
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        this.sessionStore = sessionStore;
    }
}
