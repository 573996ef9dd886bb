package app.password.ui;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.password.ChangePasswordActivity;

import remote.Resource;

public final class ChangePasswordObserver<T> implements Observer<Resource> {
    public final ChangePasswordActivity activity;

    public ChangePasswordObserver(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Resource resource) {
        ChangePasswordActivity.access$handleChangePasswordResponse(this.activity, resource);
    }
}
