/*
 * LiveData observer that passes every emitted Response, together with the activity it was built
 * with, to SearchActivity.handleFailure. A value of another type fails the cast.
 */
package app.search;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.search.SearchActivity;

import retrofit2.Response;

public final class SearchHitsObserver<T> implements Observer {
    public final SearchActivity activity;

    public SearchHitsObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Response resource = (Response) obj;
        SearchActivity.handleFailure(this.activity, resource);
    }
}
