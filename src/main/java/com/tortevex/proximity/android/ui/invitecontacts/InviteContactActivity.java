/*
 * Lets the user pick contacts and upload the picked ones as JSON. onCreate binds the views and an
 * adapter whose row clicks go through ItemClickHandler, and registers observers on the view
 * model's contact and export-status live data. It then waits for a connectivity event and loads
 * contacts off the main thread into the view model. Each contact's invited flag is the selection
 * state: Select All sets it for every contact, per-row actions reach onContactAction, and both
 * keep the checkbox and export button in step with the flags. onClick turns the invited contacts
 * into a request body and starts the upload, whose outcome onUploadResult handles.
 */
package com.tortevex.proximity.android.ui.invitecontacts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevex.proximity.android.datalayer.model.ContactDetail;
import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.utils.view.CustomRecyclerView;
import com.tortevex.proximity.androidapp.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.resources.ViewIds;
import account.BaseActivity;
import q.a.a.a.a.contacts.ui.ContactsObserver;
import q.a.a.a.a.contacts.ui.InviteContactObserver;
import q.a.a.a.a.contacts.ui.ItemClickHandler;
import q.a.a.a.a.contacts.ui.adapter.ContactAdapter;
import app.contacts.AlwaysTrueEventFilter;
import app.contacts.AlwaysTrueSyncFilter;
import app.contacts.ContactListConsumer;
import app.contacts.ContextLoader;
import app.contacts.DataLoader;
import app.contacts.ContactsExportViewModel;
import app.contacts.ResetErrorConsumer;
import app.contacts.ResponseConsumer;
import app.contacts.SyncErrorConsumer;
import app.util.AppUtils;
import app.billing.DialogUtils;

import retrofit2.Response;

