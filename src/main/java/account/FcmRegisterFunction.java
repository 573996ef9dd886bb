/*
 * Maps any upstream value to the registerFCMToken call on the view model's ApiInterface. The value
 * itself is ignored; the device ID and FCM token captured at construction are sent instead.
 */
package account;

import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

public final class FcmRegisterFunction<T, R> implements Function {
    public FcmRegisterFunction(EventViewModel var1, String var2, String var3) {
        this.repository = var1;
        this.fcmToken = var2;
        this.deviceId = var3;
    }

    @Override
    public Object apply(Object var1) {
        ApiInterface apiInterface = this.repository.apiInterface;
        // The argument order is deviceId first and token second, the reverse of the constructor's
        // token-then-deviceId order.
        return apiInterface.registerFCMToken(this.deviceId, this.fcmToken);
    }

    public final EventViewModel repository;
    public final String fcmToken;
    public final String deviceId;

}
