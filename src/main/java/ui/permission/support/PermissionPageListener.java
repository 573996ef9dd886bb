/*
 * Page-change listener for PermissionActivity's pager. It stores the newly selected page on the
 * activity and redraws the indicator dots; scroll callbacks are ignored.
 */
package ui.permission.support;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.tortevex.proximity.android.ui.permission.activity.PermissionActivity;
import com.tortevex.proximity.androidapp.R;

import java.util.List;

public final class PermissionPageListener implements ViewPager.OnPageChangeListener {
    public final PermissionActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        PermissionActivity permissionActivity = this.activity;
        permissionActivity.setCurrentPage(position);
        // The page count bounds the loop, so the indicator list must hold at least that many
        // images; the list is read and null-checked on every pass, and a null list throws.
        int pageCount = permissionActivity.getPageCount();

        // Highlight the indicator dot of the selected page only
        for (int index = 0; index < pageCount; index++) {
            List<ImageView> indicators = permissionActivity.getIndicators();
            Intrinsics.checkNotNull(indicators);
            // With 3 pages and position 1, dots 0 and 2 get dot_unselected and dot 1 gets
            // dot_selected.
            indicators.get(index).setImageResource(index == position ? R.drawable.dot_selected : R.drawable.dot_unselected);
        }
    }

    public PermissionPageListener(PermissionActivity activity) {
        this.activity = activity;
    }
}
