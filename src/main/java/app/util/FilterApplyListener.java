/*
 * Resets a contact filter to its defaults on a click and hands the reset data and the filter
 * screen's widgets to DialogUtils.applyFilters to redraw them. The Ref holders are shared with
 * enclosing code: the boolean flag is written here and read back, and the two adapter holders are
 * read at click time, not when the listener is built. Each widget is null-checked before the call,
 * so a missing view fails with an exception naming it.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.billing.DialogUtils;
import app.contacts.filter.ui.FilterAccountAdapter;
import com.tortevex.proximity.android.datalayer.model.ContactFilterData;
import com.tortevex.proximity.android.utils.view.CustomRecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FilterApplyListener implements View.OnClickListener {
   public final Activity activity;
   public final Ref.BooleanRef filterState;
   public final ContactFilterData filterData;
   public final SeekBar alphabetSeekBar;
   public final HorizontalScrollView horizontalScrollView;
   public final RadioGroup typeRadioGroup;
   public final CustomRecyclerView accountRecyclerView;
   public final AppCompatTextView selectedDataText;
   public final CustomRecyclerView groupRecyclerView;
   public final Ref.ObjectRef firstHolder;
   public final Ref.ObjectRef secondHolder;
   public final AppCompatTextView clearAllText;
   
   public FilterApplyListener(Activity activity, Ref.BooleanRef filterState, ContactFilterData filterData, SeekBar alphabetSeekBar, HorizontalScrollView horizontalScrollView, RadioGroup typeRadioGroup, CustomRecyclerView accountRecyclerView, AppCompatTextView selectedDataText, CustomRecyclerView groupRecyclerView, Ref.ObjectRef firstHolder, Ref.ObjectRef secondHolder, AppCompatTextView clearAllText) {
      this.activity = activity;
      this.filterState = filterState;
      this.filterData = filterData;
      this.alphabetSeekBar = alphabetSeekBar;
      this.horizontalScrollView = horizontalScrollView;
      this.typeRadioGroup = typeRadioGroup;
      this.accountRecyclerView = accountRecyclerView;
      this.selectedDataText = selectedDataText;
      this.groupRecyclerView = groupRecyclerView;
      this.firstHolder = firstHolder;
      this.secondHolder = secondHolder;
      this.clearAllText = clearAllText;
   }
   
   @Override
   public final void onClick(View it) {
      // Reset all filter selections to their defaults
      this.filterState.element = true;
      // Fresh option lists from AppUtils replace the previous types, groups and provider types, so
      // earlier selections are dropped.
      this.filterData.setTypesData(AppUtils.createConnectionFilters());
      this.filterData.setGroupData(AppUtils.createGroupOptions());
      this.filterData.setProviderTypes(AppUtils.createAccountTypes());
      // An empty start letter together with progress 1 is the reset state of the alphabet
      // selection.
      this.filterData.setStartLetter("");
      this.filterData.setLatterProgress(1);
      ContactFilterData data = this.filterData;
      SeekBar seekBar = this.alphabetSeekBar;
      // The string is only the name reported in the exception message when the view is null.
      Intrinsics.checkNotNullExpressionValue(seekBar, "skAlphabet");
      HorizontalScrollView scrollView = this.horizontalScrollView;
      Intrinsics.checkNotNullExpressionValue(scrollView, "horizontalScrollView");
      RadioGroup radioGroup = this.typeRadioGroup;
      Intrinsics.checkNotNullExpressionValue(radioGroup, "rgBtnType");
      CustomRecyclerView accountList = this.accountRecyclerView;
      Intrinsics.checkNotNullExpressionValue(accountList, "rvAccount");
      AppCompatTextView selectedText = this.selectedDataText;
      Intrinsics.checkNotNullExpressionValue(selectedText, "tvSelectedData");
      CustomRecyclerView groupList = this.groupRecyclerView;
      Intrinsics.checkNotNullExpressionValue(groupList, "rvGroup");
      // The casts expect each holder to contain a FilterAccountAdapter or null; any other type
      // would throw ClassCastException here.
      FilterAccountAdapter firstAdapter = (FilterAccountAdapter)this.firstHolder.element;
      FilterAccountAdapter secondAdapter = (FilterAccountAdapter)this.secondHolder.element;
      // Read back from the shared ref, so applyFilters receives whatever the ref holds now, which
      // is true after the assignment above.
      boolean state = this.filterState.element;
      AppCompatTextView clearAll = this.clearAllText;
      Intrinsics.checkNotNullExpressionValue(clearAll, "tvClearAll");
      // Argument order must match applyFilters exactly; the two recycler views and the two
      // adapters share types, so swapping them would compile unnoticed.
      DialogUtils.applyFilters(this.activity, data, seekBar, scrollView, radioGroup, accountList, selectedText, groupList, firstAdapter, secondAdapter, state, clearAll);
   }
}
