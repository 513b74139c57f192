package unnamed;

public interface ValueResolver
{

	/**
	 * Produces a value from the given context; the result may be of any type.
	 */
	public Object resolve(ResolveContext context);
}
