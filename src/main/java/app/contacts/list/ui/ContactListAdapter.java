/*
 * Pages ItemContact rows into a RecyclerView and can append one extra footer row that shows the
 * network state. hasExtraRow decides from networkState whether that footer exists. getItemCount,
 * getItemViewType and setNetworkState all rely on it, so the footer is always the last position.
 * Contact rows show the name with age, the first address, a reputation score and at most one alert
 * line. The footer holder receives retryCallback. DIFF_CALLBACK lets the paging adapter compare
 * old and new pages, first by id and then by equals.
 */
package app.contacts.list.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevex.proximity.android.datalayer.model.Address;
import com.tortevex.proximity.android.datalayer.model.ItemContact;
import com.tortevex.proximity.android.datalayer.model.Reputation;
import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.androidapp.R;

import java.util.List;

import app.resources.ViewIds;
import app.util.AppUtils;
import app.network.state.NetworkState;
import app.network.state.ui.NetworkStateViewHolder;
import app.billing.DialogUtils;
import app.ui.format.TextFormatUtils;

public final class ContactListAdapter extends PagedListAdapter<ItemContact, RecyclerView.ViewHolder> {
    /**
     * Receives the contact, its adapter position and a third integer; rows bound here always pass
     * 3 through ContactClickListener.
     */
    public final Function3<ItemContact, Integer, Integer, Unit> itemClickListener;
    public final AppPref appPref;
    public final Function0<Unit> retryCallback;
    /**
     * Stays null until setNetworkState stores a state while the list has items; both null and
     * success mean there is no footer row.
     */
    public NetworkState networkState;
    public static final DiffUtil.ItemCallback<ItemContact> DIFF_CALLBACK;

    /**
     * Returns true only for a non-null networkState that is not equal to NetworkState.success;
     * null or success give false.
     */
    public final boolean hasExtraRow() {
        if (this.networkState != null) {
            NetworkState state = this.networkState;
            boolean hasRow = true;
            if (!state.equals(NetworkState.success)) {
                return hasRow;
            }
        }

        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer takes the last position, one past the paged items. With 20 items and a
        // footer, getItemCount is 21 and position 20 gets the network-state layout. Layout ids
        // double as view type ids, which onCreateViewHolder and onBindViewHolder switch on.
        return this.hasExtraRow() && position == this.getItemCount() - 1 ? R.layout.item_network_state : R.layout.item_user;
    }

    @Override
    public int getItemCount() {
        // super.getItemCount counts only the paged items; one is added when the footer exists.
        return super.getItemCount() + (this.hasExtraRow() ? 1 : 0);
    }

