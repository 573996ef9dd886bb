/*
 * Pulls an ApiInterface from its provider on every injectMembers call and writes it into the view
 * model. A null target raises NullPointerException with a fixed message instead of being skipped.
 */
package app.review;

import account.EventViewModel;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the apiInterface field that ReviewViewModel inherits from EventViewModel, after the instance already
 * exists.
 */
public final class ReviewViewModelMembersInjector implements MembersInjector<ReviewViewModel> {
    public final Provider<ApiInterface> apiProvider;

    public ReviewViewModelMembersInjector(Provider<ApiInterface> provider) {
        this.apiProvider = provider;
    }

    @Override
    public void injectMembers(ReviewViewModel reviewViewModel) {
        EventViewModel eventViewModel = reviewViewModel;
        if (eventViewModel != null) {
            // get runs on each injection, so whether view models share one ApiInterface depends on
            // the provider's binding.
            eventViewModel.apiInterface = this.apiProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
