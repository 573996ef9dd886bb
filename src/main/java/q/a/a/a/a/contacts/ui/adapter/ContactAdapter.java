package q.a.a.a.a.contacts.ui.adapter;

import a0.n;
import a0.p.s;
import a0.t.b.q_2;
import a0.t.c.j;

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
 * Lists contacts, each with an invite checkbox. Whoever assigns a new contacts list must call
 * notifyDataSetChanged afterwards.
 */
public final class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ContactDetail> contacts;
    public final q_2<ContactDetail, Boolean, Integer, n> listener;

    public ContactAdapter(q_2<? super ContactDetail, ? super Boolean, ? super Integer, n> listener) {
        j.e(listener, "listener");
        this.listener = (q_2<ContactDetail, Boolean, Integer, n>) listener;
        this.contacts = s.d;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        j.e(contactViewHolder, "holder");
        ContactDetail contactDetail = this.contacts.get(i);
        q_2<ContactDetail, Boolean, Integer, n> listener = this.listener;
        j.e(listener, "listener");
        // A null entry leaves a recycled holder showing its previous contact and listeners.
        if (contactDetail != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) contactViewHolder.getView(ViewIds.tvContactName);
            j.d(appCompatTextView, "tvContactName");
            appCompatTextView.setText(contactDetail.getContactName());
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) contactViewHolder.getView(ViewIds.tvContactNumber);
            j.d(appCompatTextView2, "tvContactNumber");
            // Only the first number is shown, and a contact with an empty number list throws here.
            appCompatTextView2.setText(((ContactNumberModel) contactDetail.getLstContactNumber().get(0)).getContactNumber());
            ((AppCompatCheckBox) contactViewHolder.getView(ViewIds.cbInvite)).setOnCheckedChangeListener(null);
            // The old listener was detached just above, so this setChecked from the model fires no
            // callback. Only user changes reach the listener attached below.
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) contactViewHolder.getView(ViewIds.cbInvite);
            j.d(appCompatCheckBox, "cbInvite");
            appCompatCheckBox.setChecked(contactDetail.isInvited());
            ((AppCompatCheckBox) contactViewHolder.getView(ViewIds.cbInvite)).setOnCheckedChangeListener(new CheckChangeListener(contactDetail, listener));
            // Tapping the row flips the checkbox, which then reports through the same check
            // listener.
            contactViewHolder.itemView.setOnClickListener(new ItemClickListener(contactViewHolder, contactDetail));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j.e(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = TextFormatUtils.inflate(viewGroup, "parent", R.layout.item_invite_contact, viewGroup, false);
        j.d(view, "view");
        return new ContactViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.contacts.size();
    }
}