    /**
     * Does nothing while there is no current list or it is empty, so the state is not even stored
     * then and an empty list never gets a footer. Otherwise it compares the footer flag before and
     * after storing the new state and sends the smallest matching change notification.
     */
    public final void setNetworkState(NetworkState newNetworkState) {
        if (this.getCurrentList() != null) {
            PagedList<ItemContact> currentList = this.getCurrentList();
            if (currentList.size() != 0) {
                NetworkState previousState = this.networkState;
                boolean previousExtraRow = this.hasExtraRow();
                this.networkState = newNetworkState;
                boolean newExtraRow = this.hasExtraRow();
                if (previousExtraRow != newExtraRow) {
                    // super.getItemCount is the footer's index whether it is being added or
                    // removed: with 20 items the footer is at index 20 in both cases.
                    int itemCount = super.getItemCount();
                    if (previousExtraRow) {
                        this.notifyItemRemoved(itemCount);
                    } else {
                        this.notifyItemInserted(itemCount);
                    }
                } else if (newExtraRow && previousState != newNetworkState) {
                    this.notifyItemChanged(this.getItemCount() - 1);
                }

            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the same view type that getItemViewType returned, so the holder casts match
        // what onCreateViewHolder built for that position.
        switch (this.getItemViewType(position)) {
            case R.layout.item_network_state:
                NetworkStateViewHolder stateHolder = (NetworkStateViewHolder) holder;
                stateHolder.bind(this.networkState);
                break;
            case R.layout.item_user:
                ContactViewHolder contactHolder = (ContactViewHolder) holder;
                AppPref pref = this.appPref;
                ItemContact contact = this.getItem(position);
                Function3<ItemContact, Integer, Integer, Unit> listener = this.itemClickListener;
                // getItem can return null for a placeholder position in a paged list; nothing is
                // bound for such a row.
                if (contact != null) {
                    Number age;
                    // Prefers the stored age; otherwise computes one from the birthday through
                    // DialogUtils.calculateAge. With neither value, no age suffix is shown.
                    if (contact.getAge() != null) {
                        age = contact.getAge();
                    } else if (contact.getBirthday() != null) {
                        Number birthday = contact.getBirthday();
                        age = DialogUtils.calculateAge(birthday.longValue());
                    } else {
                        age = null;
                    }

                    AppCompatTextView userName = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvUserName);
                    String firstName = contact.getFirstName();
                    String ageText = "";
                    // Missing first or last names become empty strings. The ", age" suffix is
                    // appended only when an age exists and its formatting is not null.
                    StringBuilder nameBuilder = TextFormatUtils.newBuilderWith(
                            TextFormatUtils.concatStrings(firstName == null ? "" : firstName, " "));
                    String lastName = contact.getLastName();
                    StringBuilder fullNameBuilder = TextFormatUtils.newBuilderWith(
                            nameBuilder.append(lastName == null ? "" : lastName).toString());
                    if (age != null) {
                        String formattedAge = TextFormatUtils.concatInt(", ", age.intValue());
                        if (formattedAge != null) {
                            ageText = formattedAge;
                        }
                    }
                    userName.setText(fullNameBuilder.append(ageText).toString());

                    List<Address> addresses = contact.getAddresses();
                    if (addresses != null) {
                        AppCompatTextView title1 = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvTitle1);
                        // Only the first address is shown. An empty or null list shows the pending
                        // label.
                        title1.setText(!addresses.isEmpty()
                                ? AppUtils.joinNameParts(addresses.get(0).getCity(), addresses.get(0).getState(),
                                addresses.get(0).getZipcode())
                                : TextFormatUtils.newBuilderWith(TextFormatUtils.getStringFromView(contactHolder.itemView,
                                "itemView", R.string.address_colon))
                                .append(contactHolder.containerView.getContext().getString(R.string.info_pending))
                                .toString());
                    } else {
                        AppCompatTextView title1 = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvTitle1);
                        title1.setText(TextFormatUtils.newBuilderWith(TextFormatUtils.getStringFromView(contactHolder.itemView,
                                "itemView", R.string.address_colon))
                                .append(contactHolder.containerView.getContext().getString(R.string.info_pending))
                                .toString());
                    }

                    // Visibility is set in both branches because holders are recycled and may
                    // still carry the previous row's corner state.
                    if (contact.isPriority()) {
                        LinearLayout cornerView = (LinearLayout) contactHolder.findCachedViewById(ViewIds.llCornerView);
                        cornerView.setVisibility(View.VISIBLE);
                    } else {
                        LinearLayout cornerView = (LinearLayout) contactHolder.findCachedViewById(ViewIds.llCornerView);
                        cornerView.setVisibility(View.GONE);
                    }

                    Reputation reputation = contact.getReputation();
                    if (reputation != null) {
                        String score = reputation.getScore();
                        if (score != null) {
                            Context context = contactHolder.containerView.getContext();
                            // The score text is parsed to a float and turned back into a string
                            // before AppUtils.getReputationScore formats it with the context and
                            // preferences; the result is placed between the label and "/5".
                            String scoreText = AppUtils.getReputationScore(context, pref,
                                    String.valueOf(AppUtils.parseFloatOrZero(score)));
                            AppCompatTextView title2 = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvTitle2);
                            String label = contactHolder.itemView.getContext().getString(R.string.reputation_score_colon);
                            title2.setText(AppUtils.buildThreePartTextDefault(label, scoreText, "/5", 0, 8));
                        } else {
                            AppCompatTextView title2 = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvTitle2);
                            StringBuilder labelBuilder = TextFormatUtils.newBuilderWith(TextFormatUtils.getStringFromView(
                                    contactHolder.itemView, "itemView", R.string.reputation_score_colon));
                            title2.setText(labelBuilder.append(contactHolder.itemView.getContext()
                                    .getString(R.string.not_applicable)).toString());
                        }

                        // With a reputation present, the alert line is made visible first and is
                        // hidden again below only when no record flag is set.
                        AppCompatTextView alertView = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvAlert);
                        if (alertView != null) {
                            alertView.setVisibility(View.VISIBLE);
                        }

