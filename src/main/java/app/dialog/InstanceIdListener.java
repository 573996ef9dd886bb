package app.dialog;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.iid.InstanceIdResult;

import org.jetbrains.annotations.NotNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Shared listener for an instance-id task. It only logs the task's exception when task.isSuccessful() is false
 * and otherwise does nothing.
 */
public final class InstanceIdListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public static final InstanceIdListener INSTANCE = new InstanceIdListener<>();

    @Override
    public final void onComplete(@NotNull Task<InstanceIdResult> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Timber.d(task.getException(), "getInstanceId failed", new Object[0]);
        }
    }
}
