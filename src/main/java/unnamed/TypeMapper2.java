/*
 * Converts Kotlin reflection types into java.lang.reflect types and renders Java type names.
 * javaType resolves a KType's classifier to a Java class. It then returns that class, builds a
 * parameterized type through parameterizedJavaType, or wraps an object array's element in a
 * generic array type. typeProjectionToJava maps each argument's variance to a wildcard or the bare
 * type and calls back into javaType, so nested arguments convert recursively. javaTypeOf first
 * uses a Java type already attached to a TypedEntry.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KType;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.KVariance;

public final class TypeMapper2 {
   /**
    * Non-array classes use Class.getName. Arrays use the innermost component's name plus one []
    * per dimension. Any other Type uses its own toString.
    */
   public static final String typeName(Type type) {
      if (type instanceof Class) {
         Class jClass = (Class)type;
         if (jClass.isArray()) {
            // The seeded sequence starts at the array class itself and walks getComponentType
            // until null, so its last element is the non-array innermost type and its length is
            // one more than the dimension count.
            Sequence componentTypes = SequenceUtils.generateSeeded(ComponentTypeFunction.INSTANCE, type);
            StringBuilder builder = new StringBuilder();
            Iterator iterator = componentTypes.iterator();
            if (!iterator.hasNext()) {
               throw new NoSuchElementException("Sequence is empty.");
            }
            // the last element is the innermost component type
            Object innermost = iterator.next();
            while (iterator.hasNext()) {
               innermost = iterator.next();
            }
            // For int[][] the sequence is int[][], int[], int, so its count is three, two pairs of
            // brackets are appended and the result is int[][].
            return builder.append(((Class)innermost).getName()).append(StringExtensionsKt.repeat(SequenceCounter.count(componentTypes) - 1, "[]")).toString();
         } else {
            return jClass.getName();
         }
      } else {
         return type.toString();
      }
   }

   /**
    * forceWrapper picks boxed classes such as java.lang.Integer over primitives. Type arguments
    * always pass true, and array elements pass false.
    */
   public static final Type javaType(KType kType, boolean forceWrapper) {
      KClassifier classifier = kType.getClassifier();
      // Apart from type parameters, only TokenSource classifiers are accepted; anything else
      // throws.
      if (classifier instanceof TypeParameterClassifier) {
         return new KClassType((TypeParameterClassifier)classifier);
      }
      if (!(classifier instanceof TokenSource)) {
         throw new UnsupportedOperationException("Unsupported type classifier: " + kType);
      }
      TokenSource kClass = (TokenSource)classifier;
      Type result;
      Class jClass;
      if (forceWrapper) {
         jClass = JvmClassMapping.javaObjectType(kClass);
         result = jClass;
      } else {
         jClass = JvmClassMapping.javaClass(kClass);
         result = jClass;
      }
      List<KTypeProjection> arguments = kType.getArguments();
      // A type without arguments returns its plain class, and a non-array class with arguments
      // becomes a parameterized type.
      if (!arguments.isEmpty()) {
         if (!jClass.isArray()) {
            return parameterizedJavaType(jClass, arguments);
         }

         // Primitive arrays keep their class. For an object array, star and IN projections also
         // keep the erased class. INVARIANT and OUT convert the element, and only a non-Class
         // element, such as List<String>, gives a generic array type.
         if (!jClass.getComponentType().isPrimitive()) {
            // A null result rejects the array type with IllegalArgumentException.
            KTypeProjection projection = CollectionUtils2.singleOrNull(arguments);
            if (projection == null) {
               throw new IllegalArgumentException("kotlin.Array must have exactly one type argument: " + kType);
            }

            KVariance variance = projection.variance;
            KType elementType = projection.type;
            // -1: star projection, 1: IN, 2: INVARIANT, 3: OUT
            int mapped;
            if (variance == null) {
               mapped = -1;
            } else {
               mapped = WhenMappings.$SwitchMap$kotlin$reflect$KVariance[variance.ordinal()];
            }
            // A slot left at 0 in the mapping fails both tests and ends in
            // UnexpectedStateException.
            if (mapped != -1 && mapped != 1) {
               if (mapped != 2 && mapped != 3) {
                  throw new UnexpectedStateException();
               }
               Intrinsics.checkNotNull(elementType);
               // The element converts with forceWrapper false, so a primitive element stays a
               // Class and the erased array class is kept.
               Type elementJavaType = javaType(elementType, false);
               if (!(elementJavaType instanceof Class)) {
                  result = new GenericArrayTypeImpl(elementJavaType);
               }
            }
         }
      }

      return result;
   }

   /**
    * Attaches owner information by nesting. A top-level class gets a null owner, a static nested
    * class gets its raw declaring class, and an inner class gets its declaring class parameterized
    * with the trailing arguments.
    */
   public static final ParameterizedTypeImpl parameterizedJavaType(Class jClass, List arguments) {
      Class declaringClass = jClass.getDeclaringClass();
      if (declaringClass == null) {
         // The list is only presized; 10 is used when the size of the arguments cannot be read.
         ArrayList typeArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
         Iterator iterator = arguments.iterator();

         while (iterator.hasNext()) {
            typeArguments.add(typeProjectionToJava((KTypeProjection)iterator.next()));
         }

         return new ParameterizedTypeImpl(jClass, null, typeArguments);
      }

      if (Modifier.isStatic(jClass.getModifiers())) {
         ArrayList typeArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
         Iterator iterator = arguments.iterator();

         while (iterator.hasNext()) {
            typeArguments.add(typeProjectionToJava((KTypeProjection)iterator.next()));
         }

         return new ParameterizedTypeImpl(jClass, declaringClass, typeArguments);
      }

      // arguments of an inner class come first, the rest belong to the outer class
      int ownCount = jClass.getTypeParameters().length;
      // For Outer<A>.Inner<B> the arguments arrive as B then A. Inner declares one parameter, so B
      // stays with Inner and A goes to the recursive call for Outer.
      ParameterizedTypeImpl owner = parameterizedJavaType(declaringClass, arguments.subList(ownCount, arguments.size()));
      Iterable ownArguments = arguments.subList(0, ownCount);
      ArrayList typeArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownArguments, 10));

      for (KTypeProjection projection : (Iterable<KTypeProjection>)ownArguments) {
         typeArguments.add(typeProjectionToJava(projection));
      }

      return new ParameterizedTypeImpl(jClass, owner, typeArguments);
   }

   public static final Type javaTypeOf(KType kType) {
      if (kType instanceof TypedEntry) {
         Type type = ((TypedEntry)kType).getType();
         if (type != null) {
            return type;
         }
      }

      return javaType(kType, false);
   }

   /**
    * A star projection (null variance) becomes an unbounded wildcard, IN becomes ? super T, OUT
    * becomes ? extends T, and INVARIANT becomes T itself.
    */
   public static final Type typeProjectionToJava(KTypeProjection projection) {
      KVariance variance = projection.variance;
      if (variance == null) {
         return WildcardTypeImpl.UNBOUNDED;
      }
      KType type = projection.type;
      // A non-null variance is expected to come with a non-null type; otherwise this check throws.
      Intrinsics.checkNotNull(type);
      switch (variance) {
         case IN:
            return new WildcardTypeImpl(null, javaType(type, true));
         case INVARIANT:
            return javaType(type, true);
         case OUT:
            return new WildcardTypeImpl(javaType(type, true), null);
         default:
            throw new UnexpectedStateException();
      }
   }

   /**
    * Maps KVariance ordinals to 1, 2 and 3 for the array switch in javaType. If a constant is
    * missing at run time, its slot stays 0.
    */
   public static final class WhenMappings {
      public static final int[] $SwitchMap$kotlin$reflect$KVariance;

      static {
         int[] mapping = new int[KVariance.values().length];
         try {
            mapping[KVariance.IN.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[KVariance.INVARIANT.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[KVariance.OUT.ordinal()] = 3;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$kotlin$reflect$KVariance = mapping;
      }
   }
}