                        // Flags are checked in a fixed order and only the first true one is shown;
                        // for example, a contact with both judgements and foreclosures shows only
                        // the judgements message.
                        if (reputation.getHasBankruptcies()) {
                            AppCompatTextView alert = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvAlert);
                            String alertLabel = contactHolder.itemView.getContext().getString(R.string.alert_colon);
                            String message = TextFormatUtils.getStringFromView(contactHolder.itemView, "itemView",
                                    R.string.bankruptcies_record_found);
                            alert.setText(AppUtils.buildBoldTitleWithValue(alertLabel, message));
                        } else if (reputation.getHasJudgements()) {
                            AppCompatTextView alert = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvAlert);
                            String alertLabel = contactHolder.itemView.getContext().getString(R.string.alert_colon);
                            String message = TextFormatUtils.getStringFromView(contactHolder.itemView, "itemView",
                                    R.string.judgements_record_found);
                            alert.setText(AppUtils.buildBoldTitleWithValue(alertLabel, message));
                        } else if (reputation.getHasCriminalCourtRecords()) {
                            AppCompatTextView alert = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvAlert);
                            String alertLabel = contactHolder.itemView.getContext().getString(R.string.alert_colon);
                            String message = TextFormatUtils.getStringFromView(contactHolder.itemView, "itemView",
                                    R.string.criminal_record_found);
                            alert.setText(AppUtils.buildBoldTitleWithValue(alertLabel, message));
                        } else if (reputation.getHasCurrentIncarceration()) {
                            AppCompatTextView alert = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvAlert);
                            String alertLabel = contactHolder.itemView.getContext().getString(R.string.alert_colon);
                            String message = TextFormatUtils.getStringFromView(contactHolder.itemView, "itemView",
                                    R.string.current_incarceration_record_found);
                            alert.setText(AppUtils.buildBoldTitleWithValue(alertLabel, message));
                        } else if (reputation.getHasForeclosures()) {
                            AppCompatTextView alert = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvAlert);
                            String alertLabel = contactHolder.itemView.getContext().getString(R.string.alert_colon);
                            String message = TextFormatUtils.getStringFromView(contactHolder.itemView, "itemView",
                                    R.string.foreclosures_record_found);
                            alert.setText(AppUtils.buildBoldTitleWithValue(alertLabel, message));
                        } else {
                            AppCompatTextView alert = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvAlert);
                            if (alert != null) {
                                alert.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Without any reputation, the score shows the not-applicable text and the
                        // alert line is hidden.
                        AppCompatTextView title2 = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvTitle2);
                        title2.setText(TextFormatUtils.newBuilderWith(TextFormatUtils.getStringFromView(contactHolder
                                .itemView, "itemView", R.string.reputation_score_colon)).append(contactHolder.itemView.
                                getContext().getString(R.string.not_applicable)).toString());
                        AppCompatTextView alert = (AppCompatTextView) contactHolder.findCachedViewById(ViewIds.tvAlert);
                        alert.setVisibility(View.GONE);
                    }

                    // The listener is rebuilt on every bind, so a recycled row reports the contact
                    // it currently shows.
                    contactHolder.itemView.setOnClickListener(new ContactClickListener(contactHolder, listener, contact));
                }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // viewType is a layout id from getItemViewType; the item_user type inflates the
        // item_other_user_normal layout, and any other value throws.
        switch (viewType) {
            case R.layout.item_network_state:
                // The footer holder is given retryCallback, so the adapter's owner decides what a
                // retry does.
                viewHolder = NetworkStateViewHolder.factory.create(parent, this.retryCallback);
                break;
            case R.layout.item_user:
                view = TextFormatUtils.inflateLayout(parent, "parent", R.layout.item_other_user_normal, parent, false);
                viewHolder = new ContactViewHolder(view);
                break;
            default:
                throw new IllegalArgumentException("unknown view type");
        }

        return viewHolder;
    }

    static {
        new Companion();
        // Two items are the same row when their ids compare equal, and their content is unchanged
        // when equals holds, so only edited rows are rebound.
        DIFF_CALLBACK = new DiffUtil.ItemCallback<ItemContact>() {
            @Override
            public boolean areItemsTheSame(ItemContact oldItem, ItemContact newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(ItemContact oldItem, ItemContact newItem) {
                return oldItem.equals(newItem);
            }
        };
    }

    public ContactListAdapter(AppPref appPref,
                              Function3<? super ItemContact, ? super Integer, ? super Integer, Unit> listener,
                              Function0<Unit> retryCallback) {
        // DIFF_CALLBACK is handed to PagedListAdapter, which uses it to work out row changes when
        // a new PagedList is submitted.
        super(DIFF_CALLBACK);
        this.appPref = appPref;
        this.itemClickListener = (Function3<ItemContact, Integer, Integer, Unit>) listener;
        this.retryCallback = retryCallback;
    }

    public static final class Companion {
    }
}
