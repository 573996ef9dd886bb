// Stand-in for com.algolia.instantsearch.ui.helpers.InstantSearch (InstantSearch Android v1). The
// real library isn't served here; it connects the activity's SearchBox and Hits views to a Searcher.
package com.algolia.instantsearch.ui.helpers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.algolia.instantsearch.core.helpers.Searcher;
import com.algolia.instantsearch.ui.views.Hits;
import com.algolia.instantsearch.ui.views.SearchBox;

public class InstantSearch {
    private final Searcher searcher;

    /** Every text change in a SearchBox searches (empty text too); every Hits shows the results. */
    public InstantSearch(Activity activity, Searcher searcher) {
        this.searcher = searcher;
        connect(activity.getWindow().getDecorView());
    }

    private void connect(View view) {
        if (view instanceof SearchBox) {
            ((SearchBox) view).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String text) {
                    searcher.search(text);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String text) {
                    searcher.search(text);
                    return true;
                }
            });
        } else if (view instanceof Hits) {
            Hits hits = (Hits) view;
            hits.setSearcher(searcher);
            searcher.registerResultListener(hits);
            searcher.registerErrorListener(hits);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) connect(group.getChildAt(i));
        }
    }
}
