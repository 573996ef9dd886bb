package q.a.a.a.a.contacts.ui.adapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

import com.tortevex.proximity.android.datalayer.model.ContactDetail;
import com.tortevex.proximity.android.datalayer.model.ContactNumberModel;
import com.tortevex.proximity.androidapp.R;

import java.util.List;

/**
 * RecyclerView adapter showing contacts with an invite checkbox. Binding fills the name and first
 * number, then wires two listeners: CheckChangeListener for toggles and ItemClickListener for row
 * taps. A tap flips the checkbox, which in turn fires CheckChangeListener, so both paths end in
 * the same Function3 callback.
 */
public final class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list and is replaced as a whole by the owning activity, which must call
     * notifyDataSetChanged afterwards so getItemCount and bindings pick up the new list.
     */
    public List<ContactDetail> contacts;
    public final Function3<ContactDetail, Boolean, Integer, Unit> listener;

    public ContactAdapter(Function3<? super ContactDetail, ? super Boolean, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The cast narrows the wildcard type so the listener can be stored and passed to
        // CheckChangeListener with concrete argument types.
        this.listener = (Function3<ContactDetail, Boolean, Integer, Unit>) listener;
        this.contacts = CollectionsKt.emptyList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(contactViewHolder, "holder");
        // RecyclerView supplies positions below getItemCount, so this index stays within the
        // current contacts list.
        ContactDetail contactDetail = this.contacts.get(i);
        Function3<ContactDetail, Boolean, Integer, Unit> listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A null entry leaves the recycled row untouched, so it keeps the text, checkbox state and
        // listeners of whatever contact it showed before.
        if (contactDetail != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) contactViewHolder.getView(ViewIds.tvContactName);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvContactName");
            appCompatTextView.setText(contactDetail.getContactName());
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) contactViewHolder.getView(ViewIds.tvContactNumber);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvContactNumber");
            // Only the first number is shown, and get(0) requires each contact to carry at least
            // one number; an empty number list throws IndexOutOfBoundsException.
            appCompatTextView2.setText(((ContactNumberModel) contactDetail.getLstContactNumber().get(0)).getContactNumber());
            ((AppCompatCheckBox) contactViewHolder.getView(ViewIds.cbInvite)).setOnCheckedChangeListener(null);
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) contactViewHolder.getView(ViewIds.cbInvite);
            Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "cbInvite");
            // The previous check listener was removed just before this, so restoring a recycled
            // row's state does not fire the callback for the contact it held earlier.
            appCompatCheckBox.setChecked(contactDetail.isInvited());
            ((AppCompatCheckBox) contactViewHolder.getView(ViewIds.cbInvite)).setOnCheckedChangeListener(new CheckChangeListener(contactDetail, listener));
            // A fresh click listener is attached on every bind so a recycled row toggles the
            // contact now bound to it.
            contactViewHolder.itemView.setOnClickListener(new ItemClickListener(contactViewHolder, contactDetail));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = TextFormatUtils.inflateLayout(viewGroup, "parent", R.layout.item_invite_contact, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ContactViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Reads the current list's size, so a replaced list is reflected only after the adapter is
        // notified.
        return this.contacts.size();
    }
}
