/*
 * Converts stored Medallia records into domain objects and holds a few small helpers.
 * parseTrackingConfig is the main path: it parses the expiration timestamp, then walks each
 * tracking mapping, turning its event properties into a nested name-to-property map through the
 * recursive toPropertyMap and copying its custom parameters. A property that cannot be mapped
 * makes toPropertyMap return null, and the mapping that owns it is dropped rather than failing the
 * whole parse. The other helpers pick a text color attribute from a theme, wrap annotations and
 * throw UnsupportedOperationException.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import android.util.TypedValue;

import com.elrefen.medallia.data.storage.ArrayPropertyDo;
import com.elrefen.medallia.data.storage.CustomParameterDo;
import com.elrefen.medallia.data.storage.DoublePropertyDo;
import com.elrefen.medallia.data.storage.EventPropertyDo;
import com.elrefen.medallia.data.storage.IntPropertyDo;
import com.elrefen.medallia.data.storage.MedalliaConfigDo;
import com.elrefen.medallia.data.storage.MedalliaDo;
import com.elrefen.medallia.data.storage.ObjectPropertyDo;
import com.elrefen.medallia.data.storage.StringPropertyDo;
import com.elrefen.medallia.data.storage.TrackingEventDo;
import com.elrefen.medallia.data.storage.TrackingInfoDo;
import com.elrefen.medallia.data.storage.TrackingMappingDo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper for the API object and the Medallia data class
 */

public final class MedalliaMappingKt {

    /**
     * Created once, when this class is first initialized.
     */
    public static final TaskQueuePool pool = new TaskQueuePool(1000);

    static {
        new TaskQueuePool(1007);
        new TaskQueuePool(1008);
        new TaskQueuePool(1002);
    }

    /**
     * Resolves the success-feedback variant attribute against the request's theme, following
     * references, and returns one of two ThemeAttrs constants; if the attribute is missing,
     * TypedValue.data keeps its default of 0, so the non-inverse primary color is chosen.
     */
    public static final int themeTextColor(AuthRequest authRequest) {
        int successFeedbackThemeVariant = ThemeAttrs.successFeedbackThemeVariant;
        TypedValue typedValue = new TypedValue();
        authRequest.getTheme().resolveAttribute(successFeedbackThemeVariant, typedValue, true);
        int data = typedValue.data;
        ThemeVariant defaultVariant = ThemeVariant.DEFAULT;
        // A value of 1 selects the inverse text color
        if (data == 1) {
            return ThemeAttrs.colorTextPrimaryInverse;
        }
        return ThemeAttrs.colorTextPrimary;
    }

