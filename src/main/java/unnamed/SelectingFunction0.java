/*
 * Zero-argument function whose result is chosen by the variant given at construction: variant 0
 * returns the ModuleDetailFallback singleton, and any other variant takes the other branch.
 */
package unnamed;

import com.elrefen.explore.detail.network.DetailContentDto;

import kotlin.jvm.functions.Function0;

public final class SelectingFunction0 implements Function0 {
    public final int variant;

    public SelectingFunction0(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i != 0) {
            return ((DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto) null).INSTANCE;
        }
        return ModuleDetailFallback.INSTANCE;
    }
}
