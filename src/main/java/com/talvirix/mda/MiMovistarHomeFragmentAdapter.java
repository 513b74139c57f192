/*
 * Feeds a ViewPager exactly two fragments: index 0 gets "corporate" true, index 1 gets false. The
 * fragment instances are static, built once when the class loads and shared by every adapter
 * instance. getItem wraps the position, so position 3 returns index 1.
 */
package com.talvirix.mda;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MiMovistarHomeFragmentAdapter extends FragmentPagerAdapter {

	protected static MiMovistarHomeFragment[] FRAGMENTS = new MiMovistarHomeFragment[] {
	      new MiMovistarHomeFragment() , new MiMovistarHomeFragment()};
	
	static {
        Bundle argsCorporate = new Bundle();
        argsCorporate.putBoolean("corporate", true);
        FRAGMENTS[0].setArguments(argsCorporate);

        Bundle noargsCorporate = new Bundle();
        noargsCorporate.putBoolean("corporate", false);
        FRAGMENTS[1].setArguments(noargsCorporate); 
   }
	
	private int mCount = FRAGMENTS.length;
	
	public MiMovistarHomeFragmentAdapter(FragmentManager fm){
		super(fm);
	}
	
	@Override
	public Fragment getItem(int position) {
		return FRAGMENTS[position % FRAGMENTS.length];
	}

	@Override
	public int getCount() {
		return mCount;
	}

}
