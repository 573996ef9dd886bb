/*
 * Shows the profiles matched for a person and lets the user pick one, correct the search, or move
 * on to the permission screen. onCreate copies the firstName, lastName and zip intent extras into
 * fields and edit boxes, wires click listeners, and attaches a MatchUserAdapter. It then observes
 * two LiveData streams on a MatchUserViewModel before sending the first matchUser request.
 * Pressing search validates the trimmed boxes and sends the same request again with the new
 * values. selectMatchUser sends a chosen MatchUserData through an Rx chain that runs on the io
 * scheduler and reports back on the main thread. All view lookups go through the memoizing
 * _$_findCachedViewById.
 */
package com.tortevex.proximity.android.ui.matching;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortevex.proximity.android.datalayer.model.MatchUserData;
import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.permission.activity.PermissionActivity;
import com.tortevex.proximity.android.utils.view.CustomRecyclerView;
import com.tortevex.proximity.androidapp.R;

import java.util.HashMap;

import app.resources.ViewIds;
import account.BaseActivity;
import app.matching.MatchUserErrorObserver;
import app.matching.MatchUserItemClickHandler;
import app.matching.MatchUserRefreshListener;
import app.matching.MatchUserResponseObserver;
import app.matches.adapter.MatchUserAdapter;
import app.match.MatchAlwaysTruePredicate;
import app.match.MatchErrorConsumer;
import app.match.MatchSavedCredentialsMapper;
import app.match.MatchSuccessConsumer;
import app.match.MatchUserViewModel;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The type Matching user activity.
 */
