// The view accessors that Kotlin Android Extensions would generate for layout fragment_user_profile
// (used by app.dashboard.profile.UserProfileFragment). Views the fragment only reaches with `?.`
// are nullable (as the plugin's platform types allowed); the others are looked up with view!! and !!.
package kotlinx.android.synthetic.main.fragment_user_profile

import androidx.fragment.app.Fragment
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.hdodenhof.circleimageview.CircleImageView
import app.resources.ViewIds

val Fragment.srlRefresh: SwipeRefreshLayout get() = view!!.findViewById(ViewIds.srlRefresh)!!
val Fragment.llLocationView: LinearLayout get() = view!!.findViewById(ViewIds.llLocationView)!!
val Fragment.llLikeDisLike: LinearLayout get() = view!!.findViewById(ViewIds.llLikeDisLike)!!
val Fragment.llUserStatus: LinearLayout? get() = view?.findViewById(ViewIds.llUserStatus)
val Fragment.llLockUserStatus: LinearLayout? get() = view?.findViewById(ViewIds.llLockUserStatus)
val Fragment.llUserOtherData: LinearLayout? get() = view?.findViewById(ViewIds.llUserOtherData)
val Fragment.llMainDataView: LinearLayout? get() = view?.findViewById(ViewIds.llMainDataView)
val Fragment.llEmptyViewMain: LinearLayout? get() = view?.findViewById(ViewIds.llEmptyViewMain)
val Fragment.llLockView: LinearLayout? get() = view?.findViewById(ViewIds.llLockView)
val Fragment.btnViewFullProfile: AppCompatButton get() = view!!.findViewById(ViewIds.btnViewFullProfile)!!
val Fragment.btnBgReport: AppCompatButton get() = view!!.findViewById(ViewIds.btnBgReport)!!
val Fragment.iBtnLike: AppCompatImageButton get() = view!!.findViewById(ViewIds.iBtnLike)!!
val Fragment.iBtnDisLike: AppCompatImageButton get() = view!!.findViewById(ViewIds.iBtnDisLike)!!
val Fragment.sbNationalRanking: AppCompatSeekBar get() = view!!.findViewById(ViewIds.sbNationalRanking)!!
val Fragment.rbUser: AppCompatRatingBar get() = view!!.findViewById(ViewIds.rbUser)!!
val Fragment.ivUser: CircleImageView get() = view!!.findViewById(ViewIds.ivUser)!!
val Fragment.ivAddress: AppCompatImageView? get() = view?.findViewById(ViewIds.ivAddress)
val Fragment.ivLoadingView: AppCompatImageView get() = view!!.findViewById(ViewIds.ivLoadingView)!!
val Fragment.tvEmptyTitle: AppCompatTextView get() = view!!.findViewById(ViewIds.tvEmptyTitle)!!
val Fragment.tvAKA: AppCompatTextView get() = view!!.findViewById(ViewIds.tvAKA)!!
val Fragment.tvRateCount: AppCompatTextView get() = view!!.findViewById(ViewIds.tvRateCount)!!
val Fragment.tvReview: AppCompatTextView get() = view!!.findViewById(ViewIds.tvReview)!!
val Fragment.tvTitle1: AppCompatTextView get() = view!!.findViewById(ViewIds.tvTitle1)!!
val Fragment.tvBirthdate: AppCompatTextView get() = view!!.findViewById(ViewIds.tvBirthdate)!!
val Fragment.tvRelationStatus: AppCompatTextView get() = view!!.findViewById(ViewIds.tvRelationStatus)!!
val Fragment.tvPoliticale: AppCompatTextView get() = view!!.findViewById(ViewIds.tvPoliticale)!!
val Fragment.tvOccupation: AppCompatTextView get() = view!!.findViewById(ViewIds.tvOccupation)!!
val Fragment.tvReligion: AppCompatTextView get() = view!!.findViewById(ViewIds.tvReligion)!!
val Fragment.tvIncome: AppCompatTextView get() = view!!.findViewById(ViewIds.tvIncome)!!
val Fragment.tvNetworth: AppCompatTextView get() = view!!.findViewById(ViewIds.tvNetworth)!!
val Fragment.tvEthnicity: AppCompatTextView get() = view!!.findViewById(ViewIds.tvEthnicity)!!
val Fragment.tvKids: AppCompatTextView get() = view!!.findViewById(ViewIds.tvKids)!!
val Fragment.tvAboutUser: AppCompatTextView get() = view!!.findViewById(ViewIds.tvAboutUser)!!
val Fragment.tvUserName: AppCompatTextView? get() = view?.findViewById(ViewIds.tvUserName)
val Fragment.tvLockMessage: AppCompatTextView? get() = view?.findViewById(ViewIds.tvLockMessage)
