/*
 * Binds a list of CriminalRecords into RecyclerView rows built from the item_criminal_report
 * layout, one row per record. onBindViewHolder fills the owner-content block through the holder,
 * sets labelled text for the record's fields, and rebuilds a nested list of offense sub-rows
 * inside llSubItemView. It also wires four controls to the click callback given to the
 * constructor. The records list and contentLabel are public mutable fields read on every bind,
 * while the two display flags and the callback are fixed at construction. All view lookups go
 * through CriminalRecordsViewHolder.findViewById, which caches results per holder.
 */
package app.ui.criminal.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.DialogUtils;
import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

import com.tortevex.proximity.android.datalayer.model.CriminalOffense;
import com.tortevex.proximity.android.datalayer.model.CriminalRecords;
import com.tortevex.proximity.android.datalayer.model.CriminalReportCourt;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CriminalRecordActionListener;

public final class CriminalRecordsAdapter extends RecyclerView.Adapter<CriminalRecordsViewHolder> {
    /**
     * Passed together with showInfo to bindOwnerContent on every bind. It is fixed for the
     * adapter's lifetime, so all rows share the same setting.
     */
    public final boolean showComment;
    public final boolean showInfo;
    /**
     * Shared by every row and handed to each CriminalRecordActionListener built in
     * onBindViewHolder.
     */
    public final Function3<CriminalRecords, Integer, Integer, Unit> clickListener;

    /**
     * Starts empty, so getItemCount is 0 until a caller assigns a list. Assigning a new list does
     * not notify RecyclerView, so a notify call on the adapter is needed before rows refresh.
     */
    public List<CriminalRecords> records;
    /**
     * Null until set. It is read on each bind and passed as-is to bindOwnerContent, so a change
     * only affects rows bound afterward.
     */
    public String contentLabel;

    public CriminalRecordsAdapter(
            boolean showComment,
            boolean showInfo,
            Function3<? super CriminalRecords, ? super Integer, ? super Integer, Unit> listener
    ) {
        // A null listener is rejected here. The cast below is unchecked and only narrows the
        // generic type; the stored object is the one passed in.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.showComment = showComment;
        this.showInfo = showInfo;
        this.clickListener = (Function3<CriminalRecords, Integer, Integer, Unit>) listener;
        this.records = new ArrayList();
    }

