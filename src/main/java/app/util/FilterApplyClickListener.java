/*
 * Apply button of the contact filter bottom sheet: on click it either resets the static filter in
 * ContactListFragment to defaults or copies the sheet's working filter into it, then closes the
 * sheet and notifies a follow-up listener. Which path runs depends on a Kotlin BooleanRef read at
 * click time, so any change to its element made before the click decides the outcome.
 */
package app.util;

import kotlin.jvm.internal.Ref.BooleanRef;

import android.view.View;

import app.contacts.list.ContactListFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tortevex.proximity.android.datalayer.model.ContactFilterData;

public final class FilterApplyClickListener implements View.OnClickListener {
    public final BooleanRef listener;
    public final ContactFilterData filterData;
    public final BottomSheetDialog dialog;
    public final View.OnClickListener progressListener;

    @Override
    public final void onClick(View view) {
        // When the flag is true, the working filter's contents are ignored entirely.
        if (this.listener.element) {
            // reset the shared filter to its defaults
            ContactListFragment.filterData.setTypesData(AppUtils.defaultTypesData());
            ContactListFragment.filterData.setGroupData(AppUtils.defaultGroupData());
            ContactListFragment.filterData.setProviderTypes(AppUtils.defaultProviderTypes());
            ContactListFragment.filterData.setStartLetter("");
            ContactListFragment.filterData.setLatterProgress(1);
        } else {
            // Each field is copied one by one from the sheet's working filter into the static one.
            ContactListFragment.filterData.setLatterProgress(this.filterData.getLatterProgress());
            ContactListFragment.filterData.setStartLetter(this.filterData.getStartLetter());
            ContactListFragment.filterData.setEndLetter(this.filterData.getEndLetter());
            ContactListFragment.filterData.setProviderTypes(this.filterData.getProviderTypes());
            ContactListFragment.filterData.setTypesData(this.filterData.getTypesData());
            ContactListFragment.filterData.setGroupData(this.filterData.getGroupData());
        }
        // The static filter is fully written before the dialog closes and progressListener runs,
        // so that callback reads the new values.
        this.dialog.dismiss();
        this.progressListener.onClick(view);
    }

    public FilterApplyClickListener(BooleanRef pVar, ContactFilterData contactFilterData, BottomSheetDialog bottomSheetDialog, View.OnClickListener onClickListener) {
        this.listener = pVar;
        this.filterData = contactFilterData;
        this.dialog = bottomSheetDialog;
        this.progressListener = onClickListener;
    }
}
