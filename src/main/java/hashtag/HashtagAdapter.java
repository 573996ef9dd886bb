/*
 * Observable holder for the ReviewTag list shown as hashtags. addTags and setTags change the list,
 * then call setChanged and notifyObservers so that registered java.util.Observer instances are
 * notified. The constructor reads the spacing, padding and color resources once, as pixels and
 * color ints. Subclasses choose each position's item layout through getLayoutId, and capitalize
 * upper-cases the first letter of each word for display.
 */
package hashtag;

import android.content.Context;
import android.view.LayoutInflater;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public abstract class HashtagAdapter extends Observable {
    public Context context;
    public LayoutInflater inflater;
    public List<ReviewTag> tags;
    public int spacing, lineSpacing, padding, sidePadding, whiteColor, transparentColor;
    public int maxTagWidth;
    // Fallback item layout for a position whose getLayoutId is 0, and the tag background colors.
    public int layoutRes, backgroundColor, backgroundColorSelected;

    public HashtagAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tags = new ArrayList<>();
        // getDimension returns pixels as a float, and the int cast truncates, so 12.75 becomes 12.
        spacing = (int) (this.context.getResources().getDimension(R.dimen.hashtag_spacing));
        lineSpacing = (int) (this.context.getResources().getDimension(R.dimen.hashtag_line_spacing));
        padding = (int) (this.context.getResources().getDimension(R.dimen.hashtag_padding));
        sidePadding = (int) (this.context.getResources().getDimension(R.dimen.hashtag_side_padding));
        whiteColor = this.context.getResources().getColor(R.color.white);
        transparentColor = this.context.getResources().getColor(R.color.transparent);

    }

    public void addTags(List<ReviewTag> tagList) {
        tags.addAll(tagList);
        // setChanged must come first; without it notifyObservers does nothing.
        setChanged();
        notifyObservers();
    }

    public void setTags(List<ReviewTag> reviewTags) {
        // The caller's list is kept by reference, so a later addTags call modifies that same list
        // object.
        tags = reviewTags;
        setChanged();
        notifyObservers();
    }

    public abstract int getLayoutId(int position);

    public final String capitalize(String input) {
        // The text is split on single spaces: an empty input, or two spaces in a row, yields an
        // empty word, and substring(0, 1) then throws StringIndexOutOfBoundsException.
        String[] words = input.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String w : words) {
            String first = w.substring(0, 1).toUpperCase();
            String result = first + w.substring(1);
            // Each word gets a trailing space, so "red car" becomes "Red Car " with a final space.
            sb.append(result).append(" ");
        }
        return sb.toString();
    }

}
