// Stand-in for com.google.firebase.iid.InstanceIdResult (Firebase Instance ID). The real library
// isn't served here; this holds the locally generated id and token of FirebaseInstanceId.
package com.google.firebase.iid;

public final class InstanceIdResult {
    private final String id;
    private final String token;

    InstanceIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
