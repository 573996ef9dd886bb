/*
 * Shows a list of SimpleData entries as checkboxes in a RecyclerView. setItems replaces the whole
 * list and redraws every row. Each bind sets the checkbox text and checked state from the item,
 * then attaches a FilterAccountClickListener. That listener writes the new state back into the
 * item and reports the item and its row position to the callback given at construction.
 */
package app.contacts.filter.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevex.proximity.android.datalayer.model.SimpleData;
import com.tortevex.proximity.androidapp.R;

import java.util.List;

import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

public final class FilterAccountAdapter extends RecyclerView.Adapter {
    public final Function2<SimpleData, Integer, Unit> onItemClick;
    public List<SimpleData> items;

    public final void setItems(List<SimpleData> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterAccountViewHolder holder = (FilterAccountViewHolder) viewHolder;
        SimpleData item = this.items.get(position);
        Function2<SimpleData, Integer, Unit> listener = this.onItemClick;
        if (item != null) {
            AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.findCachedViewById(ViewIds.cbName);
            checkBox.setText(item.getTitle());
            checkBox = (AppCompatCheckBox) holder.findCachedViewById(ViewIds.cbName);
            // The previous listener is removed before setChecked; otherwise restoring the state of
            // a recycled row would fire the old row's listener and change that item's selection.
            checkBox.setOnCheckedChangeListener(null);
            checkBox = (AppCompatCheckBox) holder.findCachedViewById(ViewIds.cbName);
            checkBox.setChecked(item.isSelected());
            checkBox = (AppCompatCheckBox) holder.findCachedViewById(ViewIds.cbName);
            checkBox.setOnCheckedChangeListener(new FilterAccountClickListener(item, holder, item, listener));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View view = TextFormatUtils.inflateLayout(parent, "parent", R.layout.item_filter_account, parent, false);
        return new FilterAccountViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public FilterAccountAdapter(Function2<? super SimpleData, ? super Integer, Unit> listener) {
        super();
        this.onItemClick = (Function2<SimpleData, Integer, Unit>) listener;
        // Starts with an empty list, so getItemCount returns zero until setItems is called.
        this.items = (List) CollectionsKt.emptyList();
    }
}
