/*
 * ReviewTagAdapter variant whose layout id is 0 for every position and whose bindView adds
 * nothing. Only the context is handed to the base constructor.
 */
package app.ui.reviewtag;

import android.content.Context;
import android.view.View;

import com.tortevex.proximity.android.ui.reviewpeople.tags.PeopleReviewTagView;

public class PeopleReviewTagAdapter extends ReviewTagAdapter {
    public PeopleReviewTagAdapter(PeopleReviewTagView peopleReviewTagView, Context context) {
        super(context);
    }

    @Override
    public void bindView(View view, int i) {
    }

    @Override
    public int getLayoutResId(int i) {
        return 0;
    }
}
