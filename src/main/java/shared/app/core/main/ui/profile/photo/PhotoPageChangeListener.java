package shared.app.core.main.ui.profile.photo;

import androidx.viewpager.widget.ViewPager;

import com.tortevex.proximity.android.ui.userprofile.fullView.UserPhotoViewActivity;

/**
 * Keeps the full-screen photo screen's "current/total" counter in step with the pager.
 */
public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final UserPhotoViewActivity activity;

    public PhotoPageChangeListener(UserPhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.currentPosition = position;
        this.activity.updatePageCounter(position);
    }
}
