/*
 * Click handler for the comment row of one liens or judgements entry, in which the kind picks the
 * action: open the editor, save, cancel, or report the shown comment. Each action reads or writes
 * the OwnerGeneratedContent of a LiensJudgements item and updates the LiensViewHolder through
 * bindCommentInput or showComment. Most actions then report to a Function3 handler with the item,
 * the holder's adapter position at click time and a fixed action number. Which of the last two
 * fields holds the item and which holds the handler depends on the kind.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;
import app.util.AppUtils;
import app.ui.bgreport.CommentViewHolder;
import app.report.adapter.holder.LiensViewHolder;

import com.tortevex.proximity.android.datalayer.model.LiensJudgements;
import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent;
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;
import com.tortevex.proximity.androidapp.R;

public final class LiensCommentActionListener implements View.OnClickListener {
   public final int kind;
   /**
    * The LiensViewHolder whose views are found and updated. Its adapter position is read on each
    * click, so a report carries the row's position at that moment.
    */
   public final Object viewHolder;
   // For kinds 0 and 3 this holds the action handler and actionHandler holds the LiensJudgements item.
   public final Object liensJudgements;
   public final Object actionHandler;

   public LiensCommentActionListener(int kind, Object viewHolder, Object liensJudgements, Object actionHandler) {
      this.kind = kind;
      this.viewHolder = viewHolder;
      this.liensJudgements = liensJudgements;
      this.actionHandler = actionHandler;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // Stays null when the item has no OwnerGeneratedContent, and is then passed as null to the
      // holder.
      String comment = null;
      switch(kind) {
      // Kind 0 reports action 1 first. It then passes the saved comment to bindCommentInput, or
      // null when nothing has been saved yet.
      case 0:
         ((Function3)this.liensJudgements).invoke((LiensJudgements)this.actionHandler, ((LiensViewHolder)this.viewHolder).getAdapterPosition(), 1);
         CommentViewHolder editHolder = (LiensViewHolder)this.viewHolder;
         OwnerGeneratedContent editContent = ((LiensJudgements)this.actionHandler).getOwnerGeneratedContent();
         if (editContent != null) {
            comment = editContent.getComment();
         }

         editHolder.bindCommentInput(comment);
         break;
      case 1:
         AppUtils.hideKeyboard(view);
         AppCompatEditText commentInput = (AppCompatEditText)((LiensViewHolder)this.viewHolder).findViewById(ViewIds.edtComment);
         // The input is turned into a string and trimmed, so text made only of spaces counts as
         // empty. In that case a short toast is shown, and nothing is stored or reported.
         if (TextUtils.isEmpty(StringsKt.trim((CharSequence) String.valueOf(commentInput.getText())).toString())) {
            Toast.makeText(((LiensViewHolder)this.viewHolder).containerView.getContext(), ((LiensViewHolder)this.viewHolder).containerView.getContext().getString(R.string.comment_empty_message), Toast.LENGTH_SHORT).show();
         } else {
            // Only the first save creates the OwnerGeneratedContent. That save fills in the
            // comment, the item's xpath, and the static bgCheckAdl and bgReportId values from
            // BgReportActivity. Later saves leave those three fields as they were.
            if (((LiensJudgements)this.liensJudgements).getOwnerGeneratedContent() == null) {
               ((LiensJudgements)this.liensJudgements).setOwnerGeneratedContent(new OwnerGeneratedContent());
               OwnerGeneratedContent newContent = ((LiensJudgements)this.liensJudgements).getOwnerGeneratedContent();
               if (newContent != null) {
                  AppCompatEditText newCommentInput = (AppCompatEditText)((LiensViewHolder)this.viewHolder).findViewById(ViewIds.edtComment);
                  newContent.setComment(StringsKt.trim((CharSequence) String.valueOf(newCommentInput.getText())).toString());
               }

               newContent = ((LiensJudgements)this.liensJudgements).getOwnerGeneratedContent();
               if (newContent != null) {
                  newContent.setXpath(((LiensJudgements)this.liensJudgements).getXpath());
               }

               newContent = ((LiensJudgements)this.liensJudgements).getOwnerGeneratedContent();
               if (newContent != null) {
                  newContent.setBgCheckAdl(BgReportActivity.bgCheckAdl);
               }

               newContent = ((LiensJudgements)this.liensJudgements).getOwnerGeneratedContent();
               if (newContent != null) {
                  newContent.setBgCheckTokenId(BgReportActivity.bgReportId);
               }
            }

            // This runs on every save, so the stored comment always becomes the trimmed current
            // input. On a first save it writes the same value again.
            OwnerGeneratedContent updatedContent = ((LiensJudgements)this.liensJudgements).getOwnerGeneratedContent();
            if (updatedContent != null) {
               updatedContent.setComment(StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText)((LiensViewHolder)this.viewHolder).findViewById(ViewIds.edtComment)).getText())).toString());
            }

            CommentViewHolder savedHolder = (LiensViewHolder)this.viewHolder;
            OwnerGeneratedContent savedContent = ((LiensJudgements)this.liensJudgements).getOwnerGeneratedContent();
            if (savedContent != null) {
               comment = savedContent.getComment();
            }

            // The holder shows the stored, trimmed comment rather than the raw input. After that,
            // action 2 is reported for the item.
            savedHolder.showComment(comment);
            ((Function3)this.actionHandler).invoke((LiensJudgements)this.liensJudgements, ((LiensViewHolder)this.viewHolder).getAdapterPosition(), 2);
         }
         break;
      case 2:
         // Kind 2 drops the edit: it hides the keyboard, shows the comment stored earlier (null if
         // there is none) and reports action 3. Typed text is never copied into the item.
         AppUtils.hideKeyboard(view);
         CommentViewHolder cancelHolder = (LiensViewHolder)this.viewHolder;
         OwnerGeneratedContent cancelContent = ((LiensJudgements)this.liensJudgements).getOwnerGeneratedContent();
         if (cancelContent != null) {
            comment = cancelContent.getComment();
         }

         cancelHolder.showComment(comment);
         ((Function3)this.actionHandler).invoke((LiensJudgements)this.liensJudgements, ((LiensViewHolder)this.viewHolder).getAdapterPosition(), 3);
         break;
      case 3:
         // Kind 3 reads the comment shown in tvComment, and the text stays null when that view is
         // not found.
         AppCompatTextView commentView = (AppCompatTextView)((LiensViewHolder)this.viewHolder).findViewById(ViewIds.tvComment);
         CharSequence commentText = null;
         if (commentView != null) {
            commentText = commentView.getText();
         }

         // Action 5 is reported only when the shown comment text, after StringsKt.trim, is not empty.
         if (StringsKt.trim((CharSequence) String.valueOf(commentText)).toString().length() > 0) {
            ((Function3)this.liensJudgements).invoke((LiensJudgements)this.actionHandler, ((LiensViewHolder)this.viewHolder).getAdapterPosition(), 5);
         }
         break;
      default:
         // Any kind other than 0 to 3 throws.
         throw null;
      }
   }
}
