// Stand-in for com.algolia.instantsearch.core.model.FacetValue (InstantSearch Android v1). The real
// library isn't served here; one value of a facet with its hit count.
package com.algolia.instantsearch.core.model;

public class FacetValue {
    public final String value;
    public int count;

    public FacetValue(String value, int count) {
        this.value = value;
        this.count = count;
    }

    @Override
    public String toString() {
        return value + " (" + count + ")";
    }
}
