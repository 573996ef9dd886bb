/*
 * Completion callback for an instance-id task that only logs, at debug level and with the task's
 * exception, when the task did not succeed.
 */
package app.setting.listeners;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.iid.InstanceIdResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class InstanceIdListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    /**
     * One shared instance serves every caller because the listener holds no state.
     */
    public static final InstanceIdListener INSTANCE = new InstanceIdListener();

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A successful result is never read, so nothing is stored or returned.
        if (!task.isSuccessful()) {
            Timber.d(task.getException(), "getInstanceId failed", new Object[0]);
        }
    }
}
