/*
 * Pager adapter for the permission screens that returns fragments from a fixed list; getCount
 * reports the count passed in, so that count must not exceed the list size or getItem throws
 * IndexOutOfBoundsException.
 */
package ui.permission.support;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class PermissionPagerAdapter extends FragmentStatePagerAdapter {
    public int count;
    public List<Fragment> fragments;

    public PermissionPagerAdapter(FragmentManager fm, int count, List<Fragment> fragments) {
        // Behavior 1 resumes only the current page's fragment and leaves the others started.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.count = count;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
