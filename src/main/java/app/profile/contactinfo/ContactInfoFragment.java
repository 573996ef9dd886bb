/*
 * Inflates the user contact info layout and, once the view exists, reads an isUserProfile flag
 * from the fragment arguments and sets the empty-state title to the fetching-data text. Child
 * views are found through a map keyed by view id. The map fills on first lookup and is emptied in
 * onDestroyView, so after the view is rebuilt, lookups search the new hierarchy instead of
 * returning views from the old one.
 */
package app.profile.contactinfo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortevex.proximity.androidapp.R;

import java.util.HashMap;

import account.ProfileInfoFragment;
import app.resources.ViewIds;

public final class ContactInfoFragment extends ProfileInfoFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion();

    public boolean isUserProfile;
    /**
     * Per-view lookup cache from view id to View; created lazily by getCachedView and emptied by
     * clearViewCache.
     */
    public HashMap viewCache40;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments must be supplied when the fragment is created; checkNotNull throws if there
        // are none.
        Intrinsics.checkNotNull(arguments);
        // Bundle.getBoolean returns false when the key is absent, so a missing flag reads as not
        // the user's own profile.
        isUserProfile = arguments.getBoolean("isUserProfile");

        // The lookup can return null, either when there is no view yet or when the layout has no
        // such id, so the text is only set when the view is found.
        AppCompatTextView tv_empty_title = (AppCompatTextView)getCachedView(ViewIds.tvEmptyTitle);
        if (tv_empty_title != null) {
            tv_empty_title.setText(getString(R.string.fetching_data));
        }

    }

    @Override
    public void clearViewCache() {
        HashMap viewCache40 = this.viewCache40;
        if (viewCache40 != null) {
            viewCache40.clear();
        }
    }

    @Override
    public View getCachedView(int i) {
        // The map is created on first use, so the first call after clearViewCache reuses the
        // emptied map.
        if (this.viewCache40 == null) {
            this.viewCache40 = new HashMap();
        }
        View view = (View) this.viewCache40.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // With no view yet (before onCreateView or after destruction) nothing is searched or
        // cached, and null is returned.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        // A null result from findViewById is stored too, but a null hit counts as a miss, so that
        // id is searched again on the next call.
        this.viewCache40.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the cache drops references to the destroyed view hierarchy.
        clearViewCache();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        return inflater.inflate(R.layout.fragment_user_contact_info, container, false);
    }

    public static final class Companion {
    }
}
