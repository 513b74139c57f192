/*
 * Builds a fresh item on every invoke, with the kind fixed by the id given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchingFactory2 implements Function0
{

	public final int factoryId;
	
	public SwitchingFactory2(final int factoryId) {
        this.factoryId = factoryId;
    }
	
    @Override
    public final Object invoke() {
        // Id 0 gives a SimpleItem; any other id, such as 3, gives an ItemContainer with new state.
        switch (this.factoryId) {
            default: {
                return new ItemContainer(new ContainerState());
            }
            case 0: {
                return new SimpleItem();
            }
        }
    }
}
