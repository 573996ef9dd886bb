package q.a.a.a.a.contacts.ui;

import a0.t.c.j;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity;

import g0.g0_2;

/**
 * Forwards each invite response resource to InviteContactActivity.handleInviteResponse, along with
 * the activity it was created for.
 */
public final class InviteContactObserver<T> implements Observer {
    public final InviteContactActivity activity;

    public InviteContactObserver(InviteContactActivity inviteContactActivity) {
        this.activity = inviteContactActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        g0_2 resource = (g0_2) obj;
        j.d(resource, "response");
        InviteContactActivity.handleInviteResponse(this.activity, resource);
    }
}
