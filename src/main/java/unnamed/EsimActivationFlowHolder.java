/*
 * Holds the eSIM activation flow that is passed in, and rejects null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EsimActivationFlowHolder {
  public final EsimActivationFlow esimActivationFlow;

  public EsimActivationFlowHolder(EsimActivationFlow esimActivationFlow) {
    Intrinsics.checkNotNullParameter(esimActivationFlow, "esimActivationFlowBL");
    this.esimActivationFlow = esimActivationFlow;
  }
}
