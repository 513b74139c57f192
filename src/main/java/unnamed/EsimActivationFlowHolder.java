/*
 * Wraps one EsimActivationFlow, first passing it through Intrinsics.f with the label
 * esimActivationFlowBL.
 */
package unnamed;

public final class EsimActivationFlowHolder {
  public final EsimActivationFlow esimActivationFlow;

  public EsimActivationFlowHolder(EsimActivationFlow esimActivationFlow) {
    Intrinsics.f(esimActivationFlow, "esimActivationFlowBL");
    this.esimActivationFlow = esimActivationFlow;
  }
}
