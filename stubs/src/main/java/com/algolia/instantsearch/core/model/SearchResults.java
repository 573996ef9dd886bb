// Stand-in for com.algolia.instantsearch.core.model.SearchResults (InstantSearch Android v1). The
// real library isn't served here; this reads the JSON answer of the search endpoint.
package com.algolia.instantsearch.core.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchResults {
    /** The whole answer, e.g. content.facets_stats. */
    public final JSONObject content;
    public final JSONArray hits;
    public final int nbHits;
    public final String query;
    /** URL-encoded parameters of the request, e.g. "query=x&facetFilters=%5B...%5D". */
    public final String params;
    public final int page;
    public final int nbPages;
    /** Facet name -> its values with counts, as given by the answer's "facets". */
    public final Map<String, List<FacetValue>> facets = new LinkedHashMap<>();

    public SearchResults(JSONObject content) {
        this.content = content;
        JSONArray h = content.optJSONArray("hits");
        this.hits = h == null ? new JSONArray() : h;
        this.nbHits = content.optInt("nbHits", hits.length());
        this.query = content.optString("query", "");
        this.params = content.optString("params", "");
        this.page = content.optInt("page", 0);
        this.nbPages = content.optInt("nbPages", 1);
        JSONObject f = content.optJSONObject("facets");
        if (f != null) {
            for (Iterator<String> names = f.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject counts = f.optJSONObject(name);
                List<FacetValue> values = new ArrayList<>();
                if (counts != null) {
                    for (Iterator<String> vs = counts.keys(); vs.hasNext(); ) {
                        String v = vs.next();
                        values.add(new FacetValue(v, counts.optInt(v)));
                    }
                }
                facets.put(name, values);
            }
        }
    }
}
