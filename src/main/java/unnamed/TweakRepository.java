package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * The developer settings ("tweaks"), each read by its id. A tweak nobody has set is absent, and
 * the caller falls back to its own default. TweakId.API_DOMAIN is the one that points the API
 * client at another backend (see ApiEndpointResolver.resolveDomain).
 */
public interface TweakRepository {

    Optional<Object> get(TweakId id);

    /** The same read as {@link #get}, under the name most callers use. */
    default Optional<Object> getTweak(TweakId id) {
        return get(id);
    }
}
