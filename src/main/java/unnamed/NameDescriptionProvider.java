/*
 * A source of a name and a description string.
 */
package unnamed;

public interface NameDescriptionProvider {

	public String getName();
	public String getDescription();
}
