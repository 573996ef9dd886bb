package app.cyredor;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.cyredor.CyreDorActivity;

import retrofit2.Response;

public final class CyreDorObserver implements Observer {

	public final CyreDorActivity activity;

@Override
public void onChanged(Object obj) {
// Each emitted value is cast to Response; any other type throws ClassCastException.
CyreDorActivity.showAffiliations(activity, (Response) obj);
}

	public CyreDorObserver(CyreDorActivity activity) {
		this.activity = activity;
	}

}
