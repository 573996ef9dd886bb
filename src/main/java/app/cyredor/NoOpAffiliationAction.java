/*
 * A shared three-argument callback that ignores its affiliation and two integer arguments and
 * returns Unit.
 */
package app.cyredor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.CorporateAffiliations;

public final class NoOpAffiliationAction extends Lambda<Unit> implements Function3<CorporateAffiliations, Integer, Integer, Unit> {

	/**
	 * A single shared instance is enough, because the callback keeps no state.
	 */
	public static final NoOpAffiliationAction instance = new NoOpAffiliationAction();

	@Override
	public Unit invoke(CorporateAffiliations item, Integer index, Integer value) {
		return Unit.INSTANCE;
	}

	public NoOpAffiliationAction() {
		// The arity passed to Lambda is 3, matching the three parameters of invoke.
		super(3);
	}
}
