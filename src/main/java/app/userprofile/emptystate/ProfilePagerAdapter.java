/*
 * ViewPager adapter that serves pages from a caller-supplied fragment list and tab titles from a
 * parallel title list, both read at the same position. The page count is the number the caller
 * passes, not the size of either list.
 */
package app.userprofile.emptystate;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ProfilePagerAdapter extends FragmentStatePagerAdapter {
    public int count;
    public List<Fragment> fragments;
    public List<String> titles;

    public ProfilePagerAdapter(FragmentManager fm, int count, List<Fragment> fragments, ArrayList<String> lstFragmentTitle) {
        // Behavior flag 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so
        // only the visible page reaches the resumed state.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(lstFragmentTitle, "lstFragmentTitle");
        this.count = count;
        this.fragments = fragments;
        this.titles = (List<String>)lstFragmentTitle;
    }

    @Override
    public int getCount() {
        // Positions run from 0 to count-1, so fragments and titles must each hold at least count
        // entries, or getItem and getPageTitle throw IndexOutOfBoundsException.
        return count;
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        super.getPageTitle(position);
        return titles.get(position);
    }
}
