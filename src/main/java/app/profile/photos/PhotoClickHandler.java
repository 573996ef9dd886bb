/*
 * Kotlin lambda object of arity three that adapts an item-click callback taking item, position and
 * view type into a call to UserPhotosFragment.openPhotoViewer for one bound fragment.
 * UserPhotosFragment passes one to its UserPhotoAdapter.
 */
package app.profile.photos;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.ExtraMedium;

public final class PhotoClickHandler extends Lambda<Unit> implements Function3<ExtraMedium, Integer, Integer, Unit> {
    public final UserPhotosFragment fragment;

    @Override
    public Unit invoke(ExtraMedium item, Integer position, Integer viewType) {
        ExtraMedium eventItem = item;
        // Unboxing happens before the item check, so a null position or view type throws
        // NullPointerException first.
        int position2 = position.intValue();
        int viewType2 = viewType.intValue();

        Intrinsics.checkNotNullParameter(eventItem, "item");

        UserPhotosFragment.openPhotoViewer(fragment, eventItem, position2, viewType2);

        return Unit.INSTANCE;
    }

    public PhotoClickHandler(UserPhotosFragment fragment) {
        // The arity passed to Lambda is 3, matching the Function3 parameters.
        super(3);
        this.fragment = fragment;
    }
}
