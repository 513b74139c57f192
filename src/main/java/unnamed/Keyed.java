/*
 * Contract for something with a string key that attaches to an EventWriter.
 */
package unnamed;

public interface Keyed
{
    String getKey();
    
    void attach(final EventWriter writer);
}
