/*
 * Fills the "about" tab of a user profile screen from a UserProfileResponse. The fragment is
 * injected and reads its isUserProfile flag in onViewCreated, then shows a fetching message until
 * bindProfile is called. bindProfile either shows locked messages for every section, or a no-data
 * message, or rebuilds the home, automobile, opinion, interest and license/permit sections. Each
 * of these sections clears its container before adding rows. All view lookups go through
 * getCachedView, whose map is emptied in onDestroyView. openPermitsScreen reads the stored profile
 * and flag to launch PermitsActivity.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.tortevex.proximity.android.datalayer.model.AutoMobile;
import com.tortevex.proximity.android.datalayer.model.Name;
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;
import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.permits.PermitsActivity;
import com.tortevex.proximity.androidapp.R;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import account.ProfileInfoFragment;
import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;
import app.util.AppUtils;
import app.util.ContactRecordType;

/**
 * Acts as its own click listener, but the license/permit button gets a separate
 * ProfileClickListener instead.
 */
public final class AboutUserFragment extends ProfileInfoFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Read from the "isUserProfile" fragment argument. It is passed to the lock check in
     * bindProfile and sent as "isSelfUser" by openPermitsScreen.
     */
    public boolean isUserProfile;

    /**
     * Assigned by AboutUserFragmentMembersInjector through getAppComponent().inject(this) in
     * onViewCreated. It is null before that call.
     */
    @Inject
    public AppPref appPref;

    /**
     * Last profile given to bindProfile, stored even when null or locked. showProfileSections and
     * openPermitsScreen read it.
     */
    public UserProfileResponse userProfile;

    /**
     * Maps a boxed view id to the View found for it in the current fragment view. It is created
     * lazily by getCachedView and may hold null values.
     */
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Views found in the old hierarchy must not be returned after the view is recreated, so the
     * cache is emptied here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for viewId or looks it up once in the fragment's root view. It
     * returns null whenever the fragment has no view yet or has lost it. A null lookup result is
     * also stored, but because get then returns null, the next call searches again.
     */
    @Override
    public View getCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View fragmentView = getView();
            // Nothing is cached here, so a later call made after the view exists still finds the
            // real view.
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * Order of cases: a locked ABOUT section wins even over a null profile; then a null profile
     * only changes the empty-view text; otherwise every data section is rebuilt. Callers may pass
     * the same or a new profile repeatedly, because each section's container is cleared first and
     * never grows on rebind.
     */
    public final void bindProfile(UserProfileResponse userProfileResponse) {
        this.userProfile = userProfileResponse;
        if (isSectionLocked(this.isUserProfile, userProfileResponse, "ABOUT")) {
            showProfileSections();
            return;
        }
        // The empty view and hidden scroll view stay as they are, so only the text changes from
        // the fetching message to the no-data message.
        if (userProfileResponse == null) {
            AppCompatTextView appCompatTextViewttmpTvEmptyTitle = (AppCompatTextView) getCachedView(ViewIds.tvEmptyTitle);
            Intrinsics.checkNotNullExpressionValue(appCompatTextViewttmpTvEmptyTitle, "tvEmptyTitle");
            appCompatTextViewttmpTvEmptyTitle.setText(getString(R.string.no_data_found));
            return;
        }
        // The empty placeholder is swapped for the scroll view before any section is filled.
        LinearLayout linearLayoutTmpLlEmptyViewMain = (LinearLayout) getCachedView(ViewIds.llEmptyViewMain);
        Intrinsics.checkNotNullExpressionValue(linearLayoutTmpLlEmptyViewMain, "llEmptyViewMain");
        linearLayoutTmpLlEmptyViewMain.setVisibility(View.GONE);
        ScrollView scrollViewTmpSvData = (ScrollView) getCachedView(ViewIds.svData);
        Intrinsics.checkNotNullExpressionValue(scrollViewTmpSvData, "svData");
        scrollViewTmpSvData.setVisibility(View.VISIBLE);
        String homeValue = userProfileResponse.getHomeValue();
        String homePurchasePrice = userProfileResponse.getHomePurchasePrice();
        // A single row is rebuilt for the current home. Clearing first keeps a repeated bind from
        // stacking rows.
        clearLayout((LinearLayout) getCachedView(ViewIds.llCurrentHome));
        View other_user_extra_info = View.inflate(getActivity(), R.layout.layout_other_user_extra_info, null);


        AppCompatTextView tvTitle = (AppCompatTextView) other_user_extra_info.findViewById(R.id.tvTitle);
        AppCompatTextView tvData1Value = (AppCompatTextView) other_user_extra_info.findViewById(R.id.tvData1);
        AppCompatTextView tvData2Purchased = (AppCompatTextView) other_user_extra_info.findViewById(R.id.tvData2);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        // The row's title is hidden; the section title lives in the fragment layout, and only the
        // two data lines are used.
        tvTitle.setVisibility(View.GONE);
        Intrinsics.checkNotNullExpressionValue(tvData1Value, "tvData1");

        // True when homeValue is non-empty. For example, "250000" is passed through
        // AppUtils.formatNumberWithCommas and prefixed with the money symbol and a space; null or
        // "" takes the info_pending branch instead.
        if ((homeValue == null || homeValue.length() == 0) ? false : true) {
            String strFormatNumberWithCommas = AppUtils.formatNumberWithCommas(homeValue);
            FragmentActivity activity = getActivity();
            // If the fragment is detached, getActivity() is null and the text is set to null
            // rather than failing.
            tvData1Value.setText(activity != null ? AppUtils.getSpannableTextWithDefaultColor$default(activity, getString(R.string.value_colon), TextFormatUtils.concatStrings(TextFormatUtils.concatStrings(getString(R.string.money_symbol), " "), strFormatNumberWithCommas), 0, 4) : null);
        } else {
            FragmentActivity activity2 = getActivity();
            tvData1Value.setText(activity2 != null ? AppUtils.getSpannableTextWithDefaultColor$default(activity2, getString(R.string.value_colon), getString(R.string.info_pending), 0, 4) : null);
        }
        Intrinsics.checkNotNullExpressionValue(tvData2Purchased, "tvData2");
        // Same non-empty test and formatting as the home value, applied to the purchase price with
        // its own label.
        if ((homePurchasePrice == null || homePurchasePrice.length() == 0) ? false : true) {
            String strFormatNumberWithCommas2 = AppUtils.formatNumberWithCommas(homePurchasePrice);
            FragmentActivity activity3 = getActivity();
            tvData2Purchased.setText(activity3 != null ? AppUtils.getSpannableTextWithDefaultColor$default(activity3, getString(R.string.purchased_price_colon), TextFormatUtils.concatStrings(TextFormatUtils.concatStrings(getString(R.string.money_symbol), " "), strFormatNumberWithCommas2), 0, 4) : null);
        } else {
            FragmentActivity activity4 = getActivity();
            tvData2Purchased.setText(activity4 != null ? AppUtils.getSpannableTextWithDefaultColor$default(activity4, getString(R.string.purchased_price_colon), getString(R.string.info_pending), 0, 4) : null);
        }
        ((LinearLayout) getCachedView(ViewIds.llCurrentHome)).addView(other_user_extra_info);
        // A null list gets a no-data row, but an empty list adds nothing, so that container is
        // left blank.
        List<AutoMobile> automobiles = userProfileResponse.getAutomobiles();
        clearLayout((LinearLayout) getCachedView(ViewIds.llAutoMobiles));
        if (automobiles != null) {
            // With 1 or 2 cars every car gets a row and no button appears. With 3 or more, rows
            // are added for indices 0 and 1, then at index 2 the button is added and the loop
            // stops.
            for (int i = 0; i < automobiles.size(); i++) {
                // Only the first two automobiles are listed; at the third a section title is added instead
                if (i == 2) {
                    LinearLayout linearLayoutTmpLlAutoMobiles = (LinearLayout) getCachedView(ViewIds.llAutoMobiles);
                    Intrinsics.checkNotNullExpressionValue(linearLayoutTmpLlAutoMobiles, "llAutoMobiles");
                    String string = getString(R.string.automobile);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.automobile)");
                    // Passes the localized section label and the AutoMobiles record type name, so
                    // the button is tied to that list.
                    addViewAllButton(linearLayoutTmpLlAutoMobiles, string, ContactRecordType.AutoMobiles.toString(), 0);
                    break;
                }
                AutoMobile obj = automobiles.get(i);
                // A fresh row is inflated per car. Each of the three data lines is hidden when its
                // field is null or empty, so a car with only a make shows one line.
                View other_user_extra_info2 = View.inflate(getActivity(), R.layout.layout_other_user_extra_info, null);
                AppCompatTextView appCompatTextViewTmpTvTitle = (AppCompatTextView) other_user_extra_info2.findViewById(R.id.tvTitle);
                AppCompatTextView appCompatTextViewTmpTvData1 = (AppCompatTextView) other_user_extra_info2.findViewById(R.id.tvData1);
                AppCompatTextView appCompatTextViewTmpTvData2 = (AppCompatTextView) other_user_extra_info2.findViewById(R.id.tvData2);
                AppCompatTextView appCompatTextViewTmpTvData3 = (AppCompatTextView) other_user_extra_info2.findViewById(R.id.tvData3);
                Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvTitle, "tvTitle");
                appCompatTextViewTmpTvTitle.setVisibility(View.GONE);
                String modelYear = obj.getModelYear();
                if (modelYear == null || modelYear.length() == 0) {
                    Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvData1, "tvData1");
                    appCompatTextViewTmpTvData1.setVisibility(View.GONE);
                } else {
                    Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvData1, "tvData1");
                    // Unlike make and model, the year uses requireActivity(), which throws
                    // IllegalStateException when the fragment is not attached instead of yielding
                    // null text.
                    FragmentActivity activity5 = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity5, "requireActivity()");
                    String string2 = requireActivity().getString(R.string.year_colon);
                    Intrinsics.checkNotNullExpressionValue(string2, "requireActivity().getString(R.string.year_colon)");
                    String modelYearText = obj.getModelYear();
                    // Already known to be non-empty from the check above; the getter is read a
                    // second time for the value.
                    Intrinsics.checkNotNull(modelYearText);
                    appCompatTextViewTmpTvData1.setText(AppUtils.getSpannableTextWithDefaultColor$default(activity5, string2, modelYearText, 0, 4));
                }
                String make = obj.getMake();
                if (make == null || make.length() == 0) {
                    Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvData2, "tvData2");
                    appCompatTextViewTmpTvData2.setVisibility(View.GONE);
                } else {
                    Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvData2, "tvData2");
                    // A null activity leaves makeText null, which clears the line's text while it
                    // stays visible.
                    FragmentActivity activity6 = getActivity();
                    SpannableString makeText;
                    if (activity6 != null) {
                        String string3 = requireActivity().getString(R.string.make_colon);
                        Intrinsics.checkNotNullExpressionValue(string3, "requireActivity().getString(R.string.make_colon)");
                        String makeValue = obj.getMake();
                        Intrinsics.checkNotNull(makeValue);
                        makeText = AppUtils.getSpannableTextWithDefaultColor$default(activity6, string3, makeValue, 0, 4);
                    } else {
                        makeText = null;
                    }
                    appCompatTextViewTmpTvData2.setText(makeText);
                }
                String model = obj.getModel();
                if (model == null || model.length() == 0) {
                    Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvData3, "tvData3");
                    appCompatTextViewTmpTvData3.setVisibility(View.GONE);
                } else {
                    Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvData3, "tvData3");
                    // Set explicitly because a freshly inflated row is used. Year and make rely on
                    // the layout's default visibility when they have a value.
                    appCompatTextViewTmpTvData3.setVisibility(View.VISIBLE);
                    FragmentActivity activity7 = getActivity();
                    SpannableString modelText;
                    if (activity7 != null) {
                        String string4 = requireActivity().getString(R.string.model_colon);
                        Intrinsics.checkNotNullExpressionValue(string4, "requireActivity().getString(R.string.model_colon)");
                        String modelValue = obj.getModel();
                        Intrinsics.checkNotNull(modelValue);
                        modelText = AppUtils.getSpannableTextWithDefaultColor$default(activity7, string4, modelValue, 0, 4);
                    } else {
                        modelText = null;
                    }
                    appCompatTextViewTmpTvData3.setText(modelText);
                }

                ((LinearLayout) getCachedView(ViewIds.llAutoMobiles)).addView(other_user_extra_info2);
            }
        } else {
            // Shown only when the automobile list itself is null.
            View no_data_found = View.inflate(getActivity(), R.layout.layout_no_data_found, null);
            AppCompatTextView tvNoDataFound = (AppCompatTextView) no_data_found.findViewById(R.id.tvNoDataFound);
            Intrinsics.checkNotNullExpressionValue(tvNoDataFound, "tvNoDataFound");
            tvNoDataFound.setText(getString(R.string.no_automobile_data_found));
            ((LinearLayout) getCachedView(ViewIds.llAutoMobiles)).addView(no_data_found);
        }
        // Opinions follow the same rule as automobiles: a null list gets the no_opinion_found row,
        // and an empty list leaves the container empty. There is no row limit, so every string
        // gets its own blue title row in list order.
        List<String> opinions = userProfileResponse.getOpinions();
        clearLayout((LinearLayout) getCachedView(ViewIds.llViewOpinions));
        if (opinions == null) {
            View no_data_found2 = View.inflate(getActivity(), R.layout.layout_no_data_found, null);
            AppCompatTextView tvNoDataFound2 = (AppCompatTextView) no_data_found2.findViewById(R.id.tvNoDataFound);
            Intrinsics.checkNotNullExpressionValue(tvNoDataFound2, "tvNoDataFound");
            tvNoDataFound2.setText(getString(R.string.no_opinion_found));
            ((LinearLayout) getCachedView(ViewIds.llViewOpinions)).addView(no_data_found2);
        } else {
            for (String opinion : opinions) {
                View blue_title = View.inflate(getActivity(), R.layout.layout_title_blue, null);
                AppCompatTextView tvSingleSubTitle = (AppCompatTextView) blue_title.findViewById(R.id.tvSingleSubTitle);
                Intrinsics.checkNotNullExpressionValue(tvSingleSubTitle, "tvSingleSubTitle");
                tvSingleSubTitle.setText(opinion);
                ((LinearLayout) getCachedView(ViewIds.llViewOpinions)).addView(blue_title);
            }
        }
        // Same handling as opinions, with no_interest_found for a null list and one row per
        // interest otherwise.
        List<String> interests = userProfileResponse.getInterests();
        clearLayout((LinearLayout) getCachedView(ViewIds.llInterests));
        if (interests == null) {
            View no_data_found3 = View.inflate(getActivity(), R.layout.layout_no_data_found, null);
            AppCompatTextView tvNoDataFound3 = (AppCompatTextView) no_data_found3.findViewById(R.id.tvNoDataFound);
            Intrinsics.checkNotNullExpressionValue(tvNoDataFound3, "tvNoDataFound");
            tvNoDataFound3.setText(getString(R.string.no_interest_found));
            ((LinearLayout) getCachedView(ViewIds.llInterests)).addView(no_data_found3);
        } else {
            for (String interest : interests) {
                View blue_title2 = View.inflate(getActivity(), R.layout.layout_title_blue, null);
                AppCompatTextView tvSingleSubTitle2 = (AppCompatTextView) blue_title2.findViewById(R.id.tvSingleSubTitle);
                Intrinsics.checkNotNullExpressionValue(tvSingleSubTitle2, "tvSingleSubTitle");
                tvSingleSubTitle2.setText(interest);
                ((LinearLayout) getCachedView(ViewIds.llInterests)).addView(blue_title2);
            }
        }
        // This section is built for every non-locked profile, whatever the data. It is one
        // court-records row reused as a license/permit prompt with its record-name line hidden.
        clearLayout((LinearLayout) getCachedView(ViewIds.llLicensesPermits));
        View inflate = View.inflate(getActivity(), R.layout.layout_court_records, null);
        AppCompatTextView appCompatTextViewTmpTvRecordName = (AppCompatTextView) inflate.findViewById(R.id.tvRecordName);
        AppCompatTextView tvRecordTitle = (AppCompatTextView) inflate.findViewById(R.id.tvRecordTitle);
        AppCompatButton btnViewRecords = (AppCompatButton) inflate.findViewById(R.id.btnViewRecords);
        // This view alone is null-checked instead of asserted, so a layout without tvRecordName is
        // tolerated while the other two views are required.
        if (appCompatTextViewTmpTvRecordName != null) {
            appCompatTextViewTmpTvRecordName.setVisibility(View.GONE);
        }
        Intrinsics.checkNotNullExpressionValue(btnViewRecords, "btnViewRecords");
        btnViewRecords.setText(getString(R.string.txt_view_license_permits));
        Intrinsics.checkNotNullExpressionValue(tvRecordTitle, "tvRecordTitle");
        FragmentActivity requiredActivity4 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requiredActivity4, "requireActivity()");
        // A null name passes a null format argument. getString formats with String.format, which
        // renders it as "null" in the text.
        Name name = userProfileResponse.getName();
        String string5 = getString(R.string.name_may_have_license_permits, name != null ? name.getFirstname() : null);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(\n             \u2026?.firstname\n            )");
        Name name1 = userProfileResponse.getName();
        String string6 = getString(R.string.license_permits_desc, name1 != null ? name1.getFirstname() : null);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.licen\u2026Profile?.name?.firstname)");
        // Both formatted strings go into the one spannable helper as label and value, producing
        // the title and description on one text view.
        tvRecordTitle.setText(AppUtils.getSpannableTextWithDefaultColor$default(requiredActivity4, string5, string6, 0, 4));
        // The button's click is handled by this listener object, not by this fragment's onClick.
        btnViewRecords.setOnClickListener(new ProfileClickListener(this));
        ((LinearLayout) getCachedView(ViewIds.llLicensesPermits)).addView(inflate);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNull(view);
        view.getId();
    }

    /**
     * Must run before bindProfile. It fills appPref through injection and reads isUserProfile,
     * which the lock check in bindProfile uses.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getAppComponent().inject(this);
        Bundle arguments = getArguments();
        // The fragment must be created with arguments; without them this throws. A missing
        // "isUserProfile" key reads as false.
        Intrinsics.checkNotNull(arguments);
        // The empty view shows "fetching" until bindProfile replaces its text or hides it.
        this.isUserProfile = arguments.getBoolean("isUserProfile");
        ((AppCompatTextView) getCachedView(ViewIds.tvEmptyTitle)).setText(getString(R.string.fetching_data));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_about_user, container, false);
    }

    /**
     * Requires a bound, non-null profile. The "adl" extra tolerates null, but the name lookup
     * below throws if bindProfile has not stored a profile.
     */
    public final void openPermitsScreen() {
        Intent intent = new Intent(getActivity(), PermitsActivity.class);
        UserProfileResponse userProfileResponse = this.userProfile;
        intent.putExtra("adl", userProfileResponse != null ? userProfileResponse.getAdl() : null);
        intent.putExtra("isSelfUser", this.isUserProfile);
        UserProfileResponse userProfileResponse2 = this.userProfile;
        Intrinsics.checkNotNull(userProfileResponse2);
        // The full name is built from the profile's Name, with the helper's default for its second
        // argument.
        intent.putExtra("fullUserName", AppUtils.formatFullNameDefault$default(userProfileResponse2.getName(), null, 2));
        // Opens the screen with the new one entering from the right while this one exits left.
        startNextScreenWithAnimation(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Used when the ABOUT section is locked. It reveals the scroll view and hands the stored
     * profile, each section's container and its title view to showLockedMessage. It does this for
     * the five sections bindProfile fills: home, automobiles, opinions, interests and
     * licenses/permits. It does not clear any container.
     */
    public final void showProfileSections() {
        LinearLayout linearLayoutTmpLlEmptyViewMain = (LinearLayout) getCachedView(ViewIds.llEmptyViewMain);
        Intrinsics.checkNotNullExpressionValue(linearLayoutTmpLlEmptyViewMain, "llEmptyViewMain");
        linearLayoutTmpLlEmptyViewMain.setVisibility(View.GONE);
        ScrollView scrollViewTmpSvData = (ScrollView) getCachedView(ViewIds.svData);
        Intrinsics.checkNotNullExpressionValue(scrollViewTmpSvData, "svData");
        scrollViewTmpSvData.setVisibility(View.VISIBLE);
        // This may be null when a locked check passes for a null profile; showLockedMessage
        // receives whatever was stored.
        UserProfileResponse userProfileResponse = this.userProfile;
        LinearLayout linearLayoutTmpLlCurrentHome = (LinearLayout) getCachedView(ViewIds.llCurrentHome);
        Intrinsics.checkNotNullExpressionValue(linearLayoutTmpLlCurrentHome, "llCurrentHome");
        AppCompatTextView appCompatTextViewTmpTvCurrentHome = (AppCompatTextView) getCachedView(ViewIds.tvCurrentHome);
        Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvCurrentHome, "tvCurrentHome");
        showLockedMessage(userProfileResponse, linearLayoutTmpLlCurrentHome, appCompatTextViewTmpTvCurrentHome);
        UserProfileResponse userProfileResponse2 = this.userProfile;
        LinearLayout linearLayoutTmpLlAutoMobiles = (LinearLayout) getCachedView(ViewIds.llAutoMobiles);
        Intrinsics.checkNotNullExpressionValue(linearLayoutTmpLlAutoMobiles, "llAutoMobiles");
        AppCompatTextView appCompatTextViewTmpTvAutoMobiles = (AppCompatTextView) getCachedView(ViewIds.tvAutoMobiles);
        Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvAutoMobiles, "tvAutoMobiles");
        showLockedMessage(userProfileResponse2, linearLayoutTmpLlAutoMobiles, appCompatTextViewTmpTvAutoMobiles);
        UserProfileResponse userProfileResponse3 = this.userProfile;
        LinearLayout linearLayoutTmpLlViewOpinions = (LinearLayout) getCachedView(ViewIds.llViewOpinions);
        Intrinsics.checkNotNullExpressionValue(linearLayoutTmpLlViewOpinions, "llViewOpinions");
        AppCompatTextView appCompatTextViewTmpTvViewOpinions = (AppCompatTextView) getCachedView(ViewIds.tvViewOpinions);
        Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvViewOpinions, "tvViewOpinions");
        showLockedMessage(userProfileResponse3, linearLayoutTmpLlViewOpinions, appCompatTextViewTmpTvViewOpinions);
        UserProfileResponse userProfileResponse4 = this.userProfile;
        LinearLayout linearLayoutTmpLlInterests = (LinearLayout) getCachedView(ViewIds.llInterests);
        Intrinsics.checkNotNullExpressionValue(linearLayoutTmpLlInterests, "llInterests");
        AppCompatTextView appCompatTextViewTmpTvInterests = (AppCompatTextView) getCachedView(ViewIds.tvInterests);
        Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvInterests, "tvInterests");
        showLockedMessage(userProfileResponse4, linearLayoutTmpLlInterests, appCompatTextViewTmpTvInterests);
        UserProfileResponse userProfileResponse5 = this.userProfile;
        LinearLayout linearLayoutTmpLlLicensesPermits = (LinearLayout) getCachedView(ViewIds.llLicensesPermits);
        Intrinsics.checkNotNullExpressionValue(linearLayoutTmpLlLicensesPermits, "llLicensesPermits");
        AppCompatTextView appCompatTextViewTmpTvLicensesPermits = (AppCompatTextView) getCachedView(ViewIds.tvLicensesPermits);
        Intrinsics.checkNotNullExpressionValue(appCompatTextViewTmpTvLicensesPermits, "tvLicensesPermits");
        showLockedMessage(userProfileResponse5, linearLayoutTmpLlLicensesPermits, appCompatTextViewTmpTvLicensesPermits);
    }

    /**
     * Has no members; it exists only as the value of the static Companion field.
     */
    public static final class Companion {
    }
}
