package app.profile.photos;

import a0.n;
import a0.t.b.q_2;
import a0.t.c.j;
import a0.t.c.k;

import com.tortevex.proximity.android.datalayer.model.ExtraMedium;

/**
 * Click callback handed to UserPhotoAdapter. Unboxing position and viewType means a null Integer
 * throws NullPointerException before the item check runs.
 */
public final class PhotoClickHandler extends k implements q_2<ExtraMedium, Integer, Integer, n> {
    public final UserPhotosFragment fragment;

    @Override
    public n b(ExtraMedium item, Integer position, Integer viewType) {
        ExtraMedium eventItem = item;
        int position2 = position.intValue();
        int viewType2 = viewType.intValue();

        j.e(eventItem, "item");

        UserPhotosFragment.openPhotoViewer(fragment, eventItem, position2, viewType2);

        return n.a;
    }

    public PhotoClickHandler(UserPhotosFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
