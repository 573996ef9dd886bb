/*
 * RecyclerView adapter that shows a list of ExtraMedium items as circular images. Items start as
 * an empty list and are replaced through the public items field; each bind loads the item's
 * original image into the holder's ivUserProfile view and installs a PhotoClickListener that
 * forwards clicks to the handler given at construction.
 */
package recycler.userphoto;

import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.DialogUtils;
import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

import com.tortevex.proximity.android.datalayer.model.ExtraMedium;
import com.tortevex.proximity.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class UserPhotoAdapter extends RecyclerView.Adapter<UserPhotoViewHolder> {
    public final Function3<ExtraMedium, Integer, Integer, Unit> listener;
    /**
     * Reassigning this list does not by itself refresh the RecyclerView; a notify call on the
     * adapter is needed after it.
     */
    public List<ExtraMedium> items = (List) EmptyList.INSTANCE;

    public UserPhotoAdapter(Function3<? super ExtraMedium, ? super Integer, ? super Integer, Unit> itemActionHandler) {
        this.listener = (Function3<ExtraMedium, Integer, Integer, Unit>) itemActionHandler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(UserPhotoViewHolder userPhotoViewHolder, int i) {
        UserPhotoViewHolder userPhotoViewHolder2 = userPhotoViewHolder;
        ExtraMedium extraMedium = this.items.get(i);
        Function3<ExtraMedium, Integer, Integer, Unit> itemActionHandler = this.listener;
        // A null element binds nothing: no image load and no click listener.
        if (extraMedium != null) {
            String original = extraMedium.getOriginal();
            // A missing original URL skips only the image load; the click listener is still set.
            if (original != null) {
                Context context = userPhotoViewHolder2.itemView.getContext();
                CircleImageView circleImageView = (CircleImageView) userPhotoViewHolder2.itemView.findViewById(ViewIds.ivUserProfile);
                DialogUtils.loadImage(context, original, null, circleImageView);
            }
            userPhotoViewHolder2.itemView.setOnClickListener(new PhotoClickListener(userPhotoViewHolder2, itemActionHandler, extraMedium));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public UserPhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder gets its own inflated item_user_photo layout for the given parent; the view
        // type argument is not used.
        View inflateLayout = TextFormatUtils.inflateLayout(viewGroup, "parent", R.layout.item_user_photo, viewGroup, false);
        return new UserPhotoViewHolder(inflateLayout);
    }
}
