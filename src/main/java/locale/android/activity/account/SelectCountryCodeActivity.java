/*
 * Shows a sorted, searchable list of countries and returns the one the user taps to the caller.
 * onCreate loads and sorts the list, logs each entry's dialling code, and installs the adapter
 * whose tap handler finishes the activity. Each text change replaces the adapter's items with
 * filterCountries' result over the full sorted list.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import country.list.data.model.CountryCode;
import flags.country.image.res.FlagDrawables;
import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.adapter.CountryCodeAdapter;
import locale.android.base.holder.PositionListener;
import locale.android.binding.ContactsBinding;
import locale.android.util.DebugLog;

/**
 * Country picker returning the chosen item's getCode() as the "countryCode" extra. A search box narrows
 * the list by a case-insensitive match on getName().
 */
public class SelectCountryCodeActivity extends BaseActivity {


    ContactsBinding binding;
    /**
     * Full sorted list; filterCountries always searches this, never the subset currently shown.
     */
    List<CountryCode> countries;
    CountryCodeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_country_code);

        setupToolbar(binding.emptyView, "Select a country");

        countries = FlagDrawables.getCountries(this);

        // Sample usage of PhoneNumberUtil class to find a countryCode for a country
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();


        // The list is ordered by getName(), which is also the field the search matches.
        Collections.sort(countries, new Comparator<CountryCode>() {
            @Override
            public int compare(CountryCode o1, CountryCode o2) {

                // String.compareTo is case-sensitive, so names are ordered by character code
                // rather than by locale-aware collation.
                return o1.getName().compareTo(o2.getName());
            }
        });
        // Get country codes from the library
        for (CountryCode country : countries) {
            // Region codes are passed upper-cased; getCountryCodeForRegion returns 0 for a region
            // it does not know. The result is only logged.
            int countryCode = phoneUtil.getCountryCodeForRegion(country.getCode().toUpperCase());

            DebugLog.log("Country:" + country.getName() + " Code:" + country.getCode() + " Country code:" + countryCode);
        }



        adapter = new CountryCodeAdapter(this, new PositionListener() {
            @Override
            public void onPositionSelected(int position) {
                Intent i = new Intent();
                // position indexes the adapter's current, possibly filtered, items rather than
                // countries, so it matches the row the user actually tapped.
                i.putExtra("countryCode", ((CountryCode) adapter.getItems().get(position)).getCode());
                setResult(RESULT_OK, i);
                finish();
            }
        });
        adapter.setItems(countries);
        binding.contactsRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contactsRecyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The divider drawable replaces the decoration's default line.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));

        binding.contactsRecyclerView.addItemDecoration(dividerItemDecoration);

        binding.contactsRecyclerView.setIndexTextSize(10);
        binding.contactsRecyclerView.setIndexBarTextColor("#273444");
        binding.contactsRecyclerView.setIndexBarColor("#f9f9f9");
        binding.contactsRecyclerView.setIndexBarCornerRadius(12);

        Typeface typeface = ResourcesCompat.getFont(this,R.font.sourcesanspro_semibold);
        binding.contactsRecyclerView.setTypeface(typeface);



        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.equals("")) {
                    adapter.setItems(countries);
                } else {
                    // Each keystroke filters from the full list, so deleting characters widens the
                    // results again; an empty query matches every name.
                    adapter.setItems(filterCountries(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns a new list, in sorted order, of items whose getName() contains keyword, ignoring case. An
     * empty keyword matches every item.
     */
    public List<CountryCode> filterCountries(String keyword) {

        List<CountryCode> filteredContacts = new ArrayList<>();
        for (CountryCode item : countries) {

            // Both sides are lower-cased in the default locale; e.g. "uni" matches "United
            // Kingdom" and "Tunisia".
            if (item.getName().toLowerCase().contains(keyword.toLowerCase())) {
                filteredContacts.add(item);
            }

        }

        // Never null; no match gives an empty list, which empties the visible list.
        return filteredContacts;
    }


}
