/*
 * Pager adapter that serves review pages from a fixed fragment list and labels them from a
 * parallel title list.
 */
package app.ui.reviewtags;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ReviewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * This count is what the pager uses, not the list sizes, so it must not exceed either list;
     * otherwise getItem or getPageTitle throws IndexOutOfBoundsException.
     */
    public int count;
    public List<Fragment> fragments;
    public List<String> titles;

    public ReviewPagerAdapter(FragmentManager fm, int count, List<Fragment> fragments, ArrayList<String> lstFragmentTitle) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page's fragment is
        // resumed, and the others stay started.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(lstFragmentTitle, "lstFragmentTitle");
        this.count = count;
        this.fragments = fragments;
        this.titles = lstFragmentTitle;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The superclass result is discarded, so the title always comes from the titles list.
        super.getPageTitle(position);
        return this.titles.get(position);
    }
}
