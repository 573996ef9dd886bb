/*
 * Callback run when a group entry is toggled in the filter sheet, taking the entry and its list
 * position. Entry 0 is handled specially: picking it resets the group list, while picking any
 * other entry first unselects entry 0, then stores the new entry, and resets the list again if
 * AppUtils.isFirstOnlySelectedCheck then returns true. Refreshes are posted to a recycler view as
 * GroupDataUpdater tasks, DialogUtils.updateClearAll refreshes the clear-all view, and the shared
 * loading flag is cleared before every return.
 */
package app.util;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortevex.proximity.android.datalayer.model.ContactFilterData;
import com.tortevex.proximity.android.datalayer.model.SimpleData;
import com.tortevex.proximity.android.utils.view.CustomRecyclerView;

import java.util.ArrayList;

import app.billing.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.GroupDataUpdater;

public final class GroupSelectionHandler extends Lambda<Unit> implements Function2<SimpleData, Integer, Unit> {
    public final Activity activity;
    public final ContactFilterData filterData;
    public final CustomRecyclerView groupView;
    public final ObjectRef refresher;
    public final AppCompatTextView clearAllView;
    public final CustomRecyclerView filteredGroupView;
    public final BooleanRef loadingFlag;

    @Override
    public Unit invoke(SimpleData simpleData, Integer position) {
        int intValue = position.intValue();
        // Position 0 never stores the passed entry; the list is reset in place and written back.
        if (intValue == 0) {
            ContactFilterData contactFilterData2 = this.filterData;
            ArrayList<SimpleData> groupData = contactFilterData2.getGroupData();
            AppUtils.resetGroupData(groupData);
            contactFilterData2.setGroupData(groupData);
            CustomRecyclerView customRecyclerView = this.groupView;
            if (customRecyclerView != null) {
                // Posting defers the updater to the view's message queue, so the refresh runs
                // after this callback returns; a null view skips it while the filter data still
                // changes.
                customRecyclerView.post(new GroupDataUpdater(0, this));
            }
        } else {
            // Entry 0 is unselected in place so it cannot stay selected beside a specific group;
            // the view is refreshed only if it actually was selected.
            SimpleData simpleData2 = (SimpleData) this.filterData.getGroupData().get(0);
            if (simpleData2.isSelected()) {
                simpleData2.setSelected(false);
                this.filterData.getGroupData().set(0, simpleData2);
                CustomRecyclerView customRecyclerView2 = this.groupView;
                if (customRecyclerView2 != null) {
                    customRecyclerView2.post(new GroupDataUpdater(1, this));
                }
            }
            // The passed entry replaces the one at its position as given, including its selected
            // state.
            this.filterData.getGroupData().set(intValue, simpleData);
            // While entries besides 0 remain selected, the clear-all view is updated with false as
            // fifth argument and the method returns early.
            if (!AppUtils.isFirstOnlySelectedCheck(this.filterData.getGroupData())) {
                Activity activity3 = this.activity;
                AppCompatTextView appCompatTextView2 = this.clearAllView;
                DialogUtils.updateClearAll(activity3, appCompatTextView2, null, false, false, 0, 22);
                this.loadingFlag.element = false;
                return Unit.INSTANCE;
            }
            // The check returned true here, so the list is reset once more and the refresh goes to
            // filteredGroupView rather than groupView.
            ContactFilterData contactFilterData3 = this.filterData;
            ArrayList<SimpleData> groupData2 = contactFilterData3.getGroupData();
            AppUtils.resetGroupData(groupData2);
            contactFilterData3.setGroupData(groupData2);
            CustomRecyclerView customRecyclerView3 = this.filteredGroupView;
            if (customRecyclerView3 != null) {
                customRecyclerView3.post(new GroupDataUpdater(2, this));
            }
        }
        Activity activity4 = this.activity;
        AppCompatTextView appCompatTextView3 = this.clearAllView;
        // Both the position-0 path and the reset path end here with true as fifth argument, the
        // only difference from the early return's call.
        DialogUtils.updateClearAll(activity4, appCompatTextView3, null, false, true, 0, 22);
        this.loadingFlag.element = false;
        return Unit.INSTANCE;
    }

    public GroupSelectionHandler(Activity activity2, ContactFilterData contactFilterData, CustomRecyclerView customRecyclerView, ObjectRef rVar, AppCompatTextView appCompatTextView, CustomRecyclerView customRecyclerView2, BooleanRef pVar) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2);
        this.activity = activity2;
        this.filterData = contactFilterData;
        this.groupView = customRecyclerView;
        this.refresher = rVar;
        this.clearAllView = appCompatTextView;
        this.filteredGroupView = customRecyclerView2;
        this.loadingFlag = pVar;
    }
}
