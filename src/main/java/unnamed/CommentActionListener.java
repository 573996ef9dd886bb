/*
 * Click handler for the comment row of one bankruptcy entry in a list, where the kind picks the
 * action: open the editor, save, cancel, or report the shown comment. Each action reads or writes
 * the OwnerGeneratedContent of a Bankruptcies item and updates the BankruptcyViewHolder through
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;
import app.util.AppUtils;
import app.ui.bgreport.CommentViewHolder;
import app.report.adapter.holder.BankruptcyViewHolder;

import com.tortevex.proximity.android.datalayer.model.Bankruptcies;
import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent;
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;
import com.tortevex.proximity.androidapp.R;

public final class CommentActionListener implements View.OnClickListener {
   public final int kind;
   /**
    * The BankruptcyViewHolder whose views are found and updated. Its adapter position is read on
    * each click, so a report carries the row's position at that moment.
    */
   public final Object viewHolder;
   // For kinds 0 and 3 this holds the action handler and actionHandler holds the Bankruptcies item.
   public final Object bankruptcies;
   public final Object actionHandler;

   public CommentActionListener(int kind, Object viewHolder, Object bankruptcies, Object actionHandler) {
      this.kind = kind;
      this.viewHolder = viewHolder;
      this.bankruptcies = bankruptcies;
      this.actionHandler = actionHandler;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // Stays null when the item has no OwnerGeneratedContent, and is then passed as null to
      // bindCommentInput or showComment.
      String comment = null;
      switch(kind) {
      // Kind 0 reports action 1 first. It then passes the saved comment to bindCommentInput, or
      // null when nothing has been saved yet.
      case 0:
         ((Function3)this.bankruptcies).invoke((Bankruptcies)this.actionHandler, ((BankruptcyViewHolder)this.viewHolder).getAdapterPosition(), 1);
         CommentViewHolder editHolder = (BankruptcyViewHolder)this.viewHolder;
         OwnerGeneratedContent editContent = ((Bankruptcies)this.actionHandler).getOwnerGeneratedContent();
         if (editContent != null) {
            comment = editContent.getComment();
         }

         editHolder.bindCommentInput(comment);
         break;
      case 1:
         AppUtils.hideKeyboard(view);
         AppCompatEditText commentInput = (AppCompatEditText)((BankruptcyViewHolder)this.viewHolder).findViewById(ViewIds.edtComment);
         // The input is turned into a string and trimmed, so text made only of spaces counts as
         // empty. In that case a short toast is shown, and nothing is stored or reported.
         if (TextUtils.isEmpty(StringsKt.trim((CharSequence) String.valueOf(commentInput.getText())).toString())) {
            Toast.makeText(((BankruptcyViewHolder)this.viewHolder).containerView.getContext(), ((BankruptcyViewHolder)this.viewHolder).containerView.getContext().getString(R.string.comment_empty_message), Toast.LENGTH_SHORT).show();
         } else {
            // The first save for an item creates its OwnerGeneratedContent and fills in the
            // comment, the item's xpath, and the static bgCheckAdl and bgReportId values from
            // BgReportActivity. Later saves skip this block, so those three fields keep the values
            // they got on the first save.
            if (((Bankruptcies)this.bankruptcies).getOwnerGeneratedContent() == null) {
               ((Bankruptcies)this.bankruptcies).setOwnerGeneratedContent(new OwnerGeneratedContent());
               OwnerGeneratedContent newContent = ((Bankruptcies)this.bankruptcies).getOwnerGeneratedContent();
               if (newContent != null) {
                  AppCompatEditText newCommentInput = (AppCompatEditText)((BankruptcyViewHolder)this.viewHolder).findViewById(ViewIds.edtComment);
                  newContent.setComment(StringsKt.trim((CharSequence) String.valueOf(newCommentInput.getText())).toString());
               }

               newContent = ((Bankruptcies)this.bankruptcies).getOwnerGeneratedContent();
               if (newContent != null) {
                  newContent.setXpath(((Bankruptcies)this.bankruptcies).getXpath());
               }

               newContent = ((Bankruptcies)this.bankruptcies).getOwnerGeneratedContent();
               if (newContent != null) {
                  newContent.setBgCheckAdl(BgReportActivity.bgCheckAdl);
               }

               newContent = ((Bankruptcies)this.bankruptcies).getOwnerGeneratedContent();
               if (newContent != null) {
                  newContent.setBgCheckTokenId(BgReportActivity.bgReportId);
               }
            }

            // This runs on every save, the first one included, so the stored comment always ends
            // up as the trimmed current input. On a first save it writes the same value a second
            // time.
            OwnerGeneratedContent updatedContent = ((Bankruptcies)this.bankruptcies).getOwnerGeneratedContent();
            if (updatedContent != null) {
               updatedContent.setComment(StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText)((BankruptcyViewHolder)this.viewHolder).findViewById(ViewIds.edtComment)).getText())).toString());
            }

            CommentViewHolder savedHolder = (BankruptcyViewHolder)this.viewHolder;
            OwnerGeneratedContent savedContent = ((Bankruptcies)this.bankruptcies).getOwnerGeneratedContent();
            if (savedContent != null) {
               comment = savedContent.getComment();
            }

            // The holder shows the stored, trimmed comment rather than the raw input. After that,
            // action 2 is reported for the item.
            savedHolder.showComment(comment);
            ((Function3)this.actionHandler).invoke((Bankruptcies)this.bankruptcies, ((BankruptcyViewHolder)this.viewHolder).getAdapterPosition(), 2);
         }
         break;
      // Kind 2 drops the edit: the cancel button is passed to hideKeyboard, the comment stored
      // earlier is shown again (null if there is none), and action 3 is reported. Text typed into
      // the input is never copied into the item.
      case 2:
         AppCompatButton cancelButton = (AppCompatButton)((BankruptcyViewHolder)this.viewHolder).findViewById(ViewIds.btnCancel);
         AppUtils.hideKeyboard(cancelButton);
         CommentViewHolder cancelHolder = (BankruptcyViewHolder)this.viewHolder;
         OwnerGeneratedContent cancelContent = ((Bankruptcies)this.bankruptcies).getOwnerGeneratedContent();
         if (cancelContent != null) {
            comment = cancelContent.getComment();
         }

         cancelHolder.showComment(comment);
         ((Function3)this.actionHandler).invoke((Bankruptcies)this.bankruptcies, ((BankruptcyViewHolder)this.viewHolder).getAdapterPosition(), 3);
         break;
      case 3:
         // Kind 3 reads the comment shown in tvComment, and the text stays null when that view is
         // not found.
         AppCompatTextView commentView = (AppCompatTextView)((BankruptcyViewHolder)this.viewHolder).findViewById(ViewIds.tvComment);
         CharSequence commentText = null;
         if (commentView != null) {
            commentText = commentView.getText();
         }

         // Action 5 is reported only when the shown comment text, after StringsKt.trim, is not empty.
         if (StringsKt.trim((CharSequence) String.valueOf(commentText)).toString().length() > 0) {
            ((Function3)this.bankruptcies).invoke((Bankruptcies)this.actionHandler, ((BankruptcyViewHolder)this.viewHolder).getAdapterPosition(), 5);
         }
         break;
      // Any kind other than 0 to 3 throws.
      default:
         throw null;
      }
   }
}
