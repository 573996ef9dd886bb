/*
 * Click listener for a photo item that calls the shared item action handler with the item's
 * medium, its current adapter position and the constant 1.
 */
package recycler.userphoto;

import kotlin.jvm.functions.Function3;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.ExtraMedium;

public final class PhotoClickListener implements View.OnClickListener {
    public final UserPhotoViewHolder viewHolder;
    public final Function3 listener;
    public final ExtraMedium medium;

    public PhotoClickListener(UserPhotoViewHolder userPhotoViewHolder, Function3 itemActionHandler, ExtraMedium extraMedium) {
        this.viewHolder = userPhotoViewHolder;
        this.listener = itemActionHandler;
        this.medium = extraMedium;
    }

    @Override
    public final void onClick(View view) {
        Function3 itemActionHandler = this.listener;
        ExtraMedium extraMedium = this.medium;
        // The position is read at click time, not bind time, so it follows moves since binding;
        // RecyclerView gives NO_POSITION (-1) once the holder's item is gone from the adapter.
        int adapterPosition = this.viewHolder.getAdapterPosition();
        itemActionHandler.invoke(extraMedium, Integer.valueOf(adapterPosition), Integer.valueOf(1));
    }
}
