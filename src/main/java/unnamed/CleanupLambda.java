package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CleanupLambda implements Function1 {
   public final AuthRepository repository;

   public CleanupLambda(AuthRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object p1) {
      repository.delegate.clear();
      return Unit.INSTANCE;
   }
}
