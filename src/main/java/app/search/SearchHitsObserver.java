package app.search;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.search.SearchActivity;

import g0.g0_2;

/**
 * Every emitted resource goes to SearchActivity.handleFailure along with the held activity.
 */
public final class SearchHitsObserver<T> implements Observer {
    public final SearchActivity activity;

    public SearchHitsObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onChanged(Object obj) {
        g0_2 resource = (g0_2) obj;
        SearchActivity.handleFailure(this.activity, resource);
    }
}
