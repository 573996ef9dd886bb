/*
 * Binds each subscription plan to a card and picks one of three layouts. A plan paid by a method
 * other than GOOGLE or APPLE gets a web-plan button. An activated plan shows only its subscribed
 * SKU and hides Buy. Any other plan lists every SKU as a selectable row. Clicks go through small
 * listener classes to one Function3 callback that takes the subscription, a position and an action
 * code. The selection lives in the subscription's selectedPId: SkuClickListener writes it and the
 * adapter reads it back on the next bind, while the holder's selected flag records within one bind
 * whether Buy was already wired.
 */
package app.subscription.adapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

import unnamed.SubscriptionActionListener;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;
import com.tortevex.proximity.android.datalayer.model.SellableProduct;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.SkuDetails;

/**
 * This class represents adapter of the Plans response
 */
public final class SubscriptionAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for getItemCount and onBindViewHolder; it starts empty, so no rows show until
     * it is replaced.
     */
    public List<InAppSubscriptionData> subscriptions;
    /**
     * One callback shared by every click in every row; its arguments are the subscription, a
     * position or -1, and an action code.
     */
    public final Function3<InAppSubscriptionData, Integer, Integer, Unit> listener;

    public SubscriptionAdapter(final Function3<? super InAppSubscriptionData, ? super Integer, ? super Integer, Unit> listener) {
        super();
        this.subscriptions = CollectionsKt.emptyList();
        // The wildcard bounds let callers pass a function that accepts wider argument types; the
        // cast stores it under the exact types the click listeners supply.
        this.listener = (Function3<InAppSubscriptionData, Integer, Integer, Unit>) listener;
    }

    @Override
    public final int getItemCount() {
        return this.subscriptions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = TextFormatUtils.inflateLayout(parent, "parent", R.layout.item_subscription, parent, false);
        return new SubscriptionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) holder;
        InAppSubscriptionData subscription = this.subscriptions.get(position);
        Function3<InAppSubscriptionData, Integer, Integer, Unit> listener = this.listener;
        // A recycled holder still carries the SKU rows from its previous bind, so they are removed
        // before new ones are added.
        final LinearLayout linearLayout = (LinearLayout) subscriptionViewHolder.findView(ViewIds.llSkuDetailView);
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        final AppCompatImageView appCompatImageView = (AppCompatImageView) subscriptionViewHolder.findView(ViewIds.ivInfo);
        if (appCompatImageView != null) {
            // The info icon gets a SubscriptionActionListener built with 0; the web-plan Buy
            // button below gets one built with 1.
            appCompatImageView.setOnClickListener(new SubscriptionActionListener(0, subscriptionViewHolder, listener, subscription));
        }
        final AppCompatTextView appCompatTextView = (AppCompatTextView) subscriptionViewHolder.findView(ViewIds.tvTitle);
        if (appCompatTextView != null) {
            appCompatTextView.setText(subscription.getTitle());
        }
        TextView textView = (AppCompatTextView) subscriptionViewHolder.findView(ViewIds.tvDescription);
        if (textView != null) {
            String description = subscription.getDescription();
            // Newlines are deleted, not replaced by spaces, so "a\nb" shows as "ab"; a null
            // description clears the text.
            textView.setText(description != null ? StringsKt.replace(description, "\n", "", false) : null);
        }
        final long monthPrice = subscription.getMonthPrice();
        // Reset because holders are reused; only the SKU loop sets it, and the final check after
        // the loop reads it.
        subscriptionViewHolder.selected = false;
        SellableProduct sellableProduct = subscription.getSellableProduct();
        final String paymentMethod = sellableProduct != null ? sellableProduct.getPaymentMethod() : null;
        if (paymentMethod != null) {
            SellableProduct sellableProduct2 = subscription.getSellableProduct();
            // Both comparisons are case-sensitive, so a method of "google" is treated as a web
            // plan; a null method skips this branch and falls through to the SKU list.
            if (!StringsKt.equals(sellableProduct2 != null ? sellableProduct2.getPaymentMethod() : null, "GOOGLE", false)) {
                SellableProduct sellableProduct3 = subscription.getSellableProduct();
                if (!StringsKt.equals(sellableProduct3 != null ? sellableProduct3.getPaymentMethod() : null, "APPLE", false)) {
                    // Plan bought outside the app stores: shown as a web plan
                    AppCompatButton appCompatButton = (AppCompatButton) subscriptionViewHolder.findView(ViewIds.btnBuy);
                    if (appCompatButton != null) {
                        Context context = subscriptionViewHolder.containerView.getContext();
                        appCompatButton.setText(context != null ? context.getString(R.string.btn_web_plan) : null);
                    }
                    final AppCompatButton appCompatButton2 = (AppCompatButton) subscriptionViewHolder.findView(ViewIds.btnBuy);
                    if (appCompatButton2 != null) {
                        appCompatButton2.setVisibility(0);
                    }
                    final CardView cardView = (CardView) subscriptionViewHolder.findView(ViewIds.cvSubscription);
                    if (cardView != null) {
                        cardView.setCardBackgroundColor(ContextCompat.getColor(subscriptionViewHolder.containerView.getContext(), R.color.light_green_));
                    }
                    ((AppCompatButton) subscriptionViewHolder.findView(ViewIds.btnBuy)).setOnClickListener(new SubscriptionActionListener(1, subscriptionViewHolder, listener, subscription));
                    // Returning here skips the SKU list, so a web plan shows no SKU rows and its
                    // Buy button keeps this listener.
                    return;
                }
            }
        }
        final ArrayList<SkuDetails> lstSkuDetails = subscription.getLstSkuDetails();
        // Without SKU details the card keeps only its title and description, and this bind
        // attaches no Buy listener.
        if (lstSkuDetails == null) return;
        final int size = lstSkuDetails.size();
        for (int index = 0; index < size; index++) {
            SellableProduct activeProduct = subscription.getSellableProduct();
            Boolean planActivated = activeProduct != null ? activeProduct.isPlanActivated() : null;
            // planActivated is unboxed, so this needs a sellable product whose activation flag is
            // non-null. The flag is the same at every index, so either the first pass takes this
            // branch and breaks, or no pass takes it.
            if (planActivated) {
                // Activated plan: only the SKU matching the plan period is shown
                SellableProduct periodProduct = subscription.getSellableProduct();
                Integer period = periodProduct != null ? periodProduct.getPeriod() : null;
                final int planPeriod = period;
                SkuDetails subscribedSku = null;
                // Looks for the SKU whose ISO 8601 period matches the plan period, with 1 mapping
                // to P1M and 12 to P1Y; for example, period 12 over [P1M, P1Y] picks the P1Y SKU.
                for (final SkuDetails next : lstSkuDetails) {
                    if (planPeriod == 1) {
                        if (next.getSubscriptionPeriod().contentEquals("P1M")) {
                            subscribedSku = next;
                            break;
                        }
                    } else if (planPeriod == 12) {
                        if (next.getSubscriptionPeriod().contentEquals("P1Y")) {
                            subscribedSku = next;
                            break;
                        }
                    }
                }
                // Any other period, or no match, falls back to the SKU at index, which here is
                // always the first SKU because this branch breaks on the first pass.
                if (subscribedSku == null) {
                    subscribedSku = lstSkuDetails.get(index);
                }
                SellableProduct subscribedProduct = subscription.getSellableProduct();
                Integer period2 = subscribedProduct != null ? subscribedProduct.getPeriod() : null;
                final int subscribedPeriod = period2;
                final LinearLayout linearLayout2 = (LinearLayout) subscriptionViewHolder.findView(ViewIds.llSkuDetailView);
                if (linearLayout2 != null) linearLayout2.removeAllViews();
                final CardView cardView2 = (CardView) subscriptionViewHolder.findView(ViewIds.cvSubscription);
                if (cardView2 != null) {
                    cardView2.setCardBackgroundColor(ContextCompat.getColor(subscriptionViewHolder.containerView.getContext(), R.color.light_green_));
                }
                final CardView cardView3 = (CardView) subscriptionViewHolder.findView(ViewIds.cvSkuDetailView);
                if (cardView3 != null) {
                    cardView3.setCardBackgroundColor(ContextCompat.getColor(subscriptionViewHolder.containerView.getContext(), R.color.green_light));
                }
                final AppCompatButton appCompatButton3 = (AppCompatButton) subscriptionViewHolder.findView(ViewIds.btnBuy);
                if (appCompatButton3 != null) {
                    // 8 is View.GONE, so Buy is hidden for an activated plan; because selected
                    // stays false, PlanBuyClickListener is still attached to it after the loop.
                    appCompatButton3.setVisibility(8);
                }
                final View inflateChildView = View.inflate(subscriptionViewHolder.containerView.getContext(), R.layout.layout_subscibe_sku, null);
                // The plan period is passed instead of 0 so the duration comes from the period,
                // and activated true selects the "saved" wording; a period other than 1 or 12
                // leaves price and duration unset.
                subscriptionViewHolder.bindPrice(inflateChildView, subscribedSku, monthPrice, subscribedPeriod, true);
                final LinearLayout linearLayout4 = (LinearLayout) subscriptionViewHolder.findView(ViewIds.llSkuDetailView);
                if (linearLayout4 != null) {
                    linearLayout4.addView(inflateChildView);
                }
                break;
            }
            final SkuDetails skuDetails = lstSkuDetails.get(index);
            // Card colours and Buy visibility are applied again on each pass, which undoes the
            // green, hidden state an activated plan may have left on this recycled holder.
            final int skuCount = lstSkuDetails.size();
            ((CardView) subscriptionViewHolder.findView(ViewIds.cvSubscription))
                    .setCardBackgroundColor(ContextCompat.getColor(subscriptionViewHolder.containerView.getContext(), R.color.white));
            ((CardView) subscriptionViewHolder.findView(ViewIds.cvSkuDetailView))
                    .setCardBackgroundColor(ContextCompat.getColor(subscriptionViewHolder.containerView.getContext(), R.color.light_green_));
            final AppCompatButton appCompatButton4 = (AppCompatButton) subscriptionViewHolder.findView(ViewIds.btnBuy);
            // 0 is View.VISIBLE.
            appCompatButton4.setVisibility(0);
            final View inflateChildView2 = View.inflate(subscriptionViewHolder.containerView.getContext(), R.layout.layout_sku_product_detail, null);
            final AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflateChildView2.findViewById(R.id.ivSelection);
            final LinearLayout linearLayout3 = (LinearLayout) inflateChildView2.findViewById(R.id.llSkuPid);
            final View viewStripe = inflateChildView2.findViewById(R.id.viewStripe);
            // No divider under the last SKU
            if (index == skuCount - 1) {
                viewStripe.setVisibility(8);
            }
            String selectedPId = subscription.getSelectedPId();
            // With no selection yet, rows keep the layout's default selection icon and Buy is left
            // to PlanBuyClickListener.
            if (selectedPId != null && selectedPId.length() != 0) {
                int selectionIcon;
                // A case-insensitive match marks the holder selected and wires Buy to
                // BuyClickListener, which reports the row's adapter position instead of -1.
                if (StringsKt.equals(subscription.getSelectedPId(), skuDetails.getSku(), true)) {
                    subscriptionViewHolder.selected = true;
                    ((AppCompatButton) subscriptionViewHolder.findView(ViewIds.btnBuy)).setOnClickListener(new BuyClickListener(subscriptionViewHolder, listener, subscription));
                    selectionIcon = R.drawable.icn_single_selection;
                } else {
                    selectionIcon = R.drawable.ic_unselect;
                }
                appCompatImageView2.setImageResource(selectionIcon);
            }
            // Period 0 makes bindPrice read the duration from the SKU's own subscription period.
            subscriptionViewHolder.bindPrice(inflateChildView2, skuDetails, monthPrice, 0, false);
            // A tap stores this SKU as selectedPId and reports action 3; the icons and the Buy
            // wiring change only when the row is bound again.
            linearLayout3.setOnClickListener(new SkuClickListener(subscriptionViewHolder, subscription, skuDetails, listener));
            ((LinearLayout) subscriptionViewHolder.findView(ViewIds.llSkuDetailView)).addView(inflateChildView2);
        }
        // Buy falls back to PlanBuyClickListener only when no row matched selectedPId, and this
        // includes every activated plan.
        if (subscriptionViewHolder.selected) return;
        ((AppCompatButton) subscriptionViewHolder.findView(ViewIds.btnBuy)).setOnClickListener(new PlanBuyClickListener(subscriptionViewHolder, subscription, monthPrice, listener));
    }
}
