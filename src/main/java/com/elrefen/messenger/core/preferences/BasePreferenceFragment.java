/*
 * Base for preference screens. It adds no preferences itself and decorates the RecyclerView that
 * the superclass creates. Its three collaborator fields are assigned from outside by
 * PreferenceFragmentInjector.
 */
package com.elrefen.messenger.core.preferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.ioc.IoCPreferenceFragment;

import unnamed.FeedbackProvider2;
import unnamed.PreferenceItemDecoration;
import unnamed.ScreenStateResolver;
import com.elrefen.messenger.ui.ScreenTransitionController;

/**
 * Base class for preference fragments. Decorates the preference list items and turns off
 * their item animations.
 */
public abstract class BasePreferenceFragment extends IoCPreferenceFragment {
    /**
     * Package-private so PreferenceFragmentInjector can assign it; it is null until that happens.
     */
    ScreenStateResolver actionBarProvider;

    FeedbackProvider2 feedbackProvider;

    protected ScreenTransitionController screenTransitionController;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    /**
     * Finishes the whole hosting activity, not just this fragment, so call it only while the
     * fragment is attached.
     */
    public void finish() {
        getActivity().finish();
    }

    @Override
    public RecyclerView onCreateRecyclerView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle savedInstanceState) {
        RecyclerView recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState);
        recyclerView.addItemDecoration(new PreferenceItemDecoration(getActivity()));
        // A null animator turns off add, remove and change animations for the rows.
        recyclerView.setItemAnimator(null);
        return recyclerView;
    }
}
