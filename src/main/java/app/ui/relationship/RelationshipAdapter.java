package app.ui.relationship;

import a0.n;
import a0.p.s;
import a0.t.b.p;
import a0.t.c.j;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

import com.tortevex.proximity.androidapp.R;

import java.util.List;

/**
 * Shows one string per row and reports taps on the row's title to the listener given at
 * construction.
 */
public final class RelationshipAdapter extends RecyclerView.Adapter<ReviewViewHolder> {
    public final p<String, Integer, n> listener;
    /**
     * The list is replaced by assignment, so the caller must call a notify method on the adapter
     * after changing it.
     */
    public List<String> items;

    public RelationshipAdapter(p<? super String, ? super Integer, n> pVar) {
        j.e(pVar, "listener");
        this.listener = (p<String, Integer, n>) pVar;
        // items holds s.d until it is reassigned.
        this.items = s.d;
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder reviewViewHolder, int i) {
        ReviewViewHolder reviewViewHolder2 = reviewViewHolder;
        j.e(reviewViewHolder2, "holder");
        String str = this.items.get(i);
        p<String, Integer, n> pVar = this.listener;
        j.e(pVar, "listener");
        // A null entry skips both steps, so a recycled holder keeps the text and click listener
        // from its previous row.
        if (str != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) reviewViewHolder2.findView(ViewIds.tvTitle);
            j.d(appCompatTextView, "tvTitle");
            appCompatTextView.setText(str);
            ((AppCompatTextView) reviewViewHolder2.findView(ViewIds.tvTitle)).setOnClickListener(new TagClickListener(str, reviewViewHolder2, pVar));
        }
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j.e(viewGroup, "parent");
        if (ReviewViewHolder.companion == null) {
            throw null;
        }
        View h = TextFormatUtils.inflate(viewGroup, "parent", R.layout.item_relationship, viewGroup, false);
        j.d(h, "view");
        return new ReviewViewHolder(h);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
