/*
 * Seek bar listener that maps the bar's position to a start letter on the filter data. Positions
 * below 1 clear the letter; any higher position i selects AppUtils.letterAt(i - 1), shows it,
 * clears the BooleanRef flag and refreshes the clear-all view. The raw position is stored in every
 * case, and the touch tracking callbacks do nothing.
 */
package app.util;

import kotlin.jvm.internal.Ref.BooleanRef;

import android.app.Activity;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.billing.DialogUtils;

import com.tortevex.proximity.android.datalayer.model.ContactFilterData;

public final class LetterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity activity;
    public final ContactFilterData filterData;
    public final AppCompatTextView selectedLetterView;
    public final BooleanRef progressListener;
    public final AppCompatTextView clearAllView;

    public LetterSeekBarListener(Activity activity2, ContactFilterData contactFilterData, AppCompatTextView appCompatTextView, BooleanRef pVar, AppCompatTextView appCompatTextView2) {
        this.activity = activity2;
        this.filterData = contactFilterData;
        this.selectedLetterView = appCompatTextView;
        this.progressListener = pVar;
        this.clearAllView = appCompatTextView2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The condition holds exactly when i is below 1, since any such i is also below 26.
        if (1 > i && i < 26) {
            AppCompatTextView appCompatTextView3 = this.selectedLetterView;
            appCompatTextView3.setText("");
            this.filterData.setStartLetter("");
        } else {
            // Position runs one ahead of the letter index: position 1 reads index 0, position 3
            // reads index 2.
            this.filterData.setStartLetter(AppUtils.letterAt(i - 1));
            AppCompatTextView appCompatTextView = this.selectedLetterView;
            appCompatTextView.setText(this.filterData.getStartLetter());
            // Choosing a letter clears the BooleanRef flag; clearing the letter leaves it
            // untouched.
            this.progressListener.element = false;
            Activity activity2 = this.activity;
            AppCompatTextView appCompatTextView2 = this.clearAllView;
            DialogUtils.updateClearAll(activity2, appCompatTextView2, AppUtils.letterAt(i - 1), false, false, 0, 28);
        }
        // Progress is stored on every change, including the branch that clears the letter.
        this.filterData.setLatterProgress(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
