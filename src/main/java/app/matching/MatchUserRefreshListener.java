/*
 * Swipe-to-refresh listener that reruns the match request on the activity's view model, passing
 * the activity, its AppPref and whatever firstName, lastName and pinCode the activity holds at
 * that moment.
 */
package app.matching;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.match.MatchUserViewModel;

import com.tortevex.proximity.android.ui.matching.MatchUserActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MatchUserRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchUserActivity activity;

    public MatchUserRefreshListener(MatchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        MatchUserViewModel matchUserViewModel = this.activity.viewModel;
        if (matchUserViewModel != null) {
            matchUserViewModel.matchUser(this.activity, this.activity.getAppPref(), this.activity.firstName, this.activity.lastName, this.activity.pinCode);
        } else {
            // Throws when viewModel was never assigned; the throw null after it is never reached
            // and only ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
