/*
 * Dagger members injector that sets the apiInterface field of a ViewAllViewModel from the
 * ApiInterface provider given at construction.
 */
package viewall.viewmodel;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAllViewModel_MembersInjector implements MembersInjector<ViewAllViewModel> {
    public final Provider<ApiInterface> apiProvider;

    public ViewAllViewModel_MembersInjector(Provider<ApiInterface> apiInterface) {
        this.apiProvider = apiInterface;
    }

    @Override
    public void injectMembers(ViewAllViewModel viewModel) {
        // The field is inherited, since ViewAllViewModel declares none; a null model throws
        // NullPointerException.
        if (viewModel != null) {
            viewModel.apiInterface = this.apiProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
