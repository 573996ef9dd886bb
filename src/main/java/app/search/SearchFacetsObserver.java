package app.search;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.search.SearchActivity;

import g0.g0_2;

/**
 * Forwards each emitted resource to SearchActivity.applySettingsResponse with the held activity.
 */
public final class SearchFacetsObserver<T> implements Observer {
    public final SearchActivity activity;

    public SearchFacetsObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onChanged(Object obj) {
        g0_2 resource = (g0_2) obj;
        SearchActivity.applySettingsResponse(this.activity, resource);
    }
}
