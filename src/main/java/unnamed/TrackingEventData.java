/*
 * Value object that pairs an event name with a LinkedHashMap of properties; two objects are equal
 * when both the name and the map contents match.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TrackingEventData
{

    public final String name;
    public final LinkedHashMap properties;

    public TrackingEventData(String s, LinkedHashMap linkedhashmap)
    {
        name = s;
        properties = linkedhashmap;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof TrackingEventData))
        {
            return false;
        } else
        {
            obj = (TrackingEventData)obj;
            // Map equality compares entries, not insertion order, so two events whose properties
            // were added in different orders are still equal.
            return name.equals(((TrackingEventData) (obj)).name) && properties.equals(((TrackingEventData) (obj)).properties);
        }
    }

    @Override
    public final int hashCode()
    {
        return properties.hashCode() + name.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return "TrackingEventData(name=" + name + ", properties=" + properties + ")";
    }
}
