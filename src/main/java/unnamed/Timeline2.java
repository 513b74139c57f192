/*
 * Declares a timeline with a parent, a length, a validity flag, relation queries and conversions
 * between local and outer time positions.
 */
package unnamed;

public interface Timeline2 {

    Timeline2 getParent();

    long getLength();

    boolean isValid();

    TimelineRelation getRelation(Timeline2 other, boolean fromParent);

    long toLocal(long parentTimePosition);

    long toAbsolute(long localTimePosition);
}
