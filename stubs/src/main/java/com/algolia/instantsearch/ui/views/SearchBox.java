// Stand-in for com.algolia.instantsearch.ui.views.SearchBox (InstantSearch Android v1). The real
// library isn't served here; it is a plain appcompat SearchView, wired to a Searcher by
// InstantSearch.
package com.algolia.instantsearch.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

public class SearchBox extends SearchView {
    public SearchBox(Context context) {
        this(context, null);
    }

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text field is always shown, not collapsed behind the search icon.
        setIconifiedByDefault(false);
    }
}
