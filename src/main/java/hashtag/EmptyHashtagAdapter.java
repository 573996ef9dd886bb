/*
 * HashtagAdapter variant whose getLayoutId returns 0 for every position; its ReviewTagView
 * argument is accepted but not stored.
 */
package hashtag;

import android.content.Context;

import com.tortevex.proximity.android.utils.view.review.ReviewTagView;

public class EmptyHashtagAdapter extends HashtagAdapter {

    public EmptyHashtagAdapter(ReviewTagView reviewTagView, Context context) {
        super(context);
    }


    @Override
    public int getLayoutId(int position) {
        return 0;
    }
}
