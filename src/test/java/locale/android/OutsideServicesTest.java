/*
 * Checks two outside libraries as the app uses them under Robolectric. Google's libphonenumber
 * must know a dialling code for every country in the flag list. A Firebase Realtime Database
 * listener on a user's node must receive the writes made beneath it. The database test writes
 * through two differently built references to the same tree and drains the main looper before
 * asserting, because listener callbacks arrive there.
 */
package locale.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;

import country.list.data.model.CountryCode;
import flags.country.image.res.FlagDrawables;
import locale.android.model.OrderStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutsideServicesTest {

    @Test
    public void everyCountryInTheListHasItsDiallingCode() {
        List<CountryCode> countries = FlagDrawables.getCountries(RuntimeEnvironment.getApplication());
        // Guards against an empty or partial list, which would let the loop below pass without
        // checking anything.
        assertTrue(countries.size() > 200);
        CountryCode uk = null;
        for (CountryCode country : countries) {
            // getCountryCodeForRegion returns 0 for a region it doesn't know. The list holds
            // lower-case codes, hence toUpperCase. The country code serves as the failure message.
            assertTrue(country.getCode(), PhoneNumberUtil.getInstance().getCountryCodeForRegion(country.getCode().toUpperCase()) > 0);
            if (country.getCode().equals("gb")) {
                uk = country;
            }
        }
        assertEquals("United Kingdom", uk.getName());
        // The dialling code for "GB" is 44.
        assertEquals(44, PhoneNumberUtil.getInstance().getCountryCodeForRegion(uk.getCode().toUpperCase()));
    }

    @Test
    public void anOrderStatusWrittenUnderAUserReachesTheUsersListener() {
        List<OrderStatus> seen = new ArrayList<>();
        DatabaseReference user = FirebaseDatabase.getInstance().getReference("master").child("users").child("u1");
        user.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                seen.add(snapshot.getValue(OrderStatus.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Written by full slash path rather than through the user reference; both routes reach the
        // same node, so the listener sees the write.
        FirebaseDatabase.getInstance().getReference("master/users/u1/status").setValue("ORDER_PREPARING");
        user.child("orderUID").setValue("o-7");
        // Listener callbacks are posted to the main looper; without idling it, the list would
        // still be empty at the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // Three snapshots: the empty node's initial null, then one per write, so the third holds
        // both status and orderUID.
        assertEquals(3, seen.size());
        assertNull(seen.get(0));
        assertEquals("ORDER_PREPARING", seen.get(2).getStatus());
        assertEquals("o-7", seen.get(2).getOrderUID());
    }
}
