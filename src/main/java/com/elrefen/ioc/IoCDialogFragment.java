/*
 * Base dialog fragment that runs dependency injection once, on first attach to an activity, and
 * tracks whether its state has been saved. Subclasses supply the sink through
 * buildInjectionComponent, and the host activity must be a LocalizedActivity or the cast fails.
 * The flag turns true in onSaveInstanceState and false again in each later lifecycle or result
 * callback shown here. So isSaveInstanceStateNotCalled is false only between a save and the next
 * of those callbacks.
 */
package com.elrefen.ioc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import unnamed.LocalizedActivity;
import unnamed.SaveStateAware;
import unnamed.ValueSink;

public abstract class IoCDialogFragment extends DialogFragment implements SaveStateAware {

    /**
     * Stays null until injection has run; once set, it stops any further injection for this
     * instance.
     */
    private ValueSink injector;

    private boolean saveInstanceStateAlreadyCalled = false;

    private void attemptFragmentInjection() {
        // With no activity nothing happens and the field stays null, so a later call can try
        // again.
        if (injector == null && getActivity() != null) {
            injector = buildInjectionComponent(getIoCActivity());
            injector.accept(this);
        }
    }

    /**
     * The returned sink is stored and handed this fragment at once.
     */
    public abstract ValueSink<? extends IoCDialogFragment> buildInjectionComponent(final LocalizedActivity activity);

    private LocalizedActivity getIoCActivity() {
        return (LocalizedActivity) getActivity();
    }

    @Override
    public boolean isSaveInstanceStateNotCalled() {
        return !saveInstanceStateAlreadyCalled;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives after a save clears the flag, as the other callbacks do.
        saveInstanceStateAlreadyCalled = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attemptFragmentInjection();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveInstanceStateAlreadyCalled = false;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View createdView = super.onCreateView(inflater, container, savedInstanceState);
        saveInstanceStateAlreadyCalled = false;
        return createdView;
    }

    @Override
    public void onResume() {
        super.onResume();
        saveInstanceStateAlreadyCalled = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag is set after the superclass save, so it is true only once the save has run.
        saveInstanceStateAlreadyCalled = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        saveInstanceStateAlreadyCalled = false;
    }
}
