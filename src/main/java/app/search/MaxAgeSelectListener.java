/*
 * Handles taps in the maximum-age list of the search side menu. A tap toggles or moves the
 * selection kept in the activity's selectedMaxAgePosition and selectedMaxAge, redraws the list,
 * may close the drawer, reapplies the age filter, and then bounds the minimum-age list by the new
 * maximum. A missing maxAgeAdapter ends in UninitializedPropertyAccessException, so the adapters
 * must be set before any tap.
 */
package app.search;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.search.filter.AgeAdapter;

import com.tortevex.proximity.android.datalayer.model.SearchAge;
import com.tortevex.proximity.android.ui.search.SearchActivity;

public final class MaxAgeSelectListener extends Lambda<Unit> implements Function2<SearchAge, Integer, Unit> {
    public final SearchActivity activity;

    public MaxAgeSelectListener(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    @Override
    public Unit invoke(SearchAge obj, Integer obj2) {
        int intValue = obj2.intValue();
        SearchAge searchAge = obj;
        invoke(searchAge, intValue);
        return Unit.INSTANCE;
    }

    public final void invoke(SearchAge searchAge, int i) {
        Long l2;
        Intrinsics.checkNotNullParameter(searchAge, "item");
        int i2 = 0;
        // A position of -1 means no maximum is chosen, and in that state selectedMaxAge is 0.
        if (this.activity.selectedMaxAgePosition > -1) {
            int i3 = this.activity.selectedMaxAgePosition;
            // Tapping the chosen row again clears it: the item is unmarked and both fields return
            // to -1 and 0.
            if (i3 == i) {
                AgeAdapter ageAdapter = this.activity.maxAgeAdapter;
                if (ageAdapter != null) {
                    ageAdapter.ages.get(i3).setSelected(Boolean.FALSE);
                    this.activity.selectedMaxAgePosition = -1;
                    this.activity.selectedMaxAge = 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("maxAgeAdapter");
                    throw null;
                }
            } else {
                AgeAdapter ageAdapter2 = this.activity.maxAgeAdapter;
                if (ageAdapter2 != null) {
                    // Moving from position 3 to 7 unmarks the item at 3, stores 7 and its age, and
                    // marks the item at 7. A null age on the new item makes checkNotNull throw.
                    ageAdapter2.ages.get(i3).setSelected(Boolean.FALSE);
                    if (i > -1) {
                        this.activity.selectedMaxAgePosition = i;
                        SearchActivity searchActivity = this.activity;
                        Long age = searchAge.getAge();
                        Intrinsics.checkNotNull(age);
                        searchActivity.selectedMaxAge = age.longValue();
                        AgeAdapter ageAdapter3 = this.activity.maxAgeAdapter;
                        if (ageAdapter3 != null) {
                            ageAdapter3.ages.get(this.activity.selectedMaxAgePosition).setSelected(Boolean.TRUE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("maxAgeAdapter");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("maxAgeAdapter");
                    throw null;
                }
            }
        } else {
            // With nothing chosen yet, only the tapped position and its age are recorded.
            this.activity.selectedMaxAgePosition = i;
            SearchActivity searchActivity2 = this.activity;
            Long age2 = searchAge.getAge();
            Intrinsics.checkNotNull(age2);
            searchActivity2.selectedMaxAge = age2.longValue();
        }
        RecyclerView.Adapter adapter = this.activity.maxAgeAdapter;
        if (adapter != null) {
            // Rebinds every row so the changed marks show.
            adapter.notifyDataSetChanged();
            Boolean selected = searchAge.isSelected();
            // The drawer closes only when the tapped item is marked, no minimum age is set and
            // position 0 was tapped.
            if (selected != null && this.activity.selectedMinAge == 0 && i == 0 && selected.booleanValue()) {
                SearchActivity searchActivity3 = this.activity;
                int i4 = ViewIds.dlSideMenu;
                DrawerLayout drawerLayout = (DrawerLayout) searchActivity3.findCachedViewById(i4);
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                }
            }
            // Runs after the fields change, so the filter reads the new selection.
            this.activity.applyAgeFilter();
            Boolean selected1 = searchAge.isSelected();
            // checkNotNull throws if the item's selected flag is still null here.
            Intrinsics.checkNotNull(selected1);
            // A chosen max caps the min list one year lower, so a max of 40 allows mins up to 39.
            // A cleared max resets the cap to the age from CollectionsKt.last over the max list.
            if (selected1.booleanValue()) {
                AgeAdapter minAgeAdapter = this.activity.getMinAgeAdapter();
                l2 = searchAge.getAge();
                minAgeAdapter.setMaxAge(l2 != null ? Long.valueOf(l2.longValue() - 1) : null);
            } else {
                this.activity.getMinAgeAdapter().setMaxAge(CollectionsKt.last(this.activity.getMaxAgeAdapter().ages).getAge());
            }
            // The min list's lower bound always follows the age at index 0 of the max list,
            // whatever row was tapped; an empty max list makes get throw.
            this.activity.getMinAgeAdapter().setMinAge(this.activity.getMaxAgeAdapter().ages.get(i2).getAge());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("maxAgeAdapter");
        throw null;
    }
}
