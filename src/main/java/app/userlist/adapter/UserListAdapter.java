/*
 * Paged RecyclerView adapter for user rows that adds one trailing footer row showing the network
 * state. DIFF_CALLBACK lets the paging library match rows by user id and redraw them when
 * displayed profile fields change. setNetworkState, isFooterVisible, getItemCount and
 * getItemViewType share the networkState field: the footer exists while that state is non-null and
 * not success, always sits at the last position, and insert, remove or change notifications keep
 * RecyclerView in step. Binding fills name, gender and location text, hides the alert, loads a
 * profile image and attaches a click listener that forwards to itemClickListener.
 */
package app.userlist.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.DialogUtils;
import app.network.state.NetworkState;
import app.network.state.ui.NetworkStateViewHolder;
import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;
import app.util.AppUtils;

import com.tortevex.proximity.android.datalayer.model.WSFUData;
import com.tortevex.proximity.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserListAdapter extends PagedListAdapter<WSFUData, RecyclerView.ViewHolder> {
    /**
     * Identity is the user id alone, so the same user with an edited name counts as a changed row,
     * not a removal plus an insert.
     */
    public static final DiffUtil.ItemCallback<WSFUData> DIFF_CALLBACK;
    /**
     * Latest state shown in the footer; both null and success hide the footer.
     */
    public NetworkState networkState;
    /**
     * Read only by onBindViewHolder, where it picks the name format; nothing in this class assigns
     * it, so it starts false.
     */
    public boolean isAnonymous;
    /**
     * Receives the item, its adapter position and a status code when a row is clicked.
     */
    public final Function3<WSFUData, Integer, Integer, Unit> itemClickListener;
    /**
     * Handed to each footer view holder when it is created.
     */
    public final Function0<Unit> retryCallback;

    static {
        new Companion();
        DIFF_CALLBACK = new DiffUtil.ItemCallback<WSFUData>() {
            @Override
            public boolean areContentsTheSame(WSFUData oldItem, WSFUData newItem) {
                // Contents compare the id plus every field the bound row reads; areEqual treats
                // two nulls as equal and otherwise uses equals.
                return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId())
                        && Intrinsics.areEqual(oldItem.getFirstName(), newItem.getFirstName())
                        && Intrinsics.areEqual(oldItem.getLastName(), newItem.getLastName())
                        && Intrinsics.areEqual(oldItem.getAge(), newItem.getAge())
                        && Intrinsics.areEqual(oldItem.getCity(), newItem.getCity())
                        && Intrinsics.areEqual(oldItem.getState(), newItem.getState())
                        && Intrinsics.areEqual(oldItem.getGender(), newItem.getGender());
            }

            @Override
            public boolean areItemsTheSame(WSFUData oldItem, WSFUData newItem) {
                return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
            }
        };
    }

    // The footer row shows the network state while it is anything but success
    public final boolean isFooterVisible() {
        // areEqual uses equals, so a distinct state object equal to success also hides the footer.
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.success);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // View type depends on position, so the footer position binds the network state and every
        // other position binds a user row.
        int itemViewType = getItemViewType(position);
        if (itemViewType != R.layout.item_network_state) {
            if (itemViewType == R.layout.item_user) {
                UserViewHolder viewHolder = (UserViewHolder) holder;
                boolean isAnonymous = this.isAnonymous;
                // getItem can return null for a placeholder when the paged list uses placeholders;
                // such a row keeps whatever text it was last bound with.
                WSFUData item = getItem(position);
                Function3<WSFUData, Integer, Integer, Unit> listener = itemClickListener;
                if (item != null) {
                    TextView nameView;
                    String name;
                    // With isAnonymous false the row shows the generic someone label, and appends
                    // a comma, a space and the age only when age is present, e.g. the label
                    // followed by ", 25".
                    if (!isAnonymous) {
                        nameView = (AppCompatTextView) viewHolder.getCachedView(ViewIds.tvUserName);
                        name = item.getAge() != null
                                ? TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(
                                        viewHolder.containerView.getContext().getString(R.string.someone), ", "))
                                .append(item.getAge()).toString()
                                : viewHolder.containerView.getContext().getString(R.string.someone);
                    } else {
                        nameView = (AppCompatTextView) viewHolder.getCachedView(ViewIds.tvUserName);
                        // Otherwise a first name exactly equal to Anonymous (case-sensitive) shows
                        // name and age only, while any other name shows first name, last name and
                        // age.
                        name = StringsKt.equals(item.getFirstName(), "Anonymous", false)
                                ? AppUtils.formatNameAndAge(item.getFirstName(), item.getAge())
                                : AppUtils.formatFullNameAndAge(item.getFirstName(), item.getLastName(), item.getAge());
                    }
                    nameView.setText(name);
                    String gender = item.getGender();
                    TextView genderView;
                    StringBuilder builder;
                    String string;
                    String prefix;
                    // Gender text is the gender label, a space and one value: Male and Female
                    // match ignoring case, UNKNOWN gives the unknown text, and any other value,
                    // like a null gender, gives the pending text.
                    if (gender != null) {
                        if (StringsKt.equals(gender, "Male", true)) {
                            genderView = (AppCompatTextView) viewHolder.getCachedView(ViewIds.tvTitle1);
                            builder = TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(TextFormatUtils.getStringFromView(
                                    viewHolder.itemView, "itemView", R.string.gender_colon), " "));
                            string = viewHolder.itemView.getContext().getString(R.string.male);
                        } else if (StringsKt.equals(gender, "FEMALE", true)) {
                            genderView = (AppCompatTextView) viewHolder.getCachedView(ViewIds.tvTitle1);
                            builder = TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(TextFormatUtils.getStringFromView(
                                    viewHolder.itemView, "itemView", R.string.gender_colon), " "));
                            string = viewHolder.itemView.getContext().getString(R.string.female);
                        } else if (!StringsKt.equals(gender, "UNKNOWN", true)) {
                            genderView = (AppCompatTextView) viewHolder.getCachedView(ViewIds.tvTitle1);
                            prefix = TextFormatUtils.concatStrings(TextFormatUtils.getStringFromView(
                                    viewHolder.itemView, "itemView", R.string.gender_colon), " ");
                            builder = new StringBuilder();
                            builder.append(prefix);
                            string = TextFormatUtils.getStringFromView(viewHolder.itemView, "itemView", R.string.info_pending);
                        } else {
                            genderView = (AppCompatTextView) viewHolder.getCachedView(ViewIds.tvTitle1);
                            builder = TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(TextFormatUtils.getStringFromView(
                                    viewHolder.itemView, "itemView", R.string.gender_colon), " "));
                            string = viewHolder.itemView.getContext().getString(R.string.unknown);
                        }
                    } else {
                        genderView = (AppCompatTextView) viewHolder.getCachedView(ViewIds.tvTitle1);
                        prefix = TextFormatUtils.concatStrings(TextFormatUtils.getStringFromView(
                                viewHolder.itemView, "itemView", R.string.gender_colon), " ");
                        builder = new StringBuilder();
                        builder.append(prefix);
                        string = TextFormatUtils.getStringFromView(viewHolder.itemView, "itemView", R.string.info_pending);
                    }
                    // Every branch leaves builder holding the label prefix, so appending the
                    // chosen value completes the line.
                    genderView.setText(builder.append(string).toString());
                    TextView addressView = (AppCompatTextView) viewHolder.getCachedView(ViewIds.tvTitle2);
                    // A non-empty joined city and state is shown as is; an empty result falls back
                    // to the address label followed by the pending text.
                    addressView.setText(AppUtils.joinLocation(item.getCity(), item.getState(), "").length() > 0
                            ? AppUtils.joinLocation(item.getCity(), item.getState(), "")
                            : TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(TextFormatUtils.getStringFromView(
                                    viewHolder.itemView, "itemView", R.string.address_colon), " "))
                            .append(viewHolder.containerView.getContext().getString(R.string.info_pending)).toString());
                    TextView alertView = (AppCompatTextView) viewHolder.getCachedView(ViewIds.tvAlert);
                    // The alert is hidden on every bind, so a recycled holder does not carry an
                    // alert over from an earlier row.
                    alertView.setVisibility(View.GONE);
                    View itemView = viewHolder.itemView;
                    Context context = itemView.getContext();
                    String itemGender = item.getGender();
                    // Looked up with findViewById directly rather than through the holder's view
                    // cache.
                    CircleImageView profileView = (CircleImageView) itemView.findViewById(ViewIds.ivProfile);
                    DialogUtils.loadProfileImage(context, "", itemGender, profileView);
                    // A new listener replaces the previous one on each bind, so a click reports
                    // the item currently bound to this holder.
                    viewHolder.itemView.setOnClickListener(new ItemClickListener(viewHolder, listener, item));
                }
            }
        } else {
            ((NetworkStateViewHolder) holder).bind(networkState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only the two types produced by getItemViewType are accepted; any other value throws
        // IllegalArgumentException.
        if (viewType != R.layout.item_network_state) {
            if (viewType != R.layout.item_user) {
                throw new IllegalArgumentException("unknown view type");
            }
            // User rows inflate item_other_user_normal even though their view type value is the
            // item_user layout id.
            View view = TextFormatUtils.inflateLayout(parent, "parent", R.layout.item_other_user_normal, parent, false);
            holder = new UserViewHolder(view);
        } else {
            // Footer holders come from NetworkStateViewHolder's factory and receive retryCallback
            // for their retry action.
            holder = NetworkStateViewHolder.factory.create(parent, retryCallback);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    public UserListAdapter(Function3<? super WSFUData, ? super Integer, ? super Integer, Unit> itemClickListener,
                           Function0<Unit> retryCallback) {
        super(DIFF_CALLBACK);
        // Generics are erased, so this cast does no runtime check; it only lets the field take
        // concrete WSFUData and Integer arguments.
        this.itemClickListener = (Function3<WSFUData, Integer, Integer, Unit>) itemClickListener;
        this.retryCallback = retryCallback;
    }

    public final void setNetworkState(NetworkState newNetworkState) {
        // Do not update the state if the list has 0 items
        if (getCurrentList() != null) {
            PagedList<WSFUData> currentList = getCurrentList();
            if (currentList.size() != 0) {
                NetworkState previousState = this.networkState;
                // Visibility is sampled before and after the assignment so the notification can
                // follow the transition.
                boolean previousExtraRow = isFooterVisible();
                this.networkState = newNetworkState;
                boolean newExtraRow = isFooterVisible();
                if (previousExtraRow != newExtraRow) {
                    // super.getItemCount counts only paged items, which equals the footer's index:
                    // with 20 items the footer is inserted or removed at position 20.
                    int itemCount = super.getItemCount();
                    if (previousExtraRow) {
                        notifyItemRemoved(itemCount);
                    } else {
                        notifyItemInserted(itemCount);
                    }
                } else if (newExtraRow && previousState != newNetworkState) {
                    // When the footer stays visible and the state object differs by reference,
                    // only the last row is redrawn; with 20 items getItemCount is 21, so position
                    // 20 changes.
                    notifyItemChanged(getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the footer row whenever isFooterVisible is true.
        return super.getItemCount() + (isFooterVisible() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids double as view type values, which onCreateViewHolder and
        // onBindViewHolder compare against.
        return isFooterVisible() && position == getItemCount() - 1 ? R.layout.item_network_state : R.layout.item_user;
    }

    public static final class Companion {}
}
