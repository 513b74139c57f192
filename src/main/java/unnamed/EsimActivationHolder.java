/*
 * Holds an eSIM activation flow object in a public final field, and the constructor rejects a null
 * one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EsimActivationHolder {
    public final EsimActivationFlow esimActivationFlowBL;

    public EsimActivationHolder(EsimActivationFlow esimActivationFlow) {
        Intrinsics.checkNotNullParameter(esimActivationFlow, "esimActivationFlowBL");
        this.esimActivationFlowBL = esimActivationFlow;
    }
}
