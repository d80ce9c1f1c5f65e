// Stand-in for the country list library's countries and flags (not served, library unknown; the
// shortened e.a.a.a.b is the same class): every region that has a dialling code in
// libphonenumber, named by java.util.Locale; each flag is the plain placeholder drawable.
package flags.country.image.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import country.list.data.model.CountryCode;
import locale.android.R;

public class FlagDrawables {
    public static List<CountryCode> getCountries(Context context) {
        List<CountryCode> countries = new ArrayList<>();
        for (String region : PhoneNumberUtil.getInstance().getSupportedRegions()) {
            String name = new Locale("", region).getDisplayCountry();
            countries.add(new CountryCode(region.toLowerCase(Locale.ROOT), name, R.drawable.flag_placeholder));
        }
        return countries;
    }

    public static Drawable getFlag(Context context, String code) {
        return ContextCompat.getDrawable(context, R.drawable.flag_placeholder);
    }
}
