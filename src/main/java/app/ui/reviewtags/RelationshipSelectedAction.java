/*
 * Two-argument Kotlin callback that shows the chosen item's text in the tvRelationshipSelection
 * view of ReviewPeopleActivity.
 */
package app.ui.reviewtags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;

import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity;

public final class RelationshipSelectedAction extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final ReviewPeopleActivity activity;

    public RelationshipSelectedAction(ReviewPeopleActivity activity) {
        // Arity 2 matches the item and position parameters of Function2.
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String item, Integer position) {
        ((Number) position).intValue();
        // A null position has already thrown when it was unboxed above; a null item throws here,
        // before any view is touched.
        Intrinsics.checkNotNullParameter(item, "item");
        TextView selectionView = (AppCompatTextView) this.activity.findCachedViewById(ViewIds.tvRelationshipSelection);
        // If the view is missing from the activity's layout, this throws instead of skipping the
        // update.
        Intrinsics.checkNotNullExpressionValue(selectionView, "tvRelationshipSelection");
        selectionView.setText(item);
        return Unit.INSTANCE;
    }
}
