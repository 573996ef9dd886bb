/*
 * Abstract base that AlgoliaItemBinding extends for the search item layout; its constructor takes
 * the item's typed child views next to the usual ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tortevex.proximity.android.ui.search.views.AlgoliaAlertView;
import com.tortevex.proximity.android.ui.search.views.AlgoliaAvatarView;
import com.tortevex.proximity.android.ui.search.views.AlgoliaLocationView;
import com.tortevex.proximity.android.ui.search.views.AlgoliaNameView;
import com.tortevex.proximity.android.ui.search.views.AlgoliaScoreView;

public abstract class AbstractAlgoliaItemBinding
extends ViewDataBinding {
    /**
     * Only object, view and n10 reach ViewDataBinding; the typed views are accepted here but not
     * stored by this class.
     */
    public AbstractAlgoliaItemBinding(Object object, View view, int n10, AlgoliaAvatarView algoliaAvatarView, CardView cardView, LinearLayout linearLayout, AlgoliaAlertView algoliaAlertView, AlgoliaLocationView algoliaLocationView, AlgoliaScoreView algoliaScoreView, AlgoliaNameView algoliaNameView) {
        super(object, view, n10);
    }
}
