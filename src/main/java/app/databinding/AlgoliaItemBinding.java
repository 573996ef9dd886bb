/*
 * Concrete binding for the item layout. The public constructor lets ViewDataBinding.mapBindings
 * find the root and seven child views by id, passes them to the base class by slot, then marks the
 * binding dirty. The layout declares no variables, so executeBindings only clears the dirty flag,
 * and setVariable and onFieldChange do nothing with their arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevex.proximity.android.ui.search.views.AlgoliaAlertView;
import com.tortevex.proximity.android.ui.search.views.AlgoliaAvatarView;
import com.tortevex.proximity.android.ui.search.views.AlgoliaLocationView;
import com.tortevex.proximity.android.ui.search.views.AlgoliaNameView;
import com.tortevex.proximity.android.ui.search.views.AlgoliaScoreView;
import com.tortevex.proximity.androidapp.R;

public class AlgoliaItemBinding
extends AbstractAlgoliaItemBinding {
    /**
     * Maps each child view id to its slot in the array mapBindings returns; slot 0 is the root, so
     * the ids use slots 1 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding reads as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.llMain, 1);
        sparseIntArray.put(R.id.ivProfile, 2);
        sparseIntArray.put(R.id.llRight, 3);
        sparseIntArray.put(R.id.tvUserName, 4);
        sparseIntArray.put(R.id.tvTitle1, 5);
        sparseIntArray.put(R.id.tvTitle2, 6);
        sparseIntArray.put(R.id.tvAlert, 7);
    }

    public AlgoliaItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots, the root plus the seven ids above; null means the layout has no included
        // layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private AlgoliaItemBinding(DataBindingComponent object, View view, Object[] objectArray) {
        // Casts by slot, e.g. slot 2 is ivProfile and becomes the avatar view, and slot 7 is
        // tvAlert and becomes the alert view.
        super(object, view, 0, (AlgoliaAvatarView) objectArray[2], (CardView) objectArray[1], (LinearLayout) objectArray[3], (AlgoliaAlertView) objectArray[7], (AlgoliaLocationView) objectArray[5], (AlgoliaScoreView) objectArray[6], (AlgoliaNameView) objectArray[4]);
        this.mboundView0 = (RelativeLayout) objectArray[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l10 = this.mDirtyFlags;
            long l11 = 0L;
            boolean bl2 = l10 != l11;
            return bl2;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n10, Object object, int n11) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int n10, @Nullable Object object) {
        return true;
    }
}
