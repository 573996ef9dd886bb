package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.algolia.instantsearch.ui.views.Hits;
import com.algolia.instantsearch.ui.views.SearchBox;
import com.tortevex.proximity.android.datalayer.model.SearchAge;
import com.tortevex.proximity.android.ui.search.SearchActivity;
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resources.ViewIds;

/** Search people by name, refine by state and age, open a result's profile. */
@RunWith(RobolectricTestRunner.class)
public class SearchPeopleTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.server.stop();
    }

    @Test
    public void searchByNameRefineAndOpenProfile() throws Exception {
        host.signUpAndStoreSession("search@example.com", "secret1");
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        ((SearchBox) a.findViewById(ViewIds.searchBox)).setQuery("Carter", false);
        Hits hits = a.findViewById(ViewIds.hitSearch);
        assertTrue(AppHost.idleUntil(() -> "Carter".equals(a.getSearchQuery()) && a.stateFilterListAdapter.getItemCount() > 0, 5000));
        int all = hits.getAdapter().getItemCount();
        assertEquals(a.getString(com.tortevex.proximity.androidapp.R.string.results_found, all),
                ((TextView) a.findViewById(ViewIds.tvResultCount)).getText().toString());

        // State CO holds one Carter.
        a.onStateFacetClick(a.stateFilterListAdapter.items.get(0), 0);
        assertTrue(AppHost.idleUntil(() -> hits.getAdapter().getItemCount() == 1, 5000));
        a.clearFilterSelection(false, true, false);
        assertTrue(AppHost.idleUntil(() -> hits.getAdapter().getItemCount() == all, 5000));

        // Minimum age 40, chosen through the min-age list's listener as a tap would.
        int pos = 0;
        while (a.minAgeAdapter.ages.get(pos).getAge() < 40) pos++;
        SearchAge age = a.minAgeAdapter.ages.get(pos);
        age.setSelected(true);
        a.minAgeAdapter.listener.invoke(age, pos);
        assertTrue(AppHost.idleUntil(() -> hits.getAdapter().getItemCount() < all, 5000));
        assertEquals("=>40", ((TextView) a.findViewById(ViewIds.tvAgeSearch)).getText().toString());
        a.resetAllFilters();
        assertTrue(AppHost.idleUntil(() -> hits.getAdapter().getItemCount() == all, 5000));

        a.onHitSelected(0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(hits.get(0).getString("objectID"), next.getBundleExtra("bundle").getString("adl"));
    }
}
