package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ObserverRegistrar implements Runnable
{
	public final Lifecycle lifecycle;

	public final androidx.lifecycle.e0 observer;

	public ObserverRegistrar(Lifecycle lifecycle, androidx.lifecycle.e0 observer)
	{
		this.lifecycle = lifecycle;
		this.observer = observer;
	}

	@Override
	public final void run()
	{
		// Removal runs only when this runnable is executed, not when it is built.
		lifecycle.removeObserver(observer);
	}

}
