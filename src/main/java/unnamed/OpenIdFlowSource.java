/*
 * Holds one source object whose type depends on which constructor was used, and each method casts
 * it to the type it needs. getLaunchedOpenIdFlowMode parses the stored login-mode string of a
 * LoginFlowCoordinator into a LoginState, and setSelectedSet replaces an MvnoCommRepository's
 * keys. Calling a method when the source has another type throws ClassCastException.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OpenIdFlowSource {
   public final Object source;

   public OpenIdFlowSource(MvnoCommRepository mvnoCommRepository) {
      this.source = mvnoCommRepository;
   }

   public OpenIdFlowSource(TweakRepository tweakRepository) {
      this.source = tweakRepository;
   }

   public OpenIdFlowSource(LoginFlowCoordinator loginRepository) {
      this.source = loginRepository;
   }

   public OpenIdFlowSource() {
      this.source = new LinkedHashSet();
   }

   public Optional getLaunchedOpenIdFlowMode() {
      Optional<LoginState> mode = LoginState.parse(((KeyValueStorage)((LoginFlowCoordinator)this.source).loginStorage.storage).getValue(LoginStorageKeys.LOGIN_MODE, String.class));
      return mode;
   }

   public void setSelectedSet(Set set) {
      ((MvnoCommRepository)this.source).keys = set;
   }
}
