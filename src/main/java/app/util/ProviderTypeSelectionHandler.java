/*
 * Callback run when a provider type entry is toggled, taking the entry and its list position, with
 * the same shape as the group handler but on the provider type list. Position 0 resets the list;
 * any other position unselects entry 0, stores the entry and, if AppUtils.isFirstOnlySelected then
 * returns true, resets the list again. ProviderTypesUpdater tasks are posted to typesView,
 * DialogUtils.updateClearAll runs on the non-zero path only, and the shared loading flag is
 * cleared on every path.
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

import unnamed.ProviderTypesUpdater;

public final class ProviderTypeSelectionHandler extends Lambda<Unit> implements Function2<SimpleData, Integer, Unit> {
    public final Activity activity;
    public final ContactFilterData filterData;
    public final CustomRecyclerView typesView;
    public final ObjectRef refresher;
    public final AppCompatTextView clearAllView;
    public final BooleanRef loadingFlag;

    @Override
    public Unit invoke(SimpleData simpleData, Integer position) {
        int intValue = position.intValue();
        // Position 0 resets the list in place and writes it back, posting ProviderTypesUpdater
        // with 0 and never calling updateClearAll.
        if (intValue == 0) {
            ContactFilterData contactFilterData2 = this.filterData;
            ArrayList<SimpleData> providerTypes = contactFilterData2.getProviderTypes();
            AppUtils.resetProviderTypes(providerTypes);
            contactFilterData2.setProviderTypes(providerTypes);
            CustomRecyclerView customRecyclerView = this.typesView;
            if (customRecyclerView != null) {
                customRecyclerView.post(new ProviderTypesUpdater(0, this));
            }
        } else {
            // Entry 0 is unselected in place when another type is picked, and the view is
            // refreshed only if it was selected.
            SimpleData simpleData2 = (SimpleData) this.filterData.getProviderTypes().get(0);
            if (simpleData2.isSelected()) {
                simpleData2.setSelected(false);
                this.filterData.getProviderTypes().set(0, simpleData2);
                CustomRecyclerView customRecyclerView2 = this.typesView;
                if (customRecyclerView2 != null) {
                    customRecyclerView2.post(new ProviderTypesUpdater(1, this));
                }
            }
            // The caller's entry replaces the element at its position as given.
            this.filterData.getProviderTypes().set(intValue, simpleData);
            // True here means only entry 0 counts as selected, so the list is reset and
            // updateClearAll gets true as its fourth argument; otherwise it gets false there.
            if (AppUtils.isFirstOnlySelected(this.filterData.getProviderTypes())) {
                ContactFilterData contactFilterData3 = this.filterData;
                ArrayList<SimpleData> providerTypes2 = contactFilterData3.getProviderTypes();
                AppUtils.resetProviderTypes(providerTypes2);
                contactFilterData3.setProviderTypes(providerTypes2);
                CustomRecyclerView customRecyclerView3 = this.typesView;
                if (customRecyclerView3 != null) {
                    customRecyclerView3.post(new ProviderTypesUpdater(2, this));
                }
                Activity activity2 = this.activity;
                AppCompatTextView appCompatTextView = this.clearAllView;
                DialogUtils.updateClearAll(activity2, appCompatTextView, null, true, false, 0, 26);
            } else {
                Activity activity3 = this.activity;
                AppCompatTextView appCompatTextView2 = this.clearAllView;
                DialogUtils.updateClearAll(activity3, appCompatTextView2, null, false, false, 0, 26);
            }
        }
        // All three paths reach this line, so the flag is false whenever invoke returns.
        this.loadingFlag.element = false;
        return Unit.INSTANCE;
    }

    public ProviderTypeSelectionHandler(Activity activity2, ContactFilterData contactFilterData, CustomRecyclerView customRecyclerView, ObjectRef rVar, AppCompatTextView appCompatTextView, BooleanRef pVar) {
        super(2);
        this.activity = activity2;
        this.filterData = contactFilterData;
        this.typesView = customRecyclerView;
        this.refresher = rVar;
        this.clearAllView = appCompatTextView;
        this.loadingFlag = pVar;
    }
}
