package app.search.results;

import a0.n;
import a0.t.b.q_2;
import a0.t.c.j;
import a0.t.c.k;

import com.tortevex.proximity.android.datalayer.model.ProviderResult;

public final class ItemClickHandler extends k implements q_2<ProviderResult, Integer, Integer, n> {
    public final WhmiFragment fragment;

    @Override
    public Object b(Object item, Object first, Object second) {
        ProviderResult result = (ProviderResult) item;
        int position = ((Number) first).intValue();
        int action = ((Number) second).intValue();
        j.e(result, "item");
        WhmiFragment.handleItemClick(this.fragment, result, position, action);
        return n.a;
    }

    public ItemClickHandler(WhmiFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
