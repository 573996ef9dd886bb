/*
 * LiveData observer that casts each emitted value to a Response and hands it, with the captured
 * activity, to SearchActivity.applySettingsResponse. Non-Response values fail the cast.
 */
package app.search;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.search.SearchActivity;

import retrofit2.Response;

public final class SearchFacetsObserver<T> implements Observer {
    public final SearchActivity activity;

    public SearchFacetsObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Response resource = (Response) obj;
        SearchActivity.applySettingsResponse(this.activity, resource);
    }
}
