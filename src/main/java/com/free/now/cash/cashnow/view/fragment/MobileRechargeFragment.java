/*
 * Builds a mobile recharge form: it inflates the layout, binds the number, amount,
 * prepaid/postpaid, country, operator and terms widgets, and fills the two spinners. The operator
 * spinner takes its entries from a fixed array and reports each selection back to this fragment,
 * which shows the chosen index as a toast. The country spinner is filled from the display names of
 * the locales the device offers, so its contents and their language depend on the device.
 */
package com.free.now.cash.cashnow.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.free.now.cash.cashnow.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class MobileRechargeFragment extends SuperFragment implements AdapterView.OnItemSelectedListener {

    private EditText editMobNo, editAmount;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioPrepaid, mRadioPostpaid;
    private Spinner countryList, operator;
    private CheckBox mCheckBox;
    /**
     * Entry order is the position reported to onItemSelected: position 0 is the prompt and the
     * operators start at 1, so, for example, position 3 is BSNL.
     */
    private String[] operatorName = {"-Select Operator-", "Airtel", "Aircel", "BSNL", "Reliance",
            "JIO", "MTNL", "Idea", "Vodafone"};
    private View mView;

    private void showCountryList() {
        String country;

        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> countries = new ArrayList<String>();
        for (Locale locale : locales) {
            country = locale.getDisplayCountry();
            // getDisplayCountry returns an empty string for language-only locales, so blanks are
            // dropped. The contains check keeps one entry per name, because many locales share a
            // country.
            if (country.trim().length() > 0 && !countries.contains(country)) {
                countries.add(country);
            }
        }
        // Natural String order compares character codes, so names that start with an accented or
        // non-Latin letter sort after the plain Latin ones.
        Collections.sort(countries);

        for (String country1 : countries) {
            System.out.println(country1);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, countries);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countryList.setAdapter(dataAdapter);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_mobile_recharge, container, false);

        mRadioGroup = mView.findViewById(R.id.userChoice);
        mRadioPrepaid = mView.findViewById(R.id.radioPrepaid);
        mRadioPostpaid = mView.findViewById(R.id.radioPostpaid);
        editMobNo = mView.findViewById(R.id.etvMobNumber);
        editAmount = mView.findViewById(R.id.editMobAmount);
        countryList = mView.findViewById(R.id.spinnerCountry);
        operator = mView.findViewById(R.id.spinnerOperator);
        mCheckBox = mView.findViewById(R.id.cbTermsCond);


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, operatorName);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        operator.setAdapter(dataAdapter);
        operator.setOnItemSelectedListener(this);

        // This runs after findViewById has bound countryList, which showCountryList writes its
        // adapter into.
        showCountryList();
        return mView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showToast("Clicked on " + position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
