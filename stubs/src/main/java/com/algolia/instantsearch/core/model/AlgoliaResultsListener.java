// Stand-in for com.algolia.instantsearch.core.model.AlgoliaResultsListener (InstantSearch Android
// v1). The real library isn't served here.
package com.algolia.instantsearch.core.model;

public interface AlgoliaResultsListener {
    /** Called on the main thread; isLoadingMore is true for a further page of the same search. */
    void onResults(SearchResults results, boolean isLoadingMore);
}
