/*
 * Shows one category of a user's profile as a vertical list of rows. onCreate reads a profile
 * parcelable, a category string and a title from the launching intent, wires the header and back
 * button, then calls populateViewData. populateViewData branches on the category string, clears
 * the shared container and inflates one row per list entry. Relatives, classmates and neighbors
 * are routed to populateList, which builds person cards that open that person's profile when
 * tapped. All container and header lookups go through findCachedViewById, which memoizes
 * findViewById results in viewCache for the activity's lifetime.
 */
package com.tortevex.proximity.android.ui.viewall;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tortevex.proximity.android.datalayer.model.AutoMobile;
import com.tortevex.proximity.android.datalayer.model.College;
import com.tortevex.proximity.android.datalayer.model.Education;
import com.tortevex.proximity.android.datalayer.model.SocialUrl;
import com.tortevex.proximity.android.datalayer.model.UserAddress;
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;
import com.tortevex.proximity.android.datalayer.model.WorkHistory;
import com.tortevex.proximity.android.datalayer.model.YearsAttended;
import com.tortevex.proximity.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import app.resources.ViewIds;
import account.BaseActivity;
import account.EventViewModel;
import app.util.AppUtils;
import app.util.ContactRecordType;
import viewall.SocialUrlClickListener;
import viewall.ViewAllObserver;
import viewall.viewmodel.ViewAllViewModel;
import app.billing.DialogUtils;
import app.ui.format.TextFormatUtils;

