/*
 * RecyclerView adapter that shows a list of strings, one title per row, and reports taps through a
 * Kotlin two-argument callback. Each bind attaches a TagClickListener that carries the row's text
 * and its holder, so a tap delivers the text together with the holder's current position. Rows are
 * inflated from item_relationship and wrapped in ReviewViewHolder, whose cached lookup finds the
 * title view.
 */
package app.ui.relationship;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

import com.tortevex.proximity.androidapp.R;

import java.util.List;

public final class RelationshipAdapter extends RecyclerView.Adapter<ReviewViewHolder> {
    /**
     * Receives the tapped text and its adapter position. One instance is shared by every row.
     */
    public final Function2<String, Integer, Unit> listener;
    public List<String> items;

    public RelationshipAdapter(Function2<? super String, ? super Integer, Unit> pVar) {
        Intrinsics.checkNotNullParameter(pVar, "listener");
        this.listener = (Function2<String, Integer, Unit>) pVar;
        // items holds CollectionsKt.emptyList() until it is reassigned.
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder reviewViewHolder, int i) {
        ReviewViewHolder reviewViewHolder2 = reviewViewHolder;
        Intrinsics.checkNotNullParameter(reviewViewHolder2, "holder");
        String str = this.items.get(i);
        Function2<String, Integer, Unit> pVar = this.listener;
        Intrinsics.checkNotNullParameter(pVar, "listener");
        // A null entry skips binding, so a reused holder keeps its previous text and click
        // listener.
        if (str != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) reviewViewHolder2.findView(ViewIds.tvTitle);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvTitle");
            appCompatTextView.setText(str);
            ((AppCompatTextView) reviewViewHolder2.findView(ViewIds.tvTitle)).setOnClickListener(new TagClickListener(str, reviewViewHolder2, pVar));
        }
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (ReviewViewHolder.companion == null) {
            throw null;
        }
        // The view is inflated without attaching it to the parent, because RecyclerView adds item
        // views itself.
        View h = TextFormatUtils.inflateLayout(viewGroup, "parent", R.layout.item_relationship, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(h, "view");
        return new ReviewViewHolder(h);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from items. Assigning a new list triggers no refresh by itself.
        return this.items.size();
    }
}
