/*
 * Runs the change-password screen: onCreate gets the ChangePasswordViewModel, registers a
 * ChangePasswordObserver on its passwordLiveData and points the back and submit buttons at
 * onClick. On submit, onClick checks the three fields in a fixed order and shows progress. If the
 * device is online, it subscribes an Rx chain that passes the trimmed old and new passwords to
 * PasswordSaveMapper and sends the results to consumers built on the view model. The static
 * handleChangePasswordResponse hides progress and turns a Retrofit response into a toast, and it
 * finishes the screen on success.
 */
package com.tortevex.proximity.android.ui.password;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.tortevex.proximity.android.datalayer.model.SimpleResponse;
import com.tortevex.proximity.androidapp.R;

import app.resources.ViewIds;
import account.BaseActivity;
import app.password.ui.ChangePasswordObserver;
import app.password.ChangePasswordViewModel;
import app.password.PasswordErrorConsumer;
import app.password.PasswordSaveMapper;
import app.password.PasswordSuccessConsumer;
import app.password.PasswordTruePredicate;
import app.util.AppUtils;

import retrofit2.Response;

import java.util.HashMap;
import java.util.List;

public final class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    public ChangePasswordViewModel viewModel;
    /**
     * Created lazily by findCachedViewById and keyed by view id. A null lookup result is also
     * stored, so an id with no view is looked up again on every call.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        // With the activity as lifecycle owner, the observer gets updates only while the screen is
        // started and is removed when the screen is destroyed.
        viewModel.passwordLiveData.observe(this, new ChangePasswordObserver(this));

        ((AppCompatTextView) findCachedViewById(ViewIds.tvTitle)).setText(getString(R.string.change_password));
        ((AppCompatImageButton) findCachedViewById(ViewIds.imgBtnBack)).setOnClickListener(this);
        ((AppCompatButton) findCachedViewById(ViewIds.btnChangePassword)).setOnClickListener(this);
    }

    /**
     * Every path hides the progress indicator first. A null response shows the generic error. A
     * successful status finishes the screen only when the body is a SimpleResponse whose success
     * flag is true; otherwise it shows nothing and leaves the screen open. Any other status shows
     * the first error message from the server.
     */
    public static void handleChangePasswordResponse(@NonNull ChangePasswordActivity activity, @Nullable Response response) {
        activity.hideProgress();

        if (response != null) {
            // On success the body is read, otherwise the error body is parsed for a message
            if (response.isSuccessful()) {
                if (response.body() != null && ((SimpleResponse) response.body()).getSuccess()) {
                    String message = activity.getString(R.string.change_password_success_msg);
                    AppUtils.showToastDefault(activity, message, Toast.LENGTH_SHORT, true, 2);
                    activity.finish();
                }
            } else {
                try {
                    Gson gson = new Gson();
                    // When errorBody is null, Gson gets null and returns null, so the next line
                    // throws and the catch shows the generic message. Failures while reading or
                    // parsing the body end up there too.
                    SimpleResponse simpleResponse = gson.fromJson(response.errorBody() != null ? response.errorBody().string() : null, SimpleResponse.class);
                    List<String> errors = simpleResponse.getErrors();
                    // Only the first error is shown; an empty or null list throws and falls back
                    // to the generic message.
                    AppUtils.showToastDefault(activity, errors.get(0), Toast.LENGTH_SHORT, true, 2);
                } catch (Exception e) {
                    String message = activity.getString(R.string.error_message);
                    AppUtils.showToastDefault(activity, message, Toast.LENGTH_SHORT, true, 2);
                }
            }
        } else {
            String message = activity.getString(R.string.error_message);
            AppUtils.showToastDefault(activity, message, Toast.LENGTH_SHORT, true, 2);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed, which by default finishes the activity, so the slide
        // transition replaces the default exit animation.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Nullable
    @Override
    public Integer getLayoutResId() {
        return R.layout.activity_change_password;
    }

    /**
     * Calls findViewById only the first time an id is requested. For example, the first call for
     * btnChangePassword searches the hierarchy and stores the view, and later calls return the
     * stored view.
     */
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtnBack:
                onBackPressed();
                break;
            case R.id.btnChangePassword: {
                AppUtils.hideKeyboard(v);
                // Only the first failed check shows a message, in this order: old password empty,
                // new password empty, new password under 5 characters, confirmation empty, new and
                // confirmation different. Every check uses trimmed text, so a new password of '
                // abcd ' counts as 'abcd', length 4, and gets invalid_password_message.
                boolean valdiate = true;
                if (StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.edtOldPassword)).getText())).toString().length() == 0) {
                    valdiate = false;
                    String errorMsg = getString(R.string.enter_old_password_message);
                    AppUtils.showToastDefault(this, errorMsg, Toast.LENGTH_SHORT, true, 2);
                } else if (StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.edtNewPassword)).getText())).toString().length() == 0) {
                    valdiate = false;
                    String errorMsg = getString(R.string.enter_new_password_message);
                    AppUtils.showToastDefault(this, errorMsg, Toast.LENGTH_SHORT, true, 2);
                } else if (StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.edtNewPassword)).getText())).toString().length() < 5) {
                    valdiate = false;
                    String errorMsg = getString(R.string.invalid_password_message);
                    AppUtils.showToastDefault(this, errorMsg, Toast.LENGTH_SHORT, true, 2);
                } else if (StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.edtConformPassword)).getText())).toString().length() == 0) {
                    valdiate = false;
                    String errorMsg = getString(R.string.enter_confirm_password);
                    AppUtils.showToastDefault(this, errorMsg, Toast.LENGTH_SHORT, true, 2);
                } else if (!StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.edtNewPassword)).getText())).toString().equals(StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.edtConformPassword)).getText())).toString())) {
                    valdiate = false;
                    String errorMsg = getString(R.string.password_do_not_match);
                    AppUtils.showToastDefault(this, errorMsg, Toast.LENGTH_SHORT, true, 2);
                }

                if (valdiate) {
                    // Progress is shown before the connectivity check. The offline branch hides it
                    // again; the online path does not hide it here.
                    BaseActivity.showProgressWithDefault(this, false, 1, null);
                    if (AppUtils.isNetworkAvailable(this)) {

                        // Emissions from observeNetworkAvailability pass through
                        // PasswordTruePredicate. PasswordSaveMapper then flat-maps each one that
                        // passes, using the view model, the app preferences and the trimmed
                        // passwords read from the fields at this moment. Work is subscribed on the
                        // IO scheduler, and results are delivered on the main thread, where the
                        // consumers run.
                        Observable observable = AppUtils.observeNetworkAvailability(this)
                                .filter(PasswordTruePredicate.INSTANCE)
                                .flatMap(
                                        new PasswordSaveMapper<>(
                                                viewModel,
                                                getAppPref(),
                                                StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.edtOldPassword)).getText())).toString(),
                                                StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.edtNewPassword)).getText())).toString()
                                        )
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        if (observable != null) {
                            observable.subscribe(
                                    new PasswordSuccessConsumer<>(viewModel),
                                    new PasswordErrorConsumer<>(viewModel)
                            );
                        }

                    } else {
                        hideProgress();
                        String string = getString(R.string.no_internet_found);
                        AppUtils.showToastDefault(this, string, Toast.LENGTH_SHORT, true, 2);
                    }

                }
            }
            break;
        }
    }
}
