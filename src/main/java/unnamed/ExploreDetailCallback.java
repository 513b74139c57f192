/*
 * Dispatches on kind to one of three behaviors, using payload as the context object: for kind 0 it
 * maps an Explore detail API error to a failure emitted on a single emitter; for kind 1 it fills
 * tracking attributes for a link interaction with an optional formatted label; for any other kind
 * it picks the enabled or disabled use case from a boolean. Both payload and argument are cast per
 * kind, so the constructor's kind must match the payload it is given.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import kotlin.Unit;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.explore.detail.network.ExploreDetailApiError;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreDetailCallback
    implements Function1
{

    @Override
    public final Object invoke(Object obj)
    {
        switch(kind)
        {
        default:
        {
            ToggleHandler handler = (ToggleHandler)payload;
            Promise promise;
            // The argument is unboxed to a boolean, so it must be a non-null Boolean; true returns
            // the enabled use case's promise as is.
            if ((Boolean)obj)
            {
                promise = handler.enabledUseCase.execute();
            } else
            {
                // On false, the disabled use case's deferred is resolved with null before it is
                // returned, so callers get an already-settled promise.
                Deferred2 deferred = handler.disabledUseCase.execute();
                promise = deferred;
                deferred.resolve(null);
            }
            obj = promise;
            break;
        }

        case 0: // '\0'
        {
            SingleCreate.Emitter emitter = (SingleCreate.Emitter)payload;
            ExploreDetailApiError exploredetailapierror = (ExploreDetailApiError)obj;
            Intrinsics.checkNotNullParameter(exploredetailapierror, "error");
            Logger.verbose("DetailRepository", "Failed to fetch Explore detail from API!");
            DetailFailure failure;
            // Only TRANSIENT and GENERIC are mapped; any other error constant throws.
            switch(exploredetailapierror)
            {
            default:
                throw new UnexpectedStateException();

            case TRANSIENT:
                failure = NoopRegistry.instance;
                break;

            case GENERIC:
                failure = GenericDetailFailure.instance;
                break;
            }
            // The failure is delivered as a success value, so the single completes normally even
            // when the API call failed.
            emitter.onSuccess(failure);
            obj = Unit.INSTANCE;
            break;
        }

        case 1: // '\001'
        {
            String label = (String)payload;
            SettingsConfigurer configurer = (SettingsConfigurer)obj;
            EventParams params = InteractionHelper.createParams(configurer, "$this$userInteraction", null);
            TrackingComponents.Kind primaryButton = ((TrackingComponents.Kind) null).PrimaryButton;
            Map<String, Object> values = params.values;
            values.put("component_type", "link");
            // component_copy is added only when a label was given; a null label leaves it out.
            if (label != null)
            {
                values.put("component_copy", CopyFormatter.format(label));
            }
            configurer.settings.attributes.putAll(values);
            obj = Unit.INSTANCE;
            break;
        }
        }
        return obj;
    }

    /**
     * Selects the branch in invoke: 0 maps errors, 1 tracks a link, any other value toggles.
     */
    public final int kind;
    public final Object payload;

    public ExploreDetailCallback(Object obj, int i)
    {
        kind = i;
        payload = obj;
    }

    public ExploreDetailCallback(TabsDependencies tabsdependencies, SingleCreate.Emitter emitter)
    {
        kind = 0;
        payload = emitter;
    }
}
