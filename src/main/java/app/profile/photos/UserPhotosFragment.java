/*
 * Shows another user's photos in a recycler view and opens a full-screen viewer for a tapped
 * photo. onViewCreated reads the isUserProfile flag, gets a UserPhotosViewModel, builds the
 * adapter with a PhotoClickHandler bound to this fragment, attaches it, sets the empty view and
 * its fetching text, and hides the lock view. Clicks go through the handler to openPhotoViewer,
 * which reads the adapter's current items. Child views come from a lazily filled id-to-View map
 * that is emptied in onDestroyView.
 */
package app.profile.photos;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tortevex.proximity.android.datalayer.model.ExtraMedium;
import com.tortevex.proximity.android.ui.userprofile.fullView.UserPhotoViewActivity;
import com.tortevex.proximity.android.utils.view.CustomRecyclerView;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.HashMap;

import account.ProfileInfoFragment;
import app.resources.ViewIds;
import recycler.userphoto.UserPhotoAdapter;
import viewmodel.userphoto.UserPhotosViewModel;

public final class UserPhotosFragment extends ProfileInfoFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion();

    /**
     * Set only in onViewCreated; openPhotoViewer needs it and throws if a click arrives before
     * then.
     */
    public UserPhotoAdapter adapter;

    public boolean isUserProfile;

    /**
     * Lookup cache from view id to View; filled by getCachedView and emptied by clearViewCache.
     */
    public HashMap viewCache41;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        Intrinsics.checkNotNull(arguments);

        isUserProfile = arguments.getBoolean("isUserProfile");

        // The provider is scoped to this fragment, so the same view model instance is returned
        // across view recreation while the fragment lives.
        ViewModel model = new ViewModelProvider(this).get(UserPhotosViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026otoViewModel::class.java)");
        UserPhotosViewModel photoViewModel = (UserPhotosViewModel)model;

        // The handler holds this fragment, so clicks route back to openPhotoViewer with this
        // instance.
        adapter = new UserPhotoAdapter(new PhotoClickHandler(this));

        CustomRecyclerView recyclerView = (CustomRecyclerView)getCachedView(ViewIds.rvPhoto);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        // Each lookup after the first is served from the cache map, so repeating getCachedView for
        // the same id costs one findViewById in total.
        CustomRecyclerView recyclerView1 = (CustomRecyclerView)getCachedView(ViewIds.rvPhoto);
        if (recyclerView1 != null) {
            recyclerView1.setEmptyView((LinearLayout)getCachedView(ViewIds.llEmptyViewMain));
        }
        CustomRecyclerView recyclerView2 = (CustomRecyclerView)getCachedView(ViewIds.rvPhoto);
        if (recyclerView2 != null) {
            recyclerView2.setEmptyData(getString(R.string.fetching_data));
        }

        // Lookups return null if the layout lacks the id, so each view is null-checked before use.
        LinearLayout lockView = (LinearLayout)getCachedView(ViewIds.llLockView);
        if (lockView != null) {
            lockView.setVisibility(View.GONE);
        }
    }

    // Opens the full-screen photo viewer when a photo item (view type 1) is clicked
    public static final void openPhotoViewer(UserPhotosFragment fragment, ExtraMedium item, int position, int viewType) {
        // Only view type 1 opens the viewer; clicks on items of any other type are ignored.
        if (viewType != 1) {
            return;
        }

        FragmentActivity activity = fragment.getActivity();

        Intent intent = new Intent(activity, UserPhotoViewActivity.class);
        // The clicked position is passed with the list so the viewer can start on that photo; for
        // example, position 2 selects the third entry of the list below.
        intent.putExtra("position", position);
        UserPhotoAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // The items are copied into a new ArrayList because putParcelableArrayListExtra takes an
        // ArrayList of Parcelable items.
        intent.putParcelableArrayListExtra("list", new ArrayList<ExtraMedium>(adapter.items));
        fragment.startNextScreenWithAnimation(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache41 = this.viewCache41;
        if (viewCache41 != null) {
            viewCache41.clear();
        }
    }

    @Override
    public View getCachedView(int i) {
        if (this.viewCache41 == null) {
            this.viewCache41 = new HashMap();
        }
        // The int key is autoboxed to Integer, matching the boxed keys used by put below.
        View view = (View) this.viewCache41.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Without a view nothing is searched or cached, so a later call after the view exists
        // still finds it.
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this.viewCache41.put(i, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the cache drops views from the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public void onClick(View v) {
        // A null view throws here instead of reaching getId.
        Intrinsics.checkNotNull(v);
        v.getId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_other_user_photo, container, false);
    }

    public static final class Companion {
    }
}
