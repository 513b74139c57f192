/*
 * Base fragment that has its subclass build an injection component from the host activity and
 * hands itself to that component once, from onAttach. It also records whether instance state has
 * been saved, which isEnabled and isSaveInstanceStateNotCalled read. Activity and permission
 * results are forwarded to every non-null child fragment.
 */
package com.elrefen.ioc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import unnamed.LocalizedActivity;
import unnamed.SaveStateAware;
import unnamed.ValueSink;

public abstract class IoCFragment extends Fragment implements SaveStateAware {

    /**
     * Null until the first successful injection; once set, it stops attemptFragmentInjection from
     * injecting again on a later attach.
     */
    private ValueSink injector;

    /**
     * True from onSaveInstanceState until the next onCreate, onCreateView, onViewCreated, onResume
     * or onActivityResult clears it.
     */
    private boolean saveInstanceStateAlreadyCalled = false;

    private void attemptFragmentInjection() {
        // Injects only when not yet injected and a host activity exists; the cast in
        // getIoCActivity throws ClassCastException if that host is not a LocalizedActivity.
        if (injector == null && getActivity() != null) {
            injector = buildInjectionComponent(getIoCActivity());
            injector.accept(this);
        }
    }

    /**
     * Runs only while injector is null. The returned sink must be non-null, because accept is
     * called on it at once with this fragment.
     */
    public abstract ValueSink<? extends IoCFragment> buildInjectionComponent(final LocalizedActivity activity);

    private LocalizedActivity getIoCActivity() {
        return (LocalizedActivity) getActivity();
    }

    public boolean isEnabled() {
        return isAdded() && !isDetached() && !saveInstanceStateAlreadyCalled;
    }

    @Override
    public boolean isSaveInstanceStateNotCalled() {
        return !saveInstanceStateAlreadyCalled;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results are delivered before onResume, so clearing the flag here lets isEnabled report
        // true while the result is handled.
        saveInstanceStateAlreadyCalled = false;
        // Forward the result to the child fragments.
        List<Fragment> fragments = getChildFragmentManager().mFragmentStore.getFragments();
        for (Fragment childFragment : fragments) {
            if (childFragment != null) {
                childFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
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

    @SuppressLint("RestrictedApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forward the result to the child fragments.
        List<Fragment> fragments = getChildFragmentManager().mFragmentStore.getFragments();
        for (Fragment childFragment : fragments) {
            if (childFragment != null) {
                childFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        saveInstanceStateAlreadyCalled = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set after the superclass has saved, so isEnabled and isSaveInstanceStateNotCalled report
        // false until a later callback clears it.
        saveInstanceStateAlreadyCalled = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        saveInstanceStateAlreadyCalled = false;
    }
}
