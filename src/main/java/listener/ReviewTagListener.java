/*
 * Callback that reports which ReviewTag changed selection and whether it is now selected.
 */
package listener;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;

public interface ReviewTagListener {
    void onTagSelected(ReviewTag reviewTag, boolean isSelected);
}
