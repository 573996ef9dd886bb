/*
 * Kotlin function adapter for city facet clicks. The boxed invoke unboxes the position and calls
 * the typed overload, which checks that the facet is non-null and hands it to
 * SearchActivity.onCityFacetClick, ignoring the position. A null position fails on unboxing with
 * NullPointerException.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.algolia.instantsearch.core.model.FacetValue;
import com.tortevex.proximity.android.ui.search.SearchActivity;

public final class FacetFilterListener extends Lambda<Unit> implements Function2<FacetValue, Integer, Unit> {
    public final SearchActivity activity;

    public FacetFilterListener(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    @Override
    public Unit invoke(FacetValue obj, Integer obj2) {
        int intValue = obj2.intValue();
        FacetValue facetValue = obj;
        invoke(facetValue, intValue);
        return Unit.INSTANCE;
    }

    public final void invoke(FacetValue facetValue, int i) {
        Intrinsics.checkNotNullParameter(facetValue, "searchFilter");
        this.activity.onCityFacetClick(facetValue);
    }
}
