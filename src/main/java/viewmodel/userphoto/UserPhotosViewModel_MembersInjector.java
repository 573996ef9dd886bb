/*
 * Dagger members injector that sets the apiInterface field of a UserPhotosViewModel from its
 * ApiInterface provider.
 */
package viewmodel.userphoto;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPhotosViewModel_MembersInjector implements MembersInjector<UserPhotosViewModel> {
    public final Provider<ApiInterface> apiProvider;

    public UserPhotosViewModel_MembersInjector(Provider<ApiInterface> apiInterface) {
        this.apiProvider = apiInterface;
    }

    @Override
    public void injectMembers(UserPhotosViewModel viewModel) {
        if (viewModel != null) {
            // One provider lookup per injection; a null model makes the method throw
            // NullPointerException instead.
            viewModel.apiInterface = this.apiProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
