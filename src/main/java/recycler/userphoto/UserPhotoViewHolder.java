/*
 * View holder for the user photo list that keeps its item view a second time as containerView; its
 * Companion holds nothing.
 */
package recycler.userphoto;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class UserPhotoViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    public final View containerView;

    public static final class Companion {
    }

    public UserPhotoViewHolder(View view) {
        super(view);
        this.containerView = view;
    }
}
