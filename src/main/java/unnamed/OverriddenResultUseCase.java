package unnamed;

/**
 * The use case that gives an overridden (simulated) eSIM activation result; EsimActivationFlow is
 * built with it and calls none of its members.
 */
public class OverriddenResultUseCase {
}
