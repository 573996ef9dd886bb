/*
 * Concrete HashtagAdapter that uses R.layout.item_hashtages for every position and keeps the base
 * class's tag list, dimensions and colors.
 */
package hashtag;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.tortevex.proximity.androidapp.R;

public class HashtagChipAdapter extends HashtagAdapter {

    public HashtagChipAdapter(Context context) {
        super(context);
        ContextCompat.getColor(context, R.color.white);
        ContextCompat.getColor(context, R.color.transparent);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_hashtages;

    }
}
