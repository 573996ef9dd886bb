/*
 * Handles taps in the minimum-age list of the search side menu. A tap toggles or moves the
 * selection stored in the activity's selectedMinAgePosition and selectedMinAge, redraws the list,
 * may close the drawer, and reapplies the age filter. Afterwards the maximum-age list is bounded
 * from below by the new minimum, and its upper bound is reset from the min list. Every path needs
 * minAgeAdapter set; otherwise it throws UninitializedPropertyAccessException.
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

public final class MinAgeSelectListener extends Lambda<Unit> implements Function2<SearchAge, Integer, Unit> {
    public final SearchActivity activity;

    public MinAgeSelectListener(SearchActivity searchActivity) {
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
        Long l;
        Long l2;
        Intrinsics.checkNotNullParameter(searchAge, "item");
        // -1 in selectedMinAgePosition means no chosen minimum, with selectedMinAge 0 alongside
        // it.
        if (this.activity.selectedMinAgePosition > -1) {
            int i3 = this.activity.selectedMinAgePosition;
            // A second tap on the chosen row toggles it off and resets both fields to -1 and 0.
            if (i3 == i) {
                AgeAdapter ageAdapter = this.activity.minAgeAdapter;
                if (ageAdapter != null) {
                    ageAdapter.ages.get(i3).setSelected(Boolean.FALSE);
                    this.activity.selectedMinAgePosition = -1;
                    this.activity.selectedMinAge = 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("minAgeAdapter");
                    throw null;
                }
            } else {
                AgeAdapter ageAdapter2 = this.activity.minAgeAdapter;
                if (ageAdapter2 != null) {
                    // Switching rows unmarks the previous item before storing and marking the new
                    // one. A null age on the new item makes checkNotNull throw.
                    ageAdapter2.ages.get(i3).setSelected(Boolean.FALSE);
                    if (i > -1) {
                        this.activity.selectedMinAgePosition = i;
                        SearchActivity searchActivity = this.activity;
                        Long age = searchAge.getAge();
                        Intrinsics.checkNotNull(age);
                        searchActivity.selectedMinAge = age.longValue();
                        AgeAdapter ageAdapter3 = this.activity.minAgeAdapter;
                        if (ageAdapter3 != null) {
                            ageAdapter3.ages.get(this.activity.selectedMinAgePosition).setSelected(Boolean.TRUE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("minAgeAdapter");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("minAgeAdapter");
                    throw null;
                }
            }
        } else {
            // When nothing was chosen, the tapped position and age are stored.
            this.activity.selectedMinAgePosition = i;
            SearchActivity searchActivity2 = this.activity;
            Long age2 = searchAge.getAge();
            Intrinsics.checkNotNull(age2);
            searchActivity2.selectedMinAge = age2.longValue();
        }
        RecyclerView.Adapter adapter = this.activity.minAgeAdapter;
        if (adapter != null) {
            // Rebinds all rows so the updated marks are drawn.
            adapter.notifyDataSetChanged();
            Boolean selected = searchAge.isSelected();
            // A null selected flag skips the drawer check. Otherwise the drawer closes only when
            // the min list is non-empty, no maximum is set, the last row was tapped and the item
            // is marked; for a list of 43 ages, that row is position 42.
            if (selected != null) {
                boolean z = selected.booleanValue();
                AgeAdapter ageAdapter5 = this.activity.minAgeAdapter;
                if (ageAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minAgeAdapter");
                    throw null;
                } else if (!ageAdapter5.ages.isEmpty() && this.activity.selectedMaxAge == 0) {
                    AgeAdapter ageAdapter6 = this.activity.minAgeAdapter;
                    if (ageAdapter6 != null) {
                        if (ageAdapter6.ages.size() - 1 == i && z) {
                            SearchActivity searchActivity3 = this.activity;
                            int i4 = ViewIds.dlSideMenu;
                            DrawerLayout drawerLayout = (DrawerLayout) searchActivity3.findCachedViewById(i4);
                            if (drawerLayout != null) {
                                drawerLayout.closeDrawers();
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("minAgeAdapter");
                        throw null;
                    }
                }
            }
            // The filter runs after the minimum fields are updated, so it sees the new value.
            this.activity.applyAgeFilter();
            Boolean selected1 = searchAge.isSelected();
            // A null selected flag at this point throws from checkNotNull.
            Intrinsics.checkNotNull(selected1);
            AgeAdapter maxAgeAdapter = this.activity.getMaxAgeAdapter();
            // A marked minimum moves the max list's lower bound one year above it, so a minimum of
            // 25 gives 26. Clearing the minimum resets that bound to 0. A marked item with a null
            // age passes null.
            if (selected1.booleanValue()) {
                l = searchAge.getAge();
                l2 = l != null ? Long.valueOf(l.longValue() + 1) : null;
            } else {
                l2 = 0L;
            }
            maxAgeAdapter.setMinAge(l2);
            // The max list cap is recomputed on every tap from CollectionsKt.last over the min list's ages.
            this.activity.getMaxAgeAdapter().setMaxAge(CollectionsKt.last(this.activity.getMinAgeAdapter().ages).getAge());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("minAgeAdapter");
            throw null;
        }
    }
}
