/*
 * Fragment pager adapter that serves pre-built fragments and their titles from parallel lists,
 * indexed by position. The page count comes from the pageCount argument, not the list sizes. Each
 * list therefore needs at least pageCount entries, or a lookup throws IndexOutOfBoundsException.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
 */
package app.ui.bgreport;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportPagerAdapter extends FragmentStatePagerAdapter {
    public int pageCount;
    public List<Fragment> fragments;
    public List<String> titles;

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The base result is discarded, and the title always comes from the titles list at the
        // same position.
        super.getPageTitle(position);
        return this.titles.get(position);
    }

    public ReportPagerAdapter(@NotNull FragmentManager fm, int pageCount, @NotNull List<Fragment> fragments, @NotNull ArrayList<String> lstFragmentTitle) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(lstFragmentTitle, "lstFragmentTitle");
        this.pageCount = pageCount;
        this.fragments = fragments;
        this.titles = lstFragmentTitle;
    }
}