public final class InviteContactActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    public ContactsExportViewModel viewModel;
    public ContactAdapter adapter;
    /**
     * True only when every contact in the adapter is invited, as computed by onContactAction; an
     * empty list counts as all invited.
     */
    public boolean allInvited;
    public HashMap viewCache;
    /**
     * Kept so onDestroy can stop the contact load.
     */
    private Disposable contactsDisposable;

    /**
     * Change the state of the Select All checkbox and the export button based on the items selected
     */
    public static final void onContactAction(InviteContactActivity activity, ContactDetail contact, boolean checked,
            int action) {
        boolean anyInvited = true;
        // Only action 1 is handled; any other value leaves the UI unchanged. The checkbox listener
        // is detached first because setChecked below would otherwise fire onCheckedChanged and
        // overwrite every contact's invited flag with the checkbox state.
        if (action == 1) {
            ((AppCompatCheckBox) activity.findCachedViewById(ViewIds.cbAllInvite)).setOnCheckedChangeListener(null);
            activity.allInvited = true;
            // An unselected contact unchecks Select All at once; the loop below still recomputes
            // allInvited over the whole list.
            if (!contact.isInvited()) {
                CheckBox box = (AppCompatCheckBox) activity.findCachedViewById(ViewIds.cbAllInvite);
                box.setChecked(false);
            }
            ContactAdapter contactAdapter = activity.adapter;
            for (ContactDetail detail : contactAdapter.contacts) {
                if (!detail.isInvited()) {
                    activity.allInvited = false;
                    break;
                }
            }
            ContactAdapter contactAdapter1 = activity.adapter;
            Iterator<ContactDetail> iterator = contactAdapter1.contacts.iterator();
            // Walks until the first invited contact, and reaching the end sets anyInvited to
            // false. Example: flags [false, true] give allInvited false and anyInvited true, so
            // export shows and the checkbox ends unchecked; an empty list gives allInvited true
            // and anyInvited false, so the checkbox ends checked and export is hidden.
            do {
                if (!iterator.hasNext()) {
                    anyInvited = false;
                    break;
                }
            } while (!iterator.next().isInvited());
            activity.setExportVisible(anyInvited);
            CheckBox box = (AppCompatCheckBox) activity.findCachedViewById(ViewIds.cbAllInvite);
            if (box != null) {
                box.setChecked(activity.allInvited);
            }
            // Reattached last so later taps on Select All take effect again.
            CheckBox box1 = (AppCompatCheckBox) activity.findCachedViewById(ViewIds.cbAllInvite);
            if (box1 != null) {
                box1.setOnCheckedChangeListener(activity);
            }
            return;
        }
    }

    public static final void onUploadResult(InviteContactActivity activity, Response uploadStatus) {
        // Progress is hidden for both outcomes; only a successful response closes the screen,
        // while a failure keeps the selection for another try.
        activity.hideProgress();
        if (uploadStatus.isSuccessful()) {
            String text = activity.getString(R.string.upload_success);
            AppUtils.showToast(activity, text, 1, true);
            activity.finish();
        } else {
            String text = activity.getString(R.string.error_message);
            AppUtils.showToast(activity, text, 1, true);
        }
    }

    public static final void updateEmptyState(InviteContactActivity activity, boolean isEmpty) {
        CustomRecyclerView view;
        String text;
        // Both branches fetch the same list view; when it is missing nothing changes, otherwise
        // the no-data text is set when empty and cleared with "" when not.
        if (isEmpty) {
            view = (CustomRecyclerView) activity.findCachedViewById(ViewIds.rvContact);
            if (view == null) {
                return;
            }
            text = activity.getString(R.string.txt_no_data_available);
        } else {
            view = (CustomRecyclerView) activity.findCachedViewById(ViewIds.rvContact);
            if (view == null) {
                return;
            }
            text = "";
        }
        view.setEmptyData(text);
    }

    /**
     * Check / Uncheck all items
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ContactAdapter contactAdapter = adapter;
        // Applies the checkbox state to every contact, then redraws all rows. On an empty list,
        // checking still shows the export button; onClick then finds nothing selected and only
        // hides the progress.
        for (ContactDetail detail : contactAdapter.contacts) {
            detail.setInvited(isChecked);
        }
        RecyclerView.Adapter recyclerAdapter = adapter;
        recyclerAdapter.notifyDataSetChanged();
        CheckBox box = (AppCompatCheckBox) findCachedViewById(ViewIds.cbAllInvite);
        if (box != null) {
            // Setting the same state again does not re-trigger this listener, since CompoundButton
            // notifies only on a change.
            box.setChecked(isChecked);
        }
        setExportVisible(isChecked);
    }

    /**
     * Click Events of UI Elements
     */
    @Override
    public void onClick(View view) {
        Objects.requireNonNull(view);
        int id = view.getId();
        // Back delegates to onBackPressed; any id other than back and export is ignored.
        if (id != R.id.imgBtnBack) {
            if (id == R.id.ivExportContact) {
                // The progress shown here stays up until onUploadResult hides it, or is hidden at
                // once below when no contact is selected.
                BaseActivity.showProgressWithDefault(this, false, 1, null);
                ArrayList<ContactDetail> selectedContacts = new ArrayList<>();
                ContactAdapter contactAdapter = adapter;
                for (ContactDetail contact : contactAdapter.contacts) {
                    if (contact.isInvited()) {
                        selectedContacts.add(contact);
                    }
                }
                if (selectedContacts.size() > 0) {
                    RequestBody.Companion companion = RequestBody.Companion;
                    // The invited contacts are turned into structured JSON by
                    // DialogUtils.getStructuredContacts and sent with a UTF-8 JSON content type.
                    String json = DialogUtils.getStructuredContacts(selectedContacts).toString();
                    RequestBody data = companion.create(json, MediaType.Companion.get("application/json; charset=utf-8"));
                    ContactsExportViewModel model = viewModel;
                    AppPref pref = getAppPref();
                    // The upload starts on a connectivity event and runs through DataLoader on an
                    // io thread; its result or error goes to the view model's consumers on the
                    // main thread.
                    Observable observable = AppUtils.observeConnectivity(this).filter(AlwaysTrueEventFilter.INSTANCE)
                            .flatMap(new DataLoader<>(model, pref, data)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    if (observable != null) {
                        observable.subscribe(new ResponseConsumer<>(model), new ResetErrorConsumer<>(model));
                    }
                } else {
                    hideProgress();
                }
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getAppComponent().injectInviteContactActivity(this);
        // The view model is assigned and its export-status observer registered in one step, before
        // any upload can be started from onClick.
        ViewModel model = new ViewModelProvider(this).get(ContactsExportViewModel.class);
        (viewModel = (ContactsExportViewModel) model).exportStatusLiveData.observe(this,
                new InviteContactObserver<>(this));
        TextView title = (AppCompatTextView) findCachedViewById(ViewIds.tvTitle);
        if (title != null) {
            title.setText(getString(R.string.invite_contact));
        }
        ImageButton backButton = (AppCompatImageButton) findCachedViewById(ViewIds.imgBtnBack);
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        CheckBox box = (AppCompatCheckBox) findCachedViewById(ViewIds.cbAllInvite);
        if (box != null) {
            box.setOnCheckedChangeListener(this);
        }
        ImageView exportView = (AppCompatImageView) findCachedViewById(ViewIds.ivExportContact);
        if (exportView != null) {
            exportView.setOnClickListener(this);
        }
        // Rows report clicks through ItemClickHandler, which is given this activity.
        ItemClickHandler clickHandler = new ItemClickHandler(this);
        adapter = new ContactAdapter(clickHandler);
        CustomRecyclerView contactList = (CustomRecyclerView) findCachedViewById(ViewIds.rvContact);
        if (contactList != null) {
            contactList.setAdapter(adapter);
        }
        CustomRecyclerView contactList1 = (CustomRecyclerView) findCachedViewById(ViewIds.rvContact);
        if (contactList1 != null) {
            contactList1.setEmptyView(findCachedViewById(ViewIds.llEmptyViewMain));
        }
        // Registered before the load below starts, so the loaded contacts reach this observer.
        viewModel.contactsLiveData.observe(this, new ContactsObserver<>(this));
        RecyclerView recyclerView = (CustomRecyclerView) findCachedViewById(ViewIds.rvContact);
        if (recyclerView != null) {
            ViewGroup group = (CustomRecyclerView) findCachedViewById(ViewIds.rvContact);
            Context context = group.getContext();
            // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between
            // stacked rows.
            recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        }
        BaseActivity.showProgressWithDefault(this, false, 1, null);
        ContactsExportViewModel contactViewModel = viewModel;
        AppPref pref = getAppPref();
        // The load waits for a connectivity event, runs ContextLoader on an io thread and hands
        // the list or the error to the view model's consumers on the main thread.
        Observable observable = AppUtils.observeConnectivity(this).filter(AlwaysTrueSyncFilter.INSTANCE)
                .flatMap(new ContextLoader<>(contactViewModel, this, pref)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (observable != null) {
            contactsDisposable = observable.subscribe(new ContactListConsumer<>(contactViewModel), new SyncErrorConsumer<>(contactViewModel));
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending load before the activity is torn down, so its consumers
        // receive no later results.
        if (contactsDisposable != null) {
            contactsDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public View findCachedViewById(int id) {
        // Each id is looked up once and then served from the map; a null result is stored but
        // still reads as a miss, so it is looked up again.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.activity_invite_contact;
    }

    /**
     * Visible / Hide Export button
     */
    public final void setExportVisible(boolean isVisible) {
        ImageView view;
        int visibility;
        if (isVisible) {
            view = (AppCompatImageView) findCachedViewById(ViewIds.ivExportContact);
            // Without the view there is nothing to change, so both branches return early.
            if (view == null) {
                return;
            }
            visibility = View.VISIBLE;
        } else {
            view = (AppCompatImageView) findCachedViewById(ViewIds.ivExportContact);
            if (view == null) {
                return;
            }
            // GONE also removes the button's space from the layout.
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }
}
