/*
 * Click listener for one user row that reports its item, the holder's position and the fixed value
 * 1 to a three-argument handler.
 */
package fauser.ui.adapter;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;

import kotlin.jvm.functions.Function3;

public final class UserItemClickListener implements View.OnClickListener {
    public final Function3 listener;
    public final UserGeneralInfo info;
    public final UserViewHolder viewHolder;

    public UserItemClickListener(UserViewHolder userViewHolder, Function3 itemActionHandler, UserGeneralInfo userGeneralInfo) {
        this.viewHolder = userViewHolder;
        this.listener = itemActionHandler;
        this.info = userGeneralInfo;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, not at bind time; RecyclerView returns NO_POSITION
        // (-1) while the holder is being removed.
        this.listener.invoke(this.info, this.viewHolder.getAdapterPosition(), 1);
    }
}
