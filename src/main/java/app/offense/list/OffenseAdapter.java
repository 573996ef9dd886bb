/*
 * RecyclerView adapter that shows one card per SexualOffenses entry in items. onCreateViewHolder
 * inflates R.layout.item_so into an OffenseViewHolder. onBindViewHolder fills the owner-comment
 * section and four labelled text fields, then wires four clickable views to
 * SexualOffenseActionListener objects. Each listener gets the shared Function3 callback, the
 * holder and the bound item. Callers swap the public items list and filter string directly;
 * nothing here notifies the RecyclerView of such changes.
 */
package app.offense.list;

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

import com.tortevex.proximity.android.datalayer.model.SexualOffenses;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SexualOffenseActionListener;

public final class OffenseAdapter extends RecyclerView.Adapter {
    /**
     * Callback shared by every row; it is handed to each SexualOffenseActionListener together with
     * the item and the holder.
     */
    public final Function3<SexualOffenses, Integer, Integer, Unit> listener;
    /**
     * Starts as an empty ArrayList. getItemCount and onBindViewHolder both read it, so a caller
     * that replaces it must also refresh the RecyclerView.
     */
    public List<SexualOffenses> items;
    /**
     * Passed unchanged to bindOwnerContent on every bind, so changing it affects only rows bound
     * afterwards.
     */
    public String filter;
    /**
     * Both flags are fixed at construction and forwarded to bindOwnerContent for every row.
     */
    public final boolean showComments;
    public final boolean showSubmit;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hHolder, int position) {
        OffenseViewHolder holder = (OffenseViewHolder) hHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        boolean showComments = this.showComments;
        boolean showSubmit = this.showSubmit;
        SexualOffenses item = items.get(position);
        String filter = this.filter;
        Function3<SexualOffenses, Integer, Integer, Unit> listener = this.listener;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The owner-generated content and visibility flags go to the base CommentViewHolder first,
        // before the offense fields are filled.
        holder.bindOwnerContent(showComments, showSubmit, item.getOwnerGeneratedContent(), filter);
        AppCompatTextView tvOffenseType = (AppCompatTextView) holder.findViewById(ViewIds.tvOffenseType);
        Intrinsics.checkNotNullExpressionValue(tvOffenseType, "tvOffenseType");
        // The offense-type field always shows the fixed R.string.txt_so text, not a value from the
        // item.
        holder.bindInfo(tvOffenseType, R.string.case_type, holder.getContainerView().getContext().getString(R.string.txt_so));
        AppCompatTextView tvStatesOfOrigin = (AppCompatTextView) holder.findViewById(ViewIds.tvStatesOfOrigin);
        Intrinsics.checkNotNullExpressionValue(tvStatesOfOrigin, "tvStatesOfOrigin");
        holder.bindInfo(tvStatesOfOrigin, R.string.filling_type, item.getStateOfOrigin());
        AppCompatTextView tvUniqueId = (AppCompatTextView) holder.findViewById(ViewIds.tvUniqueId);
        Intrinsics.checkNotNullExpressionValue(tvUniqueId, "tvUniqueId");
        holder.bindInfo(tvUniqueId, R.string.disposition, item.getUniqueId());
        AppCompatTextView tvOffenderStatus = (AppCompatTextView) holder.findViewById(ViewIds.tvOffenderStatus);
        Intrinsics.checkNotNullExpressionValue(tvOffenderStatus, "tvOffenderStatus");
        holder.bindInfo(tvOffenderStatus, R.string.offense, item.getOffenderStatus());
        // For each non-null field, the same view, label resource and value are passed again to
        // TextFormatUtils.setTextFromResource after bindInfo. Null fields keep only what bindInfo
        // wrote.
        String it = item.getStateOfOrigin();
        if (it != null) {
            Context context = holder.getContainerView().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
            AppCompatTextView tvStatesOfOrigin2 = (AppCompatTextView) holder.findViewById(ViewIds.tvStatesOfOrigin);
            TextFormatUtils.setTextFromResource(holder.getContainerView(), R.string.filling_type, "containerView.context.ge…ng(R.string.filling_type)", context, tvStatesOfOrigin2, it);
        }
        String it2 = item.getUniqueId();
        if (it2 != null) {
            Context context2 = holder.getContainerView().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "containerView.context");
            AppCompatTextView tvUniqueId2 = (AppCompatTextView) holder.findViewById(ViewIds.tvUniqueId);
            TextFormatUtils.setTextFromResource(holder.getContainerView(), R.string.disposition, "containerView.context.ge…ing(R.string.disposition)", context2, tvUniqueId2, it2);
        }
        String it3 = item.getOffenderStatus();
        if (it3 != null) {
            Context context3 = holder.getContainerView().getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "containerView.context");
            AppCompatTextView tvOffenderStatus2 = (AppCompatTextView) holder.findViewById(ViewIds.tvOffenderStatus);
            TextFormatUtils.setTextFromResource(holder.getContainerView(), R.string.offense, "containerView.context.getString(R.string.offense)", context3, tvOffenderStatus2, it3);
        }
        ((AppCompatImageView) holder.findViewById(ViewIds.ivComment)).setOnClickListener(new SexualOffenseActionListener(0, holder, item, listener));
        ((AppCompatButton) holder.findViewById(ViewIds.btnSubmit)).setOnClickListener(new SexualOffenseActionListener(1, holder, item, listener));
        ((AppCompatButton) holder.findViewById(ViewIds.btnCancel)).setOnClickListener(new SexualOffenseActionListener(2, holder, item, listener));
        ((AppCompatImageView) holder.findViewById(ViewIds.ivInfo)).setOnClickListener(new SexualOffenseActionListener(3, holder, listener, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup hParent, int viewType) {
        Intrinsics.checkNotNullParameter(hParent, "parent");
        // Throws a NullPointerException if the holder's static companion is not set; since it is a
        // static final initialised at class load, this check does not fail in normal use.
        if (OffenseViewHolder.companion == null) {
            throw null;
        }
        // Inflates without attaching to the parent, because RecyclerView attaches the row view
        // itself.
        View view = TextFormatUtils.inflateLayout(hParent, "parent", R.layout.item_so, hParent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new OffenseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The listener's wildcard type is narrowed by an unchecked cast so it can be stored in the
     * exactly typed field.
     */
    public OffenseAdapter(boolean showComments, boolean showSubmit, Function3<? super SexualOffenses, ? super Integer, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.showComments = showComments;
        this.showSubmit = showSubmit;
        this.listener = (Function3<SexualOffenses, Integer, Integer, Unit>) listener;
        items = new ArrayList<>();
    }
}
