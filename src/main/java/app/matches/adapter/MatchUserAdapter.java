/*
 * RecyclerView adapter that shows a list of MatchUserData as match cards. onCreateViewHolder
 * inflates item_match_user into a MatchUserViewHolder, and onBindViewHolder fills that holder's
 * title, name, AKA, associates and picture views, reading each child through the holder's id
 * cache. The items list starts as Kotlin's shared empty list and is replaced by assigning the
 * public field; getItemCount reads its size. Clicks on the "this is me" button and on the whole
 * card both reach the single listener, told apart by the code given to MatchUserClickListener.
 */
package app.matches.adapter;

import com.google.gson.Gson;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.util.AppUtils;
import app.ui.format.TextFormatUtils;
import app.billing.DialogUtils;

import com.tortevex.proximity.android.datalayer.model.Alias;
import com.tortevex.proximity.android.datalayer.model.MatchUserData;
import com.tortevex.proximity.android.datalayer.model.Relative;
import com.tortevex.proximity.androidapp.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.MatchUserClickListener;

public final class MatchUserAdapter extends RecyclerView.Adapter<MatchUserViewHolder> {
    /**
     * One callback for both click kinds; it is handed the MatchUserData of the clicked card.
     */
    public final Function1<MatchUserData, Unit> listener;
    /**
     * Replaced wholesale by assigning this field; nothing in this class signals a change to
     * RecyclerView.
     */
    public List<MatchUserData> items;

    public MatchUserAdapter(Function1<? super MatchUserData, Unit> listener) {
        // The cast drops the wildcard; the listener is only passed on together with a
        // MatchUserData entity.
        this.listener = (Function1<MatchUserData, Unit>) listener;
        // Kotlin's shared empty list; raw cast because its element type is Void on the Java side
        this.items = (List) EmptyList.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MatchUserViewHolder matchUserViewHolder, int i) {
        try {
            MatchUserViewHolder viewHolder = matchUserViewHolder;
            MatchUserData entity = this.items.get(i);
            Function1<MatchUserData, Unit> listener = this.listener;
            // A null entry returns early, leaving the holder's views as the previous bind left
            // them.
            if (entity == null) {
                return;
            }
            TextView textView = (AppCompatTextView) viewHolder._$_findCachedViewById(ViewIds.tvTitle1);
            // When formatAddress yields an empty string (city and state both null or empty), the
            // title is the address_colon string, a space, then the info_pending string; otherwise
            // it is the formatted address, which is computed twice in that case.
            textView.setText(viewHolder.formatAddress(entity.getCity(), entity.getState()).length() == 0 ? TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(TextFormatUtils.getStringFromView(viewHolder.itemView, "itemView", R.string.address_colon), " ")).append(viewHolder.containerView.getContext().getString(R.string.info_pending)).toString() : viewHolder.formatAddress(entity.getCity(), entity.getState()));
            // A null alias list leaves tvAka's visibility and text untouched; an empty list hides
            // it.
            if (entity.getAliases() != null) {
                List<Alias> aliases = entity.getAliases();
                if (aliases.isEmpty()) {
                    TextView textView2 = (AppCompatTextView) viewHolder._$_findCachedViewById(ViewIds.tvAka);
                    textView2.setVisibility(View.GONE);
                } else {
                    TextView textView3 = (AppCompatTextView) viewHolder._$_findCachedViewById(ViewIds.tvAka);
                    textView3.setVisibility(View.VISIBLE);
                    // The string from Gson's toJson is parsed as a JSONArray for joinAliasNames; a
                    // parse failure reaches the catch below.
                    SpannableString akaText = AppUtils.buildLabeledText("AKA: ", AppUtils.joinAliasNames(new JSONArray(new Gson().toJson(entity.getAliases()))));
                    TextView textView4 = (AppCompatTextView) viewHolder._$_findCachedViewById(ViewIds.tvAka);
                    textView4.setText(akaText);
                }
            }
            Context context = viewHolder.containerView.getContext();
            // Called with an empty string and null rather than any field of the entity, so every
            // card makes the same image request into ivProfile.
            DialogUtils.loadImage(context, "", null, (AppCompatImageView) viewHolder._$_findCachedViewById(ViewIds.ivProfile));
            String age = entity.getAge();
            // With an age, the text is the full name, then ",", then the age with no space
            // between; with a null age it is the full name alone.
            if (age != null) {
                TextView textView5 = (AppCompatTextView) viewHolder._$_findCachedViewById(ViewIds.tvUserName);
                textView5.setText(TextFormatUtils.concatStrings(AppUtils.buildFullName(entity.getFirstName(), entity.getMiddleName(), entity.getLastName()), ",") + age);
            } else {
                TextView textView6 = (AppCompatTextView) viewHolder._$_findCachedViewById(ViewIds.tvUserName);
                textView6.setText(AppUtils.buildFullName(entity.getFirstName(), entity.getMiddleName(), entity.getLastName()));
            }
            // Same rule as for aliases: null leaves tvAssociate as it was, empty hides it,
            // otherwise it shows "Associates: " and the joined relative names.
            if (entity.getRelatives() != null) {
                List<Relative> relatives = entity.getRelatives();
                if (relatives.isEmpty()) {
                    TextView textView7 = (AppCompatTextView) viewHolder._$_findCachedViewById(ViewIds.tvAssociate);
                    textView7.setVisibility(View.GONE);
                } else {
                    TextView textView8 = (AppCompatTextView) viewHolder._$_findCachedViewById(ViewIds.tvAssociate);
                    textView8.setVisibility(View.VISIBLE);
                    TextView textView9 = (AppCompatTextView) viewHolder._$_findCachedViewById(ViewIds.tvAssociate);
                    textView9.setText(AppUtils.buildLabeledText("Associates: ", AppUtils.joinRelativeNames(new JSONArray(new Gson().toJson(entity.getRelatives())))));
                }
            }
            // 0: "this is me" button, 1: whole item
            ((AppCompatButton) viewHolder._$_findCachedViewById(ViewIds.btnThisMe)).setOnClickListener(new MatchUserClickListener(0, listener, entity));
            // Code 1 marks a tap anywhere on the card, as opposed to the button's code 0.
            viewHolder.containerView.setOnClickListener(new MatchUserClickListener(1, listener, entity));
        } catch (JSONException e) {
            // rethrown unchecked, as the method cannot declare it
            throw rethrow(e);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MatchUserViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The new view goes straight into a fresh MatchUserViewHolder, whose find-view cache
        // starts empty.
        View inflate = TextFormatUtils.inflateLayout(parent, "parent", R.layout.item_match_user, parent, false);
        return new MatchUserViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The cast to T is erased, so the checked exception is thrown as it is and no RuntimeException
     * is ever returned; the return type only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
