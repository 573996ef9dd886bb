/*
 * Handles taps on a sexual-offense row's comment controls, choosing the action from the
 * construction id. Ids 0 to 2 start editing, store the trimmed typed comment in the offense's
 * owner content, or cancel back to the stored comment. Each then hands the offense, the row's
 * current adapter position and code 1, 2 or 3 to a three-argument callback. Id 3 sends code 5 only
 * when the displayed comment is non-blank. The one holder object is cast to both CommentViewHolder
 * and OffenseViewHolder, so it must be both.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;
import app.util.AppUtils;
import app.ui.bgreport.CommentViewHolder;
import app.offense.list.OffenseViewHolder;

import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent;
import com.tortevex.proximity.android.datalayer.model.SexualOffenses;
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;
import com.tortevex.proximity.androidapp.R;

public final class SexualOffenseActionListener implements View.OnClickListener {
    /**
     * Picks the onClick branch; a value outside 0 to 3 makes every click throw.
     */
    public final int $id;
    // For ids 0 to 2 this holds the offense and $sexualOffense holds the listener; id 3 uses them the other way round.
    public final Object $onActionListener;
    /**
     * Acts both as the comment display and as the row giving findViewById, containerView and the
     * adapter position.
     */
    public final Object $viewHolder;
    public final Object $sexualOffense;

    @Override
    public final void onClick(View view) {
        boolean hasComment = false;
        CharSequence charSequence = null;
        switch (this.$id) {
            // Prefills the editor with the stored comment, or with null if the offense has no
            // owner content, then sends code 1.
            case 0:
                ((CommentViewHolder) this.$viewHolder).bindCommentInput(((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent() != null ? ((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent().getComment() : null);
                ((Function3) this.$sexualOffense).invoke((SexualOffenses) this.$onActionListener, ((OffenseViewHolder) this.$viewHolder).getAdapterPosition(), 1);
                return;
            case 1:
                AppUtils.hideKeyboard(view);
                // Blank or whitespace-only input is rejected with a toast; nothing is stored and
                // no callback runs.
                if (TextUtils.isEmpty(StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) ((OffenseViewHolder) this.$viewHolder).findViewById(ViewIds.edtComment)).getText())))) {
                    Toast.makeText(((OffenseViewHolder) this.$viewHolder).containerView.getContext(), ((OffenseViewHolder) this.$viewHolder).containerView.getContext().getString(R.string.comment_empty_message), Toast.LENGTH_SHORT).show();
                } else {
                    // The first saved comment creates owner content carrying the offense's xpath
                    // and the report ids from BgReportActivity's static fields, which must already
                    // hold the current report's values.
                    if (((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent() == null) {
                        ((SexualOffenses) this.$onActionListener).setOwnerGeneratedContent(new OwnerGeneratedContent());
                        OwnerGeneratedContent ownerGeneratedContent = ((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent();
                        if (ownerGeneratedContent != null) {
                            ownerGeneratedContent.setComment(StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) ((OffenseViewHolder) this.$viewHolder).findViewById(ViewIds.edtComment)).getText())).toString());
                        }
                        OwnerGeneratedContent ownerGeneratedContent2 = ((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent();
                        if (ownerGeneratedContent2 != null) {
                            ownerGeneratedContent2.setXpath(((SexualOffenses) this.$onActionListener).getXpath());
                        }
                        OwnerGeneratedContent ownerGeneratedContent3 = ((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent();
                        if (ownerGeneratedContent3 != null) {
                            ownerGeneratedContent3.setBgCheckAdl(BgReportActivity.bgCheckAdl);
                        }
                        OwnerGeneratedContent ownerGeneratedContent4 = ((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent();
                        if (ownerGeneratedContent4 != null) {
                            ownerGeneratedContent4.setBgCheckTokenId(BgReportActivity.bgReportId);
                        }
                    }
                    // Applies to new and existing content, so a later save overwrites the earlier
                    // comment with the trimmed text.
                    OwnerGeneratedContent ownerGeneratedContent5 = ((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent();
                    if (ownerGeneratedContent5 != null) {
                        ownerGeneratedContent5.setComment(StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) ((OffenseViewHolder) this.$viewHolder).findViewById(ViewIds.edtComment)).getText())).toString());
                    }
                    ((CommentViewHolder) this.$viewHolder).showComment(((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent() != null ? ((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent().getComment() : null);
                    ((Function3) this.$sexualOffense).invoke((SexualOffenses) this.$onActionListener, ((OffenseViewHolder) this.$viewHolder).getAdapterPosition(), 2);
                }
                return;
            // Abandons the edit without reading the field, redisplays the stored comment and sends
            // code 3.
            case 2:
                AppUtils.hideKeyboard(view);
                ((CommentViewHolder) this.$viewHolder).showComment(((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent() != null ? ((SexualOffenses) this.$onActionListener).getOwnerGeneratedContent().getComment() : null);
                ((Function3) this.$sexualOffense).invoke((SexualOffenses) this.$onActionListener, ((OffenseViewHolder) this.$viewHolder).getAdapterPosition(), 3);
                return;
            case 3:
                // Reads the comment as shown in the row rather than the offense's stored content.
                AppCompatTextView appCompatTextView = (AppCompatTextView) ((OffenseViewHolder) this.$viewHolder).findViewById(ViewIds.tvComment);
                if (appCompatTextView != null) {
                    charSequence = appCompatTextView.getText();
                }
                // After trimming, a whitespace-only comment counts as empty and sends nothing.
                CharSequence trim = StringsKt.trim((CharSequence) String.valueOf(charSequence));
                if (trim.length() > 0) {
                    hasComment = true;
                }
                if (hasComment) {
                    ((Function3) this.$onActionListener).invoke((SexualOffenses) this.$sexualOffense, ((OffenseViewHolder) this.$viewHolder).getAdapterPosition(), 5);
                    return;
                }
                return;
            default:
                // Throwing null raises a NullPointerException for ids other than 0 to 3.
                throw null;
        }
    }

    /**
     * Nothing is checked here; a wrongly typed argument surfaces as a ClassCastException only when
     * tapped.
     */
    public SexualOffenseActionListener(int id, Object viewHolder, Object onActionListener, Object sexualOffense) {
        this.$id = id;
        this.$viewHolder = viewHolder;
        this.$onActionListener = onActionListener;
        this.$sexualOffense = sexualOffense;
    }
}
