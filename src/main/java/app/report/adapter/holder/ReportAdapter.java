/*
 * Presents two record lists as one RecyclerView list, with every lien and judgement first and then
 * every bankruptcy. getItemViewType splits positions at the lien count and returns a layout
 * resource id. onCreateViewHolder inflates that id into the matching holder, and onBindViewHolder
 * uses it to choose the list, the index and the fields to bind. On each bind the shared listener,
 * header text and show flags go to the holder, whose comment, submit, cancel and info controls get
 * click listeners carrying the listener and the row's record. The lists are public fields, and
 * nothing here notifies the adapter when they are replaced.
 */
package app.report.adapter.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

import com.tortevex.proximity.android.datalayer.model.Bankruptcies;
import com.tortevex.proximity.android.datalayer.model.LienJudgementFiling;
import com.tortevex.proximity.android.datalayer.model.LiensJudgements;
import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentActionListener;
import unnamed.LiensCommentActionListener;

public final class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until a caller sets it; whatever it holds at bind time goes to bindOwnerContent for
     * every row of both kinds.
     */
    public String headerText;
    /**
     * Shared by every row; each bind wraps it, together with the holder and the record, in the
     * click listeners for that row's four controls.
     */
    public final Function3<Object, Integer, Integer, Unit> listener;
    /**
     * Must stay non-null, because getItemCount and getItemViewType call size on it directly; the
     * constructor starts it empty.
     */
    public List<Bankruptcies> bankruptcies;
    /**
     * The same non-null rule applies; its size is also the boundary between lien positions and
     * bankruptcy positions.
     */
    public List<LiensJudgements> liens;
    /**
     * Fixed at construction and forwarded unchanged to bindOwnerContent, together with showInfo,
     * on each bind.
     */
    public final boolean showComments;
    public final boolean showInfo;

    @Override
    public int getItemCount() {
        return (liens.size() + bankruptcies.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        Intrinsics.checkNotNullParameter(recyclerViewHolder, "holder");
        // The view type is a layout resource id, so the same two constants choose the branch here
        // and the holder class in onCreateViewHolder; the holder cast in each branch holds only
        // because of that pairing.
        switch (getItemViewType(position)) {
            case R.layout.item_bankcruptcy_report:
                // Bankruptcies are listed after all liens and judgements.
                int liensItemCount = this.liens.size() > 0 ? this.liens.size() : 0;
                // The fields are copied to locals once, so the whole bind works with one set of
                // flags, listener and header.
                boolean showComments = this.showComments;
                boolean showInfo = this.showInfo;
                // Skips the lien rows in front: with 2 liens, position 2 reads bankruptcies index
                // 0 and position 4 reads index 2. With no liens the offset is 0 and the position
                // is used as it is.
                Bankruptcies bankruptcies = this.bankruptcies.get(position - liensItemCount);
                Function3<Object, Integer, Integer, Unit> listener = this.listener;
                String headerText = this.headerText;
                BankruptcyViewHolder bankruptcyViewHolder = (BankruptcyViewHolder) recyclerViewHolder;
                // A null element in the list throws here, before any view is touched.
                Intrinsics.checkNotNullParameter(bankruptcies, "item");
                Intrinsics.checkNotNullParameter(listener, "listener");
                // Owner content and the header are bound first, through the CommentViewHolder
                // base, and the record's own fields come after.
                bankruptcyViewHolder.bindOwnerContent(showComments, showInfo, bankruptcies.getOwnerGeneratedContent(), headerText);
                AppCompatTextView textView = (AppCompatTextView) bankruptcyViewHolder.findViewById(ViewIds.tvCaseType);
                // Every lookup is checked, so a layout lacking one of these ids fails at once and
                // names the view, instead of failing inside bindInfo.
                Intrinsics.checkNotNullExpressionValue(textView, "tvCaseType");
                // Case type is not read from the record; it is fixed localized text chosen by the
                // branch, bankruptcy here and lien or judgement in the other branch.
                bankruptcyViewHolder.bindInfo(textView, R.string.case_type, bankruptcyViewHolder.getContainerView().getContext().getString(R.string.txt_bankruptcy));
                AppCompatTextView textView2 = (AppCompatTextView) bankruptcyViewHolder.findViewById(ViewIds.tvFillingType);
                Intrinsics.checkNotNullExpressionValue(textView2, "tvFillingType");
                // Record values may be null at this point; how a null is shown is left to bindInfo
                // in the CommentViewHolder base.
                bankruptcyViewHolder.bindInfo(textView2, R.string.filling_type, bankruptcies.getFilingType());
                AppCompatTextView textView3 = (AppCompatTextView) bankruptcyViewHolder.findViewById(ViewIds.tvDisposition);
                Intrinsics.checkNotNullExpressionValue(textView3, "tvDisposition");
                bankruptcyViewHolder.bindInfo(textView3, R.string.disposition, bankruptcies.getDisposition());
                AppCompatTextView textView4 = (AppCompatTextView) bankruptcyViewHolder.findViewById(ViewIds.tvChapter);
                Intrinsics.checkNotNullExpressionValue(textView4, "tvChapter");
                bankruptcyViewHolder.bindInfo(textView4, R.string.chapter, bankruptcies.getChapter());
                AppCompatTextView textView5 = (AppCompatTextView) bankruptcyViewHolder.findViewById(ViewIds.tvOriginalChapter);
                Intrinsics.checkNotNullExpressionValue(textView5, "tvOriginalChapter");
                bankruptcyViewHolder.bindInfo(textView5, R.string.original_chapter, bankruptcies.getOriginalChapter());
                AppCompatTextView textView6 = (AppCompatTextView) bankruptcyViewHolder.findViewById(ViewIds.tvCaseNumber);
                Intrinsics.checkNotNullExpressionValue(textView6, "tvCaseNumber");
                bankruptcyViewHolder.bindInfo(textView6, R.string.case_number, bankruptcies.getCaseNumber());
                AppCompatTextView textView7 = (AppCompatTextView) bankruptcyViewHolder.findViewById(ViewIds.tvFillingDate);
                Intrinsics.checkNotNullExpressionValue(textView7, "tvFillingDate");
                // The two dates are bound only through bindInfo and are not rewritten below.
                bankruptcyViewHolder.bindInfo(textView7, R.string.filing_date, bankruptcies.getFilingDateDateString());
                AppCompatTextView textView8 = (AppCompatTextView) bankruptcyViewHolder.findViewById(ViewIds.tvOriginFillingDate);
                Intrinsics.checkNotNullExpressionValue(textView8, "tvOriginFillingDate");
                bankruptcyViewHolder.bindInfo(textView8, R.string.origin_filling_date, bankruptcies.getOriginalFilingDateDateString());
                // Disposition, filing type, chapter, original chapter and case number are each
                // written a second time when non-null. The rewrite goes through
                // TextFormatUtils.setTextFromResource into the same view bindInfo just used, so
                // for these five fields the later call decides the final text. A null value skips
                // the rewrite and leaves what bindInfo set.
                String disposition2 = bankruptcies.getDisposition();
                if (disposition2 != null) {
                    View containerView2 = bankruptcyViewHolder.getContainerView();
                    Context context = containerView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
                    // The holder cache returns the same view instance that bindInfo received for
                    // this id.
                    View findViewById = bankruptcyViewHolder.findViewById(ViewIds.tvDisposition);
                    TextFormatUtils.setTextFromResource(containerView2, R.string.disposition,
                            "containerView.context.ge\u2026ing(R.string.disposition)",
                            context, (AppCompatTextView) findViewById, disposition2);
                }
                String filingType2 = bankruptcies.getFilingType();
                if (filingType2 != null) {
                    View containerView3 = bankruptcyViewHolder.getContainerView();
                    Context context2 = containerView3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "containerView.context");
                    View findViewById2 = bankruptcyViewHolder.findViewById(ViewIds.tvFillingType);
                    TextFormatUtils.setTextFromResource(containerView3, R.string.filling_type,
                            "containerView.context.ge\u2026ng(R.string.filling_type)",
                            context2, (AppCompatTextView) findViewById2, filingType2);
                }
                String chapter2 = bankruptcies.getChapter();
                if (chapter2 != null) {
                    View containerView4 = bankruptcyViewHolder.getContainerView();
                    Context context3 = containerView4.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "containerView.context");
                    View findViewById3 = bankruptcyViewHolder.findViewById(ViewIds.tvChapter);
                    TextFormatUtils.setTextFromResource(containerView4, R.string.chapter,
                            "containerView.context.getString(R.string.chapter)",
                            context3, (AppCompatTextView) findViewById3, chapter2);
                }
                String originalChapter2 = bankruptcies.getOriginalChapter();
                if (originalChapter2 != null) {
                    View containerView5 = bankruptcyViewHolder.getContainerView();
                    Context context4 = containerView5.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "containerView.context");
                    View findViewById4 = bankruptcyViewHolder.findViewById(ViewIds.tvOriginalChapter);
                    TextFormatUtils.setTextFromResource(containerView5, R.string.original_chapter,
                            "containerView.context.ge\u2026.string.original_chapter)",
                            context4, (AppCompatTextView) findViewById4, originalChapter2);
                }
                String caseNumber2 = bankruptcies.getCaseNumber();
                if (caseNumber2 != null) {
                    View containerView6 = bankruptcyViewHolder.getContainerView();
                    Context context5 = containerView6.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "containerView.context");
                    View findViewById5 = bankruptcyViewHolder.findViewById(ViewIds.tvCaseNumber);
                    TextFormatUtils.setTextFromResource(containerView6, R.string.case_number,
                            "containerView.context.ge\u2026ing(R.string.case_number)",
                            context5, (AppCompatTextView) findViewById5, caseNumber2);
                }
                ((AppCompatImageView) bankruptcyViewHolder.findViewById(ViewIds.ivComment)).setOnClickListener(new CommentActionListener(0, bankruptcyViewHolder, listener, bankruptcies));
                ((AppCompatButton) bankruptcyViewHolder.findViewById(ViewIds.btnSubmit)).setOnClickListener(new CommentActionListener(1, bankruptcyViewHolder, bankruptcies, listener));
                ((AppCompatButton) bankruptcyViewHolder.findViewById(ViewIds.btnCancel)).setOnClickListener(new CommentActionListener(2, bankruptcyViewHolder, bankruptcies, listener));
                // The info icon is hidden only when a comment exists but is empty.
                int visibility = View.VISIBLE;
                // Worked cases: no owner content or a null comment leaves the icon visible, an
                // empty comment hides it, a non-empty comment leaves it visible.
                OwnerGeneratedContent ownerGeneratedContent = bankruptcies.getOwnerGeneratedContent();
                if ((ownerGeneratedContent != null ? ownerGeneratedContent.getComment() : null) != null) {
                    OwnerGeneratedContent ownerGeneratedContent2 = bankruptcies.getOwnerGeneratedContent();
                    CharSequence comment2 = ownerGeneratedContent2 != null ? ownerGeneratedContent2.getComment() : null;
                    // Reached only when the first read found a non-null comment; the comment is
                    // read a second time for this length test.
                    if (comment2 == null || comment2.length() == 0) {
                        visibility = View.GONE;
                    }
                }
                AppCompatImageView ivInfo = (AppCompatImageView) bankruptcyViewHolder.findViewById(ViewIds.ivInfo);
                Intrinsics.checkNotNullExpressionValue(ivInfo, "ivInfo");
                // Visibility is assigned on every bind, VISIBLE as well as GONE, so a recycled
                // holder does not keep the icon state of the row it showed before.
                ivInfo.setVisibility(visibility);
                ((AppCompatImageView) bankruptcyViewHolder.findViewById(ViewIds.ivInfo)).setOnClickListener(new CommentActionListener(3, bankruptcyViewHolder, listener, bankruptcies));
                break;
            case R.layout.item_liens_judgements:
                boolean showComments2 = this.showComments;
                boolean showInfo2 = this.showInfo;
                // Lien rows start at position 0, so the position indexes liens directly;
                // getItemViewType only routes positions below the lien count here.
                LiensJudgements liensJudgements = this.liens.get(position);
                Function3<Object, Integer, Integer, Unit> listener2 = this.listener;
                String headerText2 = this.headerText;
                LiensViewHolder liensViewHolder = (LiensViewHolder) recyclerViewHolder;
                Intrinsics.checkNotNullParameter(liensJudgements, "item");
                Intrinsics.checkNotNullParameter(listener2, "listener");
                // The lien branch keeps the bankruptcy order: a null check on the record, owner
                // content and header first, then the fixed case type, then the record fields.
                liensViewHolder.bindOwnerContent(showComments2, showInfo2, liensJudgements.getOwnerGeneratedContent(), headerText2);
                AppCompatTextView textView9 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvCaseType);
                Intrinsics.checkNotNullExpressionValue(textView9, "tvCaseType");
                liensViewHolder.bindInfo(textView9, R.string.case_type, liensViewHolder.getContainerView().getContext().getString(R.string.txt_liense_judgement));
                AppCompatTextView textView10 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvAmount);
                Intrinsics.checkNotNullExpressionValue(textView10, "tvAmount");
                // The amount is turned into text by string concatenation and prefixed with a
                // dollar sign, with no other number formatting.
                liensViewHolder.bindInfo(textView10, R.string.amount, "$" + liensJudgements.getAmount());
                AppCompatTextView textView11 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvIrsSrNo);
                Intrinsics.checkNotNullExpressionValue(textView11, "tvIrsSrNo");
                liensViewHolder.bindInfo(textView11, R.string.irs_serial_number, liensJudgements.getIrsSerialNumber());
                AppCompatTextView textView12 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvOriginFillingDate);
                Intrinsics.checkNotNullExpressionValue(textView12, "tvOriginFillingDate");
                // The origin filing date goes only through bindInfo, unlike the serial number and
                // origin filing number below.
                liensViewHolder.bindInfo(textView12, R.string.origin_filling_date, liensJudgements.getOriginFilingDateDateString());
                AppCompatTextView textView13 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvOriginFillingNo);
                Intrinsics.checkNotNullExpressionValue(textView13, "tvOriginFillingNo");
                liensViewHolder.bindInfo(textView13, R.string.origin_filling_number, liensJudgements.getOriginFilingNumber());
                // As with bankruptcies, a non-null IRS serial number or origin filing number is
                // written again through setTextFromResource into the view bindInfo just filled.
                String irsSerialNumber = liensJudgements.getIrsSerialNumber();
                if (irsSerialNumber != null) {
                    View containerView7 = liensViewHolder.getContainerView();
                    Context context6 = containerView7.getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "containerView.context");
                    View findViewById6 = liensViewHolder.findViewById(ViewIds.tvIrsSrNo);
                    TextFormatUtils.setTextFromResource(containerView7, R.string.irs_serial_number,
                            "containerView.context.ge\u2026string.irs_serial_number)",
                            context6, (AppCompatTextView) findViewById6, irsSerialNumber);
                }
                String originFilingNumber = liensJudgements.getOriginFilingNumber();
                if (originFilingNumber != null) {
                    View containerView8 = liensViewHolder.getContainerView();
                    Context context7 = containerView8.getContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "containerView.context");
                    View findViewById7 = liensViewHolder.findViewById(ViewIds.tvOriginFillingNo);
                    TextFormatUtils.setTextFromResource(containerView8, R.string.origin_filling_number,
                            "containerView.context.ge\u2026ng.origin_filling_number)",
                            context7, (AppCompatTextView) findViewById7, originFilingNumber);
                }
                // Only the first filing is displayed. An empty list binds null to all five filing
                // rows, and a null list is treated as an empty one.
                List<LienJudgementFiling> filings = liensJudgements.getFilings() != null ? liensJudgements.getFilings() : new ArrayList<LienJudgementFiling>();
                if (filings != null) {
                    if (filings.size() > 0) {
                        AppCompatTextView textView14 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvAgency);
                        Intrinsics.checkNotNullExpressionValue(textView14, "tvAgency");
                        liensViewHolder.bindInfo(textView14, R.string.agency, filings.get(0).getAgency());
                        AppCompatTextView textView15 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvAgencyCountry);
                        Intrinsics.checkNotNullExpressionValue(textView15, "tvAgencyCountry");
                        liensViewHolder.bindInfo(textView15, R.string.agency_country, filings.get(0).getAgencyCounty());
                        AppCompatTextView textView16 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvAgencyState);
                        Intrinsics.checkNotNullExpressionValue(textView16, "tvAgencyState");
                        liensViewHolder.bindInfo(textView16, R.string.agency_state, filings.get(0).getAgencyState());
                        AppCompatTextView textView17 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvFillingNo);
                        Intrinsics.checkNotNullExpressionValue(textView17, "tvFillingNo");
                        liensViewHolder.bindInfo(textView17, R.string.filing_number, filings.get(0).getNumber());
                        AppCompatTextView textView18 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvType);
                        Intrinsics.checkNotNullExpressionValue(textView18, "tvType");
                        liensViewHolder.bindInfo(textView18, R.string.type, filings.get(0).getType());
                    } else {
                        AppCompatTextView textView19 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvAgency);
                        Intrinsics.checkNotNullExpressionValue(textView19, "tvAgency");
                        liensViewHolder.bindInfo(textView19, R.string.agency, null);
                        AppCompatTextView textView20 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvAgencyCountry);
                        Intrinsics.checkNotNullExpressionValue(textView20, "tvAgencyCountry");
                        liensViewHolder.bindInfo(textView20, R.string.agency_country, null);
                        AppCompatTextView textView21 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvAgencyState);
                        Intrinsics.checkNotNullExpressionValue(textView21, "tvAgencyState");
                        liensViewHolder.bindInfo(textView21, R.string.agency_state, null);
                        AppCompatTextView textView22 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvFillingNo);
                        Intrinsics.checkNotNullExpressionValue(textView22, "tvFillingNo");
                        liensViewHolder.bindInfo(textView22, R.string.filing_number, null);
                        AppCompatTextView textView23 = (AppCompatTextView) liensViewHolder.findViewById(ViewIds.tvType);
                        Intrinsics.checkNotNullExpressionValue(textView23, "tvType");
                        liensViewHolder.bindInfo(textView23, R.string.type, null);
                    }
                }
                ((AppCompatImageView) liensViewHolder.findViewById(ViewIds.ivComment)).setOnClickListener(new LiensCommentActionListener(0, liensViewHolder, listener2, liensJudgements));
                ((AppCompatButton) liensViewHolder.findViewById(ViewIds.btnSubmit)).setOnClickListener(new LiensCommentActionListener(1, liensViewHolder, liensJudgements, listener2));
                ((AppCompatButton) liensViewHolder.findViewById(ViewIds.btnCancel)).setOnClickListener(new LiensCommentActionListener(2, liensViewHolder, liensJudgements, listener2));
                ((AppCompatImageView) liensViewHolder.findViewById(ViewIds.ivInfo)).setOnClickListener(new LiensCommentActionListener(3, liensViewHolder, listener2, liensJudgements));
                break;
            // getItemViewType returns only the two layouts handled above; any other type is
            // ignored here and binds nothing.
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflateLayout;
        // Receives the layout id from getItemViewType; each case inflates that layout and wraps it
        // in the holder class that onBindViewHolder casts to for the same id.
        switch (i) {
            case R.layout.item_bankcruptcy_report:
                BankruptcyViewHolder.Companion.getClass();
                inflateLayout = TextFormatUtils.inflateLayout(viewGroup, "parent", R.layout.item_bankcruptcy_report, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflateLayout, "view");
                // The inflated view is checked for null before the holder is built, and the holder
                // constructor checks it again.
                return new BankruptcyViewHolder(inflateLayout);
            case R.layout.item_liens_judgements:
                LiensViewHolder.Companion.getClass();
                inflateLayout = TextFormatUtils.inflateLayout(viewGroup, "parent", R.layout.item_liens_judgements, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflateLayout, "view");
                return new LiensViewHolder(inflateLayout);
            default:
                // Any other id fails here, before a holder with an unmatched layout can reach
                // onBindViewHolder.
                throw new IllegalArgumentException("unknown view type");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the lien count get the lien layout and all others get the bankruptcy
        // layout. With 2 liens, positions 0 and 1 are liens and position 2 onward are
        // bankruptcies; with no liens every position is a bankruptcy.
        return ((this.liens.size() > 0) && (position < this.liens.size()))
                ? R.layout.item_liens_judgements
                : R.layout.item_bankcruptcy_report;
    }

    /**
     * Both lists start empty, so the adapter reports zero rows until a caller assigns them;
     * headerText stays null until it is set.
     */
    public ReportAdapter(boolean showComments, boolean showInfo, Function3<Object, ? super Integer, ? super Integer, Unit> listener) {
        super();
        // A null listener throws here at construction, not on a later bind.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.showComments = showComments;
        this.showInfo = showInfo;
        // The constructor accepts any function whose parameters are supertypes of Integer. Storing
        // it in the Integer-typed field needs an unchecked cast, and calling it with Integers
        // stays valid for such a function.
        this.listener = (Function3<Object, Integer, Integer, Unit>) listener;
        this.liens = new ArrayList();
        this.bankruptcies = new ArrayList();
    }
}
