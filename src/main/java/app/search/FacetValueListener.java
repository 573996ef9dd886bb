/*
 * Kotlin function adapter for state facet clicks. The boxed invoke unboxes the position, then the
 * typed invoke checks that the facet is non-null and passes both facet and position to
 * SearchActivity.onStateFacetClick. Unboxing a null position throws NullPointerException.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.algolia.instantsearch.core.model.FacetValue;
import com.tortevex.proximity.android.ui.search.SearchActivity;

public final class FacetValueListener extends Lambda<Unit> implements Function2<FacetValue, Integer, Unit> {
    public final SearchActivity activity;

    public FacetValueListener(SearchActivity searchActivity) {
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
        this.activity.onStateFacetClick(facetValue, i);
    }
}
