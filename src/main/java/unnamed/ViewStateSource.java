package unnamed;

public interface ViewStateSource<T> extends StateBase<T>
{
	/**
	 * Flow the current view state is read and observed from.
	 */
	StateFlow2<T> getStateFlow();

	ViewStateConfig.Options getConfig();
}
