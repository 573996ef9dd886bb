/*
 * Forwards a tap on a provider-result row to a three-argument callback, passing the result, the
 * holder's adapter position read at click time, and an action code. Ids 0, 1 and 2 map to codes 1,
 * 2 and 3, so id 1 sends code 2.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.view.View;

import provider.result.adapter.ResultViewHolder;

import com.tortevex.proximity.android.datalayer.model.ProviderResult;

public final class ProviderResultActionListener implements View.OnClickListener {
    public final int $id;
    public final Object $onActionListener;
    public final Object $result;
    public final Object $viewHolder;

    @Override
    public final void onClick(View view) {
        switch (this.$id) {
            case 0:
                ((Function3) this.$onActionListener).invoke((ProviderResult) this.$result, ((ResultViewHolder) this.$viewHolder).getAdapterPosition(), 1);
                return;
            case 1:
                ((Function3) this.$onActionListener).invoke((ProviderResult) this.$result, ((ResultViewHolder) this.$viewHolder).getAdapterPosition(), 2);
                return;
            case 2:
                ((Function3) this.$onActionListener).invoke((ProviderResult) this.$result, ((ResultViewHolder) this.$viewHolder).getAdapterPosition(), 3);
                return;
            default:
                // Any other id throws a NullPointerException on every click.
                throw null;
        }
    }

    /**
     * Arguments are only cast inside onClick, so mistyped ones fail when tapped rather than here.
     */
    public ProviderResultActionListener(int id, Object viewHolder, Object onActionListener, Object result) {
        this.$id = id;
        this.$viewHolder = viewHolder;
        this.$onActionListener = onActionListener;
        this.$result = result;
    }
}