public final class MatchUserActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Last first name sent to matching; set from the intent extra in onCreate, then from the
     * trimmed edit box after a valid search.
     */
    public String firstName = "";

    public String lastName = "";

    /**
     * Read from the "zip" extra and later from the edtPinCode box; sent as the third matchUser
     * argument.
     */
    public String pinCode = "";

    /**
     * Built in onCreate with an item click handler bound to this activity, then set on the
     * recycler view.
     */
    public MatchUserAdapter adapter;

    /**
     * Comes from ViewModelProvider, so it outlives configuration changes; onCreate and onClick
     * call matchUser on it, and selectMatchUser reads it from the activity.
     */
    public MatchUserViewModel viewModel;
    public HashMap _$_findViewCache;

    @Override
    public Integer getLayoutResId() {
        return R.layout.activity_matching_user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getAppComponent().inject(this);

        TextView titleView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvTitle);

        if (titleView != null){
            titleView.setText(getString(R.string.matched_user_profiles));
        }

        // The toolbar back button is hidden on this screen.
        ImageButton backButton = (AppCompatImageButton)this._$_findCachedViewById(ViewIds.imgBtnBack);
        backButton.setVisibility(View.GONE);
        // getStringExtra returns null for a missing extra; setText then shows an empty box.
        String extra = getIntent().getStringExtra("firstName");
        this.firstName = extra;
        extra = getIntent().getStringExtra("lastName");
        this.lastName = extra;
        extra = getIntent().getStringExtra("zip");
        this.pinCode = extra;

        EditText editText = (AppCompatEditText)this._$_findCachedViewById(ViewIds.edtFirstName);

        if (editText != null){
            editText.setText(this.firstName);
        }

        editText = (AppCompatEditText)this._$_findCachedViewById(ViewIds.edtLastName);

        if (editText != null){
            editText.setText(this.lastName);
        }

        editText = (AppCompatEditText)this._$_findCachedViewById(ViewIds.edtPinCode);

        if (editText != null){
            editText.setText(this.pinCode);
        }

        TextView textView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvCancel);

        if (textView != null){
            textView.setOnClickListener(this);
        }

        Button button = (AppCompatButton)this._$_findCachedViewById(ViewIds.btnNotMe);

        if (button != null) {
            button.setOnClickListener(this);
        }

        textView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvClickMe);
        if (textView != null){
            textView.setOnClickListener(this);
        }

        button = (AppCompatButton)this._$_findCachedViewById(ViewIds.btnSearchSelf);

        if (button != null){
            button.setOnClickListener(this);
        }

        // The handler gets this activity so item clicks can reach back to it.
        this.adapter = new MatchUserAdapter(new MatchUserItemClickHandler(this));

        CustomRecyclerView recyclerView = (CustomRecyclerView)this._$_findCachedViewById(ViewIds.rvMatchedUser);
        if (recyclerView != null){
            recyclerView.setAdapter(this.adapter);
        }

        recyclerView = (CustomRecyclerView)this._$_findCachedViewById(ViewIds.rvMatchedUser);
        if (recyclerView != null){
            // Gives the custom recycler view the llEmptyViewMain layout as its empty view.
            recyclerView.setEmptyView(this._$_findCachedViewById(ViewIds.llEmptyViewMain));
        }


        ViewModel model = new ViewModelProvider(this).get(MatchUserViewModel.class);
        viewModel = (MatchUserViewModel) model;
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.matchUserLiveData.observe(this, new MatchUserResponseObserver<>(this));
        viewModel.statusLiveData.observe(this, new MatchUserErrorObserver<>(this));
        // Progress is shown before the first request, which uses the values from the intent.
        showProgressWithDefault(this,false,1,null);
        viewModel.matchUser(this,this.getAppPref(),this.firstName,this.lastName,this.pinCode);
        ((SwipeRefreshLayout)this._$_findCachedViewById(ViewIds.swipeView)).setOnRefreshListener(new MatchUserRefreshListener(this));
    }

    /**
     * Submits the selected match when a connection is available, otherwise shows a no-internet message.
     */
    public static final void selectMatchUser(MatchUserActivity activity, MatchUserData data) {
        // Connectivity is checked here before anything is sent, and again at the start of the Rx
        // chain by checkInternetConnection.
        if (AppUtils.isInternetAvailable(activity)) {
            BaseActivity.showProgressWithDefault(activity, false, 1, null);
            MatchUserViewModel viewModel = activity.viewModel;
            AppPref pref = activity.getAppPref();
            String id = data.getId();
            // The chain passes through MatchAlwaysTruePredicate, then flatMaps into the
            // saved-credentials request for the chosen id. It works on Schedulers.io and delivers
            // on the main thread, so both consumers can update the view model's LiveData.
            Observable request = AppUtils.checkInternetConnection(activity).filter(MatchAlwaysTruePredicate.INSTANCE).flatMap(new MatchSavedCredentialsMapper<>(viewModel, pref, id)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (request != null) {
                request.subscribe(new MatchSuccessConsumer<>(viewModel), new MatchErrorConsumer<>(viewModel));
            }
        } else {
            // When offline, a no-internet toast is shown and no request is sent.
            String message = activity.getString(R.string.no_internet_found);
            AppUtils.showToastDefault$default(activity, message, 0, true, 2);
        }
    }

    /**
     * Static hook that sends the given activity to the permission screen through
     * startPermissionActivity.
     */
    public static final void openPermissionScreen(MatchUserActivity activity) {
        activity.startPermissionActivity();
    }

    @Override
    public void onClick(View view) {
        // The id is boxed so that a null view gives null, which matches no branch and does
        // nothing.
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        // "Not me" swaps the list for the no-matching-identity message instead of searching again.
        if (viewId != null && viewId == R.id.btnNotMe) {
            String message = this.getString(R.string.title_no_matching_identity_message);
            this.showNoData(message);
        } else if (viewId != null && viewId == R.id.btnSearchSelf) {
            AppCompatEditText firstNameView = (AppCompatEditText)this._$_findCachedViewById(ViewIds.edtFirstName);
            Editable firstNameText;
            CharSequence firstNameValue;
            // Trimming makes a box of spaces count as empty.
            if (firstNameView != null && (firstNameText = firstNameView.getText()) != null) {
                firstNameValue = StringsKt.trim(firstNameText);
            } else {
                firstNameValue = null;
            }

            boolean isValid;
            // Checks run in order (first name, last name, pin code) and stop at the first failure.
            // For example, a first name of "   " trims to length 0, shows the enter-first-name
            // toast and sets isValid false.
            if (String.valueOf(firstNameValue).length() == 0) {
                String message = this.getString(R.string.enter_first_name);
                AppUtils.showToastDefault$default(this, message, 0, true, 2);
                isValid = false;
            } else {
                AppCompatEditText lastNameView = (AppCompatEditText)this._$_findCachedViewById(ViewIds.edtLastName);
                Editable lastNameText;
                CharSequence lastNameValue;
                if (lastNameView != null && (lastNameText = lastNameView.getText()) != null) {
                    lastNameValue = StringsKt.trim(lastNameText);
                } else {
                    lastNameValue = null;
                }

                if (String.valueOf(lastNameValue).length() == 0) {
                    String message = this.getString(R.string.enter_last_name);
                    AppUtils.showToastDefault$default(this, message, 0, true, 2);
                    isValid = false;
                } else {
                    AppCompatEditText pinCodeView = (AppCompatEditText)this._$_findCachedViewById(ViewIds.edtPinCode);
                    Editable pinCodeText = pinCodeView.getText();

                    // Only when the pin code is also non-empty after trimming are all three boxes
                    // read again and stored.
                    if (String.valueOf(pinCodeText != null ? StringsKt.trim(pinCodeText) : null).length() != 0) {
                        AppCompatEditText inputView = (AppCompatEditText)this._$_findCachedViewById(ViewIds.edtFirstName);
                        Editable inputText;
                        CharSequence inputValue;
                        if (inputView != null && (inputText = inputView.getText()) != null) {
                            inputValue = StringsKt.trim(inputText);
                        } else {
                            inputValue = null;
                        }

                        // The fields are overwritten only after all three checks pass, so a failed
                        // search keeps the previously sent values.
                        this.firstName = String.valueOf(inputValue);
                        inputView = (AppCompatEditText)this._$_findCachedViewById(ViewIds.edtLastName);
                        if (inputView != null && (inputText = inputView.getText()) != null) {
                            inputValue = StringsKt.trim(inputText);
                        } else {
                            inputValue = null;
                        }

                        this.lastName = String.valueOf(inputValue);
                        inputView = (AppCompatEditText)this._$_findCachedViewById(ViewIds.edtPinCode);
                        if (inputView != null && (inputText = inputView.getText()) != null) {
                            inputValue = StringsKt.trim(inputText);
                        } else {
                            inputValue = null;
                        }

                        this.pinCode = String.valueOf(inputValue);
                        inputView = (AppCompatEditText)this._$_findCachedViewById(ViewIds.edtPinCode);
                        if (inputView != null) {
                            // The keyboard is hidden before the request so the results list is
                            // visible.
                            AppUtils.hideKeyboard(inputView);
                        }

                        isValid = true;
                    } else {
                        String message = this.getString(R.string.enter_passcode);
                        AppUtils.showToastDefault$default(this, message, 0, true, 2);
                        isValid = false;
                    }
                }
            }

            // Same request as in onCreate, now with the edited values.
            if (isValid) {
                showProgressWithDefault(this,false,1,null);
                viewModel.matchUser(this,this.getAppPref(),this.firstName,this.lastName,this.pinCode);
            }
        } else if (viewId != null && (viewId == R.id.tvCancel || viewId == R.id.tvClickMe)) {
            this.startPermissionActivity();
        }

    }

    public final void startPermissionActivity() {
        // Opens PermissionActivity with a slide in from the right through openScreenAndFinish.
        this.openScreenAndFinish(new Intent(this, PermissionActivity.class), true, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Replaces the results with the no-data panel: shows cancel and llNoDataView, hides the swipe
     * layout, and puts message into tvIdentityTitle.
     */
    public final void showNoData(String message) {
        TextView cancelView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvCancel);
        if (cancelView != null) {
            cancelView.setVisibility(View.VISIBLE);
        }

        View noDataView = this._$_findCachedViewById(ViewIds.llNoDataView);
        if (noDataView != null)
            noDataView.setVisibility(View.VISIBLE);

        ViewGroup swipeView = (SwipeRefreshLayout)this._$_findCachedViewById(ViewIds.swipeView);
        if (swipeView != null) {
            swipeView.setVisibility(View.GONE);
        }

        TextView identityTitleView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvIdentityTitle);
        if (identityTitleView != null) {
            identityTitleView.setText(message);
        }

    }

    /**
     * Memoizes findViewById in a map created on first use. An id that is missing or stored as null
     * is looked up again, so a found view is reused on later calls.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

}
