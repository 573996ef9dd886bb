/*
 * Rx success callback that stores each Response from a review submission in the view model's
 * resultLiveData. An argument of another type fails the cast.
 */
package app.review;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class ViewModelResultConsumer implements Consumer {
    public final ReviewViewModel viewModel;

    public ViewModelResultConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Response resource = (Response) obj;
        this.viewModel.resultLiveData.setValue(resource);
    }
}
