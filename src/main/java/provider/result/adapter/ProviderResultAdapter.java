/*
 * Binds a list of provider results into RecyclerView rows, each inflated from one layout and held
 * by a ResultViewHolder. getItemCount and onBindViewHolder both read the public results list
 * directly, so whoever changes that list must notify the adapter before the change shows. Each
 * bind fills the row's texts and logo from the first Result of its item, or blanks them when the
 * item has none. Each bind also gives the row three click listeners that pass the holder, the
 * shared three-argument callback and the item to ProviderResultActionListener with action codes 0,
 * 1 and 2.
 */
package provider.result.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;
import app.util.AppUtils;

import com.tortevex.proximity.android.datalayer.model.ProviderResult;
import com.tortevex.proximity.android.datalayer.model.Result;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ProviderResultActionListener;

public final class ProviderResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {

    /**
     * Backing list read by size in getItemCount and by index in onBindViewHolder; replacing or
     * mutating it changes nothing on screen until the adapter is notified.
     */
    public List<ProviderResult> results = new ArrayList<>();
    /**
     * One callback shared by every row; it is never called here, only handed to each
     * ProviderResultActionListener.
     */
    public final Function3<ProviderResult, Integer, Integer, Unit> listener;

    public ProviderResultAdapter(Function3<? super ProviderResult, ? super Integer, ? super Integer, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Unchecked cast that narrows the wildcard bounds so the field keeps a single concrete
        // type; it does no run-time check.
        this.listener = (Function3<ProviderResult, Integer, Integer, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (ResultViewHolder.companion == null) {
            throw null;
        }
        // Inflates item_whmi with attach set to false, because RecyclerView adds the returned row
        // view to the parent itself.
        View view = TextFormatUtils.inflateLayout(parent, "parent", R.layout.item_whmi, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position is supplied by RecyclerView and lies in 0..getItemCount()-1 as long as results
        // has not changed since the last notify.
        ProviderResult item = this.results.get(position);
        Function3<ProviderResult, Integer, Integer, Unit> listener = this.listener;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((AppCompatImageView) holder.findCachedView(ViewIds.ivNotMe)).setOnClickListener(new ProviderResultActionListener(0, holder, listener, item));
        ((AppCompatImageView) holder.findCachedView(ViewIds.ivRemove)).setOnClickListener(new ProviderResultActionListener(1, holder, listener, item));
        // With the two icon listeners above, ivNotMe, ivRemove and the whole row each get a
        // listener carrying action code 0, 1 or 2. Each carries the current holder, listener and
        // item. The listeners are replaced on every bind, so a recycled row reports the item it
        // now shows.
        holder.itemView.setOnClickListener(new ProviderResultActionListener(2, holder, listener, item));
        Collection allResults = item.getResults();
        // A null results list throws here, before any view is touched; only a non-null list
        // reaches the empty check.
        Intrinsics.checkNotNull(allResults);
        // With no results the text and logo views are cleared, so a recycled row does not keep what
        // it showed last.
        if (!allResults.isEmpty()) {
            TextView tvName = (AppCompatTextView) holder.findCachedView(ViewIds.tvName);
            Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
            List<Result> results = item.getResults();
            Intrinsics.checkNotNull(results);
            // The first name comes from results.get(0), while the last name and age come from
            // TextFormatUtils.getResultAt(item, 0). AppUtils.formatDisplayName combines all three
            // into one string.
            tvName.setText(AppUtils.formatDisplayName(results.get(0).getFirstName(), ((Result) TextFormatUtils.getResultAt(item, 0)).getLastName(), ((Result) TextFormatUtils.getResultAt(item, 0)).getAge()));
            TextView tvAliases = (AppCompatTextView) holder.findCachedView(ViewIds.tvAliases);
            Intrinsics.checkNotNullExpressionValue(tvAliases, "tvAliases");
            List<Result> results2 = item.getResults();
            Intrinsics.checkNotNull(results2);
            List<String> aliases = results2.get(0).getAliases();
            String alias;
            // A missing or empty alias list or a null first alias shows an empty string, so a
            // recycled row does not keep an old alias.
            if (aliases == null || aliases.isEmpty() || (alias = aliases.get(0)) == null) {
                alias = "";
            }
            tvAliases.setText(alias);
            TextView tvRelatives = (AppCompatTextView) holder.findCachedView(ViewIds.tvRelatives);
            Intrinsics.checkNotNullExpressionValue(tvRelatives, "tvRelatives");
            List<Result> results3 = item.getResults();
            Intrinsics.checkNotNull(results3);
            List<String> relatives = results3.get(0).getRelatives();
            // Relatives follow the same rule as aliases: no list, an empty list or a null first
            // entry gives an empty string.
            String relative = "";
            if (relatives != null && !relatives.isEmpty()) {
                String firstRelative = relatives.get(0);
                if (firstRelative != null) {
                    relative = firstRelative;
                }
            }
            tvRelatives.setText(relative);
            TextView tvAddress = (AppCompatTextView) holder.findCachedView(ViewIds.tvAddress);
            Intrinsics.checkNotNullExpressionValue(tvAddress, "tvAddress");
            List<Result> results4 = item.getResults();
            Intrinsics.checkNotNull(results4);
            String city = results4.get(0).getCity();
            Result result0 = (Result) TextFormatUtils.getResultAt(item, 0);
            String state = result0.getState();
            Result result1 = (Result) TextFormatUtils.getResultAt(item, 0);
            // The address counts as known when joining city, state and zip gives a non-empty
            // string. For example, if the join returns "", foo is false and the pending text is
            // shown instead.
            boolean foo = (AppUtils.joinNameParts(city, state, result1.getZip())).length() > 0;
            if (!foo) {
                // No location known: show the address label followed by a pending notice
                String addressColon = TextFormatUtils.getStringFromView(holder.itemView, "itemView", R.string.address_colon);
                // Builds the label, one space, then the pending notice, e.g. label "Address:"
                // gives "Address: " followed by the notice text.
                StringBuilder stringBuilder = TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(addressColon, " "));
                // containerView is the same view as itemView, since ResultViewHolder passes it to
                // the ViewHolder constructor, so both strings come from the row's own context.
                String pendingString = holder.containerView.getContext().getString(R.string.info_pending);
                stringBuilder.append(pendingString);
                tvAddress.setText(stringBuilder.toString());
            } else {
                Result result2 = (Result) TextFormatUtils.getResultAt(item, 0);
                String city2 = result2.getCity();
                Result result3 = (Result) TextFormatUtils.getResultAt(item, 0);
                String state2 = result3.getState();
                Result result4 = (Result) TextFormatUtils.getResultAt(item, 0);
                // Recomputes the same join as the check above from fresh reads of the first Result
                // and shows it unchanged.
                String poolChange = AppUtils.joinNameParts(city2, state2, result4.getZip());
                tvAddress.setText(poolChange);
            }

            TextView tvPhone = (AppCompatTextView) holder.findCachedView(ViewIds.tvPhone);
            Intrinsics.checkNotNullExpressionValue(tvPhone, "tvPhone");
            List<Result> results6 = item.getResults();
            Intrinsics.checkNotNull(results6);
            Result result5 = results6.get(0);
            String phone = result5.getPhone();
            // The phone is set as returned; a null phone makes TextView show empty text.
            tvPhone.setText(phone);
            Number newCount = item.getNewCount();
            // When newCount is null this view is skipped entirely and keeps whatever text it held
            // before this bind. The same holds for the total and removed counts below.
            if (newCount != null) {
                int count = newCount.intValue();
                TextView tvNewRecord = (AppCompatTextView) holder.findCachedView(ViewIds.tvNewRecord);
                Intrinsics.checkNotNullExpressionValue(tvNewRecord, "tvNewRecord");
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Context context = itemView.getContext();
                // Any positive count picks new_records_found, e.g. 3; zero or a negative value
                // picks no_new_records_found. The number itself is not put into this text.
                boolean condition = count > 0;
                int resId;
                if (condition) {
                    resId = R.string.new_records_found;
                } else {
                    resId = R.string.no_new_records_found;
                }
                String e = context.getString(resId);
                tvNewRecord.setText(e);
            }
            Number totalCount = item.getTotalCount();
            if (totalCount != null) {
                int count = totalCount.intValue();
                TextView tvRecordFound = (AppCompatTextView) holder.findCachedView(ViewIds.tvRecordFound);
                Intrinsics.checkNotNullExpressionValue(tvRecordFound, "tvRecordFound");
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Context context = itemView.getContext();
                // Only counts of 2 or more use the plural records_found. 1, 0 and negatives use
                // record_found, e.g. 0 is shown with record_found and "0".
                boolean condition1 = count > 1;
                String e;
                if (condition1) {
                    e = context.getString(R.string.records_found, String.valueOf(count));
                } else {
                    e = context.getString(R.string.record_found, String.valueOf(count));
                }
                tvRecordFound.setText(e);
            }
            Number removedCount = item.getRemovedCount();
            if (removedCount != null) {
                int count = removedCount.intValue();
                TextView tvRecordReceived = (AppCompatTextView) holder.findCachedView(ViewIds.tvRecordReceived);
                Intrinsics.checkNotNullExpressionValue(tvRecordReceived, "tvRecordReceived");
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Context context = itemView.getContext();
                // This uses a different threshold from the found count: only exactly 1 is
                // singular. 0 or 5 use records_received.
                boolean condition = count == 1;
                String e;
                if (condition) {
                    e = context.getString(R.string.record_received, String.valueOf(count));
                } else {
                    e = context.getString(R.string.records_received, String.valueOf(count));
                }
                TextView textView = tvRecordReceived;
                String e1 = e;
                textView.setText(e1);
            }
            Result result6 = (Result) TextFormatUtils.getResultAt(item, 0);
            String displayName = result6.getProviderNameDisplay();
            // The logo changes only when a provider display name exists; AppUtils.getProviderIcon
            // turns that name into the resource id passed to setImageResource.
            if (displayName != null) {
                int icon = AppUtils.getProviderIcon(displayName);
                ((AppCompatImageView) holder.findCachedView(ViewIds.ivLogo)).setImageResource(icon);
            }
        } else {
            ((AppCompatTextView) holder.findCachedView(ViewIds.tvName)).setText("");
            ((AppCompatTextView) holder.findCachedView(ViewIds.tvAliases)).setText("");
            ((AppCompatTextView) holder.findCachedView(ViewIds.tvRelatives)).setText("");
            ((AppCompatTextView) holder.findCachedView(ViewIds.tvAddress)).setText("");
            ((AppCompatTextView) holder.findCachedView(ViewIds.tvPhone)).setText("");
            ((AppCompatTextView) holder.findCachedView(ViewIds.tvNewRecord)).setText("");
            ((AppCompatTextView) holder.findCachedView(ViewIds.tvRecordFound)).setText("");
            ((AppCompatTextView) holder.findCachedView(ViewIds.tvRecordReceived)).setText("");
            ((AppCompatImageView) holder.findCachedView(ViewIds.ivLogo)).setImageDrawable(null);
        }

    }
}
