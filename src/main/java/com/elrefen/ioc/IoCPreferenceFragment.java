/*
 * Preference-screen base fragment that injects itself through a component its subclass builds, and
 * records whether instance state has been saved, which isEnabled reads. Injection is attempted
 * from both onAttach and onActivityCreated. Whichever attempt first finds a host activity injects,
 * and the injector null check turns the other into a no-op. Activity and permission results are
 * forwarded to each non-null child fragment.
 */
package com.elrefen.ioc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;

import java.util.List;

import unnamed.LocalizedActivity;
import unnamed.ValueSink;

public abstract class IoCPreferenceFragment extends PreferenceFragmentCompat {

    /**
     * Only onSaveInstanceState sets this; the result callbacks in this class leave it unchanged.
     */
    private boolean saveInstanceStateAlreadyCalled = false;

    /**
     * Null until injection succeeds; once set, the later of the two attempts skips injection.
     */
    private ValueSink injector;

    private void attemptFragmentInjection() {
        // Both onAttach and onActivityCreated call this, so the null check keeps the subclass
        // component from being built or applied twice.
        if (injector == null && getActivity() != null) {
            injector = buildInjectionComponent(getIoCActivity());
            injector.accept(this);
        }
    }

    /**
     * Called only while injector is null, with the host cast to LocalizedActivity, and that cast
     * throws ClassCastException for any other host. The result must be non-null, because accept
     * runs on it immediately.
     */
    public abstract ValueSink<? extends IoCPreferenceFragment> buildInjectionComponent(final LocalizedActivity activity);

    private LocalizedActivity getIoCActivity() {
        return (LocalizedActivity) getActivity();
    }

    public boolean isEnabled() {
        // Usable only while added, not detached, and not past a state save; onCreateView and
        // onResume clear the flag again.
        return isAdded() && !isDetached() && !saveInstanceStateAlreadyCalled;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A second attempt after onAttach, which injects only if the first attempt found no
        // activity.
        super.onActivityCreated(savedInstanceState);
        attemptFragmentInjection();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager != null) {
            // Only fragments in the child manager's store receive the result, each with the
            // unchanged request code, result code and intent.
            List<Fragment> fragments = childFragmentManager.mFragmentStore.getFragments();
            if (fragments != null) {
                for (Fragment childFragment : fragments) {
                    if (childFragment != null) {
                        childFragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attemptFragmentInjection();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View createdView = super.onCreateView(inflater, container, savedInstanceState);
        saveInstanceStateAlreadyCalled = false;
        return createdView;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Null entries are skipped so a removed child does not throw.
        for (Fragment childFragment : getChildFragmentManager().mFragmentStore.getFragments()) {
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
        // Set after the superclass saves; onCreateView and onResume clear it again.
        saveInstanceStateAlreadyCalled = true;
    }
}
