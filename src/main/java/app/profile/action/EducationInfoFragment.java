/*
 * Renders a profile's work history, schooling and a corporate-affiliation entry into three
 * containers of an inflated layout, or a locked state when the section is locked. The host calls
 * showProfile after the view exists; it stores the profile, then either hands off to
 * showProfileSections or rebuilds each container from the profile's lists. Views are looked up
 * through findCachedViewById, whose map is shared by every rendering method and emptied when the
 * view is destroyed. The affiliation button's listener is built from this fragment, and
 * openCorpAffiliations launches the affiliation screen from the stored profile and the
 * isUserProfile flag.
 */
package app.profile.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.resources.ViewIds;
import account.ProfileInfoFragment;
import app.util.AppUtils;
import app.util.ContactRecordType;

import com.tortevex.proximity.android.datalayer.model.College;
import com.tortevex.proximity.android.datalayer.model.Education;
import com.tortevex.proximity.android.datalayer.model.HighSchool;
import com.tortevex.proximity.android.datalayer.model.Name;
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;
import com.tortevex.proximity.android.datalayer.model.WorkHistory;
import com.tortevex.proximity.android.datalayer.model.YearsAttended;
import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.cyredor.CyreDorActivity;
import com.tortevex.proximity.androidapp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public final class EducationInfoFragment extends ProfileInfoFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Set by field injection; the only injection call shown runs in onViewCreated, so the field is
     * unset before that callback.
     */
    @Inject
    public AppPref appPref;
    /**
     * Last value given to showProfile, read later by showProfileSections and openCorpAffiliations;
     * null until showProfile runs or when it is passed null.
     */
    public UserProfileResponse userProfile;
    /**
     * Read from the fragment arguments in onViewCreated, passed to isSectionLocked and sent as the
     * isSelfUser extra.
     */
    public boolean isUserProfile;
    /**
     * Created lazily by findCachedViewById and keyed by view id; entries may hold null when a
     * lookup found nothing.
     */
    public HashMap<Integer, View> findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap<Integer, View> findViewCache = this.findViewCache;
        if (findViewCache != null) {
            // The cached views belong to the hierarchy being destroyed, so emptying the map makes
            // later lookups search the next inflated view instead.
            findViewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection comes first so appPref is populated before anything else in the fragment can
        // read it.
        getAppComponent().inject(this);

        // Throws NullPointerException when no arguments bundle was set; a bundle without the key
        // yields false, since Bundle.getBoolean defaults to false.
        isUserProfile = Objects.requireNonNull(getArguments()).getBoolean("isUserProfile");
        // The root from onCreateView is available here, so the lookup can find the placeholder
        // title and show the loading text.
        TextView tvEmptyTitle = (AppCompatTextView) findCachedViewById(ViewIds.tvEmptyTitle);
        if (tvEmptyTitle != null) {
            tvEmptyTitle.setText(getString(R.string.fetching_data));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        return inflater.inflate(R.layout.fragment_education_info, container, false);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Rebuilds all three sections from the given profile; calling it again replaces the rows
     * because each container is passed to clearLayout before new rows are added.
     */
    public final void showProfile(UserProfileResponse userProfile) {
        // Stored before the lock check because showProfileSections reads the field rather than
        // taking the profile as an argument.
        this.userProfile = userProfile;

        // The lock check runs before the null check, so a null profile is first handed to
        // isSectionLocked.
        if (isSectionLocked(isUserProfile, userProfile, "WORK_AND_EDUCATION")) {
            showProfileSections();
        } else if (userProfile == null) {
            TextView tvEmptyTitle = (AppCompatTextView) findCachedViewById(ViewIds.tvEmptyTitle);
            if (tvEmptyTitle != null) {
                tvEmptyTitle.setText(getString(R.string.no_data_found));
            }
        } else {
            // Swaps the placeholder for the scrolling content before any section is filled.
            LinearLayout llEmptyViewMain = (LinearLayout) findCachedViewById(ViewIds.llEmptyViewMain);
            if (llEmptyViewMain != null) {
                llEmptyViewMain.setVisibility(View.GONE);
            }
            ScrollView svData = (ScrollView) findCachedViewById(ViewIds.svData);
            if (svData != null) {
                svData.setVisibility(View.VISIBLE);
            }

            List<WorkHistory> workHistory = userProfile.getWorkHistory();

            clearLayout((LinearLayout) findCachedViewById(ViewIds.llWorkHistory));

            // Only a null list produces the no-data row; an empty list leaves the container with
            // no rows at all.
            if (workHistory != null) {
                for (int i = 0; i < workHistory.size(); i++) {
                    WorkHistory workHistoryData = workHistory.get(i);

                    // Only two entries are shown inline; the rest are reached through a view-all row
                    if (i == 2) {
                        // Trace with five entries: indices 0 and 1 become rows, at i == 2 a
                        // view-all row keyed by the WorkHistory record type is appended and the
                        // loop ends; with two or fewer entries no view-all row appears.
                        LinearLayout llWorkHistory = (LinearLayout) findCachedViewById(ViewIds.llWorkHistory);
                        addViewAllButton(llWorkHistory,
                                getString(R.string.work_history), ContactRecordType.WorkHistory.toString(), 0);
                        break;
                    }

                    // Inflated with a null parent so the row can be filled first and attached to
                    // the container at the end of the iteration.
                    View view = View.inflate(getActivity(), R.layout.layout_other_user_extra_info, null);

                    AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                    AppCompatTextView tvData1 = (AppCompatTextView) view.findViewById(R.id.tvData1);
                    AppCompatTextView tvData2 = (AppCompatTextView) view.findViewById(R.id.tvData2);
                    AppCompatTextView tvData3 = (AppCompatTextView) view.findViewById(R.id.tvData3);
                    AppCompatTextView tvData4 = (AppCompatTextView) view.findViewById(R.id.tvData4);

                    // A null title is shown as an empty string after the label rather than being
                    // skipped.
                    if (tvTitle != null) {
                        FragmentActivity activity = requireActivity();
                        tvTitle.setText(AppUtils.getSpannableText(activity,
                                requireActivity().getString(R.string.title_colon),
                                workHistoryData.getTitle() == null ? "" : workHistoryData.getTitle(), R.color.black));
                    }
                    String title = workHistoryData.getTitle();
                    // configureInfoView gets the same label and value and runs after the text was
                    // set, and only for a non-null title.
                    if (title != null) {
                        Context context = getContext();
                        if (context != null) {
                            String text = getString(R.string.title_colon);
                            configureInfoView(context, text, title, tvTitle);
                        }
                    }

                    if (tvData1 != null) {
                        FragmentActivity activity = requireActivity();
                        // Unlike title and location, the company has no fallback: a null company
                        // throws NullPointerException from requireNonNull.
                        tvData1.setText(AppUtils.getSpannableTextWithDefaultColor(activity,
                                requireActivity().getString(R.string.company_colon),
                                Objects.requireNonNull(workHistoryData.getCompany()), 0, 4));
                    }

                    if (tvData2 != null) {
                        FragmentActivity activity = requireActivity();
                        tvData2.setText(AppUtils.getSpannableTextWithDefaultColor(activity,
                                requireActivity().getString(R.string.city_colon),
                                workHistoryData.getLocation() == null ? "" : workHistoryData.getLocation(), 0, 4));
                    }
                    String location = workHistoryData.getLocation();
                    if (location != null) {
                        FragmentActivity activity = requireActivity();
                        String text = getString(R.string.city_colon);
                        configureInfoView(activity, text, location, tvData2);
                    }

                    // The start year must be non-null; an empty string leaves tvData3 untouched,
                    // while a non-empty one makes it visible and labelled.
                    if (Objects.requireNonNull(workHistoryData.getStartYear()).length() > 0) {
                        if (tvData3 != null) {
                            tvData3.setVisibility(View.VISIBLE);
                        }
                        if (tvData3 != null) {
                            FragmentActivity activity = getActivity();
                            SpannableString text;
                            // getActivity is null once the fragment is detached; the label is then
                            // null and requireActivity inside the branch is only reached while
                            // attached.
                            if (activity != null) {
                                text = AppUtils.getSpannableTextWithDefaultColor(activity,
                                        requireActivity().getString(R.string.start_colon),
                                        Objects.requireNonNull(workHistoryData.getStartYear()), 0, 4);
                            } else {
                                text = null;
                            }
                            tvData3.setText(text);
                        }
                    }

                    // Same rule as the start year: a null end year throws, an empty one leaves
                    // tvData4 as inflated.
                    if (Objects.requireNonNull(workHistoryData.getEndYear()).length() > 0) {
                        if (tvData4 != null) {
                            tvData4.setVisibility(View.VISIBLE);
                        }
                        if (tvData4 != null) {
                            FragmentActivity activity = getActivity();
                            SpannableString text;
                            if (activity != null) {
                                text = AppUtils.getSpannableTextWithDefaultColor(activity,
                                        requireActivity().getString(R.string.end_colon),
                                        Objects.requireNonNull(workHistoryData.getEndYear()), 0, 4);
                            } else {
                                text = null;
                            }
                            tvData4.setText(text);
                        }
                    }

                    // Rows are appended in list order, so the container shows entries in the order
                    // the profile lists them.
                    LinearLayout llWorkHistory = (LinearLayout) findCachedViewById(ViewIds.llWorkHistory);
                    if (llWorkHistory != null) {
                        llWorkHistory.addView(view);
                    }
                }
            } else {
                // Placeholder row used when the profile has no work-history list at all.
                View noDataFoundView = View.inflate(getActivity(), R.layout.layout_no_data_found, null);
                TextView tvNoDataFound = (AppCompatTextView) noDataFoundView.findViewById(R.id.tvNoDataFound);
                if (tvNoDataFound != null) {
                    tvNoDataFound.setText(getString(R.string.no_work_history_found));
                }

                LinearLayout llWorkHistory = (LinearLayout) findCachedViewById(ViewIds.llWorkHistory);
                if (llWorkHistory != null) {
                    llWorkHistory.addView(noDataFoundView);
                }
            }

            Education education = userProfile.getEducation();

            clearLayout((LinearLayout) findCachedViewById(ViewIds.llSchoolHistory));

            // A null education object gets the same no-data row as one whose high school and
            // college list are both null.
            if (education == null) {
                View noDataFoundView = View.inflate(getActivity(), R.layout.layout_no_data_found, null);
                TextView tvNoDataFound = (AppCompatTextView) noDataFoundView.findViewById(R.id.tvNoDataFound);
                if (tvNoDataFound != null) {
                    tvNoDataFound.setText(getString(R.string.no_school_history_found));
                }

                LinearLayout llSchoolHistory = (LinearLayout) findCachedViewById(ViewIds.llSchoolHistory);
                if (llSchoolHistory != null) {
                    llSchoolHistory.addView(noDataFoundView);
                }

            } else if (education.getHighschool() == null && education.getColleges() == null) {
                View noDataFoundView = View.inflate(getActivity(), R.layout.layout_no_data_found, null);
                TextView tvNoDataFound = (AppCompatTextView) noDataFoundView.findViewById(R.id.tvNoDataFound);
                if (tvNoDataFound != null) {
                    tvNoDataFound.setText(getString(R.string.no_school_history_found));
                }

                LinearLayout llSchoolHistory = (LinearLayout) findCachedViewById(ViewIds.llSchoolHistory);
                if (llSchoolHistory != null) {
                    llSchoolHistory.addView(noDataFoundView);
                }

            } else {
                // The high-school row is added before any college row, so it always sits at the
                // top of the school container.
                HighSchool highSchool = education.getHighschool();

                if (highSchool != null) {
                    View view = View.inflate(getActivity(), R.layout.layout_other_user_extra_info, null);

                    AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                    AppCompatTextView tvData1 = (AppCompatTextView) view.findViewById(R.id.tvData1);
                    AppCompatTextView tvData2 = (AppCompatTextView) view.findViewById(R.id.tvData2);

                    // A null school name is shown as an empty string after the label.
                    if (tvTitle != null) {
                        FragmentActivity activity = requireActivity();
                        String label = requireActivity().getString(R.string.school_colon);
                        String name = highSchool.getName();
                        tvTitle.setText(AppUtils.getSpannableText(activity, label,
                                name == null ? "" : name, R.color.black));
                    }
                    String name = highSchool.getName();
                    if (name != null) {
                        FragmentActivity activity = requireActivity();
                        String text = getString(R.string.school_colon);
                        configureInfoView(activity, text, name, tvTitle);
                    }

                    if (tvData1 != null) {
                        FragmentActivity activity = requireActivity();
                        String label = requireActivity().getString(R.string.city_colon);
                        String location = highSchool.getLocation();
                        tvData1.setText(AppUtils.getSpannableTextWithDefaultColor(activity, label,
                                location != null ? location : "", 0, 4));
                    }

                    // formatYearsAttended builds the graduated text; with a null list the text is
                    // null, which a TextView shows as empty while the view stays visible.
                    if (tvData2 != null) {
                        List<YearsAttended> yearsAttended = highSchool.getYearsAttended();
                        SpannableString text;
                        if (yearsAttended != null) {
                            FragmentActivity activity = requireActivity();
                            text = AppUtils.getSpannableTextWithDefaultColor(activity,
                                    requireActivity().getString(R.string.graduated_colon),
                                    AppUtils.formatYearsAttended(yearsAttended), 0, 4);
                        } else {
                            text = null;
                        }
                        tvData2.setText(text);
                    }

                    LinearLayout llSchoolHistory = (LinearLayout) findCachedViewById(ViewIds.llSchoolHistory);
                    if (llSchoolHistory != null) {
                        llSchoolHistory.addView(view);
                    }
                }

                List<College> colleges = education.getColleges();

                if (colleges != null) {
                    // The high-school row does not count toward this cap, so one high school plus
                    // colleges gives up to three rows before the view-all row.
                    for (int i = 0; i < colleges.size(); i++) {
                        // Only two entries are shown inline; the rest are reached through a view-all row
                        if (i == 2) {
                            // Trace with four colleges: indices 0 and 1 become rows, then a
                            // view-all row keyed by the CollegeHistory record type is appended and
                            // the loop stops.
                            LinearLayout llSchoolHistory = (LinearLayout) findCachedViewById(ViewIds.llSchoolHistory);
                            addViewAllButton(llSchoolHistory,
                                    getString(R.string.school_history), ContactRecordType.CollegeHistory.toString(), 0);
                            break;
                        }

                        View view = View.inflate(getActivity(), R.layout.layout_other_user_extra_info, null);

                        AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                        AppCompatTextView tvData1 = (AppCompatTextView) view.findViewById(R.id.tvData1);
                        AppCompatTextView tvData2 = (AppCompatTextView) view.findViewById(R.id.tvData2);

                        // The title is built only while attached; when detached it is set to null
                        // and shows empty.
                        if (tvTitle != null) {
                            FragmentActivity activity = getActivity();
                            SpannableString text;
                            if (activity != null) {
                                text = AppUtils.getSpannableText(activity,
                                        requireActivity().getString(R.string.college_colon),
                                        colleges.get(i).getName() == null ? "" : colleges.get(i).getName(), R.color.black);
                            } else {
                                text = null;
                            }
                            tvTitle.setText(text);
                        }
                        String name = colleges.get(i).getName();
                        if (name != null) {
                            FragmentActivity activity = requireActivity();
                            String text = getString(R.string.college_colon);
                            configureInfoView(activity, text, name, tvTitle);
                        }

                        if (tvData1 != null) {
                            FragmentActivity activity = getActivity();
                            SpannableString text;
                            if (activity != null) {
                                text = AppUtils.getSpannableTextWithDefaultColor(activity,
                                        requireActivity().getString(R.string.city_colon),
                                        Objects.requireNonNull(colleges.get(i).getLocation()), 0, 4);
                            } else {
                                text = null;
                            }
                            tvData1.setText(text);
                        }

                        // A college without attendance years hides tvData2 entirely, unlike the
                        // high-school row, which keeps it visible with empty text.
                        if (colleges.get(i).getYearsAttended() == null) {
                            if (tvData2 != null) {
                                tvData2.setVisibility(View.GONE);
                            }
                        } else if (tvData2 != null) {
                            List<YearsAttended> yearsAttended = colleges.get(i).getYearsAttended();
                            FragmentActivity activity;
                            SpannableString text;
                            // The list is re-read and checked again, and the activity is captured
                            // in the same condition so the label is only built while attached.
                            if (yearsAttended != null && (activity = getActivity()) != null) {
                                text = AppUtils.getSpannableTextWithDefaultColor(activity,
                                        requireActivity().getString(R.string.attended_colon),
                                        AppUtils.formatYearsAttended(yearsAttended), 0, 4);
                            } else {
                                text = null;
                            }
                            tvData2.setText(text);
                        }

                        LinearLayout llSchoolHistory = (LinearLayout) findCachedViewById(ViewIds.llSchoolHistory);
                        if (llSchoolHistory != null) {
                            llSchoolHistory.addView(view);
                        }
                    }
                }
            }

            // Corp Affiliations
            clearLayout((LinearLayout) findCachedViewById(ViewIds.llCorpAffiliations));

            // Exactly one affiliation row is built per call; it reuses the court-records layout
            // with the name line hidden and only a title and a button shown.
            View corpAffiliationsView = View.inflate(getActivity(), R.layout.layout_court_records, null);

            TextView tvRecordName = (AppCompatTextView) corpAffiliationsView.findViewById(R.id.tvRecordName);
            TextView tvRecordTitle = (AppCompatTextView) corpAffiliationsView.findViewById(R.id.tvRecordTitle);
            Button btnViewRecords = (AppCompatButton) corpAffiliationsView.findViewById(R.id.btnViewRecords);

            if (tvRecordName != null) {
                tvRecordName.setVisibility(View.GONE);
            }

            if (btnViewRecords != null) {
                btnViewRecords.setText(getString(R.string.txt_view_corporate_affiliation));
            }
            if (tvRecordTitle != null) {
                FragmentActivity activity = requireActivity();
                // The first name is formatted into the title string; a profile without a name
                // passes a null argument to the format.
                Name name = userProfile.getName();
                String title = getString(R.string.name_may_have_corporate_affiliation,
                        new Object[]{name != null ? name.getFirstname() : null});
                tvRecordTitle.setText(AppUtils.getSpannableTextWithDefaultColor(activity, title,
                        getString(R.string.corporate_affiliation_desc), 0, 4));
            }

            if (btnViewRecords != null) {
                // The listener is constructed with this fragment, so it holds a reference to it
                // for as long as the button lives.
                btnViewRecords.setOnClickListener(new ProfileOpenClickListener(this));
            }

            LinearLayout llCorpAffiliations = (LinearLayout) findCachedViewById(ViewIds.llCorpAffiliations);
            if (llCorpAffiliations != null) {
                llCorpAffiliations.addView(corpAffiliationsView);
            }
        }
    }

    /**
     * Empties the lookup map so the next findCachedViewById calls search the current view again.
     */
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Trace: the first call for an id searches the root and stores the result; a later call
     * returns the stored view. A null result is stored too, but since get then returns null the
     * search repeats each time. With no root yet, null is returned and nothing is stored.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Used for a locked section: reveals the scroll view, then passes each of the three containers
     * and its heading to showLockedMessage together with the stored profile.
     */
    public final void showProfileSections() {
        LinearLayout llEmptyViewMain = (LinearLayout) findCachedViewById(ViewIds.llEmptyViewMain);
        if (llEmptyViewMain != null) {
            llEmptyViewMain.setVisibility(View.GONE);
        }
        ScrollView svData = (ScrollView) findCachedViewById(ViewIds.svData);
        if (svData != null) {
            svData.setVisibility(View.VISIBLE);
        }

        showLockedMessage(userProfile,
                (LinearLayout) findCachedViewById(ViewIds.llWorkHistory),
                (AppCompatTextView) findCachedViewById(ViewIds.tvWorkHistory));
        showLockedMessage(userProfile,
                (LinearLayout) findCachedViewById(ViewIds.llSchoolHistory),
                (AppCompatTextView) findCachedViewById(ViewIds.tvSchoolHistory));
        showLockedMessage(userProfile,
                (LinearLayout) findCachedViewById(ViewIds.llCorpAffiliations),
                (AppCompatTextView) findCachedViewById(ViewIds.tvCorpAffiliations));
    }

    /**
     * Requires showProfile to have stored a non-null profile: the adl extra tolerates null, but
     * the full-name lookup throws NullPointerException without one.
     */
    public final void openCorpAffiliations() {
        Intent intent = new Intent(getActivity(), CyreDorActivity.class);
        UserProfileResponse userProfile = this.userProfile;
        intent.putExtra("adl", userProfile != null ? userProfile.getAdl() : null);
        intent.putExtra("isSelfUser", isUserProfile);
        intent.putExtra("fullUserName",
                AppUtils.formatFullNameDefault(Objects.requireNonNull(this.userProfile).getName(), null, 2));
        startNextScreenWithAnimation(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public static final class Companion {
    }
}
