package app.dialog;

import a0.t.c.Intrinsics;

import com.google.firebase.iid.InstanceIdResult;

import org.jetbrains.annotations.NotNull;

import q.e.a.b.l.OnCompleteListener;
import q.e.a.b.l.Task;

/**
 * Shared listener for an instance-id task. It only logs a fixed message when task.k() is false and
 * otherwise does nothing.
 */
public final class InstanceIdListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public static final InstanceIdListener INSTANCE = new InstanceIdListener<>();

    @Override
    public final void onComplete(@NotNull Task<InstanceIdResult> task) {
        Intrinsics.e(task, "task");
        if (!task.k()) {
            h0.a.a.d.a("getInstanceId failed getInstanceId failed: task.exception.toString()", new Object[0]);
        }
    }
}
