package app.search;

import a0.n;
import a0.t.b.p;
import a0.t.c.j;
import a0.t.c.k;

import com.algolia.instantsearch.core.model.FacetValue;
import com.tortevex.proximity.android.ui.search.SearchActivity;

/**
 * State facet click callback. Unlike the city listener, it forwards the tapped position.
 */
public final class FacetValueListener extends k implements p<FacetValue, Integer, n> {
    public final SearchActivity activity;

    public FacetValueListener(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    @Override
    public n invoke(FacetValue obj, Integer obj2) {
        // A null position throws NullPointerException on unboxing.
        int intValue = obj2.intValue();
        FacetValue facetValue = obj;
        invoke(facetValue, intValue);
        return n.a;
    }

    /**
     * Both the facet and its list position reach onStateFacetClick.
     */
    public final void invoke(FacetValue facetValue, int i) {
        j.e(facetValue, "searchFilter");
        SearchActivity.onStateFacetClick(this.activity, facetValue, i);
    }
}
