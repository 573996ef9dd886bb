/*
 * Redraws the reputation score in response to a Boolean from LiveData. On true, it reads the
 * fragment's cached userProfile. If the REPUTATION_SCORE section is locked for that profile, it
 * adds a lock icon; otherwise it writes the formatted score and clears any icon. False values and
 * a missing profile leave the view unchanged.
 */
package app.dashboard.profile;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.resources.ViewIds;
import app.util.AppUtils;

import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;
import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.androidapp.R;

public final class ReputationObserver implements Observer {
    public final UserProfileFragment fragment;

    @Override
    public void onChanged(Object value) {
        Boolean shouldUpdate = (Boolean) value;
        // A null value fails this check with NullPointerException instead of counting as false.
        Intrinsics.checkNotNullExpressionValue(shouldUpdate, "it");
        if (shouldUpdate) {
            UserProfileFragment fragment = this.fragment;
            UserProfileResponse userProfile = fragment.userProfile;
            if (userProfile != null) {
                // isSectionLocked chooses between the lock icon and the score; both branches use
                // the same tvRateCount view.
                if (fragment.isSectionLocked(fragment.isUserProfile, userProfile, "REPUTATION_SCORE")) {
                    AppCompatTextView lockedView = (AppCompatTextView) this.fragment.getCachedView(ViewIds.tvRateCount);
                    if (lockedView != null) {
                        // The drawable goes in the right-hand slot. The text is not changed, so
                        // any score shown earlier stays beside the lock.
                        lockedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_36, 0);
                    }
                } else {
                    TextView rateView = (AppCompatTextView) this.fragment.getCachedView(ViewIds.tvRateCount);
                    // Unlike the locked branch, a missing tvRateCount view throws here instead of
                    // being skipped.
                    Intrinsics.checkNotNullExpressionValue(rateView, "tvRateCount");
                    FragmentActivity activity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppPref appPref = this.fragment.appPref;
                    if (appPref == null) {
                        // appPref is filled by injection, so reading it before injection throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("appPref");
                        throw null;
                    }

                    rateView.setText(AppUtils.getReputationScore(activity, appPref, userProfile.getScore()));
                    AppCompatTextView unlockedView = (AppCompatTextView) this.fragment.getCachedView(ViewIds.tvRateCount);
                    if (unlockedView != null) {
                        // Clearing all four drawable slots removes a lock icon left by an earlier
                        // locked update.
                        unlockedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            }
        }

    }

    public ReputationObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
