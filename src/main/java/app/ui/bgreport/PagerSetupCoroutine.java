/*
 * Coroutine body for the background-report activity's pager setup. When run, it moves the
 * activity's view pager to the page at activity.index. invoke and create each build a fresh
 * instance bound to the same activity and store the given scope on it. invoke then runs the body
 * at once with Unit. The body has no suspension points, so one call completes it and returns Unit.
 */
package app.ui.bgreport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.billing.DialogUtils;
import app.resources.ViewIds;

import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;
import com.tortevex.proximity.android.utils.view.CustomViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity$setUpPager$1",
    f = "BgReportActivity.kt",
    l = {},
    m = "invokeSuspend"
)
public final class PagerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope coroutineScope;
    public final BgReportActivity activity;

    @Nullable
    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        PagerSetupCoroutine coroutine = new PagerSetupCoroutine(activity, continuation);
        coroutine.coroutineScope = (CoroutineScope) value;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        // The resumed result is passed to DialogUtils.throwOnFailure before any view is touched.
        DialogUtils.throwOnFailure($result);
        // The pager comes from the activity's view cache. The not-null check throws, naming
        // vpBackgroundReport, if the view is missing.
        CustomViewPager vpBackgroundReport = (CustomViewPager) activity.findCachedViewById(ViewIds.vpBackgroundReport);
        Intrinsics.checkNotNullExpressionValue(vpBackgroundReport, "vpBackgroundReport");
        vpBackgroundReport.setCurrentItem(activity.index);
        return Unit.INSTANCE;
    }

    // 2 is the lambda's arity as a Function2: the scope value plus the continuation.
    public PagerSetupCoroutine(BgReportActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    // Each start gets its own instance, so coroutineScope is set per run and never shared between
    // runs.
    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        PagerSetupCoroutine coroutine = new PagerSetupCoroutine(activity, completion);
        coroutine.coroutineScope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
