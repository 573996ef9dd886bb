// Stand-in for com.algolia.instantsearch.core.model.AlgoliaErrorListener (InstantSearch Android
// v1). The real library isn't served here.
package com.algolia.instantsearch.core.model;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Query;

public interface AlgoliaErrorListener {
    /** Called on the main thread with the query that failed. */
    void onError(Query query, AlgoliaException error);
}
