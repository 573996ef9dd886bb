/*
 * Handles taps on a criminal-record row's comment controls, picking the behavior from the id given
 * at construction. Ids 0 to 2 open the comment editor, save the typed comment into the record's
 * owner content, or cancel back to the saved comment. Each of them then reports the record, the
 * holder's current adapter position and an action code of 1, 2 or 3 to a three-argument callback.
 * Id 3 reports code 5 only when the shown comment text is non-blank. The one view-holder object is
 * cast both to CommentViewHolder and to CriminalRecordsViewHolder, so whatever is passed in must
 * be both.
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
import app.ui.criminal.list.CriminalRecordsViewHolder;

import com.tortevex.proximity.android.datalayer.model.CriminalRecords;
import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent;
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;
import com.tortevex.proximity.androidapp.R;

public final class CriminalRecordActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; with a value outside 0 to 3, every click throws.
     */
    public final int $id;
    // For ids 0 to 2 this holds the record and $criminalRecord holds the listener; id 3 uses them the other way round.
    public final Object $onActionListener;
    /**
     * Serves both as the comment display and as the list row that supplies findViewById,
     * containerView and the adapter position.
     */
    public final Object $viewHolder;
    public final Object $criminalRecord;

    @Override
    public final void onClick(View view) {
        boolean hasComment = false;
        CharSequence charSequence = null;
        switch (this.$id) {
            // Opens the editor prefilled with the saved comment, or with null when the record has
            // no owner content yet, then reports code 1.
            case 0:
                ((CommentViewHolder) this.$viewHolder).bindCommentInput(((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent() != null ? ((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent().getComment() : null);
                ((Function3) this.$criminalRecord).invoke((CriminalRecords) this.$onActionListener, ((CriminalRecordsViewHolder) this.$viewHolder).getAdapterPosition(), 1);
                return;
            case 1:
                AppUtils.hideKeyboard(view);
                // The edit text is turned into a string and trimmed, so input of only spaces
                // counts as empty. Empty input shows the toast, saves nothing and fires no
                // callback.
                if (TextUtils.isEmpty(StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) ((CriminalRecordsViewHolder) this.$viewHolder).findViewById(ViewIds.edtComment)).getText())))) {
                    Toast.makeText(((CriminalRecordsViewHolder) this.$viewHolder).containerView.getContext(), ((CriminalRecordsViewHolder) this.$viewHolder).containerView.getContext().getString(R.string.comment_empty_message), Toast.LENGTH_SHORT).show();
                } else {
                    // A record without owner content gets a new object stamped with the record's
                    // xpath and with the report ids held in static fields of BgReportActivity.
                    // Those statics must therefore be set before a first comment is saved.
                    if (((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent() == null) {
                        ((CriminalRecords) this.$onActionListener).setOwnerGeneratedContent(new OwnerGeneratedContent());
                        OwnerGeneratedContent ownerGeneratedContent = ((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent();
                        if (ownerGeneratedContent != null) {
                            ownerGeneratedContent.setComment(StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) ((CriminalRecordsViewHolder) this.$viewHolder).findViewById(ViewIds.edtComment)).getText())).toString());
                        }
                        OwnerGeneratedContent ownerGeneratedContent2 = ((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent();
                        if (ownerGeneratedContent2 != null) {
                            ownerGeneratedContent2.setXpath(((CriminalRecords) this.$onActionListener).getXpath());
                        }
                        OwnerGeneratedContent ownerGeneratedContent3 = ((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent();
                        if (ownerGeneratedContent3 != null) {
                            ownerGeneratedContent3.setBgCheckAdl(BgReportActivity.bgCheckAdl);
                        }
                        OwnerGeneratedContent ownerGeneratedContent4 = ((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent();
                        if (ownerGeneratedContent4 != null) {
                            ownerGeneratedContent4.setBgCheckTokenId(BgReportActivity.bgReportId);
                        }
                    }
                    // Runs for new and existing content alike, so an edited comment replaces the
                    // old one. The stored value is the trimmed text, so "  late fee " is kept as
                    // "late fee".
                    OwnerGeneratedContent ownerGeneratedContent5 = ((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent();
                    if (ownerGeneratedContent5 != null) {
                        ownerGeneratedContent5.setComment(StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) ((CriminalRecordsViewHolder) this.$viewHolder).findViewById(ViewIds.edtComment)).getText())).toString());
                    }
                    ((CommentViewHolder) this.$viewHolder).showComment(((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent() != null ? ((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent().getComment() : null);
                    ((Function3) this.$criminalRecord).invoke((CriminalRecords) this.$onActionListener, ((CriminalRecordsViewHolder) this.$viewHolder).getAdapterPosition(), 2);
                }
                return;
            // Cancels an edit: the edit text is not read, the saved comment is shown again and the
            // callback gets code 3.
            case 2:
                AppUtils.hideKeyboard(view);
                ((CommentViewHolder) this.$viewHolder).showComment(((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent() != null ? ((CriminalRecords) this.$onActionListener).getOwnerGeneratedContent().getComment() : null);
                ((Function3) this.$criminalRecord).invoke((CriminalRecords) this.$onActionListener, ((CriminalRecordsViewHolder) this.$viewHolder).getAdapterPosition(), 3);
                return;
            case 3:
                // Reads the comment as currently displayed in the row, not the record's stored
                // owner content.
                AppCompatTextView appCompatTextView = (AppCompatTextView) ((CriminalRecordsViewHolder) this.$viewHolder).findViewById(ViewIds.tvComment);
                if (appCompatTextView != null) {
                    charSequence = appCompatTextView.getText();
                }
                // Trimming means a comment made only of whitespace counts as no comment, and
                // nothing is sent.
                CharSequence trim = StringsKt.trim((CharSequence) String.valueOf(charSequence));
                if (trim.length() > 0) {
                    hasComment = true;
                }
                if (hasComment) {
                    ((Function3) this.$onActionListener).invoke((CriminalRecords) this.$criminalRecord, ((CriminalRecordsViewHolder) this.$viewHolder).getAdapterPosition(), 5);
                    return;
                }
                return;
            default:
                // Throwing null raises a NullPointerException for any id other than 0 to 3.
                throw null;
        }
    }

    /**
     * Stores the arguments unchecked; the casts happen only in onClick, so a wrong type in any
     * slot fails with a ClassCastException at tap time.
     */
    public CriminalRecordActionListener(int id, Object viewHolder, Object onActionListener, Object criminalRecord) {
        this.$id = id;
        this.$viewHolder = viewHolder;
        this.$onActionListener = onActionListener;
        this.$criminalRecord = criminalRecord;
    }
}
