/*
 * Turns an event name and a property map into one of two analytics event shapes and hands it to a
 * tracker, which sends it on a coroutine. When the map holds string values for eventCategory and
 * eventAction, a universal event is built from those keys. Otherwise, every string, number or
 * boolean property becomes a named parameter of a GA4 event. Both shapes carry the cached tweak
 * value and the current wall-clock time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class PalitagemEventLogger implements PalitagemEvents {

    public final PalitagemAnalyticsTracker tracker;

    public final CompositeProvider2 mapper;

    public PalitagemEventLogger(final PalitagemAnalyticsTracker tracker, final CompositeProvider2 mapper) {
        NullSafety.checkParameterNotNull(tracker, "palitagemAnalyticsTracker");
        NullSafety.checkParameterNotNull(mapper, "palitagemAnalyticsEventsMapper");
        this.tracker = tracker;
        this.mapper = mapper;
    }

    @Override
    public final void trackEvent(final Map map, final String s, final String s2) {
        NullSafety.checkParameterNotNull(s, "name");
        NullSafety.checkParameterNotNull(map, "properties");
        final CompositeProvider2 mapper = this.mapper;
        mapper.getClass();
        final Object value = map.get("eventCategory");
        String s4;
        // A value that is not a string counts as missing, so an Integer category sends the event
        // down the GA4 path.
        final String s3 = (String)((value instanceof String) ? value : null);
        final Object value2 = map.get("eventAction");
        if (value2 instanceof String) {
            s4 = (String)value2;
        }
        else {
            s4 = null;
        }
        // Read once per event and attached to either shape.
        final String cachedTweak = ((TweakCache) mapper.storageProvider.provider).cachedTweak;
        mapper.tracker.getClass();
        // Wall-clock milliseconds, so the timestamp follows changes to the device clock.
        final long millis = System.currentTimeMillis();
        AnalyticsEvent2 analyticsEvent2;
        if (s3 != null && s4 != null) {
            final Object value3 = map.get("eventLabel");
            String s5;
            if (value3 instanceof String) {
                s5 = (String)value3;
            }
            else {
                s5 = null;
            }
            final Object value4 = map.get("eventValue");
            Integer n;
            if (value4 instanceof Integer) {
                n = (Integer)value4;
            }
            else {
                n = null;
            }
            String s6;
            // eventValue is kept only when it is an Integer: 5 gives "5", while a Long or a
            // missing value gives "0".
            if (n != null) {
                s6 = n.toString();
            }
            else {
                s6 = "0";
            }
            // The name argument is not part of this shape; the extra string s2 is passed instead.
            analyticsEvent2 = new AnalyticsEvent2.UniversalEvent(s3, cachedTweak, millis, s2, s4, s5, s6);
        }
        else {
            // GA4 path, taken whenever the category or the action is absent or not a string.
            final Iterable keySet = map.keySet();
            final ArrayList list = new ArrayList<AnalyticsEvent2.GA4Event.Param>();
            final Iterator iterator = keySet.iterator();
            while (iterator.hasNext()) {
                // The cast assumes string keys; any other key type throws ClassCastException.
                final String next = (String) iterator.next();
                final Object value5 = map.get(next);
                AnalyticsEvent2.GA4Event.Param e;
                if (value5 instanceof String) {
                    e = new AnalyticsEvent2.GA4Event.Param(next, (String)value5);
                }
                else if (!(value5 instanceof Integer) && !(value5 instanceof Long) && !(value5 instanceof Double) && !(value5 instanceof Float) && !(value5 instanceof Boolean)) {
                    e = null;
                }
                else {
                    e = new AnalyticsEvent2.GA4Event.Param(next, value5.toString());
                }
                if (e != null) {
                    list.add(e);
                }
            }
            analyticsEvent2 = new AnalyticsEvent2.GA4Event(millis, s, cachedTweak, list);
        }
        final PalitagemAnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // Sending is launched in the tracker's scope, so trackEvent returns without waiting for
        // it.
        CoroutineLaunch.launch(tracker.scope, null, null, new TrackEventJob(tracker, analyticsEvent2, null), 3);
    }
}