    /**
     * Every view type gets the same layout. Holders are recycled across positions, so all row
     * content is set in onBindViewHolder rather than here.
     */
    @Override
    public CriminalRecordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = TextFormatUtils.inflateLayout(parent, "parent", R.layout.item_criminal_report, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CriminalRecordsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CriminalRecordsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        boolean showComment = this.showComment;
        boolean showInfo = this.showInfo;
        // position comes from RecyclerView and stays within records only while getItemCount
        // reflects the current list. A list shrunk without notification can make this get throw
        // IndexOutOfBoundsException.
        CriminalRecords item = (CriminalRecords)this.records.get(position);
        Function3<CriminalRecords, Integer, Integer, Unit> listener = this.clickListener;
        String contentLabel = this.contentLabel;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Owner-generated content is bound first, driven by the two constructor flags and the
        // current contentLabel.
        holder.bindOwnerContent(showComment, showInfo, item.getOwnerGeneratedContent(), contentLabel);

        AppCompatTextView tvOffenseType = (AppCompatTextView) holder.findViewById(ViewIds.tvOffenseType);
        Intrinsics.checkNotNullExpressionValue(tvOffenseType, "tvOffenseType");
        // The offense-type value is always the txt_criminal string from resources, not a field of
        // the record.
        holder.bindInfo(tvOffenseType, R.string.offense_type, holder.getContainerView().getContext().getString(R.string.txt_criminal));

        AppCompatTextView tvOffenseDate = (AppCompatTextView) holder.findViewById(ViewIds.tvOffenseDate);
        Intrinsics.checkNotNullExpressionValue(tvOffenseDate, "tvOffenseDate");
        holder.bindInfo(tvOffenseDate, R.string.offense, item.getCaseTypeDescription());

        AppCompatTextView tvUniqueId = (AppCompatTextView) holder.findViewById(ViewIds.tvUniqueId);
        Intrinsics.checkNotNullExpressionValue(tvUniqueId, "tvUniqueId");
        // The unique id is bound here and, when it is non-null, passed again to
        // setTextFromResource near the end of this method.
        holder.bindInfo(tvUniqueId, R.string.unique_id, item.getUniqueId());

        AppCompatTextView tvCountyOrigin = (AppCompatTextView) holder.findViewById(ViewIds.tvCountyOrigin);
        Intrinsics.checkNotNullExpressionValue(tvCountyOrigin, "tvCountyOrigin");
        holder.bindInfo(tvCountyOrigin, R.string.county_of_origin, item.getCountyOfOrigin());

        AppCompatTextView tvStateOrigin = (AppCompatTextView) holder.findViewById(ViewIds.tvStateOrigin);
        Intrinsics.checkNotNullExpressionValue(tvStateOrigin, "tvStateOrigin");
        holder.bindInfo(tvStateOrigin, R.string.state_of_origin, item.getStateOfOrigin());

        AppCompatTextView tvCaseFilingDate = (AppCompatTextView) holder.findViewById(ViewIds.tvCaseFilingDate);
        Intrinsics.checkNotNullExpressionValue(tvCaseFilingDate, "tvCaseFilingDate");
        holder.bindInfo(tvCaseFilingDate, R.string.case_filing_date, item.getCaseFilingDateDateString());

        // The model may return null offenses. Replacing them with an empty list keeps the block
        // below on a single path.
        List<CriminalOffense> offenses = item.getOffenses();
        if (offenses == null) {
            offenses = new ArrayList<CriminalOffense>();
        }
        // A null offenses list is bound as an empty one, so tvCaseNumber and llSubItemView are
        // cleared of whatever an earlier bind of this holder left there.
        if (offenses != null) {
            AppCompatTextView tvCaseNumber = (AppCompatTextView) holder.findViewById(ViewIds.tvCaseNumber);
            Intrinsics.checkNotNullExpressionValue(tvCaseNumber, "tvCaseNumber");
            // Only the first offense's court supplies the case number; an empty list or a null
            // court yields null. Example: for offenses [A, B], where A's court has case number X,
            // the row shows X and B's number is never shown.
            CriminalReportCourt court = offenses.isEmpty() ? null : offenses.get(0).getCourt();
            holder.bindInfo(tvCaseNumber, R.string.case_number, court != null ? court.getCaseNumber() : null);
            LinearLayout subItemView = (LinearLayout)holder.findViewById(ViewIds.llSubItemView);
            if (subItemView != null) {
                // Sub-rows from a previous bind of this recycled holder are dropped before new
                // ones are added. Without this, each rebind would append another copy of every
                // offense.
                subItemView.removeAllViews();
            }

            subItemView = (LinearLayout)holder.findViewById(ViewIds.llSubItemView);
            if (subItemView != null) {
                subItemView.invalidate();
            }

            // One sub_item_criminal_report view is inflated per offense. Three offenses give three
            // sub-rows, stacked in llSubItemView in list order.
            for (CriminalOffense offense : offenses) {
                View subItemCriminalReport = View.inflate(holder.getContainerView().getContext(), R.layout.sub_item_criminal_report, null);
                AppCompatTextView tvDesposition = (AppCompatTextView) subItemCriminalReport.findViewById(R.id.tvDesposition);
                AppCompatTextView tvLevel = (AppCompatTextView)subItemCriminalReport.findViewById(R.id.tvLevel);
                AppCompatTextView tvOffense = (AppCompatTextView)subItemCriminalReport.findViewById(R.id.tvOffense);
                AppCompatTextView tvDescription = (AppCompatTextView)subItemCriminalReport.findViewById(R.id.tvDescription);
                Intrinsics.checkNotNullExpressionValue(tvDesposition, "tvDesposition");
                // All four fields are first bound through bindInfo, with null when the offense has
                // no court, so every sub-row passes all four labels.
                CriminalReportCourt court3 = offense.getCourt();
                holder.bindInfo(tvDesposition, R.string.disposition, court3 != null ? court3.getDisposition() : null);
                Intrinsics.checkNotNullExpressionValue(tvLevel, "tvLevel");
                CriminalReportCourt court4 = offense.getCourt();
                holder.bindInfo(tvLevel, R.string.level, court4 != null ? court4.getLevel() : null);
                Intrinsics.checkNotNullExpressionValue(tvOffense, "tvOffense");
                CriminalReportCourt court5 = offense.getCourt();
                holder.bindInfo(tvOffense, R.string.offense, court5 != null ? court5.getOffense() : null);
                Intrinsics.checkNotNullExpressionValue(tvDescription, "tvDescription");
                CriminalReportCourt court6 = offense.getCourt();
                holder.bindInfo(tvDescription, R.string.description, court6 != null ? court6.getDescription() : null);
                CriminalReportCourt court7 = offense.getCourt();
                // This block and the four below run only when both the court and the relevant
                // field are non-null. Otherwise only the bindInfo call above has touched that
                // view.
                if (court7 != null) {
                    String disposition = court7.getDisposition();
                    if (disposition != null) {
                        Context dispositionContext = holder.getContainerView().getContext();
                        Intrinsics.checkNotNullExpressionValue(dispositionContext, "containerView.context");
                        String dispositionresourcesText = holder.getContainerView().getContext().getString(R.string.disposition);
                        Intrinsics.checkNotNullExpressionValue(dispositionresourcesText, "containerView.context.ge\u2026ing(R.string.disposition)");
                        // Long dispositions get an info icon and open the full text on tap
                        if (disposition.length() >= 33) {
                            // Example: a 40-character disposition gets the gray info icon at the
                            // end and the dialog setup, while a 20-character one has all compound
                            // drawables cleared. At exactly 33 characters the icon is shown.
                            tvDesposition.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_gray, 0);
                            DialogUtils.showInfoDialog(dispositionContext, tvDesposition, dispositionresourcesText, disposition);
                        } else {
                            tvDesposition.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }
                }

                CriminalReportCourt court8 = offense.getCourt();
                if (court8 != null) {
                    String offenseString = court8.getOffense();
                    if (offenseString != null) {
                        Context offenseContext = holder.getContainerView().getContext();
                        Intrinsics.checkNotNullExpressionValue(offenseContext, "containerView.context");
                        // For a non-null offense, tvOffense is passed again, with the offense
                        // label, after bindInfo has already handled it.
                        TextFormatUtils.setTextFromResource(holder.getContainerView(), R.string.offense, "containerView.context.getString(R.string.offense)", offenseContext, tvOffense, offenseString);
                    }
                }

                CriminalReportCourt court9 = offense.getCourt();
                if (court9 != null) {
                    String disposition = court9.getDisposition();
                    if (disposition != null) {
                        Context dispositiontextResourceContext = holder.getContainerView().getContext();
                        Intrinsics.checkNotNullExpressionValue(dispositiontextResourceContext, "containerView.context");
                        // The disposition is read from the court a second time here, after the
                        // icon for tvDesposition has already been chosen above.
                        TextFormatUtils.setTextFromResource(holder.getContainerView(), R.string.disposition, "containerView.context.ge\u2026ing(R.string.disposition)", dispositiontextResourceContext, tvDesposition, disposition);
                    }
                }

                CriminalReportCourt court10 = offense.getCourt();
                if (court10 != null) {
                    String levelString = court10.getLevel();
                    if (levelString != null) {
                        Context levelTextResourceContext = holder.getContainerView().getContext();
                        Intrinsics.checkNotNullExpressionValue(levelTextResourceContext, "containerView.context");
                        TextFormatUtils.setTextFromResource(holder.getContainerView(), R.string.level, "containerView.context.getString(R.string.level)", levelTextResourceContext, tvLevel, levelString);
                    }
                }

                CriminalReportCourt court11 = offense.getCourt();
                if (court11 != null) {
                    String descriptionString = court11.getDescription();
                    if (descriptionString != null) {
                        Context descriptiontextResourceContext = holder.getContainerView().getContext();
                        Intrinsics.checkNotNullExpressionValue(descriptiontextResourceContext, "containerView.context");
                        TextFormatUtils.setTextFromResource(holder.getContainerView(), R.string.description, "containerView.context.ge\u2026ing(R.string.description)", descriptiontextResourceContext, tvDescription, descriptionString);
                    }
                }

                // The container comes through the holder's cache. If the layout has no
                // llSubItemView, the sub-row is built but never attached.
                LinearLayout offenseContainer = (LinearLayout)holder.findViewById(ViewIds.llSubItemView);
                if (offenseContainer != null) {
                    offenseContainer.addView(subItemCriminalReport);
                }
            }
        }

        // Same second pass as the offense fields: only a non-null unique id reaches
        // setTextFromResource, so a null id leaves just the bindInfo result.
        String uniqueIdString = item.getUniqueId();
        if (uniqueIdString != null) {
            Context uniqueIdContext = holder.getContainerView().getContext();
            Intrinsics.checkNotNullExpressionValue(uniqueIdContext, "containerView.context");
            AppCompatTextView uniqueIdView = (AppCompatTextView) holder.findViewById(ViewIds.tvUniqueId);
            TextFormatUtils.setTextFromResource(holder.getContainerView(), R.string.unique_id, "containerView.context.ge\u2026tring(R.string.unique_id)", uniqueIdContext, uniqueIdView, uniqueIdString);
        }

        // Listeners are reassigned on every bind so that each one captures the current item rather
        // than the record this recycled holder showed before.
        AppCompatImageView ivComment = (AppCompatImageView)holder.findViewById(ViewIds.ivComment);
        // Each control gets its own CriminalRecordActionListener with a distinct first argument
        // from 0 to 3, plus the holder, the item and the shared callback.
        ivComment.setOnClickListener(new CriminalRecordActionListener(0, holder, item, listener));
        AppCompatButton btnSubmit = (AppCompatButton)holder.findViewById(ViewIds.btnSubmit);
        // btnSubmit may be absent from the layout, and it is skipped when the lookup returns null.
        if (btnSubmit != null) {
            btnSubmit.setOnClickListener(new CriminalRecordActionListener(1, holder, item, listener));
        }

        AppCompatButton btnCancel = (AppCompatButton)holder.findViewById(ViewIds.btnCancel);
        btnCancel.setOnClickListener(new CriminalRecordActionListener(2, holder, item, listener));
        AppCompatImageView ivInfo = (AppCompatImageView)holder.findViewById(ViewIds.ivInfo);
        ivInfo.setOnClickListener(new CriminalRecordActionListener(3, holder, listener, item));
    }

    @Override
    public int getItemCount() {
        // The row count tracks records directly, so it must match what RecyclerView was last
        // notified about.
        return this.records.size();
    }
}
