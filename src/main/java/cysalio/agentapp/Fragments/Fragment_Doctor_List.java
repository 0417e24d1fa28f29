/*
 * Lets the user pick a province and then a city, and lists the panel doctors for that pair.
 * Province names load once at creation. Picking a province loads its cities through the same fill
 * helper, and the search button calls getlist with both codes. ProvinceCode and CityCode are
 * shared fields that hold the literal text "null" while nothing is chosen, and onViewClicked
 * refuses to search until both hold real codes.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.Login;
import cysalio.agentapp.ViewBinders.DoctorBinder;

/**
 * Panel doctors by place: a province, then a city in it, then search lists the doctors. Provinces
 * and cities come as code/name pairs in "Login" (BRANCHCODE, BRANCHNAME), like the branch lists.
 */
public class Fragment_Doctor_List extends BaseFragment {

    // bound in Fragment_Doctor_List_ViewBinding
    Button btn_search;
    Spinner spinner_province;
    Spinner spinner_city;
    LinearLayout header;
    LinearLayout view_city;

    ImageView SideMenu;
    ListView listview;
    ProgressDialog progress;
    /** Position i of a spinner is index i-1 of its code list (position 0 is the prompt). */
    ArrayList<String> provincelist = new ArrayList<>(), provincecodes = new ArrayList<>();
    ArrayList<String> citylist = new ArrayList<>(), citycodes = new ArrayList<>();
    ArrayAdapter<String> province, city;
    /**
     * Reused across searches; getlist clears and refills it rather than making a new one.
     */
    ArrayListAdapter<Csd> adapterDoctor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_doctor_list, container, false);
        ButterKnife.bind(this, view);
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
        listview = (ListView) view.findViewById(R.id.listView_doctor);
        adapterDoctor = new ArrayListAdapter<>(getActivity(), new DoctorBinder());

        provincelist.add("Select Province");
        province = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, provincelist);
        province.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_province.setAdapter(province);
        spinner_province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int i, long l) {
                // Any province change, including a change back to the prompt, drops the city
                // choice and hides the old results, so a list never belongs to a province other
                // than the one shown.
                CityCode = "null";
                spinner_city.setSelection(0);
                header.setVisibility(View.GONE);
                adapterDoctor.clearList();
                // Spinners report their first selection when laid out, so this also runs once at
                // start with i 0 and leaves both codes at "null".
                if (i == 0) {
                    ProvinceCode = "null";
                    view_city.setVisibility(View.GONE);
                } else {
                    // For example, with provinces A and B loaded, picking B is position 2 and
                    // reads provincecodes.get(1).
                    ProvinceCode = provincecodes.get(i - 1);
                    getcities();
                    view_city.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        citylist.add("Select City");
        city = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, citylist);
        city.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_city.setAdapter(city);
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int i, long l) {
                // Only records the code; the search waits for the button.
                CityCode = i == 0 ? "null" : citycodes.get(i - 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        wireDrawer(SideMenu);

        // Provinces are requested after the adapters exist, because fill notifies the province
        // adapter when the reply arrives.
        getprovinces();
        return view;
    }

    public void onViewClicked(View view) {
        // Compares with the text "null" that the spinner listeners set for their prompt rows, so a
        // prompt selection blocks the search.
        if (ProvinceCode.equals("null") || CityCode.equals("null")) {
            Toast.makeText(getMainActivity(), "Select the correct Fields", Toast.LENGTH_SHORT).show();
        } else {
            getlist();
        }
    }

    /**
     * No progress dialog is shown here; a failure only shows a toast and leaves the prompt as the
     * sole province.
     */
    private void getprovinces() {
        ApiClient.getClient().create(ApiInterface.class).province(UserName).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                fill(response, provincelist, provincecodes, "Select Province", province);
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getcities() {
        // The dialog covers the screen until the city reply or the failure callback closes it.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiClient.getClient().create(ApiInterface.class).city(UserName, ProvinceCode).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                fill(response, citylist, citycodes, "Select City", city);
                progress.cancel();
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /** Refills a spinner's name and code lists in place (its adapter wraps the name list). */
    private void fill(Response<Example> response, ArrayList<String> names, ArrayList<String> codes, String prompt, ArrayAdapter<String> adapter) {
        try {
            // The prompt is re-added before the loop. A missing body throws at getLogin, and the
            // spinner still holds only the prompt with an empty code list, so the i-1 offset stays
            // valid.
            names.clear();
            codes.clear();
            names.add(prompt);
            for (Login item : response.body().getLogin()) {
                names.add(String.valueOf(item.getBRANCHNAME()));
                codes.add(String.valueOf(item.getBRANCHCODE()));
            }
        } catch (Exception e) {
            Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
        }
        // Runs after the try even on error, so the spinner always reflects the rebuilt list.
        adapter.notifyDataSetChanged();
    }

    private void getlist() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiClient.getClient().create(ApiInterface.class).drlist(UserName, ProvinceCode, CityCode).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // Any other status leaves the list untouched and only closes the dialog.
                    if (response.code() == 200) {
                        adapterDoctor.clearList();
                        adapterDoctor.addAll(response.body().getCsd());
                        // Setting the adapter on each search also covers the first one, before
                        // which the list has no adapter.
                        listview.setAdapter(adapterDoctor);
                        header.setVisibility(View.VISIBLE);
                    }
                    progress.cancel();
                } catch (Exception e) {
                    // A missing body or list throws here; the catch empties the list and hides the
                    // header, so no stale rows stay visible.
                    progress.cancel();
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    adapterDoctor.clearList();
                    header.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than in onCreateView, so the title is restored when this
        // screen returns to the front.
        getMainActivity().setActionBarTitle("Doctor's List");
    }
}
