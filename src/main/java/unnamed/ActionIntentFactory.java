/*
 * Deep-link intent factory for action entries: the constructor and createIntent reject null
 * arguments through Kotlin parameter checks, and createIntent reads the permissions ordinal from
 * the nested holder class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.inappmessages.domain.model.IntentTypes;
import kotlin.jvm.internal.Intrinsics;

public final class ActionIntentFactory implements DeepLinkIntentFactory {

    public static final class IntentTypeOrdinals {
        public static final int permissionsType;

        static {
            permissionsType = 0;
            // Ordinal table for IntentTypes; it is built but not kept.
            int[] ordinals = new int[IntentTypes.values().length];
            try {
                ordinals[IntentTypes.PERMISSIONS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
        }
    }

    public ActionIntentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final Intent createIntent(PlaceholderEntry action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Because permissionsType is assigned in a static block rather than as a compile-time
        // constant, this read runs the holder's initializer on first use.
        int permissionsType = IntentTypeOrdinals.permissionsType;
        throw null;
    }
}
