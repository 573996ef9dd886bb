/*
 * Base fragment for background-report screens that caches view lookups by id. It also offers
 * helpers to toast a request failure and to switch the report list's empty state. The cache lasts
 * for one view lifetime: getCachedView fills it lazily, and onDestroyView clears it so a recreated
 * view is searched afresh.
 */
package app.ui.bgreport;

import kotlin.jvm.internal.Intrinsics;

import account.ProfileInfoFragment;

import android.content.Context;
import android.view.View;

import app.resources.ViewIds;
import app.util.AppUtils;

import com.tortevex.proximity.android.utils.view.CustomRecyclerView;
import com.tortevex.proximity.androidapp.R;

import java.net.UnknownHostException;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class BgReportFragment extends ProfileInfoFragment {
    public HashMap viewCache;
    public boolean isActive = true;

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Checks the cache first. On a miss it searches the root view and stores the result, which is
     * null when no child has that id, so later calls search again. Before the view exists, or
     * after it is destroyed, the root is null and null is returned without caching.
     */
    @Override
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    /**
     * An UnknownHostException selects the no-internet text, and any other throwable gets the
     * generic error text. Both go through AppUtils.showToast with the same extra arguments.
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    public final void showError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        String message;
        Context context;
        if (throwable instanceof UnknownHostException) {
            context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            message = this.getString(R.string.no_internet_found);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet_found)");
        } else {
            context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            message = this.getString(R.string.error_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_message)");
        }

        AppUtils.showToast(context, message, 1, true);
    }

    /**
     * Clearing after super stops the fragment from returning views of a destroyed hierarchy once
     * its view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * The empty-view container is made visible in both cases. Only the flag given to the list's
     * setEmptyData follows isEmpty.
     */
    public final void showEmptyState(boolean isEmpty) {
        View llMain = (View) this.getCachedView(ViewIds.llEmptyViewMain);
        if (llMain != null) {
            llMain.setVisibility(View.VISIBLE);
        }

        if (isEmpty) {
            View rvBgReport = (CustomRecyclerView) this.getCachedView(ViewIds.rvBgReport);
            if (rvBgReport != null) {
                ((CustomRecyclerView) rvBgReport).setEmptyData(true);
            }
        } else {
            View rvBgReport = (CustomRecyclerView) this.getCachedView(ViewIds.rvBgReport);
            if (rvBgReport != null) {
                ((CustomRecyclerView) rvBgReport).setEmptyData(false);
            }
        }

    }

}
