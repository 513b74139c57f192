package unnamed;

public final class UnitChannel extends ValueNotifier<Unit> {
}
