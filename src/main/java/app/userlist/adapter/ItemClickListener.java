/*
 * Row click listener that reports the bound item, the holder's adapter position and the fixed
 * status 1 to a three-argument callback.
 */
package app.userlist.adapter;

import kotlin.jvm.functions.Function3;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.WSFUData;

public final class ItemClickListener implements View.OnClickListener {
    public final UserViewHolder viewHolder;
    public final Function3 listener;
    public final WSFUData item;

    public ItemClickListener(UserViewHolder viewHolder, Function3 listener, WSFUData item) {
        this.viewHolder = viewHolder;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Position is read at click time, so it follows moves made since binding and can be
        // NO_POSITION (-1) when it cannot be determined.
        listener.invoke(item, viewHolder.getAdapterPosition(), 1);
    }
}
