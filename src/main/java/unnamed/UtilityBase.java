/*
 * Abstract base whose public constructor ignores its int argument and calls the private
 * no-argument constructor.
 */
package unnamed;

public abstract class UtilityBase
{
    public UtilityBase( int marker)
    {
        this();
    }

    private UtilityBase()
    {
    }
}
