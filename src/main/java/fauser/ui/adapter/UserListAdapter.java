/*
 * Paged RecyclerView adapter for UserGeneralInfo rows that adds one status row after the loaded
 * items whenever the current NetworkState is set and not success. getItemCount and getItemViewType
 * both check hasExtraRow, so that last position uses the network-state layout and every earlier
 * one a user row. setNetworkState keeps RecyclerView in step by reporting an insert, removal or
 * change of that trailing row. A user row shows name and age, a location line, an optional
 * court-records alert and an avatar, and reports clicks to itemClickListener.
 */
package fauser.ui.adapter;

import kotlin.text.StringsKt;

import app.billing.DialogUtils;
import app.network.state.NetworkState;
import app.network.state.ui.NetworkStateViewHolder;
import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;
import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UserListAdapter extends PagedListAdapter<UserGeneralInfo, RecyclerView.ViewHolder> {

    /**
     * Items are matched by getAdl for identity; contents also compare the displayed fields.
     */
    public static final UserListAdapterCompanionDiffCallback DIFF_CALLBACK;

    public final AppPref appPref;

    /**
     * Called with (item, adapter position, 1) from each row's UserItemClickListener.
     */
    public final Function3<UserGeneralInfo, Integer, Integer, Unit> itemClickListener;

    /**
     * Given to each NetworkStateViewHolder made for the status row.
     */
    public final Function0<Unit> retryCallback;

    /**
     * Stays null until setNetworkState stores a state; null and success both mean no status row.
     */
    public NetworkState networkState;

    static {
        new UserListAdapterCompanion();
        // Built once in the static initializer, before any constructor can pass it to super.
        DIFF_CALLBACK = new UserListAdapterCompanionDiffCallback();
    }

    // True while a network state row is shown after the loaded items.
    public final boolean hasExtraRow() {
        NetworkState state = this.networkState;
        if (state != null) {
            // Equality is equals-based: a running or failed state gives true, success gives false.
            if (!Intrinsics.areEqual(state, NetworkState.success)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // View types are layout resource ids, so the cases are layout ids; an unknown type binds
        // nothing.
        switch(this.getItemViewType(position)) {
            case R.layout.item_network_state:
                ((NetworkStateViewHolder) holder).bind(this.networkState);
                break;
            case R.layout.item_user: {
                UserViewHolder userHolder = (UserViewHolder) holder;
                AppPref prefs = this.appPref;
                UserGeneralInfo info = getItem(position);
                Function3<UserGeneralInfo, Integer, Integer, Unit> listener = this.itemClickListener;
                Intrinsics.checkNotNullParameter(prefs, "appPref");
                Intrinsics.checkNotNullParameter(listener, "listener");
                // getItem gives null for a placeholder that has not loaded yet; nothing is bound
                // for such a row.
                if (info != null) {
                    TextView tvUserName = (AppCompatTextView) userHolder.findViewCached(ViewIds.tvUserName);
                    if (tvUserName != null) {
                        tvUserName.setText(AppUtils.formatFullNameAndAge(info.getFirstName(), info.getLastName(), info.getAge()));
                    }

                    TextView tvTitle1 = (AppCompatTextView) userHolder.findViewCached(ViewIds.tvTitle1);
                    if (tvTitle1 != null) {
                        // Location line: if joinNameParts of city and state is not empty, that
                        // text is shown. Otherwise the text is the address_colon string, a space,
                        // then info_pending.
                        tvTitle1.setText(AppUtils.joinNameParts(info.getCity(), info.getState(), "").length() > 0
                                ? AppUtils.joinNameParts(info.getCity(), info.getState(), "")
                                : TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(
                                        TextFormatUtils.getStringFromView(userHolder.itemView, "itemView", R.string.address_colon),
                                        " ")).append(userHolder.containerView.getContext().getString(R.string.info_pending)).toString());
                    }

                    TextView tvTitle2 = (AppCompatTextView) userHolder.findViewCached(ViewIds.tvTitle2);
                    if (tvTitle2 != null) {
                        // The second title line is always hidden for this row type.
                        tvTitle2.setVisibility(View.GONE);
                    }

                    // tvAlert shows only when judgements is non-null and the StringsKt.equals check against
                    // "true" passes; otherwise it is hidden again so a recycled row does not keep
                    // it.
                    if (info.getJudgements() != null && StringsKt.equals(info.getJudgements(), "true", false)) {
                        TextView textView = (AppCompatTextView) userHolder.findViewCached(ViewIds.tvAlert);
                        // Unlike the lookups above, this check throws if tvAlert is missing from
                        // the row layout.
                        Intrinsics.checkNotNullExpressionValue(textView, "tvAlert");
                        textView.setVisibility(View.VISIBLE);
                        TextView textView1 = (AppCompatTextView) userHolder.findViewCached(ViewIds.tvAlert);
                        Intrinsics.checkNotNullExpressionValue(textView1, "tvAlert");
                        View alertItemView = userHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(alertItemView, "itemView");
                        String alertLabel = alertItemView.getContext().getString(R.string.alert_colon);
                        Intrinsics.checkNotNullExpressionValue(alertLabel, "itemView.context.getString(R.string.alert_colon)");
                        View recordsItemView = userHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(recordsItemView, "itemView");
                        String courtRecords = recordsItemView.getContext().getString(R.string.court_records);
                        Intrinsics.checkNotNullExpressionValue(courtRecords, "itemView.context.getStri\u2026rds\n                    )");
                        // Alert text pairs the alert_colon label with the court_records text
                        // through buildBoldTitleWithValue.
                        textView1.setText(AppUtils.buildBoldTitleWithValue(alertLabel, courtRecords));
                    } else {
                        TextView textView2 = (AppCompatTextView) userHolder.findViewCached(ViewIds.tvAlert);
                        Intrinsics.checkNotNullExpressionValue(textView2, "tvAlert");
                        textView2.setVisibility(View.GONE);
                    }

                    View itemView = userHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    String avatar = info.getAvatar();
                    // A null avatar becomes an empty string; gender is passed as it is, even if
                    // null.
                    String avatarUrl = avatar != null ? avatar : "";
                    String gender = info.getGender();
                    View profileItemView = userHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(profileItemView, "itemView");
                    // ivProfile is found with findViewById on the item view and skips the holder's
                    // view cache.
                    CircleImageView ivProfile = (CircleImageView) profileItemView.findViewById(ViewIds.ivProfile);
                    Intrinsics.checkNotNullExpressionValue(ivProfile, "itemView.ivProfile");
                    DialogUtils.loadProfileImage(context, avatarUrl, gender, ivProfile);
                    // A new listener for each bind captures the info bound now, so a recycled row
                    // reports its current item.
                    userHolder.itemView.setOnClickListener(new UserItemClickListener(userHolder, listener, info));
                }
                break;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch(viewType) {
            case R.layout.item_network_state:
                // Status-row holders receive retryCallback.
                return NetworkStateViewHolder.factory.create(parent, this.retryCallback);
            case R.layout.item_user:
                // The item_user view type inflates the item_other_user_normal layout; the type id
                // only tags the row kind.
                View view = TextFormatUtils.inflateLayout(parent, "parent", R.layout.item_other_user_normal, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new UserViewHolder(view);
            default:
                // Any view type other than the two layout ids throws.
                throw new IllegalArgumentException("unknown view type");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 20 loaded items and a running state give a count of 21; position 20 is the
        // status row and 0 to 19 are user rows.
        return this.hasExtraRow() && position == this.getItemCount() + -1 ? R.layout.item_network_state : R.layout.item_user;
    }

    @Override
    public int getItemCount() {
        // super.getItemCount counts only the PagedList's items; the status row adds one.
        return super.getItemCount() + (this.hasExtraRow() ? 1 : 0);
    }

    public final void setNetworkState(NetworkState newNetworkState) {
        // A state is stored only when the current list has at least one item; otherwise
        // networkState keeps its previous value.
        if (this.getCurrentList() != null) {
            PagedList currentList = this.getCurrentList();
            Integer currentSize = currentList != null ? currentList.size() : null;
            Intrinsics.checkNotNull(currentSize);

            if (currentSize.intValue() > 0) {
                NetworkState previousState = this.networkState;
                // Comparing hasExtraRow before and after the assignment decides which notification
                // to send.
                boolean previousExtraRow = this.hasExtraRow();
                this.networkState = newNetworkState;
                boolean hasExtraRow = this.hasExtraRow();
                if (previousExtraRow != hasExtraRow) {
                    // super.getItemCount is the index just past the last user row, where the
                    // status row sits; with 20 items the insert or removal is at 20.
                    int totalItemCount = super.getItemCount();
                    if (previousExtraRow) {
                        this.notifyItemRemoved(totalItemCount);
                    } else {
                        this.notifyItemInserted(totalItemCount);
                    }
                } else if (hasExtraRow && previousState != newNetworkState) {
                    this.notifyItemChanged(this.getItemCount() + -1);
                }
            }

        }
    }

    public UserListAdapter(AppPref appPref, boolean isrecent,
            Function3<? super UserGeneralInfo, ? super Integer, ? super Integer, Unit> listener,
            Function0<Unit> retryCallback) {
        // The diff callback lets submitList work out row moves and changes between lists.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
        this.appPref = appPref;
        // The cast narrows the wildcard type to the field's type; callers still get
        // UserGeneralInfo and Integer arguments.
        this.itemClickListener = (Function3<UserGeneralInfo, Integer, Integer, Unit>) listener;
        this.retryCallback = retryCallback;
    }

    public static final class UserListAdapterCompanion {
    }

    public static final class UserListAdapterCompanionDiffCallback extends DiffUtil.ItemCallback<UserGeneralInfo> {
        @Override
        public boolean areItemsTheSame(UserGeneralInfo oldItem, UserGeneralInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the adl value through areEqual, so two items with a null adl count as
            // the same item.
            return Intrinsics.areEqual(oldItem.getAdl(), newItem.getAdl());
        }

        @Override
        public boolean areContentsTheSame(UserGeneralInfo oldItem, UserGeneralInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // A difference in any single field, for example only the avatar URL, makes DiffUtil
            // rebind that row.
            return Intrinsics.areEqual(oldItem.getAdl(), newItem.getAdl())
                    && Intrinsics.areEqual(oldItem.getFirstName(), newItem.getFirstName())
                    && Intrinsics.areEqual(oldItem.getLastName(), newItem.getLastName())
                    && Intrinsics.areEqual(oldItem.getAge(), newItem.getAge())
                    && Intrinsics.areEqual(oldItem.getCity(), newItem.getCity())
                    && Intrinsics.areEqual(oldItem.getState(), newItem.getState())
                    && Intrinsics.areEqual(oldItem.getAvatar(), newItem.getAvatar())
                    && Intrinsics.areEqual(oldItem.getGender(), newItem.getGender())
                    && Intrinsics.areEqual(oldItem.getJudgements(), newItem.getJudgements());
        }
    }
}
