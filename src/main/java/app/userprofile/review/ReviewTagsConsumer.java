/*
 * RxJava success consumer that publishes each Response carrying a string list into
 * ReviewViewModel.reviewRelationships with setValue, which LiveData allows only on the main
 * thread.
 */
package app.userprofile.review;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import java.util.List;

public final class ReviewTagsConsumer implements Consumer<Response<List<String>>> {
    public final ReviewViewModel viewModel;

    public ReviewTagsConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(Response<List<String>> resource) {
        this.viewModel.reviewRelationships.setValue(resource);
    }
}
