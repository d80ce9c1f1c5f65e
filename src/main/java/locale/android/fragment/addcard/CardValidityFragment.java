/*
 * Lets the user pick a card expiry month and year as step 2 of the add-card flow. Tapping the
 * container, or the page becoming visible, opens a two-column picker. A selection updates the
 * month and year views and the card front's expiry view, and it enables Next only when the date is
 * not in the past. Each showPicker call builds a new picker but keeps the stored selection and
 * preselects it.
 */
package locale.android.fragment.addcard;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import locale.android.R;
import locale.android.activity.account.AddCreditCardActivity;
import locale.android.util.DebugLog;
import locale.android.widget.picker.OptionsPickerView;

import org.joda.time.DateTime;

public class CardValidityFragment extends Fragment {

    ConstraintLayout containerView;
    TextView validityTextView, monthTextView, yearTextView;
    AddCreditCardActivity activity;
    CardFrontFragment cardFrontFragment;

    OptionsPickerView picker;
    /**
     * Both values stay empty until showPicker first runs. isExpiryValid parses them as integers,
     * so they must be filled before it is called.
     */
    String selectedYear = "", selectedMonth = "";

    public String getMonth() {
        return selectedMonth;
    }

    public String getYear2() {
        return selectedYear;
    }

    /**
     * The date is valid when its year is later than the current year, or when the year is equal
     * and the month is no earlier than now. For example, in March of year Y, both 03/Y and 01/Y+1
     * pass, while 02/Y fails.
     */
    boolean isExpiryValid() {
        int yearc = new DateTime().getYear();
        int monthc = new DateTime().getMonthOfYear();
        if (Integer.parseInt(selectedYear) > yearc)
            return true;
        if (Integer.parseInt(selectedYear) == yearc && Integer.parseInt(selectedMonth) >= monthc)
            return true;
        return false;
    }

    public void showPicker() {
        Typeface type = ResourcesCompat.getFont(getActivity(), R.font.sourcesanspro_regular);
        picker = new OptionsPickerView<>(getActivity(), type);
        ArrayList<String> months = new ArrayList<>();
        months.add("01");
        months.add("02");
        months.add("03");
        months.add("04");
        months.add("05");
        months.add("06");
        months.add("07");
        months.add("08");
        months.add("09");
        months.add("10");
        months.add("11");
        months.add("12");
        ArrayList<String> years = new ArrayList<>();
        // Offers 31 years, from the current year through 30 years ahead.
        int i = new DateTime().getYear();
        DebugLog.log("Year:" + i);
        for (int loop = i; loop <= i + 30; loop++) {
            years.add("" + loop);
        }
        // On first show the defaults are January of the current year. The validity text is written
        // to the card front's view.
        if (selectedMonth.equals("")) {
            selectedMonth = months.get(0);
            monthTextView.setText(months.get(0));
            validityTextView.setText(months.get(0) + "/" + years.get(0));
        }
        if (selectedYear.equals("")) {
            selectedYear = years.get(0);
            yearTextView.setText(years.get(0));
        }
        picker.setItems(months, years, true);
        picker.setTitleText("");
        picker.setCyclic(false);

        picker.setTypeface2(type);

        // Preselects the stored month and year by their positions in the two lists.
        picker.setSelectedOptions(months.indexOf(selectedMonth), years.indexOf(selectedYear));
        picker.setCancelable(false);
        picker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the months and option2 indexes the years. The third index is
                // not read.
                DebugLog.log(months.get(options1) + "/" + years.get(option2));
                monthTextView.setText(months.get(options1));
                yearTextView.setText(years.get(option2));
                validityTextView.setText(months.get(options1) + "/" + years.get(option2));
                selectedMonth = months.get(options1);
                selectedYear = years.get(option2);
                // Picking a past month of the current year still stores the choice, but Next is
                // disabled.
                activity.updateNextButton(2, isExpiryValid());
            }
        });
        picker.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ccvalidity, container, false);
        validityTextView = rootView.findViewById(R.id.cardValidityTextView);
        monthTextView = rootView.findViewById(R.id.monthTextView);
        yearTextView = rootView.findViewById(R.id.yearTextView);
        containerView = rootView.findViewById(R.id.containerView);
        containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides any soft keyboard before the picker opens.
                InputMethodManager iMm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (iMm != null) iMm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                showPicker();
            }
        });
        activity = (AddCreditCardActivity) getActivity();
        cardFrontFragment = activity.cardFrontFragment;
        // Replaces the layout's own expiry view with the card front's view, so every later
        // validity text goes onto the card.
        validityTextView = cardFrontFragment.getCardValidityTextView();
        return rootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible opens the picker and refreshes Next. showPicker fills in the defaults
        // first, so isExpiryValid has values to parse. Leaving the page dismisses any picker that
        // is open.
        if (isVisibleToUser && activity != null) {
            showPicker();
            activity.updateNextButton(2, isExpiryValid());
        } else if (picker != null) {
            picker.dismiss();
        }
    }

}
