// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing 3.x). The real library isn't
// served here; this is part of a local store that never takes payment.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain local store: it connects at once, answers SKU details from the catalog
 * "/stubs/server/skus.json" on the classpath, holds no purchases and answers every purchase flow
 * as cancelled by the user. Nothing in it ever marks anything as paid. Callbacks run on the main
 * thread.
 */
public final class BillingClient {
    private static final String TAG = "BillingClient";
    static final String CATALOG = "/stubs/server/skus.json";

    public static final class SkuType {
        public static final String SUBS = "subs";
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers with the catalog entries whose sku and type match, always as an ArrayList. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onSkuDetailsResponse(notConnected(), null));
            return;
        }
        ArrayList<SkuDetails> found = new ArrayList<>();
        for (SkuDetails d : loadCatalog()) {
            boolean typeOk = params.getSkuType() == null || params.getSkuType().equals(d.getType());
            if (typeOk && params.getSkusList().contains(d.getSku())) found.add(d);
        }
        main.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    /** No payment is ever taken: the flow ends as cancelled by the user, with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result;
        if (!ready) {
            result = notConnected();
        } else {
            SkuDetails sku = params.getSkuDetails();
            Log.i(TAG, "purchase of " + (sku == null ? null : sku.getSku()) + " answered as cancelled");
            result = new BillingResult(BillingResponseCode.USER_CANCELED, "The stand-in store takes no payment");
        }
        if (purchasesListener != null) {
            main.post(() -> purchasesListener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    /** The store holds no purchases: always an empty list. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>());
    }

    /** There is nothing to acknowledge: every token is unknown. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = ready
                ? new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with token " + params.getPurchaseToken())
                : notConnected();
        main.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult notConnected() {
        return new BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE, "Not connected; call startConnection first");
    }

    private static List<SkuDetails> loadCatalog() {
        List<SkuDetails> list = new ArrayList<>();
        try (InputStream in = BillingClient.class.getResourceAsStream(CATALOG)) {
            if (in == null) {
                Log.w(TAG, "catalog " + CATALOG + " not found on the classpath");
                return list;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                list.add(new SkuDetails(array.getJSONObject(i).toString()));
            }
        } catch (IOException | JSONException e) {
            Log.w(TAG, "cannot read catalog " + CATALOG, e);
        }
        return list;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
