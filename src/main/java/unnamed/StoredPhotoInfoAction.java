/*
 * Tracking lambda that fills a user-interaction event for the header photo icon, recording whether
 * a photo is stored.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StoredPhotoInfoAction implements Function1 {
    public final boolean photoStored;

    public StoredPhotoInfoAction(boolean photoStored) {
        this.photoStored = photoStored;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsConfigurer configurer = (SettingsConfigurer) obj;
        PropertyBag bag = TrackingScopes.start(configurer, "$this$userInteraction", null);
        TrackingEvent.Element element = TrackingEvent.Element.PrimaryButton;
        Map<String, Object> values = bag.values;
        // The component fields go into the bag first, and the bag's values then go into the event.
        PropertyWriter.putComponent("component_type", "icon", "photo", values, "component_copy");
        ie9 unit = ie9.a;
        TrackingEvent event = configurer.event;
        event.properties.putAll(values);
        // Component and screen properties are merged after that, so a key they share with the bag
        // takes their value.
        PropertyCollector collector = new PropertyCollector((Object) null);
        collector.add(new ComponentProperties());
        collector.include(new ScreenProperties());
        ie9 unit2 = ie9.a;
        event.properties.putAll((Map) collector.values);
        Map properties = event.properties;
        // position and info_detail are put last, overriding any earlier value under those keys.
        properties.put("position", "header");
        // The value is stored_photo or not_stored_photo, chosen by the flag.
        properties.put("info_detail", TrackingValue.of(photoStored ? "stored_photo" : "not_stored_photo"));
        return ie9.a;
    }
}
