// Stand-in for androidx.fragment FragmentActivity (not served here): a ComponentActivity whose
// FragmentManager follows its lifecycle and receives results and permissions for its fragments.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentActivity extends ComponentActivity {
    final FragmentManager mFragments = new FragmentManager(this, null);
    private final Map<Integer, Fragment> requestOwners = new HashMap<>();
    private int nextRequestIndex = 1;

    public FragmentActivity() {
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                switch (event) {
                    case ON_CREATE: mFragments.dispatchState(Fragment.VIEW_CREATED); break;
                    case ON_START: mFragments.dispatchState(Fragment.STARTED); break;
                    case ON_RESUME: mFragments.dispatchState(Fragment.RESUMED); break;
                    case ON_PAUSE: mFragments.dispatchState(Fragment.STARTED); break;
                    case ON_STOP: mFragments.dispatchState(Fragment.VIEW_CREATED); break;
                    case ON_DESTROY: mFragments.dispatchState(Fragment.INITIALIZING); break;
                    default: break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mFragments.restoreState(savedInstanceState);
        }
        // As the library's: once the activity is created, a fragment it adds (and runs at once)
        // is attached to it and created, before the activity's own onCreate goes on.
        mFragments.dispatchState(Fragment.CREATED);
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mFragments.saveState(outState);
    }

    private static List<Fragment> withChildren(FragmentManager manager) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : manager.mFragmentStore.added) {
            all.add(f);
            if (f.mChildFragmentManager != null) {
                all.addAll(withChildren(f.mChildFragmentManager));
            }
        }
        return all;
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        int index = nextRequestIndex++;
        requestOwners.put(index, fragment);
        startActivityForResult(intent, (index << 16) + (requestCode & 0xffff));
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        int index = nextRequestIndex++;
        requestOwners.put(index, fragment);
        requestPermissions(permissions, (index << 16) + (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment owner = requestOwners.remove(requestCode >> 16);
        if (owner != null) {
            owner.onActivityResult(requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment owner = requestOwners.remove(requestCode >> 16);
        if (owner != null) {
            owner.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        for (Fragment f : withChildren(mFragments)) {
            if (f.mHasMenu && !f.mHidden) {
                f.onCreateOptionsMenu(menu, getMenuInflater());
                show = true;
            }
        }
        return show;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean show = super.onPrepareOptionsMenu(menu);
        for (Fragment f : withChildren(mFragments)) {
            if (f.mHasMenu && !f.mHidden) {
                f.onPrepareOptionsMenu(menu);
            }
        }
        return show;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        for (Fragment f : withChildren(mFragments)) {
            if (f.mHasMenu && !f.mHidden && f.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public static class HostCallbacks {
        HostCallbacks() {
        }
    }
}
