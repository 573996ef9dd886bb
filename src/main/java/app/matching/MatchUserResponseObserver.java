/*
 * LiveData observer that renders a match search result on the activity's list screen. It first
 * hides progress and stops the swipe-refresh spinner, then splits on the response. A null or
 * unsuccessful response shows the list with an error or no-internet message chosen by network
 * state. A successful body with data and a positive size replaces the adapter's items; a body
 * without data or with size zero or less shows the no-data view; a successful response with no
 * body only clears the list's empty message.
 */
package app.matching;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.matches.adapter.MatchUserAdapter;
import app.resources.ViewIds;
import app.util.AppUtils;

import com.tortevex.proximity.android.datalayer.model.MatchUserData;
import com.tortevex.proximity.android.datalayer.model.MatchUserResponse;
import com.tortevex.proximity.android.ui.matching.MatchUserActivity;
import com.tortevex.proximity.android.utils.view.CustomRecyclerView;
import com.tortevex.proximity.androidapp.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class MatchUserResponseObserver<T> implements Observer {
    public final MatchUserActivity activity;

    public MatchUserResponseObserver(MatchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Response it = (Response) o;
        this.activity.hideProgress();
        SwipeRefreshLayout swipeView = (SwipeRefreshLayout) this.activity.findCachedViewById(ViewIds.swipeView);
        Intrinsics.checkNotNullExpressionValue(swipeView, "swipeView");
        // The pull-to-refresh spinner is stopped on every result, including results of refreshes
        // started by MatchUserRefreshListener.
        swipeView.setRefreshing(false);
        MatchUserActivity matchUserActivity = this.activity;
        Objects.requireNonNull(matchUserActivity);
        // A null response and a non-2xx response are handled the same way.
        if (it == null || !it.isSuccessful()) {
            {
                View llNoDataView = matchUserActivity.findCachedViewById(ViewIds.llNoDataView);
                Intrinsics.checkNotNullExpressionValue(llNoDataView, "llNoDataView");
                // The no-data view is hidden and the list shown, so the message set below on the
                // list's empty state is what stays on screen.
                llNoDataView.setVisibility(View.GONE);
            }
            {
                SwipeRefreshLayout swipeView2 = (SwipeRefreshLayout) matchUserActivity.findCachedViewById(ViewIds.swipeView);
                Intrinsics.checkNotNullExpressionValue(swipeView2, "swipeView");
                swipeView2.setVisibility(View.VISIBLE);
            }

            // Connectivity is checked when the result arrives, not when the request was sent:
            // offline gives no_internet_found, online gives the generic error.
            if (AppUtils.isNetworkAvailable(matchUserActivity)) {
                {
                    CustomRecyclerView rvMatchedUser = (CustomRecyclerView) matchUserActivity.findCachedViewById(ViewIds.rvMatchedUser);
                    if (rvMatchedUser != null) {
                        rvMatchedUser.setEmptyTitleAndLoading(matchUserActivity.getString(R.string.error_message), false);
                    }
                }

            } else {
                {
                    CustomRecyclerView rvMatchedUser = (CustomRecyclerView) matchUserActivity.findCachedViewById(ViewIds.rvMatchedUser);
                    if (rvMatchedUser != null) {
                        rvMatchedUser.setEmptyTitleAndLoading(matchUserActivity.getString(R.string.no_internet_found), false);
                    }
                }

            }


        } else {
            MatchUserResponse matchUserResponse = (MatchUserResponse) it.body();
            {
                CustomRecyclerView rvMatchedUser = (CustomRecyclerView) matchUserActivity.findCachedViewById(ViewIds.rvMatchedUser);
                if (rvMatchedUser != null) {
                    // Clears any earlier error message from the list's empty state before the body
                    // is examined.
                    rvMatchedUser.setEmptyTitleAndLoading("", false);
                }
            }

            // A successful response with a null body stops here, with only the message cleared.
            if (matchUserResponse != null) {
                if (matchUserResponse.getData() != null) {
                    Long size = matchUserResponse.getSize();
                    // size must be present whenever data is; a null size throws
                    // NullPointerException here.
                    Intrinsics.checkNotNull(size);
                    // The list is filled only when size is positive: with 3 it is filled, while
                    // with 0 the code falls through to the no-data message even if the data list
                    // has items.
                    if (size > 0) {
                        AppCompatTextView tvCancel = (AppCompatTextView) matchUserActivity.findCachedViewById(ViewIds.tvCancel);
                        if (tvCancel != null) {
                            tvCancel.setVisibility(View.VISIBLE);
                        }
                        {
                            View llNoDataView = matchUserActivity.findCachedViewById(ViewIds.llNoDataView);
                            if (llNoDataView != null) {
                                llNoDataView.setVisibility(View.GONE);
                            }
                        }
                        {
                            SwipeRefreshLayout swipeView2 = (SwipeRefreshLayout) matchUserActivity.findCachedViewById(ViewIds.swipeView);
                            if (swipeView2 != null) {
                                swipeView2.setVisibility(View.VISIBLE);
                            }
                        }


                        MatchUserAdapter matchUserAdapter = matchUserActivity.adapter;
                        String str = "adapter";
                        if (matchUserAdapter != null) {
                            List<MatchUserData> data = matchUserResponse.getData();
                            Intrinsics.checkNotNull(data);
                            Intrinsics.checkNotNullParameter(data, "items");
                            // The response list replaces the adapter's items outright and
                            // notifyDataSetChanged redraws every row; the return skips the no-data
                            // message below.
                            matchUserAdapter.items = data;
                            matchUserAdapter.notifyDataSetChanged();
                            return;
                        }
                        // Reached only when adapter was never assigned; the call throws, so throw
                        // null never executes.
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                }
                // Reached when data is null or size is zero or less.
                String notExist = matchUserActivity.getString(R.string.we_weren_t_confirm_to_your_identity);
                Intrinsics.checkNotNullExpressionValue(notExist, "getString(R.string.we_we…confirm_to_your_identity)");
                matchUserActivity.showNoData(notExist);
            }
        }
    }
}
