/*
 * Serves a fixed set of pages to a ViewPager. getItem and getPageTitle look up the same position
 * in the fragments and titles lists. getCount reports the count given to the constructor, not the
 * size of either list.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ScreenPagerAdapter
        extends FragmentStatePagerAdapter {
    public List<String> titles;

    public List<Fragment> fragments;

    public int count;

    @Override
    public int getCount() {
        // count must not exceed the size of either list. For example, with count 3 and two
        // fragments, position 2 throws IndexOutOfBoundsException.
        return this.count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        super.getPageTitle(position);
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public ScreenPagerAdapter(FragmentManager fm, int count, List<Fragment> fragments, ArrayList<String> lstFragmentTitle) {
        // Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the page on screen reaches the resumed state.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(lstFragmentTitle, "lstFragmentTitle");
        this.count = count;
        this.fragments = fragments;
        this.titles = lstFragmentTitle;
    }
}
