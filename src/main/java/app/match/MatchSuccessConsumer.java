/*
 * RxJava success handler that posts each Retrofit Response it receives, unchanged, to the view
 * model's statusLiveData, where MatchErrorConsumer posts null instead.
 */
package app.match;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class MatchSuccessConsumer<T> implements Consumer<Response> {
    public final MatchUserViewModel viewModel;

    public MatchSuccessConsumer(MatchUserViewModel matchUserViewModel) {
        this.viewModel = matchUserViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Response resource) {
        this.viewModel.statusLiveData.setValue(resource);
    }
}
