/*
 * An abstract base that creates WorkManager workers by class name through reflection, after
 * calling the subclass hook prepareWorker with the same arguments. createWorker2 loads the named
 * class as a ListenableWorker subclass, calls its Context and WorkerParameters constructor, and
 * rejects an instance already marked used. The class also reads the generic type argument of its
 * runtime superclass. It declares further abstract hooks for serializers, flags and typefaces that
 * subclasses must supply.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.work.WorkerParameters;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkerInstantiator {
    public WorkerInstantiator() {
    }

    /**
     * Reads the first type argument of the runtime class's immediate superclass. If that
     * superclass is not written with type arguments, an IllegalArgumentException names it instead.
     */
    public Type getTypeArgument() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            return ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        }
        throw new IllegalArgumentException(String.format("%s isn't parameterized", genericSuperclass));
    }

    public androidx.work.ListenableWorker createWorker2(Context appContext, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // prepareWorker runs before any class loading, so it sees every request, including ones
        // whose class name later fails to load.
        prepareWorker(appContext, workerClassName, workerParameters);
        Class asSubclass;
        try {
            // asSubclass makes a class that is not a ListenableWorker fail here with
            // ClassCastException.
            asSubclass = Class.forName(workerClassName).asSubclass(androidx.work.ListenableWorker.class);
            Intrinsics.checkNotNullExpressionValue(asSubclass, "{\n                Class.\u2026class.java)\n            }");
        } catch (Throwable th) {
            androidx.work.Logger logger = androidx.work.Logger.get();
            logger.getClass();
            throw th;
        }
        androidx.work.ListenableWorker worker;
        try {
            // The worker class must declare a constructor taking exactly Context and
            // WorkerParameters, or NoSuchMethodException propagates. Exceptions thrown inside the
            // constructor arrive wrapped in InvocationTargetException.
            Object newInstance = asSubclass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(appContext, workerParameters);
            Intrinsics.checkNotNullExpressionValue(newInstance, "{\n                val co\u2026Parameters)\n            }");
            worker = (androidx.work.ListenableWorker) newInstance;
        } catch (Throwable th) {
            androidx.work.Logger logger = androidx.work.Logger.get();
            logger.getClass();
            throw th;
        }
        // mUsed marks a worker that has already been started. A reused instance therefore fails
        // with IllegalStateException instead of being returned to run again.
        if (worker.mUsed) {
            throw new IllegalStateException(("WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.").toString());
        }
        return worker;
    }

    public abstract void prepareWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);

    public abstract Serializer invokeWithList(TokenSource tokenSource, List list);

    public abstract Serializer invokeWithValue(TokenSource tokenSource, Object obj);

    public abstract void applyFlags(int maskedFlags);

    public abstract void applyTypeface(Typeface typefaceValue, boolean isBold);

    public WorkerInstantiator(int i) {
    }
}
