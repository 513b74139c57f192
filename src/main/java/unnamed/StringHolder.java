/*
 * Mutable box for a single string value, null until assigned.
 */
package unnamed;

public final class StringHolder
{
    public String value;
}
