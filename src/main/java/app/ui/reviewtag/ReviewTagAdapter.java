/*
 * Observable base for tag layouts. It owns the tag list and spacing sizes, while subclasses choose
 * the item layout and binding per position. Each tag change calls setChanged then notifyObservers,
 * so registered observers redraw.
 */
package app.ui.reviewtag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public abstract class ReviewTagAdapter extends Observable {
    public Context context;
    public int columnCount;
    public int rowCount;
    public int maxWidth;
    public int spacing;
    public int lineSpacing;
    public int padding;
    public int sidePadding;
    // Fallback item layout for a position whose getLayoutResId is 0, and the tag background colors.
    public int layoutId;
    public int backgroundHashTag;
    public int backgroundHashTagSelected;
    public LayoutInflater inflater;
    public List<ReviewTag> tags;

    public abstract int getLayoutResId(int i);

    public abstract void bindView(View view, int i);

    public ReviewTagAdapter(Context context2) {
        this.context = context2;
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        this.tags = new ArrayList();
        // getDimension returns pixels as a float, and the cast truncates, so 12.75 becomes 12.
        this.spacing = (int) this.context.getResources().getDimension(R.dimen.p_reviewtag_spacing);
        this.lineSpacing = (int) this.context.getResources().getDimension(R.dimen.p_reviewtag_line_spacing);
        this.padding = (int) this.context.getResources().getDimension(R.dimen.p_reviewtag_padding);
        this.sidePadding = (int) this.context.getResources().getDimension(R.dimen.p_reviewtag_side_padding);
    }

    public void addTags(List<ReviewTag> list) {
        // Appends to the current list, which after setTags is the caller's own list. If that list
        // is immutable, addAll throws.
        this.tags.addAll(list);
        setChanged();
        notifyObservers();
    }

    public void setTags(List<ReviewTag> list) {
        // The list is kept by reference, so later edits by the caller show up without any
        // notification.
        this.tags = list;
        setChanged();
        notifyObservers();
    }

    public void refresh() {
        // setChanged must come first, because java.util.Observable notifies only while its changed
        // flag is set and then clears the flag.
        setChanged();
        notifyObservers();
    }
}
