/*
 * LiveData observer that bridges invite upload responses to the activity's static result handler.
 */
package q.a.a.a.a.contacts.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity;

import retrofit2.Response;

/**
 * Forwards each invite response resource to InviteContactActivity.onUploadResult, along with
 * the activity it was created for.
 */
public final class InviteContactObserver<T> implements Observer {
    public final InviteContactActivity activity;

    public InviteContactObserver(InviteContactActivity inviteContactActivity) {
        this.activity = inviteContactActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Response resource = (Response) obj;
        // A null value posted to the observed LiveData fails this Kotlin check and throws
        // NullPointerException rather than reaching onUploadResult.
        Intrinsics.checkNotNullExpressionValue(resource, "response");
        InviteContactActivity.onUploadResult(this.activity, resource);
    }
}
