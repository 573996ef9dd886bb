package app.search;

import a0.n;
import a0.t.b.p;
import a0.t.c.j;
import a0.t.c.k;

import com.algolia.instantsearch.core.model.FacetValue;
import com.tortevex.proximity.android.ui.search.SearchActivity;

/**
 * City facet click callback. The boxed invoke unboxes the position and then delegates to the typed
 * invoke.
 */
public final class FacetFilterListener extends k implements p<FacetValue, Integer, n> {
    public final SearchActivity activity;

    public FacetFilterListener(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    /**
     * A null position throws NullPointerException on unboxing.
     */
    @Override
    public n invoke(FacetValue obj, Integer obj2) {
        int intValue = obj2.intValue();
        FacetValue facetValue = obj;
        invoke(facetValue, intValue);
        return n.a;
    }

    /**
     * The position is ignored here. Only the facet reaches onCityFacetClick.
     */
    public final void invoke(FacetValue facetValue, int i) {
        j.e(facetValue, "searchFilter");
        SearchActivity.onCityFacetClick(this.activity, facetValue);
    }
}
