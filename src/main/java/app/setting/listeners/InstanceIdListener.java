package app.setting.listeners;

import a0.t.c.j;

import com.google.firebase.iid.InstanceIdResult;

import q.e.a.b.l.c;
import q.e.a.b.l.h;

public final class InstanceIdListener<TResult> implements c<InstanceIdResult> {
    public static final InstanceIdListener INSTANCE = new InstanceIdListener();

    @Override
    public final void onComplete(h<InstanceIdResult> task) {
        j.e(task, "task");
        if (!task.k()) {
            h0.a.a.d.a("getInstanceId failed getInstanceId failed: task.exception.toString()", new Object[0]);
        }
    }
}
