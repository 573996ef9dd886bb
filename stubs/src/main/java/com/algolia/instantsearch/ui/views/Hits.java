// Stand-in for com.algolia.instantsearch.ui.views.Hits (InstantSearch Android v1). The real library
// isn't served here; it is a RecyclerView that shows the hits of each result with a row layout
// and calls onUpdateView(hit) on every AlgoliaHitView in the row.
package com.algolia.instantsearch.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.algolia.instantsearch.core.helpers.Searcher;
import com.algolia.instantsearch.core.model.AlgoliaErrorListener;
import com.algolia.instantsearch.core.model.AlgoliaResultsListener;
import com.algolia.instantsearch.core.model.SearchResults;
import com.algolia.instantsearch.ui.utils.ItemClickSupport;
import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Query;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The row layout is the layout's "itemLayout" attribute (any namespace), else the app layout
 * named "algolia_item". Scrolling near the end loads the next page.
 */
public class Hits extends RecyclerView implements AlgoliaResultsListener, AlgoliaErrorListener {
    private static final int LOAD_MORE_THRESHOLD = 5;

    private final List<JSONObject> hits = new ArrayList<>();
    private int itemLayout;
    private Searcher searcher;
    private ItemClickSupport clickSupport;

    public Hits(Context context) {
        this(context, null);
    }

    public Hits(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("itemLayout".equals(name) || (name != null && name.endsWith(":itemLayout"))) {
                    itemLayout = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new HitsAdapter());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                LayoutManager lm = getLayoutManager();
                if (searcher == null || !(lm instanceof LinearLayoutManager)) return;
                int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                if (last >= hits.size() - LOAD_MORE_THRESHOLD && searcher.hasMoreHits()) searcher.loadMore();
            }
        });
    }

    /** The searcher asked for further pages while scrolling (set by InstantSearch). */
    public void setSearcher(Searcher searcher) {
        this.searcher = searcher;
    }

    /** The hit shown at this position. */
    public JSONObject get(int position) {
        return hits.get(position);
    }

    public void setOnItemClickListener(ItemClickSupport.OnItemClickListener listener) {
        if (clickSupport == null) clickSupport = ItemClickSupport.addTo(this);
        clickSupport.setOnItemClickListener(listener);
    }

    /** A new search replaces the list; a further page is appended. */
    @Override
    public void onResults(SearchResults results, boolean isLoadingMore) {
        if (!isLoadingMore) hits.clear();
        JSONArray array = results.hits;
        for (int i = 0; i < array.length(); i++) {
            JSONObject hit = array.optJSONObject(i);
            if (hit != null) hits.add(hit);
        }
        getAdapter().notifyDataSetChanged();
        if (!isLoadingMore) scrollToPosition(0);
    }

    @Override
    public void onError(Query query, AlgoliaException error) {
        // The list keeps showing the last results.
    }

    private int rowLayout() {
        if (itemLayout != 0) return itemLayout;
        Context c = getContext();
        int id = c.getResources().getIdentifier("algolia_item", "layout", c.getPackageName());
        if (id == 0) throw new IllegalStateException("Hits needs an itemLayout (no layout algolia_item found)");
        return id;
    }

    private static void updateHitViews(View view, JSONObject hit) {
        if (view instanceof AlgoliaHitView) ((AlgoliaHitView) view).onUpdateView(hit);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) updateHitViews(group.getChildAt(i), hit);
        }
    }

    private final class HitsAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(rowLayout(), parent, false);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            updateHitViews(holder.itemView, hits.get(position));
        }

        @Override
        public int getItemCount() {
            return hits.size();
        }
    }
}
