package unnamed;

import com.elrefen.messenger.appevent.MvnoMessageDTO;
import com.elrefen.messenger.appevent.NotificationInboxMessageDTO;
import com.elrefen.messenger.appevent.PushInAppMessageDTO;
import com.elrefen.messenger.appevent.SecureDeviceEventDTO;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The app events' adapter factory: it reads a highway app event message,
 * {"params":{"uuid":…,"type":…,"payload":{…}}}, into an EventDto whose id is the uuid and whose
 * payload is the app event its type names (the types of AppEventTypes); an unknown type gives
 * EmptyTypeHolder.INSTANCE. Every other type falls through to the factories added after it.
 */
public final class HxJsonAdapterFactory implements JsonAdapter.Factory {
    /** Each type's payload class, read by the app's Moshi, or the event itself for one that carries nothing. */
    private static final Map<String, Object> PAYLOADS = new HashMap<>();

    static {
        PAYLOADS.put("push_inapp", PushInAppMessageDTO.class);
        PAYLOADS.put("notification_inbox", NotificationInboxMessageDTO.class);
        PAYLOADS.put("mvno_comm_2", MvnoMessageDTO.class);
        PAYLOADS.put("secure_device", SecureDeviceEventDTO.class);
        PAYLOADS.put("app_rating", TimestampSeconds.class);
        PAYLOADS.put("username_updated", EmptyDefaults.INSTANCE);
        PAYLOADS.put("personal_info_changed", NoArgLambda.INSTANCE);
        PAYLOADS.put("consents_gathering", ConsentsRequiredEvent.INSTANCE);
        PAYLOADS.put("config_changed", SessionConfigChangedEvent.INSTANCE);
        PAYLOADS.put("maintenance_update", MaintenanceRefreshEvent.INSTANCE);
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (type != EventDto.class || !annotations.isEmpty()) {
            return null;
        }
        return new JsonAdapter<EventDto>() {
            @Override
            public EventDto fromJson(JsonReader reader) throws IOException {
                Map<?, ?> params = (Map<?, ?>) ((Map<?, ?>) reader.readJsonValue()).get("params");
                EventDto event = new EventDto();
                event.id = (String) params.get("uuid");
                Object payload = PAYLOADS.getOrDefault(params.get("type"), EmptyTypeHolder.INSTANCE);
                event.payload = payload instanceof Class ? moshi.adapter((Class<?>) payload).fromJsonValue(params.get("payload")) : payload;
                return event;
            }

            @Override
            public void toJson(JsonWriter writer, EventDto value) {
                throw new UnsupportedOperationException("app events are only read");
            }
        };
    }
}
