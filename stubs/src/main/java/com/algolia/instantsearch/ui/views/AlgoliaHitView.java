// Stand-in for com.algolia.instantsearch.ui.views.AlgoliaHitView (InstantSearch Android v1). The
// real library isn't served here; Hits calls this on each such view in a row.
package com.algolia.instantsearch.ui.views;

import org.json.JSONObject;

public interface AlgoliaHitView {
    void onUpdateView(JSONObject hit);
}
