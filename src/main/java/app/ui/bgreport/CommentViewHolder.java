/*
 * Base RecyclerView holder for rows that show an owner's comment, switching between a read-only
 * display block and an edit block. Subclasses supply view lookup by id and the container view,
 * whose context resolves strings. showComment and bindOwnerContent set up the display state and
 * hide the edit block. bindCommentInput switches to the edit state, prefills the text and puts the
 * cursor at its end. bindInfo writes a bold title with a value, or a pending placeholder when the
 * value is absent.
 */
package app.ui.bgreport;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.DialogUtils;
import app.resources.ViewIds;
import app.util.AppUtils;

import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent;
import com.tortevex.proximity.androidapp.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CommentViewHolder extends RecyclerView.ViewHolder {
    public final View containerView;

    /**
     * Resolves child views of the row. Most callers here null-check the result and skip a view
     * that is absent.
     */
    public abstract View findViewById(int id);

    /**
     * Its context is used for every string lookup in this class.
     */
    public abstract View getContainerView();

    /**
     * Always hides the edit block. The display block is shown only for a non-null, non-empty
     * comment, so null and "" both hide it.
     */
    public final void showComment(@Nullable String comment) {
        LinearLayout llCommentView = (LinearLayout) this.findViewById(ViewIds.llCommentView);
        if (llCommentView != null) {
            llCommentView.setVisibility(View.GONE);
        }

        if (comment != null && (comment.length() > 0)) {
            LinearLayout llDisplayComment = (LinearLayout) this.findViewById(ViewIds.llDisplayComment);
            if (llDisplayComment != null) {
                llDisplayComment.setVisibility(View.VISIBLE);
            }
        } else {
            LinearLayout llDisplayComment = (LinearLayout) this.findViewById(ViewIds.llDisplayComment);
            if (llDisplayComment != null) {
                llDisplayComment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With content, the display block and the author line are shown, the comment text is set, and
     * the edit icon follows shouldAllowEdit. Without content, both blocks are hidden, the author
     * line holds the tip text for post reports or nothing, and the edit icon still follows
     * shouldAllowEdit.
     */
    public final void bindOwnerContent(boolean shouldAllowEdit, boolean isForPostReport, @Nullable OwnerGeneratedContent content, @Nullable String fullName) {
        String textToShow;
        if (content != null) {
            LinearLayout llDisplayComment = (LinearLayout) this.findViewById(ViewIds.llDisplayComment);
            if (llDisplayComment != null)
                llDisplayComment.setVisibility(View.VISIBLE);

            TextView tvEditBy = (AppCompatTextView) this.findViewById(ViewIds.tvEditBy);
            if (tvEditBy != null) {
                tvEditBy.setVisibility(View.VISIBLE);
            }

            tvEditBy = (AppCompatTextView) this.findViewById(ViewIds.tvEditBy);
            if (tvEditBy != null) {
                // The author line prefers the update date, then the creation date, then the tip
                // text for post reports, else an empty string. For example, a dateUpdated of ""
                // with dateCreated set gives the created-by text. Dates are parsed with
                // Long.parseLong before formatting, so a non-numeric string throws
                // NumberFormatException. A null fullName is written as an empty string.
                if (!(content.getDateUpdated() == null || content.getDateUpdated().length() == 0)) {
                    textToShow = this.getContainerView().getContext().getString(R.string.edit_made_by_name_on_date, new Object[] {fullName != null ? fullName : "", content.getDateUpdated() != null ? DialogUtils.formatDate(Long.parseLong(content.getDateUpdated())) : ""});
                } else if (!(content.getDateCreated() == null || content.getDateCreated().length() == 0)) {
                    textToShow = this.getContainerView().getContext().getString(R.string.created_by_name_on_date, new Object[] {fullName != null ? fullName : "", content.getDateCreated() != null ? DialogUtils.formatDate(Long.parseLong(content.getDateCreated())) : ""});
                } else {
                    textToShow = isForPostReport ? this.getContainerView().getContext().getString(R.string.txt_comment_tip) : "";
                }

                tvEditBy.setText(textToShow);
            }

            TextView tvComment = (AppCompatTextView) this.findViewById(ViewIds.tvComment);
            if (tvComment != null) {
                tvComment.setText(content.getComment());
            }

            if (!shouldAllowEdit) {
                AppCompatImageView ivComment = (AppCompatImageView) this.findViewById(ViewIds.ivComment);
                if (ivComment != null) {
                    ivComment.setVisibility(View.GONE);
                }
            } else {
                AppCompatImageView ivComment = (AppCompatImageView) this.findViewById(ViewIds.ivComment);
                if (ivComment != null) {
                    ivComment.setVisibility(View.VISIBLE);
                }
            }
        } else {
            LinearLayout llDisplayComment = (LinearLayout) this.findViewById(ViewIds.llDisplayComment);
            if (llDisplayComment != null) {
                llDisplayComment.setVisibility(View.GONE);
            }

            LinearLayout llCommentView = (LinearLayout) this.findViewById(ViewIds.llCommentView);
            if (llCommentView != null) {
                llCommentView.setVisibility(View.GONE);
            }

            TextView tvEditBy = (AppCompatTextView) this.findViewById(ViewIds.tvEditBy);
            if (tvEditBy != null) {
                String editByText = isForPostReport ? this.getContainerView().getContext().getString(R.string.txt_comment_tip) : "";
                tvEditBy.setText(editByText);
            }

            if (!shouldAllowEdit) {
                AppCompatImageView ivComment = (AppCompatImageView) this.findViewById(ViewIds.ivComment);
                if (ivComment != null) {
                    ivComment.setVisibility(View.GONE);
                }
            } else {
                AppCompatImageView ivComment = (AppCompatImageView) this.findViewById(ViewIds.ivComment);
                if (ivComment != null) {
                    ivComment.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs after both branches, so the comment input gets the shared ParentTouchListener
        // whether or not content exists.
        EditText edtComment = (AppCompatEditText) this.findViewById(ViewIds.edtComment);
        edtComment.setOnTouchListener(ParentTouchListener.INSTANCE);
    }

    /**
     * title is a string resource id resolved through the container view's context. A null value
     * shows the info_pending string in its place, and both parts are passed to
     * AppUtils.buildBoldTitleWithValue.
     */
    public final void bindInfo(@NotNull AppCompatTextView tvInfo, int title, @Nullable String value) {
        Intrinsics.checkNotNullParameter(tvInfo, "tvInfo");
        String valueVar;
        String titleVar;
        if (value != null) {
            titleVar = this.getContainerView().getContext().getString(title);
            Intrinsics.checkNotNullExpressionValue(titleVar, "containerView.context.getString(titleId)");
            valueVar = value;
        } else {
            titleVar = this.getContainerView().getContext().getString(title);
            Intrinsics.checkNotNullExpressionValue(titleVar, "containerView.context.getString(titleId)");
            valueVar = this.getContainerView().getContext().getString(R.string.info_pending);
            Intrinsics.checkNotNullExpressionValue(valueVar, "containerView.context.ge…ng(R.string.info_pending)");
        }

        tvInfo.setText(AppUtils.buildBoldTitleWithValue(titleVar, valueVar));
    }

    /**
     * Setting the text before selecting at comment.length() puts the cursor after the last
     * character. For example, "ok" places it at position 2. A null comment is still passed to
     * setText but skips the selection.
     */
    public final void bindCommentInput(@Nullable String comment) {
        EditText edtComment = (AppCompatEditText) this.findViewById(ViewIds.edtComment);
        if (edtComment != null) {
            edtComment.setText(comment);
        }

        if (comment != null) {
            int length = comment.length();
            edtComment = (AppCompatEditText) this.findViewById(ViewIds.edtComment);
            if (edtComment != null) {
                edtComment.setSelection(length);
            }
        }

        // The edit block is shown and the display block hidden, the reverse of what showComment
        // leaves.
        LinearLayout llCommentView = (LinearLayout) this.findViewById(ViewIds.llCommentView);
        if (llCommentView != null) {
            llCommentView.setVisibility(View.VISIBLE);
        }

        LinearLayout llDisplayComment = (LinearLayout) this.findViewById(ViewIds.llDisplayComment);
        if (llDisplayComment != null) {
            llDisplayComment.setVisibility(View.GONE);
        }
    }

    public CommentViewHolder(@NotNull View containerView) {
        super(containerView);
        this.containerView = containerView;
    }
}
