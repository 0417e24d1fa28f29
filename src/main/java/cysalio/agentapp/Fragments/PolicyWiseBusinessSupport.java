/*
 * Produces a business-figures PDF for a chosen agent category. The view is built in a fixed order:
 * views are looked up, the type spinner is filled, then listeners are attached. The button
 * validates the selection and calls `InvokeApi`, which requests figures through `VolleyService`.
 * The response's `bussinessfiguresagentwise` array is converted to models, and `PDFHelper` renders
 * them. The static `progress` dialog is shown for the request and dismissed on every outcome path.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import cysalio.agentapp.Activities.BaseActivity;
import cysalio.agentapp.HttpUtils.GsonUtils;
import cysalio.agentapp.HttpUtils.VolleyService;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.Util.PDFHelper;
import cysalio.agentapp.model.PolicyWiseBusinessModel;

public class PolicyWiseBusinessSupport extends BaseFragment {
    View view;
    ArrayList<String> type;
    ArrayAdapter<String> typeAdapter;
    Button btnPolicyWise;
    Spinner spinnerType;
    ArrayList<PolicyWiseBusinessModel> _listPolicyWiseBusiness = new ArrayList<>();

    /**
     * Static, so the dialog is shared by all instances; each `InvokeApi` call overwrites it with
     * the newly shown dialog.
     */
    public static ProgressDialog progress;

    public PolicyWiseBusinessSupport() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_policy_wise_business_support, container, false);

        InitilizeViews();

        SetDropDownAdapter();

        InitilizeListeners();

        return view;
    }

    private void InitilizeViews() {
        spinnerType = (Spinner) view.findViewById(R.id.spinnerType);
        btnPolicyWise = (Button) view.findViewById(R.id.btnPolicyWise);
    }

    private void SetDropDownAdapter() {

        // The list is built only while null, so a recreated view reuses the existing list and adds
        // no duplicate entries.
        if (type == null) {
            type = new ArrayList<>();
            type.clear();
            type.add("Select Type");
            type.add("BDM");
            type.add("FALCON");
            type.add("FALCON2");
            type.add("DIAMOND");
            type.add("MDRT");
        }



        // A new adapter is created on each view creation because the spinner belongs to the newly
        // inflated view.
        typeAdapter = new ArrayAdapter(getMainActivity(), android.R.layout.simple_spinner_item, type);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerType.setAdapter(typeAdapter);


    }


    private void InitilizeListeners() {
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnPolicyWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The prompt is detected by its text, so renaming the first entry in
                // `SetDropDownAdapter` requires changing this check too.
                if (spinnerType.getSelectedItem().toString().equalsIgnoreCase("Select Type")) {
                    AppUtils.Toast("Please select any type");
                } else {
                    InvokeApi(spinnerType.getSelectedItem().toString());
                }
            }
        });


    }

    private void InvokeApi(String selectedType) {

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        // The type is read from the spinner again and lowercased before sending; for example
        // "FALCON2" is sent as "falcon2".
        VolleyService.PolicyWiseBusinessSupport(getTag(), spinnerType.getSelectedItem().toString().toLowerCase(), new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject jsonObject) {

                try {
                    if (_listPolicyWiseBusiness == null) {
                        _listPolicyWiseBusiness = new ArrayList<>();
                    }

                    try {

                        // A missing array key throws `JSONException`, which the outer catch
                        // handles. A `NullPointerException` in the conversion is swallowed,
                        // leaving the list as it was before this response.
                        _listPolicyWiseBusiness = new ArrayList<>(Arrays.asList((PolicyWiseBusinessModel[]) GsonUtils.fromJSON(jsonObject.getJSONArray("bussinessfiguresagentwise").toString(), PolicyWiseBusinessModel[].class)));
                    } catch (NullPointerException e) {

                    }


                    if (_listPolicyWiseBusiness != null && _listPolicyWiseBusiness.size() > 0) {

                        // For managers, the PDF header uses the logged-in user's name and code
                        // from `BaseActivity`; otherwise it uses the first record's name and code.
                        String _name = isManager.equalsIgnoreCase("Y") ? BaseActivity.AAG_NAME : _listPolicyWiseBusiness.get(0).getNAME();
                        String _code = isManager.equalsIgnoreCase("Y") ? BaseActivity.UserName : _listPolicyWiseBusiness.get(0).getCODE();

                        PDFHelper.createPolicyWiseBusinessFigure(getContext(), _listPolicyWiseBusiness, _code, _name);
                        progress.dismiss();
                    } else {
                        AppUtils.Toast("No Data found");
                        progress.dismiss();
                    }


                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                    AppUtils.Toast("Something went wrong!");
                    progress.dismiss();
                }

            }

            @Override
            public void error(String s) {
                // The service reports network or server failures here, and the dialog is dismissed
                // so the screen is usable again.
                AppUtils.Toast("Error getting Business Figures");
                progress.dismiss();
            }
        });


    }

}
