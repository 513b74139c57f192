package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.collections.CollectionsKt;

// The reflection library's captured-type helpers, kept apart from TypeUtils so that its dialog and
// message helpers compile. kotlin-reflect is not served.
public class CapturedTypeUtils {
   /**
    * Invariant projections, or a null expected parameter, are returned unchanged. A projection
    * whose variance matches the parameter's is captured directly. Star projections are captured
    * with a lazy type computed without locking. A mismatched variance gets a captured type built
    * through FilterReducer.
    */
   public static final TypeQualifier captureProjection(TypeQualifier $this$captureProjection, ResolvedType expectedProjection) {
      if (expectedProjection != null && $this$captureProjection.getProjectionKind() != Variance.INVARIANT) {
         if (expectedProjection.getVariance() == $this$captureProjection.getProjectionKind()) {
            if ($this$captureProjection.isStarProjection()) {
               LockBasedStorageManager noLocks = LockBasedStorageManager.NO_LOCKS;
               Intrinsics.checkNotNullExpressionValue(noLocks, "NO_LOCKS");
               ValueSupplier supplier = new ValueSupplier($this$captureProjection);
               LazyValue lazyType = new LazyValue(noLocks, supplier);
               return new CapturedType(lazyType);
            }
            AbstractKotlinType type = $this$captureProjection.getType();
            return new CapturedType(type);
         }
         ProjectionFunction projectionFunction = new ProjectionFunction($this$captureProjection);
         CapturedTypeConstructorFactory factory = CapturedTypeConstructorFactory.EMPTY;
         FilterReducer constructor = new FilterReducer($this$captureProjection, projectionFunction, false, factory);
         return new CapturedType(constructor);
      }

      return $this$captureProjection;
   }

   /**
    * Error types and unknown signatures give null. Wrapped signatures are unwrapped recursively.
    */
   public static final ClassifierOwner findClassifier(ClassSignatureInfo $this$findClassifier) {
      Intrinsics.checkNotNullParameter($this$findClassifier, "<this>");
      if ($this$findClassifier instanceof ErrorType) {
         ErrorType errorType = (ErrorType)$this$findClassifier;
         return null;
      }
      if ($this$findClassifier instanceof WrappedClassSignature) {
         return findClassifier(((WrappedClassSignature)$this$findClassifier).wrapped);
      }
      return null;
   }

   /**
    * For an approximation, arguments are paired with parameters up to the shorter array and each
    * one is captured. Any other substitution is wrapped in IntersectionHolder.
    */
   public static TypeSubstitution2 approximateCapturedTypes(TypeSubstitution2 $this$approximateCapturedTypes) {
      if ($this$approximateCapturedTypes instanceof CapturedTypeApproximation) {
         CapturedTypeApproximation approximation = (CapturedTypeApproximation)$this$approximateCapturedTypes;
         ResolvedType[] b = approximation.parameters;
         TypeQualifier[] c = approximation.arguments;
         Intrinsics.checkNotNullParameter(c, "<this>");
         Intrinsics.checkNotNullParameter(b, "other");
         int min = Math.min(c.length, b.length);
         ArrayList pairs = new ArrayList<>(min);
         for (int i = 0; i < min; i++) {
            TypeQualifier argument = c[i];
            ResolvedType parameter = b[i];
            pairs.add(new Pair(argument, parameter));
         }

         ArrayList captured = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
         for (Pair pair : (ArrayList<Pair>)pairs) {
            captured.add(captureProjection((TypeQualifier)pair.first, (ResolvedType)pair.second));
         }

         TypeQualifier[] capturedArguments = (TypeQualifier[])captured.toArray(new TypeQualifier[0]);
         return new CapturedTypeApproximation(b, capturedArguments, true);
      }

      return new IntersectionHolder($this$approximateCapturedTypes);
   }

   public TypeQualifier approximate(ResolvedType self, WrapperTypeAttr typeAttr, UpperBoundEraser typeParameterUpperBoundEraser, AbstractKotlinType erasedUpperBound) {
      Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
      Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
      return new CapturedType(erasedUpperBound, Variance.OUT_VARIANCE);
   }
}