public final class ViewAllActivity extends BaseActivity
  implements View.OnClickListener {

  /**
   * Obtained in onCreate from a ViewModelProvider scoped to this activity.
   */
  public ViewAllViewModel viewModel;
  /**
   * Null until onCreate reads the intent extra; every list branch of populateViewData needs it
   * non-null, or checkNotNull throws a NullPointerException.
   */
  public UserProfileResponse userProfile;
  /**
   * Lazily created map from a view id (boxed Integer) to the View found for it; filled by
   * findCachedViewById and never cleared.
   */
  public HashMap viewCache;
  /**
   * Holds the AutoMobiles name only until onCreate overwrites it with the intent extra; a null or
   * unrecognized value makes populateViewData return without drawing anything.
   */
  public String viewType;
  /**
   * Shown in both the header and the section heading; empty until onCreate copies the intent
   * extra.
   */
  public String title;

  /** Creates a new {@link ViewAllActivity} instance. */
  public ViewAllActivity() {
    // Defaults apply only between construction and onCreate, which replaces both values from the
    // intent.
    this.viewType = ContactRecordType.AutoMobiles.toString();
    this.title = "";
  }

  /** Opens the profile of the given user when the requested action is 1. */
  public static final void openUserProfile(ViewAllActivity activity, UserGeneralInfo info, int position, int action) {
    // Only action 1 opens anything, and the position argument is not consulted; the rows built in
    // populateList always pass 1. The false second argument is passed through to the BaseActivity
    // method unchanged.
    if (action == 1) {
      activity.openUserProfile(info, false);
    }
  }

  /** {@inheritDoc} */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before the view model, intent extras or any views are touched.
    getAppComponent().inject(this);
    viewModel = new ViewModelProvider(this).get(ViewAllViewModel.class);
    // getParcelableExtra returns null when the extra is absent, which later makes the list
    // branches throw.
    userProfile = (UserProfileResponse) getIntent().getParcelableExtra("userProfileData");
    viewType = getIntent().getStringExtra("viewType");
    title = getIntent().getStringExtra("title");
    getIntent().getBooleanExtra("isUserProfile", false);
    // The header title is null-checked, but the back button below is cast and used directly, so
    // the layout must contain it.
    AppCompatTextView tvTitle = (AppCompatTextView) findCachedViewById(ViewIds.tvTitle);
    if (tvTitle != null) {
      tvTitle.setText(title);
    }
    ((AppCompatImageButton) findCachedViewById(ViewIds.imgBtnBack)).setOnClickListener(this);
    // Rows are drawn once here before the event observer is registered.
    populateViewData();
    // Observing with this activity as the lifecycle owner stops delivery to the ViewAllObserver
    // once the activity is destroyed.
    EventViewModel.eventSent.observe(this, new ViewAllObserver<>(this));
  }

  /**
   * Populates the listing data.
   */
  public final void populateViewData() {
    // The same title text is written to both the header and this section heading.
    AppCompatTextView tvViewTypeTitle = (AppCompatTextView) findCachedViewById(ViewIds.tvViewTypeTitle);
    if (tvViewTypeTitle != null) {
      tvViewTypeTitle.setText(title);
    }
    LinearLayout llDataView;
    // Each branch compares against an enum constant's toString; Intrinsics.areEqual tolerates a
    // null viewType, which simply matches nothing.
    if (Intrinsics.areEqual(viewType, ContactRecordType.AutoMobiles.toString())) {
      List<AutoMobile> automobiles = userProfile != null ? userProfile.getAutomobiles() : null;
      // The null check happens before the container is cleared, so a missing list throws without
      // touching existing rows.
      Intrinsics.checkNotNull(automobiles);
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        // Each branch clears the container first so a repeated call replaces rows instead of
        // appending to them.
        llDataView.removeAllViews();
      }
      // This second lookup is served from viewCache, not a fresh findViewById.
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.invalidate();
      }
      for (AutoMobile automobile : automobiles) {
        // Inflating with a null root means the row's root layout_* attributes are ignored and
        // addView supplies default LinearLayout parameters.
        View viewAutoMobile = View.inflate(this, R.layout.layout_other_user_extra_info, null);
        TextView textView1 = (AppCompatTextView) viewAutoMobile.findViewById(R.id.tvTitle);
        TextView textView2 = (AppCompatTextView) viewAutoMobile.findViewById(R.id.tvData1);
        TextView textView3 = (AppCompatTextView) viewAutoMobile.findViewById(R.id.tvData2);
        TextView tvData3 = (AppCompatTextView) viewAutoMobile.findViewById(R.id.tvData3);
        if (textView1 != null) {
          // Automobile rows use no heading; only the three data lines are shown.
          textView1.setVisibility(View.GONE);
        }
        String modelYear = automobile.getModelYear();
        // A null or empty year hides its line entirely rather than showing an empty label.
        if (modelYear == null || modelYear.length() == 0) {
          if (textView2 != null) {
            textView2.setVisibility(View.GONE);
          }
        } else if (textView2 != null) {
          String yearLabel = getString(R.string.year_colon);
          String year = automobile.getModelYear();
          Intrinsics.checkNotNull(year);
          textView2.setText(AppUtils.getSpannableTextWithDefaultColor$default(this, yearLabel, year, 0, 4));
        }
        String make = automobile.getMake();
        if (make == null || make.length() == 0) {
          if (textView3 != null) {
            textView3.setVisibility(View.GONE);
          }
        } else {
          // Unlike the other lines, the make line is written without a null check, so the layout
          // must contain tvData2 whenever a make is present.
          String makeLabel = getString(R.string.make_colon);
          String makeValue = automobile.getMake();
          Intrinsics.checkNotNull(makeValue);
          textView3.setText(AppUtils.getSpannableTextWithDefaultColor$default(this, makeLabel, makeValue, 0, 4));
        }
        String model = automobile.getModel();
        if (model == null || model.length() == 0) {
          if (tvData3 != null) {
            tvData3.setVisibility(View.GONE);
          }
        } else {
          if (tvData3 != null) {
            // The model line is made visible explicitly before its text is set.
            tvData3.setVisibility(View.VISIBLE);
          }
          if (tvData3 != null) {
            String modelLabel = getString(R.string.model_colon);
            String modelValue = automobile.getModel();
            Intrinsics.checkNotNull(modelValue);
            tvData3.setText(AppUtils.getSpannableTextWithDefaultColor$default(this, modelLabel, modelValue, 0, 4));
          }
        }
        llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
        if (llDataView != null) {
          llDataView.addView(viewAutoMobile);
        }
      }
    } else if (Intrinsics.areEqual(viewType, ContactRecordType.PastAddresses.toString())) {
      List<UserAddress> list = userProfile != null ? userProfile.getPastAddresses() : null;
      Intrinsics.checkNotNull(list);
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.removeAllViews();
      }
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.invalidate();
      }
      // An index loop is used because the first address is treated differently: rows get top
      // padding 0, 20, 20, ... pixels, so three addresses yield 0, 20 and 20.
      for (int pastAddress = 0; pastAddress < list.size(); pastAddress++) {
        View viewAddress = View.inflate(this, R.layout.layout_address_social_info, null);
        TextView textView1 = (AppCompatTextView) viewAddress.findViewById(R.id.tvTitle);
        TextView tvDetail = (AppCompatTextView) viewAddress.findViewById(R.id.tvDetail);
        TextView tvDetail2 = (AppCompatTextView) viewAddress.findViewById(R.id.tvDetail2);
        if (textView1 != null) {
          textView1.setVisibility(View.GONE);
        }
        if (pastAddress == 0) {
          viewAddress.setPadding(0, 0, 0, 0);
        } else {
          viewAddress.setPadding(0, 20, 0, 0);
        }
        if (tvDetail2 != null) {
          // The second detail line is always shown, falling back to a pending message when empty.
          tvDetail2.setVisibility(View.VISIBLE);
        }
        if (tvDetail != null) {
          // Visibility follows TextUtils.isEmpty; for a null line stringPlus yields the text
          // "null," but the view is already GONE.
          tvDetail.setVisibility(TextUtils.isEmpty(list.get(pastAddress).getAddressLine()) ? View.GONE : View.VISIBLE);
          tvDetail.setText(Intrinsics.stringPlus(list.get(pastAddress).getAddressLine(), ","));
        }
        if (tvDetail2 != null) {
          // If joining city, state and zip gives an empty string, the line reads the address
          // label, a space and the pending text; otherwise it shows the joined value, computed a
          // second time.
          tvDetail2.setText(AppUtils.joinNameParts(list.get(pastAddress).getCity(),
            list.get(pastAddress).getState(), list.get(pastAddress).getZip()).length() == 0
            ? TextFormatUtils
              .newBuilderWith(TextFormatUtils.concatStrings(getString(R.string.address_colon), " "))
              .append(getString(R.string.info_pending))
              .toString()
            : AppUtils.joinNameParts(list.get(pastAddress).getCity(),
              list.get(pastAddress).getState(), list.get(pastAddress).getZip()));
        }
        llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
        if (llDataView != null) {
          llDataView.addView(viewAddress);
        }
      }
    } else if (Intrinsics.areEqual(viewType, ContactRecordType.Emails.toString())) {
      //  Email section
      List<String> listOfEmails = userProfile != null ? userProfile.getEmails() : null;
      Intrinsics.checkNotNull(listOfEmails);
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.removeAllViews();
      }
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.invalidate();
      }
      // Each email becomes its own single-line row from the blue title layout; its text view is
      // looked up only if inflation returned a view.
      for (String element : listOfEmails) {
        View viewEmail = View.inflate(this, R.layout.layout_title_blue, null);
        TextView textView1 = viewEmail != null
          ? (AppCompatTextView) viewEmail.findViewById(R.id.tvSingleSubTitle)
          : null;
        if (textView1 != null) {
          textView1.setText(element);
        }
        llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
        if (llDataView != null) {
          llDataView.addView(viewEmail);
        }
      }
    } else if (Intrinsics.areEqual(viewType, ContactRecordType.PhoneNumbers.toString())) {
      // Phone number section
      List<String> phoneNumbers = userProfile != null ? userProfile.getPhones() : null;
      Intrinsics.checkNotNull(phoneNumbers);
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.removeAllViews();
      }
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.invalidate();
      }
      // Phone numbers reuse the same single-line row layout as emails, one row per entry.
      for (String element : phoneNumbers) {
        View viewPhones = View.inflate(this, R.layout.layout_title_blue, null);
        TextView view2 = viewPhones != null
          ? (AppCompatTextView) viewPhones.findViewById(R.id.tvSingleSubTitle)
          : null;
        if (view2 != null) {
          view2.setText(element);
        }
        llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
        if (llDataView != null) {
          llDataView.addView(viewPhones);
        }
      }
    } else if (Intrinsics.areEqual(viewType, ContactRecordType.SocialProfiles.toString())) {
      // Social URLs
      List<SocialUrl> listOfSocialUrl = userProfile != null ? userProfile.getSocialUrls() : null;
      Intrinsics.checkNotNull(listOfSocialUrl);
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.removeAllViews();
      }
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.invalidate();
      }
      for (SocialUrl element : listOfSocialUrl) {
        View viewSocial = View.inflate(this, R.layout.layout_title_blue, null);
        // The row shows the entry's name, while the tap is handled by a SocialUrlClickListener
        // that receives this activity and the whole entry.
        TextView textView1 = (AppCompatTextView) viewSocial.findViewById(R.id.tvSingleSubTitle);
        if (textView1 != null) {
          textView1.setText(element.getName());
        }
        if (textView1 != null) {
          textView1.setOnClickListener(new SocialUrlClickListener(this, element));
        }
        llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
        if (llDataView != null) {
          llDataView.addView(viewSocial);
        }
      }
    } else if (Intrinsics.areEqual(viewType, ContactRecordType.WorkHistory.toString())) {
      // Work History
      List<WorkHistory> workHistoryList = userProfile != null ? userProfile.getWorkHistory() : null;
      Intrinsics.checkNotNull(workHistoryList);
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.removeAllViews();
      }
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.invalidate();
      }
      // Besides company, each entry's start and end years must be non-null, or checkNotNull throws
      // partway through the list, leaving the earlier rows in place.
      for (WorkHistory element : workHistoryList) {
        View viewWorkHistory = View.inflate(this, R.layout.layout_other_user_extra_info, null);
        TextView textView1 = (AppCompatTextView) viewWorkHistory.findViewById(R.id.tvTitle);
        TextView textView2 = (AppCompatTextView) viewWorkHistory.findViewById(R.id.tvData1);
        TextView textView3 = (AppCompatTextView) viewWorkHistory.findViewById(R.id.tvData2);
        TextView textView5 = (AppCompatTextView) viewWorkHistory.findViewById(R.id.tvData3);
        TextView textView4 = (AppCompatTextView) viewWorkHistory.findViewById(R.id.tvData4);
        if (textView1 != null) {
          String titleLabel = getString(R.string.title_colon);
          // A missing title or location shows empty; company must be non-null for every work
          // history entry. Only the years may be empty.
          String jobTitle = element.getTitle() == null ? "" : element.getTitle();
          // Titles use getSpannableText with an explicit black color, while the other lines use
          // the default-color helper.
          textView1.setText(AppUtils.getSpannableText(this, titleLabel, jobTitle, R.color.black));
        }
        if (textView2 != null) {
          String companyLabel = getString(R.string.company_colon);
          String company = element.getCompany();
          Intrinsics.checkNotNull(company);
          textView2.setText(AppUtils.getSpannableTextWithDefaultColor$default(this, companyLabel, company, 0, 4));
        }
        if (textView3 != null) {
          String cityLabel = getString(R.string.city_colon);
          String location = element.getLocation() == null ? "" : element.getLocation();
          textView3.setText(AppUtils.getSpannableTextWithDefaultColor$default(this, cityLabel, location, 0, 4));
        }
        String startYear = element.getStartYear();
        Intrinsics.checkNotNull(startYear);
        // The start and end lines are only made visible when non-empty; they are never set to GONE
        // here, so an empty year leaves the layout's own visibility in effect.
        if (startYear.length() > 0) {
          if (textView5 != null) {
            textView5.setVisibility(View.VISIBLE);
          }
          if (textView5 != null) {
            String startLabel = getString(R.string.start_colon);
            String start = element.getStartYear();
            Intrinsics.checkNotNull(start);
            textView5.setText(AppUtils.getSpannableTextWithDefaultColor$default(this, startLabel, start, 0, 4));
          }
        }
        String endYear = element.getEndYear();
        Intrinsics.checkNotNull(endYear);
        if (endYear.length() > 0) {
          if (textView4 != null) {
            textView4.setVisibility(View.VISIBLE);
          }
          if (textView4 != null) {
            String endLabel = getString(R.string.end_colon);
            String end = element.getEndYear();
            Intrinsics.checkNotNull(end);
            textView4.setText(AppUtils.getSpannableTextWithDefaultColor$default(this, endLabel, end, 0, 4));
          }
        }
        ((LinearLayout) findCachedViewById(ViewIds.llDataView)).addView(viewWorkHistory);
      }
    } else if (Intrinsics.areEqual(viewType, ContactRecordType.CollegeHistory.toString())) {
      Education education;
      List<College> collegeList;
      // Colleges come through the education object; a null profile or education leaves the list
      // null and the next check throws.
      if (userProfile != null && (education = userProfile.getEducation()) != null) {
        collegeList = education.getColleges();
      } else {
        collegeList = null;
      }
      Intrinsics.checkNotNull(collegeList);
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.removeAllViews();
      }
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.invalidate();
      }
      for (College element : collegeList) {
        View collegeInfoView = View.inflate(this, R.layout.layout_other_user_extra_info, null);
        TextView textView1 = (AppCompatTextView) collegeInfoView.findViewById(R.id.tvTitle);
        TextView textView2 = (AppCompatTextView) collegeInfoView.findViewById(R.id.tvData1);
        TextView textView3 = (AppCompatTextView) collegeInfoView.findViewById(R.id.tvData2);
        if (textView1 != null) {
          String collegeLabel = getString(R.string.college_colon);
          String name = element.getName() == null ? "" : element.getName();
          textView1.setText(AppUtils.getSpannableText(this, collegeLabel, name, R.color.black));
        }
        if (textView2 != null) {
          String cityLabel = getString(R.string.city_colon);
          String location = element.getLocation();
          // Unlike the college name, a college's location must be non-null.
          Intrinsics.checkNotNull(location);
          textView2.setText(AppUtils.getSpannableTextWithDefaultColor$default(this, cityLabel, location, 0, 4));
        }
        // Only a null years list hides the line; an empty list is still passed to
        // formatYearsAttended and shown.
        if (element.getYearsAttended() == null) {
          if (textView3 != null) {
            textView3.setVisibility(View.GONE);
          }
        } else if (textView3 != null) {
          String attendedLabel = getString(R.string.attended_colon);
          List<YearsAttended> yearsAttended = element.getYearsAttended();
          Intrinsics.checkNotNull(yearsAttended);
          textView3.setText(AppUtils.getSpannableTextWithDefaultColor$default(this, attendedLabel,
            AppUtils.formatYearsAttended(yearsAttended), 0, 4));
        }
        ((LinearLayout) findCachedViewById(ViewIds.llDataView)).addView(collegeInfoView);
      }
    } else {
      // The three people categories differ only in which list is read; they share the card
      // rendering in populateList.
      List<UserGeneralInfo> relatives;
      if (Intrinsics.areEqual(viewType, ContactRecordType.Relatives.toString())) {
        relatives = userProfile != null ? userProfile.getRelatives() : null;
      } else if (Intrinsics.areEqual(viewType, ContactRecordType.Classmates.toString())) {
        relatives = userProfile != null ? userProfile.getClassmates() : null;
      } else {
        if (!Intrinsics.areEqual(viewType, ContactRecordType.Neighbors.toString())) {
          // Any other category returns here without clearing the container.
          return;
        }
        relatives = userProfile != null ? userProfile.getNeighbors() : null;
      }
      // A null list is passed through; populateList clears the container first and then throws on
      // its own null check.
      populateList(relatives);
    }
  }

  /** {@inheritDoc} */
  @Override public View findCachedViewById(int id) {
    // The map is created on first use, so lookups work even before any other field is set.
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      // A missing id stores null, which get cannot tell apart from an absent key, so such ids are
      // looked up again on every call.
      viewCache.put(id, view);
    }
    return view;
  }

  /** {@inheritDoc} */
  @Override public Integer getLayoutResId() {
    return R.layout.activity_viewall;
  }

  /** {@inheritDoc} */
  @Override public void onBackPressed() {
    super.onBackPressed();
    // The slide animation is applied after super.onBackPressed so the closing transition enters
    // from the left and exits to the right.
    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
  }

  /** {@inheritDoc} */
  @Override public void onClick(View view) {
    // Only the back button's id is handled; clicks from any other view registered with this
    // listener are ignored.
    Intrinsics.checkNotNull(view);
    if (view.getId() == R.id.imgBtnBack) {
      onBackPressed();
    }
  }

  /**
   * Builds one person card per entry in the given list inside the shared container, replacing any
   * earlier rows. Each card shows name with age, city and state, a reputation score out of 5, an
   * optional court-records alert and an avatar, and opens that person's profile when tapped. The
   * list must be non-null; the check runs after the container has been cleared.
   */
  public final void populateList(List<UserGeneralInfo> list) {
    LinearLayout llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
    if (llDataView != null) {
      llDataView.removeAllViews();
    }
    llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
    if (llDataView != null) {
      llDataView.invalidate();
    }

    // Current index; shared with the click listeners created below
    final IntRef i = new IntRef();
    i.element = 0;
    while (true) {
      int current = i.element;
      // Checked on every pass; a null list fails on the first one, leaving an empty container.
      Intrinsics.checkNotNull(list);
      if (current >= list.size()) {
        return;
      }
      // Captured as a final local so each card's listener keeps its own entry, unlike the shared
      // index.
      final UserGeneralInfo e = list.get(i.element);
      View view = View.inflate(this, R.layout.item_other_user_normal, null);
      TextView tvUserName = (AppCompatTextView) view.findViewById(R.id.tvUserName);
      TextView tvTitle1 = (AppCompatTextView) view.findViewById(R.id.tvTitle1);
      TextView tvTitle2 = (AppCompatTextView) view.findViewById(R.id.tvTitle2);
      TextView tvAlert = (AppCompatTextView) view.findViewById(R.id.tvAlert);
      CircleImageView ivProfile = (CircleImageView) view.findViewById(R.id.ivProfile);
      CardView llMain = (CardView) view.findViewById(R.id.llMain);
      ((LinearLayout) findCachedViewById(ViewIds.llMainView))
        .setBackgroundColor(ContextCompat.getColor(this, R.color.background_gray));
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height for the card's new parameters.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
      ViewGroup.LayoutParams topParams = llMain.getLayoutParams();
      ViewGroup.MarginLayoutParams topMarginParams = topParams instanceof ViewGroup.MarginLayoutParams
        ? (ViewGroup.MarginLayoutParams) topParams
        : null;
      // The card keeps its inflated top and bottom margins when its parameters carry margins,
      // otherwise 0; left and right margins become 1 pixel.
      int topMargin = topMarginParams != null ? topMarginParams.topMargin : 0;
      ViewGroup.LayoutParams bottomParams = llMain.getLayoutParams();
      ViewGroup.MarginLayoutParams bottomMarginParams = bottomParams instanceof ViewGroup.MarginLayoutParams
        ? (ViewGroup.MarginLayoutParams) bottomParams
        : null;
      params.setMargins(1, topMargin, 1, bottomMarginParams != null ? bottomMarginParams.bottomMargin : 0);
      llMain.setLayoutParams(params);
      if (tvUserName != null) {
        tvUserName.setText(AppUtils.formatFullName(e.getName(), AppUtils.prefixWithComma(e.getAge())));
      }

      if (tvTitle1 != null) {
        UserAddress address = e.getAddress();
        String city = address != null ? address.getCity() : null;
        String state = address != null ? address.getState() : null;
        // Zip is passed as empty so only city and state are joined; an empty result falls back to
        // the address label plus the pending text.
        tvTitle1.setText(AppUtils.joinNameParts(city, state, "").length() == 0
          ? TextFormatUtils
            .newBuilderWith(TextFormatUtils.concatStrings(getString(R.string.address_colon), " "))
            .append(getString(R.string.info_pending))
            .toString()
          : AppUtils.joinNameParts(city, state, ""));
      }

      // The raw score goes through AppUtils.parseFloatOrZero and back to text with String.valueOf,
      // so a parsed 4.5f becomes "4.5" before getReputationScore formats it with the app
      // preferences.
      String score = AppUtils.getReputationScore(this, getAppPref(),
        String.valueOf(AppUtils.parseFloatOrZero(e.getScore())));
      if (tvTitle2 != null) {
        String scoreLabel = getString(R.string.reputation_score_colon);
        Intrinsics.checkNotNull(score);
        // The formatted score is followed by "/5", giving text such as the label, then 4.5, then
        // /5.
        tvTitle2.setText(AppUtils.buildThreePartTextDefault$default(scoreLabel, score, "/5", 0, 8));
      }

      // The alert is shown only when judgements is non-null and the StringsKt.equals check passes. Otherwise it
      // is hidden, so reused layout state never leaks between rows.
      if (e.getJudgements() != null && StringsKt.equals(e.getJudgements(), "true", false)) {
        if (tvAlert != null) {
          tvAlert.setVisibility(View.VISIBLE);
        }
        if (tvAlert != null) {
          String alertLabel = getString(R.string.alert_colon);
          String courtRecords = getString(R.string.court_records);
          tvAlert.setText(AppUtils.buildBoldTitleWithValue(alertLabel, courtRecords));
        }
      } else if (tvAlert != null) {
        tvAlert.setVisibility(View.GONE);
      }

      Context context = view.getContext();
      if (context != null) {
        String avatar = e.getAvatar();
        // A null avatar is passed as an empty string, and the image is only loaded when the row
        // view has a context.
        DialogUtils.loadImage(context, avatar != null ? avatar : "", null, ivProfile);
      }

      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View clicked) {
          // The index is read when the card is tapped, after the loop has finished, so it then
          // equals the list size; openUserProfile does not use it.
          ViewAllActivity.openUserProfile(ViewAllActivity.this, e, i.element, 1);
        }
      });
      llDataView = (LinearLayout) findCachedViewById(ViewIds.llDataView);
      if (llDataView != null) {
        llDataView.addView(view);
      }
      // Advancing the shared index ends the loop once it reaches the list size.
      i.element++;
    }
  }
}
