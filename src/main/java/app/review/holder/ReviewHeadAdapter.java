/*
 * Paged RecyclerView adapter that lists GroupReviewHead rows and can add one trailing
 * network-state footer row. The item count is the paged count plus one whenever networkState is
 * non-null and not success, and the last position then uses the footer layout. onBindViewHolder
 * fills in the reviewer name and up to three review blocks through
 * ReviewHeadViewHolder.bindReviewData, then attaches a ReviewClickListener that calls listener.
 * setNetworkState sends the insert, remove or change notifications for the footer. DIFF_CALLBACK
 * lets PagedListAdapter match submitted lists by id and by the displayed fields.
 */
package app.review.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.network.state.NetworkState;
import app.network.state.ui.NetworkStateViewHolder;
import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

import com.tortevex.proximity.android.datalayer.model.GroupReviewHead;
import com.tortevex.proximity.android.datalayer.model.ReviewerUserProfile;
import com.tortevex.proximity.androidapp.R;

import org.jetbrains.annotations.NotNull;

public final class ReviewHeadAdapter
        extends PagedListAdapter<GroupReviewHead, RecyclerView.ViewHolder> {

    /**
     * Called with the tapped item, its adapter position and a code; the row click handler always
     * passes 3.
     */
    @NotNull
    public final Function3<GroupReviewHead, Integer, Integer, Unit> listener;
    /**
     * Handed to the footer's NetworkStateViewHolder when that holder is created.
     */
    @NotNull
    public final Function0<Unit> retryCallback;
    /**
     * Null means no footer row. Assigning this field directly skips the notifications that
     * setNetworkState sends.
     */
    public NetworkState networkState;

    // An extra footer row is shown while the state is anything but success.
    public final boolean shouldShowNetworkState() {
        NetworkState state = networkState;
        if (state != null) {
            if (!Intrinsics.areEqual(state, NetworkState.success)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Example: 20 loaded items with a non-success state give 21 rows; with success or null
        // they give 20.
        return super.getItemCount() + (shouldShowNetworkState() ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so the same review gets a different id whenever rows
        // shift above it.
        return (long)position;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids serve as view types. With 20 items and a footer the count is 21, so
        // only position 20 gets the footer layout.
        if (!shouldShowNetworkState() || position != getItemCount() - 1) {
            return R.layout.layout_item_user_review;
        }

        return R.layout.item_network_state;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch(viewType) {
            case R.layout.item_network_state:
                // The footer holder is built with retryCallback, so its retry action reaches the
                // adapter's owner.
                return NetworkStateViewHolder.factory.create(parent, retryCallback);
            case R.layout.layout_item_user_review:
                View view = TextFormatUtils.inflateLayout(parent, "parent", R.layout.layout_item_user_review,
                        parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new ReviewHeadViewHolder(view);
            default:
                // Reached only for a view type that getItemViewType never returns.
                throw new IllegalArgumentException("unknown view type");
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The view type is recomputed from the position, so each cast below meets a holder made by
        // the matching case in onCreateViewHolder.
        switch(this.getItemViewType(position)) {
            case R.layout.item_network_state:
                ((NetworkStateViewHolder)holder).bind(this.networkState);
                break;
            case R.layout.layout_item_user_review:
                ReviewHeadViewHolder reviewHolder = (ReviewHeadViewHolder)holder;
                // getItem returns null for a position the PagedList has not loaded yet; in that
                // case nothing in the row is updated.
                GroupReviewHead profileItem = getItem(position);
                Function3<GroupReviewHead, Integer, Integer, Unit> listener = this.listener;
                Intrinsics.checkNotNullParameter(listener, "listener");
                if (profileItem != null) {
                    // The lookup goes through the holder's view cache and gives null if the layout
                    // has no such view.
                    TextView tvUsername = (AppCompatTextView)reviewHolder.findCachedView(ViewIds.tvUserName);
                    if (tvUsername != null) {
                        String userName;
                        // With no reviewer profile the row shows the anonymous label. Otherwise it
                        // shows the first name, a space and the last name, so Ann and Lee give
                        // "Ann Lee".
                        if (profileItem.getReviewerUserProfile() == null) {
                            userName = TextFormatUtils.getStringFromView(reviewHolder.itemView, "itemView",
                                    R.string.anonymous);
                        } else {
                            ReviewerUserProfile reviewerProfile = profileItem.getReviewerUserProfile();
                            StringBuilder builder = TextFormatUtils.newBuilderWith(Intrinsics.stringPlus(
                                    reviewerProfile != null ? reviewerProfile.getFirstname() : null, " "));
                            ReviewerUserProfile reviewerProfileForLastName = profileItem.getReviewerUserProfile();
                            userName = builder.append(reviewerProfileForLastName != null
                                    ? reviewerProfileForLastName.getLastName() : null)
                                    .toString();
                        }
                        tvUsername.setText(userName);
                    }
                    LinearLayout reviewDataContainer = (LinearLayout)reviewHolder.findCachedView(ViewIds.llReviewData);
                    if (reviewDataContainer != null) {
                        // Clears the blocks left from the previous bind, because bindReviewData
                        // only adds views and a recycled holder would otherwise pile them up.
                        reviewDataContainer.removeAllViews();
                    }
                    // Up to three blocks are appended in the order personal, professional, dating.
                    // Each is gated on the shared review date and passes that date with its own
                    // text, tags and label resource.
                    if (profileItem.getReviewDate() != null) {
                        int rt = R.string.personal_review_posted_on;
                        reviewHolder.bindReviewData(profileItem.getId(), profileItem.getPersonalReviewText(),
                                profileItem.getReviewDate(), profileItem.getPersonalReviewTags(), rt);
                    }
                    if (profileItem.getReviewDate() != null) {
                        int rt = R.string.professional_review_posted_on;
                        reviewHolder.bindReviewData(profileItem.getId(), profileItem.getProfessionalReviewText(),
                                profileItem.getReviewDate(), profileItem.getProfessionalReviewTags(), rt);
                    }

                    if (profileItem.getReviewDate() != null) {
                        int rt = R.string.dating_review_posted_on;
                        reviewHolder.bindReviewData(profileItem.getId(), profileItem.getDatingReviewText(),
                                profileItem.getReviewDate(), profileItem.getDatingReviewTags(), rt);
                    }

                    // Each bind creates a new listener that captures this item, so a tap reports
                    // the current item and not one from an earlier bind.
                    reviewHolder.itemView.setOnClickListener(new ReviewClickListener(reviewHolder,
                            listener, profileItem));
                }
        }

    }

    public final void setNetworkState(NetworkState newNetworkState) {
        // While the list is null or empty nothing happens here, and that includes the field
        // update.
        if (getCurrentList() != null) {
            PagedList<GroupReviewHead> currentList = getCurrentList();
            Intrinsics.checkNotNull(currentList);
            if (currentList.size() != 0) {
                NetworkState previousState = this.networkState;
                // Footer visibility is sampled before and after the write to choose which
                // notification to send.
                boolean previousExtraRow = shouldShowNetworkState();
                this.networkState = newNetworkState;
                boolean newExtraRow = shouldShowNetworkState();
                if (previousExtraRow != newExtraRow) {


                    // The super count leaves out the footer, so it equals the footer's position:
                    // with 20 items, position 20 is removed or inserted.
                    int countBefore = super.getItemCount();
                    if (previousExtraRow) {
                        notifyItemRemoved(countBefore);
                    } else {
                        notifyItemInserted(countBefore);
                    }
                } else if (newExtraRow && previousState != newNetworkState) {
                    notifyItemChanged(getItemCount() - 1);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public ReviewHeadAdapter(@NotNull Function3<? super GroupReviewHead, ? super Integer,
            ? super Integer, Unit> listener,
            @NotNull Function0<Unit> retryCallback) {
        // DIFF_CALLBACK is what the PagedListAdapter differ uses to compare old and new lists.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
        // An unchecked cast from the wildcard parameter; invoke only ever receives a
        // GroupReviewHead and two Integers here.
        this.listener = (Function3<GroupReviewHead, Integer, Integer, Unit>)listener;
        this.retryCallback = retryCallback;

    }



    public static final DiffUtil.ItemCallback<GroupReviewHead> DIFF_CALLBACK;
    static {
        // The instance is created and discarded; Companion has no members.
        new Companion();
        // Identity is judged by id; contents by the fields shown in a row.
        DIFF_CALLBACK = new DiffUtil.ItemCallback<GroupReviewHead>() {
            @Override
            public boolean areItemsTheSame(@NotNull GroupReviewHead oldItem, @NotNull GroupReviewHead newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Null-aware equality, so two items with null ids count as the same item.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NotNull GroupReviewHead oldItem, @NotNull GroupReviewHead newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Every field is compared with null-aware equals, so the profile and tag lists are
                // judged by their own equals methods.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId())
                        && Intrinsics.areEqual(oldItem.getReviewerUserProfile(), newItem.getReviewerUserProfile())
                        && Intrinsics.areEqual(oldItem.getReviewDate(), newItem.getReviewDate())
                        && Intrinsics.areEqual(oldItem.getPersonalReviewText(), newItem.getPersonalReviewText())
                        && Intrinsics.areEqual(oldItem.getPersonalReviewTags(), newItem.getPersonalReviewTags())
                        && Intrinsics.areEqual(oldItem.getProfessionalReviewText(), newItem.getProfessionalReviewText())
                        && Intrinsics.areEqual(oldItem.getProfessionalReviewTags(), newItem.getProfessionalReviewTags())
                        && Intrinsics.areEqual(oldItem.getDatingReviewText(), newItem.getDatingReviewText())
                        && Intrinsics.areEqual(oldItem.getDatingReviewTags(), newItem.getDatingReviewTags());
            }
        };
    }

    public static final class Companion {
    }
}
