/*
 * Orders FacetValue items by their value field using compareValues, which ranks null before any
 * non-null value. Other element types fail the cast.
 */
package app.search;

import kotlin.comparisons.ComparisonsKt;
import com.algolia.instantsearch.core.model.FacetValue;

import java.util.Comparator;

public final class FacetValueComparator<T> implements Comparator<T> {
    public FacetValueComparator() {
    }

    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((FacetValue) t).value, ((FacetValue) t2).value);
    }
}
