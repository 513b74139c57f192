/*
 * Stand-in for android.support.v4.app.FragmentManager (the Android support library): it hands the
 * work to the platform's android.app.FragmentManager of the activity.
 */
package android.support.v4.app;

public class FragmentManager {

	final android.app.FragmentManager platform;

	FragmentManager(android.app.FragmentManager platform) {
		this.platform = platform;
	}

	public java.util.List<Fragment> getFragments() {
		java.util.List<Fragment> fragments = new java.util.ArrayList<>();
		for (android.app.Fragment fragment : platform.getFragments()) {
			if (fragment instanceof Fragment) fragments.add((Fragment) fragment);
		}
		return fragments;
	}

	public Fragment findFragmentById(int id) {
		android.app.Fragment fragment = platform.findFragmentById(id);
		return fragment instanceof Fragment ? (Fragment) fragment : null;
	}
}
