package app.cyredor;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.cyredor.CyreDorActivity;

import g0.g0_2;

public final class CyreDorObserver<T> implements Observer {

	public final CyreDorActivity activity;

@Override
public void onChanged(Object obj) {
// Each emitted value is cast to g0_2; any other type throws ClassCastException.
CyreDorActivity.showAffiliations(activity, (g0_2) obj);
}

	public CyreDorObserver(CyreDorActivity activity) {
		this.activity = activity;
	}

}
