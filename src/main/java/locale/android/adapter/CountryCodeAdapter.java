/*
 * Powers a country picker. Each row shows a country's name, flag and international dialling code,
 * looked up through libphonenumber, and a tap passes the adapter position to the listener. As a
 * SectionIndexer it offers one fast-scroll section per distinct first letter of the names.
 * getSections builds the letters and fills sectionPositions, which getPositionForSection then
 * reads, so getSections must run first.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;

import country.list.data.model.CountryCode;
import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;

public class CountryCodeAdapter extends BaseAdapter<CountryCode, PositionListener, CountryCodeAdapter.CountryCodeViewHolder> implements SectionIndexer {
    /**
     * Filled only by getSections, and null before its first call. Entry i is the list index where
     * section i begins.
     */
    private ArrayList<Integer> sectionPositions;

    public CountryCodeAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    public class CountryCodeViewHolder extends ListItemViewHolder<CountryCode, PositionListener> {

        private TextView nameView;
        private TextView codeView;
        private ImageView flagView;

        public CountryCodeViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);

            nameView = itemView.findViewById(R.id.countryNameTextView);
            codeView = itemView.findViewById(R.id.countryCodeTextView);
            flagView = itemView.findViewById(R.id.flagImageView);

            // Rows are clickable only when a listener was given, so onItemClicked can call it
            // without a null check.
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(CountryCode item) {
            nameView.setText(item.getName());
            flagView.setImageResource(item.getFlag());

            // The region code is upper-cased because the library expects codes like "GB", which
            // maps to 44 and shows "+44". For an unknown region it returns 0, giving "+0".
            int countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(item.getCode().toUpperCase());
            codeView.setText("+" + countryCode);
        }
    }

    @Override
    public CountryCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryCodeViewHolder(inflate(R.layout.item_country_code_selection, parent), getListener());
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public int getPositionForSection(int section) {
        // A section index outside the built list throws IndexOutOfBoundsException.
        return sectionPositions.get(section);
    }

    // One section per first letter of the country name, remembering where each starts
    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList(26);
        // Recreated on each call, so positions always match the current items.
        sectionPositions = new ArrayList(26);
        for (int i = 0, size = getItems().size(); i < size; i++) {
            // For example, names Albania, Algeria and Belgium give sections A and B at positions 0
            // and 2. Each name must be non-empty because charAt(0) is read.
            String section = String.valueOf(getItems().get(i).getName().charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                sectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }
}
