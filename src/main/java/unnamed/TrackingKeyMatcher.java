/*
 * Finds the custom parameters configured for a received tracking event. findCachedResult builds a
 * text key from the screen name, the event name and typed property names, and looks up a list of
 * candidate mappings under it in the cache map. It returns the parameters of the first candidate
 * whose screen, event name and properties all match. matchesRequirements does the property match
 * and recurses into object and array properties. The key only narrows the candidates, and the full
 * comparison still runs on each one.
 */
package unnamed;
import kotlin.collections.IndexedValue;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingKeyMatcher {
    /**
     * Typed as Object because the two constructors store different types; findCachedResult casts
     * it to KeyGenerator.
     */
    public final Object keyGenerator;
    /**
     * With the KeyGenerator constructor, a map from built key strings to candidate
     * TrackingMappingData lists; findCachedResult reads it as a LinkedHashMap.
     */
    public final Object cache;

    public TrackingKeyMatcher(PreferencesFactory keyGen, TabsDependencies cache) {
        keyGenerator = keyGen;
        this.cache = cache;
    }

    /**
     * Returns true when both are null and false when only one is. Otherwise it is true only if the
     * map and the set are the same size and every requirement matches the map entry under its
     * name. An entry whose isValid() is true matches on presence alone; one that is not valid must
     * also agree with the requirement in kind and value. Example: {count as integer 3} against
     * {count: IgnorableIntProperty 3, not valid} gives true; value 4, or one extra map key, gives
     * false.
     */
    public static boolean matchesRequirements(Map map, Set set) {
        if (set != null && map != null) {
            Iterator iterator = set.iterator();
            // i holds the running result, 0 meaning still matching; unequal sizes start it at 1,
            // so the loop returns false before checking any requirement.
            int i = set.size() == map.size() ? 0 : 1;
            while (true) {
                boolean result = i == 0;
                // Stops at the first failure or when the requirements run out; an empty set
                // against an empty map returns true here.
                if (!(iterator.hasNext() && result)) {
                    return result;
                }
                TrackingRequirement trackEvent = (TrackingRequirement) iterator.next();
                SessionInfo a = (SessionInfo) map.get(trackEvent.getName());
                // A missing entry fails; a present one passes unless the value checks below reject
                // it.
                boolean copy = a != null;
                if (a != null && !a.isValid()) {
                    boolean ignorableDefined = false;
                    // A requirement and an entry of different kinds fall through every branch and
                    // leave the match false.
                    if ((trackEvent instanceof IntegerProperty) && (a instanceof IgnorableIntProperty)) {
                        int intValue = ((IntegerProperty) trackEvent).value;
                        Integer ignorableProperty = ((IgnorableIntProperty) a).value;
                        // A null stored value never matches, since the requirement's int cannot be
                        // null.
                        if (ignorableProperty != null && intValue == ignorableProperty.intValue()) {
                            ignorableDefined = true;
                        }
                    } else if ((trackEvent instanceof DoubleProperty) && (a instanceof IgnorableDoubleProperty)) {
                        double d2 = ((DoubleProperty) trackEvent).value;
                        Double ignorableProperty = ((IgnorableDoubleProperty) a).value;
                        // Plain == comparison: NaN never matches, and 0.0 matches -0.0.
                        if (ignorableProperty != null && d2 == ignorableProperty.doubleValue()) {
                            ignorableDefined = true;
                        }
                    } else if ((trackEvent instanceof StringProperty) && (a instanceof IgnorableStringProperty)) {
                        String str = ((StringProperty) trackEvent).propertyValue;
                        IgnorableStringProperty ignorableProperty = (IgnorableStringProperty) a;

                        // Null-safe: two null strings count as equal.
                        ignorableDefined = Intrinsics.areEqual(str, ignorableProperty.value);
                    } else if ((trackEvent instanceof ObjectProperty) && (a instanceof IgnorableObjectProperty)) {
                        Set<TrackingRequirement> trackEventSet = ((ObjectProperty) trackEvent).properties;
                        Map ignorableProperty = ((IgnorableObjectProperty) a).properties;

                        // Nested object properties must match by the same rules, including equal
                        // sizes.
                        ignorableDefined = matchesRequirements(ignorableProperty, trackEventSet);
                    } else if ((trackEvent instanceof ArrayPropertyValue) && (a instanceof ArrayInfo)) {
                        List list = ((ArrayPropertyValue) trackEvent).objects;
                        List<Map<String, SessionInfo>> ignorableProperties = ((ArrayInfo) a).elements;

                        // Arrays must have the same length; element i of the requirement list is
                        // matched against element i of the stored list.
                        if (ignorableProperties != null && list.size() == ignorableProperties.size()) {
                            ignorableDefined = true;
                            FunctionSequence withIndex = CollectionUtils2.withIndex(list);

                            // With two empty lists of equal length, the loop finds nothing and the
                            // match stays true.
                            if (!((Object) withIndex instanceof Collection) || !((Collection) (Object) withIndex).isEmpty()) {
                                Iterator it2 = withIndex.iterator();
                                while (true) {
                                    IndexedReadOnlyIterator indexedIterator = (IndexedReadOnlyIterator) it2;
                                    // Tests the wrapped iterator for more elements before next()
                                    // yields the index and value.
                                    if (!indexedIterator.iterator.hasNext()) {
                                        break;
                                    }
                                    IndexedValue next = (IndexedValue) indexedIterator.next();
                                    int index = next.index;
                                    Set elementRequirements = (Set) next.value;
                                    // The first mismatching element ends the scan with false.
                                    if (!matchesRequirements(ignorableProperties.get(index), elementRequirements)) {
                                        ignorableDefined = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    copy = ignorableDefined;
                }
                // Once any requirement fails, i becomes 1 and stays there.
                i = result && copy ? 0 : 1;
            }
        }
        // Reached only when at least one side is null.
        return set == null && map == null;
    }

    public TrackingKeyMatcher(KeyGenerator keyGen) {
        Intrinsics.checkNotNullParameter(keyGen, "keyGenerator");
        keyGenerator = keyGen;
        this.cache = new LinkedHashMap();
    }

    /**
     * Returns the custom parameters of the first cached mapping that matches trackingInfo's
     * screen, event name and properties. Returns null when the built key has no cache entry or
     * when no candidate matches.
     */
    public List findCachedResult(ReceivedTrackingInfo trackingInfo) {
        Intrinsics.checkNotNullParameter(trackingInfo, "givenTrackingInfo");
        KeyGenerator generator = (KeyGenerator) this.keyGenerator;
        // Its result is discarded; the call only throws if no generator is held.
        generator.getClass();

        // Key layout: "screenName:" plus the screen, then, when an event is present, "_name:" plus
        // the event name, and "_[" plus the joined typed names plus "]". For screen home and event
        // tap, the key starts "screenName:home_name:tap".
        StringBuffer strBuilder = new StringBuffer();
        String screenName = trackingInfo.screenName;
        String screenSubName = "screenName:" + screenName;
        strBuilder.append(screenSubName);

        ReceivedTrackingEvent receivedTrackingEvent = trackingInfo.receivedTrackingEvent;
        if (receivedTrackingEvent != null) {
            strBuilder.append("_name:".concat(receivedTrackingEvent.name));

            Iterable properties = receivedTrackingEvent.properties;
            // Insertion-ordered set: two properties with the same name and kind give one entry, so
            // the key lists each typed name once, in the event's property order.
            Set typedNames = new LinkedHashSet();
            for (
                TrackingRequirement type : (Iterable<TrackingRequirement>) properties) {
                String name = type.getName();
                String str6;
                if (type instanceof IntegerProperty) {
                    str6 = "_integer";
                } else if (type instanceof DoubleProperty) {
                    str6 = "_double";
                } else if (type instanceof StringProperty) {
                    str6 = "_string";
                } else if (type instanceof ObjectProperty) {
                    str6 = "_object";
                } else if (type instanceof ArrayPropertyValue) {
                    str6 = "_array";
                } else {
                    // A property of any other kind stops the key from being built and aborts the
                    // lookup with an exception.
                    throw new UnexpectedStateException();
                }
                // A property named count of integer kind yields "count_integer".
                str6 = name + str6;
                typedNames.add(str6);
            }

            StringBuilder sb = new StringBuilder();
            sb.append("_[");
            // Typed names are joined with commas, each passed through the SemanticsSetter
            // transform.
            sb.append(CollectionUtils2.joinToString(typedNames, ",", (CharSequence) null, (CharSequence) null, new SemanticsSetter(3), 30));
            sb.append("]");

            strBuilder.append(sb.toString());
        }

        String key = strBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
        // A miss skips the scan and ends in null.
        List origin = (List) ((LinkedHashMap) this.cache).get(key);
        Iterable candidates;
        if (origin != null) {
            candidates = CollectionUtils2.asIterable(origin);
        } else {
            candidates = null;
        }
        if (candidates != null) {
            Iterator iterator = candidates.iterator();
            Object result;
            while (true) {
                if (!iterator.hasNext()) {
                    result = null;
                    break;
                }
                result = iterator.next();
                TrackingKey trackingKey = ((TrackingMappingData) result).trackingInfo;
                // Candidates under one key can still differ in screen, event name or property
                // values, so each is checked again in full.
                if (!Intrinsics.areEqual(screenName, trackingKey.screenName)) {
                    continue;
                }
                TrackingEventData eventData = trackingKey.eventData;
                // An absent received event matches only a candidate without event data, since both
                // names are then null.
                if (!Intrinsics.areEqual(receivedTrackingEvent != null ? receivedTrackingEvent.name : null, eventData != null ? eventData.name : null)) {
                    continue;
                }
                LinkedHashSet requiredProperties = receivedTrackingEvent != null ? receivedTrackingEvent.properties : null;
                // The candidate's stored properties serve as the map and the received properties
                // as the requirements, so the received event must name every stored property and
                // no other.
                if (matchesRequirements(eventData != null ? eventData.properties : null, requiredProperties)) {
                    break;
                }
            }
            TrackingMappingData match = (TrackingMappingData) result;

            // Null when the loop ran out of candidates.
            if (match != null) {
                List list = match.customParameters;
                return list;
            }
            return null;
        }
        return null;
    }
}
