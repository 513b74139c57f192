/*
 * Kotlin-style extension helpers for Android data binding: one inflates a binding layout into a
 * ViewGroup, and the other forwards every change of an ObservableField to a callback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DataBindingUtilsKt {
    public static final <T extends ViewDataBinding> T inflateBinding(ViewGroup viewGroup, int layoutId) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Passing true attaches the inflated root to viewGroup, so callers must not add it again.
        T t = (T) DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, viewGroup, true);
        Intrinsics.checkNotNullExpressionValue(t, "inflate(...)");
        return t;
    }

    public static final <T> void observeField(final ObservableField<T> observableField, final Function1<? super T, kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(observableField, "<this>");
        observableField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                // The callback gets the field's value as read at change time, nothing from sender,
                // and it is not called for the value held when the callback was registered.
                T t = observableField.get();
                callback.invoke(t);
            }
        });
    }
}
