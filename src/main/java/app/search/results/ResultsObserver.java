/*
 * Observes search responses for the Whmi screen and fills the fragment's views from them. Each
 * value first stops the pull-to-refresh spinner. It then either loads the results into the adapter
 * and count fields, or switches the screen to an empty state through updateEmptyState. The
 * fragment's adapter must be set before the first non-empty response arrives.
 */
package app.search.results;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;
import provider.result.adapter.ProviderResultAdapter;

import com.tortevex.proximity.android.datalayer.model.ProviderResult;
import com.tortevex.proximity.android.datalayer.model.Report;
import com.tortevex.proximity.android.datalayer.model.SearchResults;
import com.tortevex.proximity.android.datalayer.model.WhmiResponse;
import com.tortevex.proximity.android.utils.view.CustomRecyclerView;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Applies a Response to the Whmi list. A null response, an empty result list and a filled list each
 * lead to a different screen state.
 */
public final class ResultsObserver<T> implements Observer {
    public final WhmiFragment fragment;

    @Override
    public void onChanged(Object value) {
        Response response = (Response) value;
        // The spinner is stopped before any other work, so it stops for null, empty and filled
        // responses alike.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.fragment.getCachedView(ViewIds.srlRefresh);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (response != null) {
            WhmiFragment fragment = this.fragment;
            // Retrofit's body() is null when no parsed body exists, and the checks below treat
            // that like an empty result.
            WhmiResponse whmiResponse = (WhmiResponse) response.body();
            if (fragment == null) {
                throw null;
            }

            SearchResults searchResults;
            Collection providerResults;
            // The body and its searchResults can each be null; in either case providerResults
            // becomes null and the empty branch runs.
            if (whmiResponse != null && (searchResults = whmiResponse.getSearchResults()) != null) {
                providerResults = searchResults.getProviderResults();
            } else {
                providerResults = null;
            }

            // A null list and a list of size 0 both take the else branch; only a list with at
            // least one entry fills the views.
            if (providerResults != null && !providerResults.isEmpty()) {
                LinearLayout header = (LinearLayout) fragment.getCachedView(ViewIds.llWhmiHeadder);
                if (header != null) {
                    header.setVisibility(View.VISIBLE);
                }

                ProviderResultAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    // An adapter that was never assigned throws
                    // UninitializedPropertyAccessException here, before any view is updated except
                    // the header.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                SearchResults currentResults;
                ArrayList<ProviderResult> items;
                // The list is read again for the adapter; the earlier check found it non-empty, so
                // the checks below expect the same list.
                if (whmiResponse != null && (currentResults = whmiResponse.getSearchResults()) != null) {
                    items = currentResults.getProviderResults();
                } else {
                    items = null;
                }

                Intrinsics.checkNotNull(items);
                Intrinsics.checkNotNullParameter(items, "items");
                // The adapter's whole list is replaced, not appended to, and notifyDataSetChanged
                // redraws every row.
                adapter.results = items;
                adapter.notifyDataSetChanged();

                CustomRecyclerView resultList = (CustomRecyclerView) fragment.getCachedView(ViewIds.rvWhmiUser);
                if (resultList != null) {
                    resultList.setEmptyData("");
                }

                TextView siteSearchView = (TextView) fragment.getCachedView(ViewIds.tvSiteSearch);
                if (siteSearchView != null) {
                    // whmiResponse cannot be null here, because a non-empty providerResults
                    // required it.
                    SearchResults totals = whmiResponse.getSearchResults();
                    // If searchResults is null, the ternary yields null and String.valueOf shows
                    // the text null; a total count of 12 shows 12.
                    siteSearchView.setText(String.valueOf(totals != null ? totals.getTotalCount() : null));
                }

                TextView pendingView = (TextView) fragment.getCachedView(ViewIds.tvPendingRemoval);
                if (pendingView != null) {
                    Report report = whmiResponse.getReport();
                    // The removal counts follow the same pattern: a null report shows the text
                    // null.
                    pendingView.setText(String.valueOf(report != null ? report.getRemovalsPending() : null));
                }

                TextView completeView = (TextView) fragment.getCachedView(ViewIds.tvCompleteRemoval);
                if (completeView != null) {
                    Report report = whmiResponse.getReport();
                    completeView.setText(String.valueOf(report != null ? report.getRemovalsSuccessful() : null));
                }
            } else {
                // The response arrived but holds no results. The header is hidden.
                WhmiFragment.updateEmptyState(fragment, false, true, 1);
                LinearLayout header = (LinearLayout) fragment.getCachedView(ViewIds.llWhmiHeadder);
                if (header != null) {
                    header.setVisibility(View.GONE);
                }
            }
        } else {
            // A null response passes the opposite flag pair (true, false) and last argument 2,
            // compared with (false, true, 1) in the empty-list case.
            WhmiFragment.updateEmptyState(this.fragment, true, false, 2);
            LinearLayout header = (LinearLayout) this.fragment.getCachedView(ViewIds.llWhmiHeadder);
            // Here a missing header view throws NullPointerException, whereas the other branches
            // skip it.
            Intrinsics.checkNotNullExpressionValue(header, "llWhmiHeadder");
            header.setVisibility(View.GONE);
        }

    }

    public ResultsObserver(WhmiFragment fragment) {
        this.fragment = fragment;
    }
}
