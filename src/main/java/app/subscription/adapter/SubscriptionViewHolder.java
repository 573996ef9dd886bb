/*
 * Holds one plan card and fills the price rows the adapter inflates into it. findView looks up
 * views inside the card and caches them by id, so repeated lookups during a bind skip new
 * searches. bindPrice turns either an explicit plan period or the SKU's ISO 8601 period string
 * into a duration label and a months/years pair. It hands that pair to bindSavings for the savings
 * line, then writes the price. The public selected flag is written and read by the adapter within
 * a single bind.
 */
package app.subscription.adapter;

import kotlin.text.StringsKt;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.format.TextFormatUtils;
import app.util.AppUtils;

import com.tortevex.proximity.androidapp.R;

import java.util.HashMap;

import com.android.billingclient.api.SkuDetails;

/**
 * This class represents body of subscription plan data
 */
public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    /**
     * Set by the adapter when a SKU row matches the stored selection, and read at the end of the
     * same bind.
     */
    public boolean selected;
    /**
     * Created on first use by findView; it maps boxed int ids to views.
     */
    public HashMap viewCache;

    public final View containerView;

    /**
     * Returns the cached view for id, or else searches containerView and caches the result. A null
     * result is stored, but the next call treats it as a miss and searches again; a null
     * containerView returns null without caching anything.
     */
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View mView = containerView;
            if (mView == null) {
                return null;
            }
            view = mView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Fills the savings line. With years 0 the base is months * monthPrice. Otherwise, months 0
     * hides the line and the base is months * monthPrice * years. The base and the base minus
     * skuDetails.getPriceAmountMicros() go to calculatePercentage. For example, months 12, years 0 and monthPrice 500
     * give 6000 and 6000 - getPriceAmountMicros(). activated selects msg_saved_percentage instead of
     * msg_save_percentage.
     */
    public final void bindSavings(View view, final SkuDetails skuDetails, final long monthPrice, final int months, final int years, final boolean activated) {
        // The line is made visible first, and only the months 0 branch below hides it again.
        final TextView textView = (AppCompatTextView) view.findViewById(R.id.tvSavePrice);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        SpannableString savingsText;
        // The four branches differ only in the base (times years when years is non-zero) and in
        // "saved" versus "save" wording, and each returns early when the row has no tvSavePrice.
        if (years == 0) {
            if (activated) {
                if (textView == null) {
                    return;
                }
                final Context context = containerView.getContext();
                savingsText = AppUtils.buildTitleValueText(
                        context,
                        containerView.getContext().getString(R.string.msg_save_amount,
                                TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(AppUtils.getCurrencySymbol(skuDetails.getPriceCurrencyCode()), " "))
                                        .append(AppUtils.formatPriceMicros(skuDetails.getPriceAmountMicros())).toString()),
                        containerView.getContext().getString(R.string.msg_saved_percentage,
                                TextFormatUtils.concatStrings(String.valueOf(AppUtils.calculatePercentage(months * monthPrice,
                                        months * monthPrice - skuDetails.getPriceAmountMicros())), "%")),
                        0, 4);
            } else {
                if (textView == null) {
                    return;
                }
                final Context context = containerView.getContext();
                savingsText = AppUtils.buildTitleValueText(
                        context,
                        containerView.getContext().getString(R.string.msg_save_amount,
                                TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(AppUtils.getCurrencySymbol(skuDetails.getPriceCurrencyCode()), " "))
                                        .append(AppUtils.formatPriceMicros(skuDetails.getPriceAmountMicros())).toString()),
                        containerView.getContext().getString(R.string.msg_save_percentage,
                                TextFormatUtils.concatStrings(String.valueOf(AppUtils.calculatePercentage(months * monthPrice,
                                        months * monthPrice - skuDetails.getPriceAmountMicros())), "%")),
                        0, 4);
            }
        } else {
            // A single month has nothing to save
            if (months == 0) {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                return;
            }
            if (!activated) {
                if (textView == null) {
                    return;
                }
                final Context context = containerView.getContext();
                savingsText = AppUtils.buildTitleValueText(
                        context,
                        containerView.getContext().getString(R.string.msg_save_amount,
                                TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(AppUtils.getCurrencySymbol(skuDetails.getPriceCurrencyCode()), " "))
                                        .append(AppUtils.formatPriceMicros(skuDetails.getPriceAmountMicros())).toString()),
                        containerView.getContext().getString(R.string.msg_save_percentage,
                                TextFormatUtils.concatStrings(String.valueOf(AppUtils.calculatePercentage(months * monthPrice * years,
                                        months * monthPrice * years - skuDetails.getPriceAmountMicros())), "%")),
                        0, 4);
            } else {
                if (textView == null) {
                    return;
                }
                final Context context = containerView.getContext();
                savingsText = AppUtils.buildTitleValueText(
                        context,
                        containerView.getContext().getString(R.string.msg_save_amount,
                                TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(AppUtils.getCurrencySymbol(skuDetails.getPriceCurrencyCode()), " "))
                                        .append(AppUtils.formatPriceMicros(skuDetails.getPriceAmountMicros())).toString()),
                        containerView.getContext().getString(R.string.msg_saved_percentage,
                                TextFormatUtils.concatStrings(String.valueOf(AppUtils.calculatePercentage(months * monthPrice * years,
                                        months * monthPrice * years - skuDetails.getPriceAmountMicros())), "%")),
                        0, 4);
            }
        }
        // textView is non-null here because every branch that reaches this line returned when it
        // was null.
        textView.setText(savingsText);
    }

    /*
     * To bind price
     * @param skuDetails for full subscription period details
     * @param monthPrice price of one month
     * @param period number of months of the plan, 0 to read it from skuDetails
     */
    public final void bindPrice(View view, final SkuDetails skuDetails, final long monthPrice, final int period, final boolean activated) {
        AppCompatTextView tvPrice = (AppCompatTextView) view.findViewById(R.id.tvPrice);
        AppCompatTextView tvDuration = (AppCompatTextView) view.findViewById(R.id.tvDuration);
        // These encode the length for bindSavings. Period 12 gives months 12 and years 0, so the
        // base is 12 * monthPrice. Period 1 gives months 0 and years 1, which hides the savings
        // line.
        int months;
        int years;
        if (period > 0) {
            switch (period) {
                default: {
                    // Any other explicit period returns before anything is set, leaving
                    // tvDuration, tvPrice and the savings line as inflated.
                    return;
                }
                case 12: {
                    months = 12;
                    years = 0;
                    tvDuration.setText(new StringBuilder().append("/").append(this.containerView.getContext().getText(R.string.year)).toString());
                    break;
                }
                case 1: {
                    months = 0;
                    years = 1;
                    tvDuration.setText(new StringBuilder().append("/").append(this.containerView.getContext().getText(R.string.month)).toString());
                    break;
                }
            }
        } else if (StringsKt.contains(skuDetails.getSubscriptionPeriod(), "M", true)) {
            String monthCount;
            if (StringsKt.equals(skuDetails.getSubscriptionPeriod(), "P1M", true)) {
                // P1M becomes "0", which gives the label "/month" and, with years 1, makes
                // bindSavings hide the line, the same as explicit period 1.
                monthCount = "0";
            } else {
                // Otherwise the text between P and M is taken with a space appended, so P6M gives
                // "6 " and the label "6 /month".
                monthCount = TextFormatUtils.concatStrings((String) StringsKt.split((CharSequence) StringsKt.split(skuDetails.getSubscriptionPeriod(), new String[]{"P"}, true, 0).get(1), new String[]{"M"}, true, 0).get(0), " ");
            }
            final boolean singleMonth = StringsKt.equals(monthCount, "0", true);
            tvDuration.setText((singleMonth ? TextFormatUtils.newBuilderWith("/") : TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(monthCount, "/")))
                    .append(this.containerView.getContext().getText(R.string.month)).toString());
            months = Integer.parseInt(monthCount);
            years = 1;
        } else {
            if (!StringsKt.contains(skuDetails.getSubscriptionPeriod(), "Y", true)) {
                // A period with neither M nor Y returns without setting the price or the duration.
                return;
            }
            String yearCount;
            if (StringsKt.equals(skuDetails.getSubscriptionPeriod(), "P1Y", true)) {
                // P1Y becomes "0", so years is 0 and months is 12, giving a savings base of 12 *
                // monthPrice, the same as explicit period 12.
                yearCount = "0";
            } else {
                yearCount = TextFormatUtils.concatStrings((String) StringsKt.split((CharSequence) StringsKt.split(skuDetails.getSubscriptionPeriod(), new String[]{"P"}, true, 0).get(1), new String[]{"Y"}, true, 0).get(0), " ");
            }
            final boolean singleYear = StringsKt.equals(yearCount, "0", true);
            tvDuration.setText((singleYear ? TextFormatUtils.newBuilderWith("/") : TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(yearCount, "/")))
                    .append(this.containerView.getContext().getText(R.string.year)).toString());
            years = Integer.parseInt(yearCount);
            months = 12;
        }
        this.bindSavings(view, skuDetails, monthPrice, months, years, activated);
        // The price is set after the savings line, and only on paths that did not return early.
        tvPrice.setText(skuDetails.getPrice());
    }

    public SubscriptionViewHolder(final View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    public static final class Companion {
    }
}