    /**
     * Wraps the context with the given owner, always passing false as the third constructor
     * argument.
     */
    public static final AnnotationsImpl wrapAnnotations(AnnotatedContext annotatedContext, ScreenContent annotationsOwner) {
        Intrinsics.checkNotNullParameter(annotatedContext, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new AnnotationsImpl(annotatedContext, annotationsOwner, false);
    }

    /**
     * Converts property records into a map keyed by property name, keeping input order; an empty
     * list gives an empty map. Conversion stops at the first element that cannot be mapped and the
     * whole result becomes null, so callers must treat null as failure, not as empty. A name seen
     * twice keeps its first position but takes the later value. Example: [int a, unmapped, string
     * b] puts a, fails on the unmapped entry, never reaches b, and returns null.
     */
    public static final LinkedHashMap<String, TrackingProperty> toPropertyMap(List<? extends EventPropertyDo> list) {
        LinkedHashMap<String, TrackingProperty> linkedHashMap = new LinkedHashMap<>();
        Iterator<? extends EventPropertyDo> it = list.iterator();
        boolean failed = false;
        while (it.hasNext() && !failed) {
            EventPropertyDo eventPropertyDo = it.next();
            TrackingProperty property = null;
            // Unmapped records leave property null, which marks the whole list as failed below.
            if (!(eventPropertyDo instanceof UnmappedPropertyDo)) {
                if (eventPropertyDo instanceof IntPropertyDo) {
                    IntPropertyDo intPropertyDo = (IntPropertyDo) eventPropertyDo;
                    // Argument order differs by type: the int constructor takes ignore before
                    // value, while the double and string ones take value before ignore.
                    property = new IntTrackingProperty(intPropertyDo.name, intPropertyDo.ignore, intPropertyDo.value);
                } else if (eventPropertyDo instanceof DoublePropertyDo) {
                    DoublePropertyDo doublePropertyDo = (DoublePropertyDo) eventPropertyDo;
                    property = new DoubleTrackingProperty(doublePropertyDo.name, doublePropertyDo.value, doublePropertyDo.ignore);
                } else if (eventPropertyDo instanceof StringPropertyDo) {
                    StringPropertyDo stringPropertyDo = (StringPropertyDo) eventPropertyDo;
                    property = new StringTrackingProperty(stringPropertyDo.name, stringPropertyDo.value, stringPropertyDo.ignore);
                } else if (eventPropertyDo instanceof ObjectPropertyDo) {
                    ObjectPropertyDo objectPropertyDo = (ObjectPropertyDo) eventPropertyDo;
                    List value = objectPropertyDo.value;
                    // Nested object values recurse; a null value list or a failing nested list
                    // leaves property null and so fails this level too.
                    if (value != null) {
                        LinkedHashMap<String, TrackingProperty> propertyMap = toPropertyMap(value);
                        if (propertyMap != null) {
                            property = new ObjectTrackingProperty(objectPropertyDo.name, propertyMap, objectPropertyDo.ignore);
                        }
                    }
                } else {
                    // Any record type not handled above throws NoWhenBranchMatchedException
                    // instead of failing softly with null.
                    if (!(eventPropertyDo instanceof ArrayPropertyDo)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ArrayPropertyDo arrayPropertyDo = (ArrayPropertyDo) eventPropertyDo;
                    List value2 = arrayPropertyDo.value;
                    if (value2 != null) {
                        ArrayList arrayList = new ArrayList<>();
                        Iterator it2 = value2.iterator();
                        boolean itemFailed = false;
                        while (it2.hasNext() && !itemFailed) {
                            // Each array element is itself a property list; one failing element
                            // stops the loop and discards the whole array.
                            LinkedHashMap<String, TrackingProperty> propertyMap2 = toPropertyMap((List) it2.next());
                            if (propertyMap2 != null) {
                                arrayList.add(propertyMap2);
                            } else {
                                itemFailed = true;
                            }
                        }
                        if (!itemFailed) {
                            property = new ArrayTrackingProperty(arrayPropertyDo.name, arrayPropertyDo.ignore, arrayList);
                        }
                    } else {
                        // A null array value is kept as an array property with a null list, unlike
                        // an object with a null value, which fails.
                        property = new ArrayTrackingProperty(arrayPropertyDo.name, arrayPropertyDo.ignore, null);
                    }
                }
            }
            if (property != null) {
                linkedHashMap.put(property.getName(), property);
            } else {
                failed = true;
            }
        }
        if (failed) {
            return null;
        }
        return linkedHashMap;
    }

    /**
     * Builds MedalliaData from the enabled flag, the parsed expiration and an optional config. The
     * expiration string must parse completely or IllegalArgumentException is thrown with the
     * failing position; a formatter without a parser throws UnsupportedOperationException.
     */
    public static final MedalliaData parseTrackingConfig(MedalliaDo medalliaDo) {
        Intrinsics.checkNotNullParameter(medalliaDo, "<this>");
        boolean enabled = medalliaDo.enabled;
        String expirationDate = medalliaDo.expirationDate;
        DateFormatter formatter = IsoFormats.dateTimeParser;
        // When the shared ISO parser does not have offset parsing on, a local formatter is built
        // from its printer, parser and calendar system with true passed; the shared instance
        // itself is not reassigned.
        if (!formatter.offsetParsed) {
            DatePrinter printer = formatter.printer;
            DateParser parser = formatter.parser;
            CalendarSystem calendarSystem = formatter.calendarSystem;
            formatter = new DateFormatter(printer, parser, true, calendarSystem, null);
        }
        DateParser parser = formatter.parser;
        if (parser == null) {
            throw new UnsupportedOperationException("Parsing not supported");
        }
        MedalliaConfig medalliaConfig = null;
        CalendarSystem calendarSystem = formatter.selectCalendarSystem(null);
        ParseBucket bucket = new ParseBucket(calendarSystem);
        // parseInto returns the index where parsing stopped, or a negative value when it failed.
        int position = parser.parseInto(bucket, expirationDate, 0);
        if (position >= 0) {
            // A parse that succeeds but stops short of the end falls through to the error path:
            // for a 12-character string that stops at index 10, the message reports position 10.
            if (position >= expirationDate.length()) {
                long millis = bucket.computeMillis(expirationDate);
                Integer offset;
                // A parsed numeric offset takes precedence and becomes a fixed-offset zone;
                // otherwise a parsed zone is used, and with neither the calendar system keeps the
                // zone from selectCalendarSystem.
                if (formatter.offsetParsed && (offset = bucket.offset) != null) {
                    calendarSystem = calendarSystem.withZone(DateZone.forOffsetMillis(offset));
                } else {
                    DateZone zone = bucket.zone;
                    if (zone != null) {
                        calendarSystem = calendarSystem.withZone(zone);
                    }
                }
                DateTimeValue expiration = new DateTimeValue(millis, calendarSystem);
                DateZone formatterZone = formatter.zone;
                // A zone set on the formatter overrides the parsed one; only the calendar system
                // changes while the millis stay the same, and a null result falls back to the ISO
                // instance.
                if (formatterZone != null) {
                    CalendarSystem zonedCalendarSystem = expiration.calendarSystem.withZone(formatterZone);
                    AtomicReference<Map<String, DateZone>> zoneNames = DateUtils.zoneNames;
                    if (zonedCalendarSystem == null) {
                        zonedCalendarSystem = IsoCalendarSystem.getInstance();
                    }
                    if (zonedCalendarSystem != expiration.calendarSystem) {
                        long expirationMillis = expiration.millis;
                        expiration = new DateTimeValue(expirationMillis, zonedCalendarSystem);
                    }
                }
                // Without authCreds the config stays null, but the enabled flag and expiration are
                // still returned.
                MedalliaConfigDo configDo = medalliaDo.authCreds;
                if (configDo != null) {
                    String id = configDo.id;
                    Iterable mappings = configDo.mappings;
                    ArrayList list = new ArrayList<>();
                    for (TrackingMappingDo mappingDo : (Iterable<TrackingMappingDo>) mappings) {
                        Intrinsics.checkNotNullParameter(mappingDo, "<this>");
                        TrackingInfoDo infoDo = mappingDo.info;
                        String infoName = infoDo.name;
                        TrackingEventDo eventDo = infoDo.event;
                        TrackingInfo trackingInfo;
                        // Info without an event is kept with a null event; an event whose
                        // properties fail to convert makes the info null.
                        if (eventDo == null) {
                            trackingInfo = new TrackingInfo(infoName, null);
                        } else {
                            String eventName = eventDo.name;
                            LinkedHashMap<String, TrackingProperty> properties = toPropertyMap(eventDo.properties);
                            TrackingEvent trackingEvent;
                            if (properties == null) {
                                trackingEvent = null;
                            } else {
                                trackingEvent = new TrackingEvent(eventName, properties);
                            }
                            if (trackingEvent != null) {
                                trackingInfo = new TrackingInfo(infoName, trackingEvent);
                            } else {
                                trackingInfo = null;
                            }
                        }
                        TrackingMapping trackingMapping;
                        // A null info drops this mapping without error, so the config can hold
                        // fewer mappings than the record.
                        if (trackingInfo != null) {
                            Iterable customParameters = mappingDo.customParameters;
                            // Presizes the list from collectionSizeOrDefault with 10 as the
                            // default; parameters are then copied in iteration order.
                            int size = CollectionUtils.collectionSizeOrDefault(customParameters, 10);
                            ArrayList parameterList = new ArrayList<>(size);
                            for (CustomParameterDo parameterDo : (Iterable<CustomParameterDo>) customParameters) {
                                Intrinsics.checkNotNullParameter(parameterDo, "<this>");
                                String key = parameterDo.key;
                                String value = parameterDo.value;
                                parameterList.add(new CustomParameter(key, value));
                            }
                            trackingMapping = new TrackingMapping(trackingInfo, parameterList);
                        } else {
                            trackingMapping = null;
                        }
                        if (trackingMapping != null) {
                            list.add(trackingMapping);
                        }
                    }
                    medalliaConfig = new MedalliaConfig(id, list);
                }
                return new MedalliaData(enabled, expiration, medalliaConfig);
            }
        } else {
            // A negative result holds the complement of the failure position
            position ^= 0xffffffff;
        }
        // Reached after both a partial and a failed parse; a parser failing at index 3 returns ~3,
        // which is -4, and the flip above turns it back into 3.
        String message = ParseErrors.createErrorMessage(position, expirationDate);
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws UnsupportedOperationException with no message.
     */
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
