/*
 * RxJava success consumer that publishes each Response carrying a ReviewTag list into
 * ReviewViewModel.reviewTags with setValue, which LiveData allows only on the main thread.
 */
package app.userprofile.review;

import io.reactivex.functions.Consumer;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;

import retrofit2.Response;

import java.util.List;

public final class ReviewRelationshipsConsumer implements Consumer<Response<List<ReviewTag>>> {
    public final ReviewViewModel viewModel;

    public ReviewRelationshipsConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(Response<List<ReviewTag>> resource) {
        this.viewModel.reviewTags.setValue(resource);
    }
}
