// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID). The real library
// isn't served here and its cloud service is unreachable, so the id and token are made locally.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    // Generated once per process and kept.
    private final InstanceIdResult result =
            new InstanceIdResult(UUID.randomUUID().toString(), UUID.randomUUID().toString());

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Already-completed task holding this process's local id and token. */
    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(result);
    }
}
