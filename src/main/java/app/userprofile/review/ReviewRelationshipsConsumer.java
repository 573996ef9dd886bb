package app.userprofile.review;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;

import g0.g0_2;

import java.util.List;

public final class ReviewRelationshipsConsumer<T> implements z.a.n.c<g0_2<List<ReviewTag>>> {
    public final ReviewViewModel viewModel;

    public ReviewRelationshipsConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(g0_2<List<ReviewTag>> resource) {
        // Results go to reviewTags, the same field ReviewRelationshipsErrorConsumer resets to null
        // on failure.
        this.viewModel.reviewTags.setValue(resource);
    }
}
