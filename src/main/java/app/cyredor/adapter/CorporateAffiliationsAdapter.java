/*
 * Binds a list of corporate affiliations to rows showing title, company and address. Rows are
 * inflated from one layout and wrapped in CorporateAffiliationViewHolder, whose cached lookups
 * fetch the text views. The address is built from the street parts and the city, state and ZIP
 * parts of the item's Address, and any of these may be null. The same text is then shown in the
 * row and passed to the info dialog. The list starts empty.
 */
package app.cyredor.adapter;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;
import app.util.AppUtils;

import com.tortevex.proximity.android.datalayer.model.Address;
import com.tortevex.proximity.android.datalayer.model.CorporateAffiliations;
import com.tortevex.proximity.androidapp.R;

import java.util.List;

public final class CorporateAffiliationsAdapter extends RecyclerView.Adapter {

	public final Function3<CorporateAffiliations, Integer, Integer, Unit> listener;
	/**
	 * The field is replaced rather than mutated. It starts as the empty list, so getItemCount
	 * returns 0 until a list is assigned.
	 */
	public List<CorporateAffiliations> items;

@Override
public int getItemCount() {
		return items.size();
}

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
	Intrinsics.checkNotNullParameter(parent, "parent");
	// attachToRoot is false, because RecyclerView adds the row to the parent itself.
	View view = TextFormatUtils.inflateLayout(parent, "parent", R.layout.item_corp_affiliation, parent, false);
	Intrinsics.checkNotNullExpressionValue(view, "view");
	return new CorporateAffiliationViewHolder(view);
}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// The cast assumes every holder came from onCreateViewHolder above; any other holder type
		// throws ClassCastException.
		CorporateAffiliationViewHolder holder = (CorporateAffiliationViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(holder, "holder");
		CorporateAffiliations item = items.get(i);

		AppCompatTextView tvTitle = ((AppCompatTextView) holder.findViewById(ViewIds.tvTitle));
		Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
		// bindInfo pairs a label resource with the value. A null title is passed through to it
		// unchanged.
		holder.bindInfo(tvTitle, R.string.title_colon, item.getTitle());

		AppCompatTextView tvCompany = (AppCompatTextView) holder.findViewById(ViewIds.tvCompany);
		Intrinsics.checkNotNullExpressionValue(tvCompany, "tvCompany");
		holder.bindInfo(tvCompany, R.string.company_colon, item.getCompanyName());
		// getCompanyName is called twice, so a value that changes between calls could differ from
		// the one bound on the line above.
		String companyName1 = item.getCompanyName() != null ? item.getCompanyName() : "";
		// A null name is treated as empty, so the icon set for a previous item
		// does not stay on a recycled row.
		if (companyName1 != null) {
			String string = holder.getContainerView().getContext().getString(R.string.company_colon);
			Intrinsics.checkNotNullExpressionValue(string, "containerView.context.ge…g(R.string.company_colon)");

			AppCompatTextView tvCompany1 = ((AppCompatTextView) holder.findViewById(ViewIds.tvCompany));
			Intrinsics.checkNotNullExpressionValue(tvCompany1, "tvCompany");
			holder.bindTruncatedText(string, companyName1, tvCompany1);
		}

		// Each address part is read through a null check on getAddress, so an item with no address
		// yields null parts instead of throwing.
		Address loc = item.getAddress();
		String streetNumber= loc != null ? loc.getStreetNumber() : null;

		loc = item.getAddress();
		String streetName  = loc != null ? loc.getStreetName() : null;

		loc = item.getAddress();
		String streetSuffix  = loc != null ? loc.getStreetSuffix() : null;

		String joinWithSpace = AppUtils.joinWithSpace(streetNumber, streetName, streetSuffix);
		// shouldTrunc holds whether the joined street text is non-empty. It only chooses between
		// the two branches below.
		boolean shouldTrunc = joinWithSpace.length() > 0;

		// Street part, followed by a separator when it is not empty
		String street;
		if (shouldTrunc) {
			loc = item.getAddress();
			String num = loc != null ? loc.getStreetNumber() : null;

			loc = item.getAddress();
			 String name  = loc != null ? loc.getStreetName() : null;

			loc = item.getAddress();
			 String suffix  = loc != null ? loc.getStreetSuffix() : null;
			// The same three street parts are fetched again and joined, then passed to
			// concatStrings with the separator ", ".
			street = TextFormatUtils.concatStrings(AppUtils.joinWithSpace(num, name, suffix), ", ");
		}
		else {
			loc = item.getAddress();
			String num = loc != null ? loc.getStreetNumber() : null;

			loc = item.getAddress();
			 String name  = loc != null ? loc.getStreetName() : null;

			loc = item.getAddress();
			 String suffix  = loc != null ? loc.getStreetSuffix() : null;
			// Without street parts the joined text is used as is, so no separator appears ahead of
			// the city part.
			street = AppUtils.joinWithSpace(num, name, suffix);
		}

		AppCompatTextView tvAddress = (AppCompatTextView) holder.findViewById(ViewIds.tvAddress);
		Intrinsics.checkNotNullExpressionValue(tvAddress, "tvAddress");
		StringBuilder builder = new StringBuilder().append(street);
		Address address = item.getAddress();
		String city =    address != null ? address.getCity() : null;

		address = item.getAddress();
		String state	  = address != null ? address.getState() : null;

		address = item.getAddress();
		String zip =   address != null ? address.getZip5() : null;
		// City, state and 5-digit ZIP are combined here. This part comes after the street part in
		// the final address text.
		CharSequence joinNameParts =   AppUtils.joinNameParts(city, state, zip);

		// The same string feeds bindInfo and bindTruncatedText, so the dialog shows exactly the
		// text in the row.
		String addressTxt =  (builder).append((joinNameParts)).toString();
		holder.bindInfo(tvAddress, R.string.address_colon, addressTxt);
		 String address_colon = holder.getContainerView().getContext().getString(R.string.address_colon);
		Intrinsics.checkNotNullExpressionValue(address_colon, "containerView.context.ge…g(R.string.address_colon)");

		 AppCompatTextView tvAddress2 =   (AppCompatTextView) holder.findViewById(ViewIds.tvAddress);
		Intrinsics.checkNotNullExpressionValue(tvAddress2, "tvAddress");
		// The icon and dialog use the full text shown in the row.
		holder.bindTruncatedText(address_colon, addressTxt, tvAddress2);
	}

	public CorporateAffiliationsAdapter(Function3<? super CorporateAffiliations, ? super Integer, ? super Integer, Unit> listener) {
		// The constructor stores the listener with a narrowing cast. This is sound because
		// Function3 only consumes its arguments, so a callback accepting supertypes can take these
		// types.
		this.items = EmptyList.INSTANCE;
		this.listener = (Function3<CorporateAffiliations, Integer, Integer, Unit>) listener;
	}

}
