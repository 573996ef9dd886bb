/*
 * ReviewTagAdapter variant that uses the item_people_reviewtag layout for every position and adds
 * nothing in bindView.
 */
package app.ui.reviewtag;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tortevex.proximity.androidapp.R;

public class DefaultReviewTagAdapter extends ReviewTagAdapter {
    @Override
    public void bindView(View view, int i) {
    }

    public DefaultReviewTagAdapter(Context context) {
        super(context);
        ContextCompat.getColor(context, R.color.transparent);
        ContextCompat.getColor(context, R.color.green);
    }

    /**
     * The position argument is ignored, so all tags share one layout.
     */
    @Override
    public int getLayoutResId(int i) {
        return R.layout.item_people_reviewtag;
    }
}
