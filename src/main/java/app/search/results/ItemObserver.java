/*
 * LiveData observer that casts each value to ItemLiveData and hands it to
 * WhmiFragment.handleContactInfo with the held fragment; a value of any other type throws
 * ClassCastException.
 */
package app.search.results;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.datalayer.model.ItemLiveData;

public final class ItemObserver<T> implements Observer {
    public final WhmiFragment fragment;

    @Override
    public void onChanged(Object value) {
        ItemLiveData data = (ItemLiveData) value;
        WhmiFragment.handleContactInfo(this.fragment, data);
    }

    public ItemObserver(WhmiFragment fragment) {
        this.fragment = fragment;
    }
}
