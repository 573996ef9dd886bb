package app.review;

import g0.g0_2;

public final class ViewModelResultConsumer<T> implements z.a.n.c {
    public final ReviewViewModel viewModel;

    public ViewModelResultConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(Object obj) {
        g0_2 resource = (g0_2) obj;
        // Publishes each result to observers. LiveData.setValue must run on the main thread.
        this.viewModel.resultLiveData.setValue(resource);
    }
}
