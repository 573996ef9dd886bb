/*
 * Handles a checkbox toggle for one filter row. It stores the new checked state on the item, then
 * calls the callback with that item and the holder's adapter position, read at click time rather
 * than at bind time.
 */
package app.contacts.filter.ui;

import kotlin.jvm.functions.Function2;

import android.widget.CompoundButton;

import com.tortevex.proximity.android.datalayer.model.SimpleData;

public final class FilterAccountClickListener implements CompoundButton.OnCheckedChangeListener {
    public final SimpleData item;
    public final FilterAccountViewHolder holder;
    public final Function2 listener;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.setSelected(isChecked);
        this.listener.invoke(item, holder.getAdapterPosition());
    }

    public FilterAccountClickListener(SimpleData item, FilterAccountViewHolder holder, SimpleData outerItem, Function2 listener) {
        this.item = item;
        this.holder = holder;
        this.listener = listener;
    }
}
