/*
 * Drives a form that gathers an applicant's identity, contact, health and beneficiary details and
 * submits them as a purchase request for the product held in Session.productModel. Dropdown
 * contents live in static name and code lists on Session, filled either from network calls or from
 * fixed values, and a spinner position indexes both lists at once. Typing triggers side checks: a
 * 13-character CNIC is sent for AML screening, and weight entry recalculates BMI. Either check can
 * hide the plan, beneficiary and save sections. Saving runs DoValidations, then InsertData, whose
 * success chains into GetORefNumber to show the resulting reference.
 */
package cysalio.agentapp.Fragments.BuyNow;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import cysalio.agentapp.Activities.BaseActivity;
import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.Fragments.Fragment_Credit_Card;
import cysalio.agentapp.HttpUtils.GsonUtils;
import cysalio.agentapp.HttpUtils.VolleyService;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.model.VariantModel;

/**
 * Behaviour depends on the product code in Session.productModel. "OEC" adds the guardian and child
 * sections, "OIC" only changes the variant prompt, and "OHC" swaps the income spinner for a
 * free-text field and loads its variants for a fixed income code.
 */
public class PlanFormSubmission extends BaseFragment {
    View view;
    /**
     * Text fields for the applicant, the beneficiary and the plan. The four date fields take input
     * only from the picker set up in InitilizeDatePikcerListener, not from the keyboard.
     */
    EditText edtFullName, edtFatherHusband, edtCnic, edtCnicIssueDate, edtExpiryDate, edtDob, edtMobileNo,
            edtEmailAddress, edtResidentialAddress, edtBeneName, edtGuardianName, edtBeneDob, edtAnnualIcome,
            edtHeightFeet, edtHeightFt, edtHeightInch, edtWeight, edtBeneCnic, edtChildName;
    /**
     * Each spinner's adapter is built over one Session name list. The code list of the same lookup
     * supplies the submitted value at the same position.
     */
    Spinner spinnerMaritalStatus, relationShipSpinner, occupationSpinner, annualSpinner, spinnerCity,
            guardianRelationSpinner, spinnerGender, spinnerNationality, spinnerVariant, educationSpinner,spinnerTitle;
    Button btnSave;
    EditText edtPremium;
    LinearLayout llBeneficiary, llPlanDetails, llAnnaulIncome, llChild;
    /**
     * Static, so the reference is shared by every instance of the fragment and reachable from
     * other classes. DoValidations requires guardian details only while this layout is visible.
     */
    public static LinearLayout llGuardian;
    RelativeLayout tickMarkLabelsRelativeLayout;
    /**
     * One underwriting rejection text is reused by every blocking dialog: other nationality,
     * out-of-range BMI, out-of-range age and AML rejection.
     */
    String message = "Due to underwriting limitations, case will not be processed.",bmiText="";
    TextView txtPlanTitle, txtPlanHeading;
    /**
     * Gate flags read by DoValidations. isBmiPerfect is set by CalculateBMI; the two AML flags are
     * set by AMLValidation replies for the applicant (flag "N") and the beneficiary (flag "Y").
     */
    boolean isBmiPerfect = false, isAmlRejected = false, isBeneAmlRejected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup order matters. findView must run first because every later step dereferences the
        // bound views. InitilizeUISettings reads Session.productModel, which must already be set
        // when the view is created.
        view = inflater.inflate(R.layout.fragment_plan_form_submission, container, false);
        findView();
        InitilizeUISettings();
        InitilizeSelectionChangeListener();
        InitilizeDatePikcerListener();
        FocusChangeListener();
        // Opens the form with focus on the email field.
        edtEmailAddress.requestFocus();
        edtEmailAddress.performLongClick();
        edtEmailAddress.performClick();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups run once the view exists because their callbacks attach adapters to the
        // spinners. The network-backed ones complete asynchronously and in no fixed order.
        // GetMaritalStatus and GetGuardianRelationship fill their lists at once, without a
        // request.
        GetCity();
        GetMaritalStatus();
        GetOccupationList();
        GetRelationship();
        GetGuardianRelationship();
        GetEducationList();
        GetIncomeList();
    }
    /**
     * Defaults are applied first and then overridden per product code. A product matching none of
     * the three codes keeps the default prompt, the hidden guardian and child sections, and the
     * income spinner.
     */
    private void InitilizeUISettings() {
        txtPlanTitle.setText("Choose the Product Variant");
        llGuardian.setVisibility(View.GONE);
        llChild.setVisibility(View.GONE);
        llAnnaulIncome.setVisibility(View.VISIBLE);
        edtAnnualIcome.setVisibility(View.GONE);
        txtPlanHeading.setText("Plan Details - " + Session.productModel.getTitle());
        if (Session.productModel.getProduct_code().equalsIgnoreCase("OEC")) {
            txtPlanTitle.setText("Choose the desired Monthly School Fee Benefit");
            llGuardian.setVisibility(View.VISIBLE);
            llChild.setVisibility(View.VISIBLE);
        }
        if (Session.productModel.getProduct_code().equalsIgnoreCase("OIC")) {
            txtPlanTitle.setText("Choose the desired Monthly Income Benefit");
        }
        if (Session.productModel.getProduct_code().equalsIgnoreCase("OHC")) {
            llAnnaulIncome.setVisibility(View.GONE);
            edtAnnualIcome.setVisibility(View.VISIBLE);
            // With the typed income field replacing the spinner, the variant list is loaded once
            // here with code "3" rather than on each income selection.
            GetVariantByAnnualIncome("3");
        }
    }
    private void InitilizeSelectionChangeListener() {
        // The variant adapter is built from Session.variantModelArrayList in the same order.
        // Position therefore maps straight to the model whose id is recorded as Session.variantId
        // and whose premium is shown.
        spinnerVariant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Session.variantId = Session.variantModelArrayList.get(position).getId();
                    edtPremium.setText(Session.variantModelArrayList.get(position).getPremium() + "");
                } catch (IndexOutOfBoundsException | NullPointerException e) {
                    // If the lookup fails, the first variant's id is recorded and the premium
                    // field keeps its previous text.
                    Session.variantId = Session.variantModelArrayList.get(0).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select" placeholder, so focus moves on to the mobile number
                // only after a real choice.
                if (position > 0) {
                    try {
                        edtMobileNo.requestFocus();
                        edtMobileNo.performClick();
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        annualSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 carries the placeholder code "0" and only shows a toast. Any other
                // selection reloads the variant list for that income code, replacing the previous
                // variants and their adapter.
                if (!Session.annualIncomeCodeList.get(position).equalsIgnoreCase("0")) {
                    GetVariantByAnnualIncome(Session.annualIncomeCodeList.get(position));
                } else {
                    AppUtils.Toast("Please select valid annual income");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        educationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a real education level opens the occupation dropdown next.
                if (position > 0) {
                    setSpinnerFocus(occupationSpinner, "Please Select");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        edtCnic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Screening fires only when the text is exactly 13 characters long, for example as
                // the 13th digit is typed. Shortening the text does not clear isAmlRejected; only
                // a later passing reply does.
                if (s.length() == 13) {
                    AMLValidation(edtCnic.getText().toString(), Session.productModel.getProduct_code(), "N");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtBeneCnic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For the beneficiary, any length other than 13 clears isBeneAmlRejected, so an
                // emptied or partial CNIC stops blocking submission. Sections hidden by an earlier
                // rejection stay hidden until another AML reply or a passing BMI shows them.
                if (s.length() == 13) {
                    AMLValidation(edtBeneCnic.getText().toString(), Session.productModel.getProduct_code(), "Y");
                } else {
                    isBeneAmlRejected = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // BMI is recomputed from two characters on. For example "70" triggers it but "7"
                // does not, so a single digit does not raise the out-of-range dialog.
                if(s.length()>1) {
                    CalculateBMI();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission runs only when every check in DoValidations passes.
                if (DoValidations()) {
                    InsertData();
                }
            }
        });
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Gender and title are kept in step. Position 0 pairs Male with the first title,
                // and position 1 pairs Female with a later title, the second by default. The marital
                // choices follow the new gender.
                if (position == 0) {
                    spinnerTitle.setSelection(0);
                    // SetMaritalStatus rewrites the shared marital name and code lists in place
                    // for the chosen gender name.
                    SetMaritalStatus(spinnerGender.getSelectedItem().toString());
                }
                if (position == 1) {
                    if (spinnerTitle.getSelectedItemPosition() == 0) {
                        spinnerTitle.setSelection(1);
                    }
                    // When switching to Female, an already chosen "Ms." is kept and only "Mr." is
                    // replaced.
                    SetMaritalStatus(spinnerGender.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerNationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "Pakistani". "Others" shows the rejection dialog and hides the
                // plan, beneficiary and save controls; choosing Pakistani again shows them.
                if (position > 0) {
                    AppUtils.AlertDialog(getActivity(), "Error", message, false);
                    llPlanDetails.setVisibility(View.GONE);
                    llBeneficiary.setVisibility(View.GONE);
                    btnSave.setVisibility(View.GONE);
                } else {
                    llPlanDetails.setVisibility(View.VISIBLE);
                    llBeneficiary.setVisibility(View.VISIBLE);
                    btnSave.setVisibility(View.VISIBLE);
                }
                // Focus goes back to the email field after every nationality selection, and also
                // when nothing is selected.
                edtEmailAddress.requestFocus();
                edtEmailAddress.performLongClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                edtEmailAddress.requestFocus();
                edtEmailAddress.performLongClick();
            }
        });
        spinnerTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "Mr.", which maps to Male; "Mrs." and "Ms." both map to Female.
                if(position==0) {
                    spinnerGender.setSelection(0);
                }
                else
                {
                    spinnerGender.setSelection(1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a city moves focus on to the CNIC issue date.
                edtCnicIssueDate.requestFocus();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                edtCnicIssueDate.requestFocus();
            }
        });
    }
    private void findView() {
        // Binds every view used by the fragment. The static llGuardian is rebound each time a view
        // is created.
        llGuardian = view.findViewById(R.id.llGuardian);
        llPlanDetails = view.findViewById(R.id.llPlanDetails);
        llBeneficiary = view.findViewById(R.id.llBeneficiary);
        llAnnaulIncome = view.findViewById(R.id.llAnnaulIncome);
        llChild = view.findViewById(R.id.llChild);
        educationSpinner = view.findViewById(R.id.spinnerEducation);
        occupationSpinner = view.findViewById(R.id.spinnerOccupation);
        spinnerCity = view.findViewById(R.id.spinnerCity);
        annualSpinner = view.findViewById(R.id.spinnerAnnualIncome);
        spinnerGender = view.findViewById(R.id.spinnerGender);
        relationShipSpinner = view.findViewById(R.id.spinnerBeneRelationship);
        spinnerNationality = view.findViewById(R.id.spinnerNationality);
        guardianRelationSpinner = view.findViewById(R.id.spinnerBeneGuardianRelationship);
        spinnerVariant = view.findViewById(R.id.spinnerVariant);
        spinnerMaritalStatus = view.findViewById(R.id.spinnerMarital);
        spinnerTitle = view.findViewById(R.id.spinnerTitle);
        edtWeight = view.findViewById(R.id.edtWeight);
        edtHeightFeet = view.findViewById(R.id.edtHeightFt);
        edtHeightInch = view.findViewById(R.id.edtHeightInch);
        edtAnnualIcome = view.findViewById(R.id.edtAnnualIcome);
        edtFullName = view.findViewById(R.id.edtFullName);
        edtFatherHusband = view.findViewById(R.id.edtFatherHusband);
        edtCnic = view.findViewById(R.id.edtCnic);
        edtCnicIssueDate = view.findViewById(R.id.edtCnicIssueDate);
        edtExpiryDate = view.findViewById(R.id.edtExpiryDate);
        edtDob = view.findViewById(R.id.edtDob);
        edtMobileNo = view.findViewById(R.id.edtMobileNo);
        edtChildName = view.findViewById(R.id.edtChildName);
        edtPremium = view.findViewById(R.id.edtPremium);
        edtEmailAddress = view.findViewById(R.id.edtEmailAddress);
        edtResidentialAddress = view.findViewById(R.id.edtResidentialAddress);
        edtBeneName = view.findViewById(R.id.edtBeneName);
        edtBeneCnic = view.findViewById(R.id.edtBeneCnic);
        edtBeneDob = view.findViewById(R.id.edtBeneDob);
        edtGuardianName = view.findViewById(R.id.edtGuardianName);
        btnSave = view.findViewById(R.id.btnSave);
        txtPlanTitle = view.findViewById(R.id.txtPlanTitle);
        txtPlanHeading = view.findViewById(R.id.txtPlanHeading);
    }

    private void InitilizeDatePikcerListener() {
        // Removing the key listener stops keyboard editing, so these dates change only through
        // AppUtils.DateTimePicker when the field is clicked.
        edtBeneDob.setKeyListener(null);
        edtExpiryDate.setKeyListener(null);
        edtCnicIssueDate.setKeyListener(null);
        edtDob.setKeyListener(null);
        edtBeneDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.DateTimePicker(getActivity(), edtBeneDob, "Date of Birth", true, null);
            }
        });
        edtExpiryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expiry picker receives edtDob and the issue-date picker receives
                // edtExpiryDate as their last argument. The two birth-date pickers pass null there
                // and differ in their boolean flag.
                AppUtils.DateTimePicker(getActivity(), edtExpiryDate, "Expiry Date", false, edtDob);
            }
        });
        edtCnicIssueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.DateTimePicker(getActivity(), edtCnicIssueDate, "Issue Date", false, edtExpiryDate);
            }
        });
        edtDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.DateTimePicker(getActivity(), edtDob, "Date of Birth ", false, null);
            }
        });

    }

    /**
     * Chains the keyboard's Next action through the form, opening the next spinner's dropdown
     * where the next input is a spinner. Each handler returns true for every editor action, not
     * just Next, so the editor's default handling never runs on these fields.
     */
    private void FocusChangeListener() {
        edtFullName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    v.clearFocus();
                    edtFullName.clearFocus();
                    AppUtils.hideKeyboard(getActivity());
                    // The title dropdown opens and focus is also placed on the father or husband
                    // name field, so typing can resume there after a title is picked.
                    setSpinnerFocus(spinnerTitle, "Please select");
                    edtFatherHusband.requestFocus();
                }
                return true;
            }
        });
        edtFatherHusband.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    edtFatherHusband.clearFocus();
                    // Father or husband name leads to the CNIC field.
                    edtCnic.requestFocus();
                }
                return true;
            }
        });
        edtCnic.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    edtCnic.clearFocus();
                    // After the CNIC, the city dropdown opens and the keyboard is hidden.
                    setSpinnerFocus(spinnerCity, "Please select");
                    AppUtils.hideKeyboard(getActivity());
                }
                return true;
            }
        });
        edtMobileNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    edtMobileNo.clearFocus();
                    // After the mobile number, the nationality dropdown opens.
                    setSpinnerFocus(spinnerNationality, "Please select");
                    AppUtils.hideKeyboard(getActivity());
                }
                return true;
            }
        });
        edtResidentialAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    edtResidentialAddress.clearFocus();
                    // After the address, the education dropdown opens, which in turn leads to
                    // occupation through its selection listener.
                    setSpinnerFocus(educationSpinner, "Please select");
                    AppUtils.hideKeyboard(getActivity());
                }
                return true;
            }
        });
        edtAnnualIcome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    edtAnnualIcome.clearFocus();
                    // Typed annual income leads to the height in feet.
                    edtHeightFeet.requestFocus();
                }
                return true;
            }
        });
        edtWeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    edtWeight.clearFocus();
                    // After weight, the keyboard closes and the variant dropdown opens.
                    setSpinnerFocus(spinnerVariant, "Please select");
                    AppUtils.hideKeyboard(getActivity());
                }
                return true;
            }
        });
    }

    /**
     * Rebuilds the occupation lists with "Select"/"0" at index 0, followed by each "data" entry's
     * title and code, so names and codes stay aligned by index. A JSON failure is swallowed,
     * leaving the lists cleared or partly filled and the spinner's adapter unchanged.
     */
    private void GetOccupationList() {
        VolleyService.GetOccupationList(Fragment_Credit_Card.class.getSimpleName(), new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject response) {
                try {
                    Session.occupationNameList.clear();
                    Session.occupationCodeList.clear();
                    Session.occupationNameList.add("Select");
                    Session.occupationCodeList.add("0");
                    // The "data" array is looked up again on each access. A missing key throws
                    // JSONException on the first lookup.
                    for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                        Session.occupationNameList.add(response.getJSONArray("data").getJSONObject(i).getString("title"));
                        Session.occupationCodeList.add(response.getJSONArray("data").getJSONObject(i).getString("code"));
                    }
                    ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.occupationNameList);
                    occupationSpinner.setAdapter(adapter);

                } catch (JSONException e) {
                }
            }

            @Override
            public void error(String error) {
                AppUtils.Toast(error);
            }
        });
    }

    /**
     * Same placeholder-then-entries shape as the occupation list, read from relation_name and
     * relation_id. The codes become rel_with_beneficiary in InsertData.
     */
    private void GetRelationship() {
        VolleyService.GetRelations(Fragment_Credit_Card.class.getSimpleName(), new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject response) {
                try {
                    Session.relationShipCodeList.clear();
                    Session.relationShipNameList.clear();
                    Session.relationShipNameList.add("Select");
                    Session.relationShipCodeList.add("0");
                    for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                        Session.relationShipNameList.add(response.getJSONArray("data").getJSONObject(i).getString("relation_name"));
                        Session.relationShipCodeList.add(response.getJSONArray("data").getJSONObject(i).getString("relation_id"));
                    }
                    ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.relationShipNameList);
                    relationShipSpinner.setAdapter(adapter);

                } catch (JSONException e) {
                    AppUtils.Toast("Relation List not found.");
                }
            }

            @Override
            public void error(String error) {
                // A network error dismisses the progress dialog held by AppUtils before showing
                // the error text.
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(error);
            }
        });
    }

    /**
     * Fills fixed lists for marital status, gender, nationality and title, then attaches adapters.
     * Widow and Widower share code "W" here, while SetMaritalStatus later gives Widower "WW".
     */
    private void GetMaritalStatus() {
        Session.maritalNameList.clear();
        Session.maritalCodeList.clear();
        Session.maritalNameList.add("Select");
        Session.maritalNameList.add("Single");
        Session.maritalNameList.add("Married");
        Session.maritalNameList.add("Widow");
        Session.maritalNameList.add("Widower");
        Session.maritalNameList.add("Divorced");
        Session.maritalCodeList.add("0");
        Session.maritalCodeList.add("S");
        Session.maritalCodeList.add("M");
        Session.maritalCodeList.add("W");
        Session.maritalCodeList.add("W");
        Session.maritalCodeList.add("D");

        Session.genderNameList.clear();
        Session.genderCodeList.clear();
        Session.genderNameList.add("Male");
        Session.genderNameList.add("Female");
        // Gender codes equal the names, and InsertData sends the selected name itself.
        Session.genderCodeList.add("Male");
        Session.genderCodeList.add("Female");

        Session.nationalityNameList.clear();
        Session.nationalityCodeList.clear();
        Session.nationalityNameList.add("Pakistani");
        Session.nationalityNameList.add("Others");
        // Code "002" is the nationality that DoValidations refuses.
        Session.nationalityCodeList.add("001");
        Session.nationalityCodeList.add("002");

        Session.titleNameList.clear();
        Session.titleCodeList.clear();
        Session.titleNameList.add("Mr.");
        Session.titleNameList.add("Mrs.");
        Session.titleNameList.add("Ms.");
        // Title codes align with "Mr.", "Mrs." and "Ms." by index and are sent as title.
        Session.titleCodeList.add("001");
        Session.titleCodeList.add("002");
        Session.titleCodeList.add("006");

        ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.maritalNameList);
        spinnerMaritalStatus.setAdapter(adapter);
        adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.genderNameList);
        spinnerGender.setAdapter(adapter);
        adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.nationalityNameList);
        spinnerNationality.setAdapter(adapter);
        adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.titleNameList);
        spinnerTitle.setAdapter(adapter);
        // The city adapter wraps whatever Session.cityNameList holds at this moment. GetCity
        // attaches a new adapter once its reply arrives.
        adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.cityNameList);
        spinnerCity.setAdapter(adapter);
    }

    /**
     * Keeps five entries for either gender, differing only at index 3: Widower with "WW" for
     * "Male", and Widow with "W" for anything else. Only the lists change here; no new adapter is
     * set.
     */
    private void SetMaritalStatus(String gender) {
        Session.maritalNameList.clear();
        Session.maritalCodeList.clear();
        if (gender.equalsIgnoreCase("Male")) {
            Session.maritalNameList.add("Select");
            Session.maritalNameList.add("Single");
            Session.maritalNameList.add("Married");
            Session.maritalNameList.add("Widower");
            Session.maritalNameList.add("Divorced");
            Session.maritalCodeList.add("0");
            Session.maritalCodeList.add("S");
            Session.maritalCodeList.add("M");
            Session.maritalCodeList.add("WW");
            Session.maritalCodeList.add("D");
        } else {
            Session.maritalNameList.add("Select");
            Session.maritalNameList.add("Single");
            Session.maritalNameList.add("Married");
            Session.maritalNameList.add("Widow");
            Session.maritalNameList.add("Divorced");
            Session.maritalCodeList.add("0");
            Session.maritalCodeList.add("S");
            Session.maritalCodeList.add("M");
            Session.maritalCodeList.add("W");
            Session.maritalCodeList.add("D");
        }
    }

    /**
     * Fixed guardian relations with codes aligned by index. Several names end in a space, which
     * does not affect the contains() matching in SetData.
     */
    private void GetGuardianRelationship() {
        Session.guardianNameList.clear();
        Session.guardianCodeList.clear();
        Session.guardianNameList.add("Select");
        Session.guardianNameList.add("Brother of the nominee ");
        Session.guardianNameList.add("Father of the nominee");
        Session.guardianNameList.add("Grand Father of the nominee ");
        Session.guardianNameList.add("Grand Mother of the nominee ");
        Session.guardianNameList.add("Mother of the nominee ");
        Session.guardianNameList.add("Sister of the nominee ");
        Session.guardianCodeList.add("0");
        Session.guardianCodeList.add("006");
        Session.guardianCodeList.add("003");
        Session.guardianCodeList.add("023");
        Session.guardianCodeList.add("009");
        Session.guardianCodeList.add("005");
        Session.guardianCodeList.add("007");
        ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.guardianNameList);
        guardianRelationSpinner.setAdapter(adapter);
    }

    /**
     * Same placeholder-then-entries shape, read from title and code; the code is sent as
     * education.
     */
    private void GetEducationList() {
        VolleyService.GetEducationList(Fragment_Credit_Card.class.getSimpleName(), new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject response) {
                try {
                    Session.educationNameList.clear();
                    Session.educationCodeList.clear();
                    Session.educationNameList.add("Select");
                    Session.educationCodeList.add("0");
                    for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                        Session.educationNameList.add(response.getJSONArray("data").getJSONObject(i).getString("title"));
                        Session.educationCodeList.add(response.getJSONArray("data").getJSONObject(i).getString("code"));
                    }
                    ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.educationNameList);
                    educationSpinner.setAdapter(adapter);
                } catch (JSONException e) {
                    AppUtils.Toast("Education List not found.");
                }
            }

            @Override
            public void error(String error) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(error);
            }
        });
    }

    /**
     * Unlike the other lookups, the city lists get no "Select" placeholder. Index 0 is a real city
     * and is sent as is when the user never changes the selection.
     */
    private void GetCity() {
        VolleyService.GetCity(Fragment_Credit_Card.class.getSimpleName(), new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject response) {
                try {
                    Session.cityCodeList.clear();
                    Session.cityNameList.clear();
                    for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                        Session.cityNameList.add(response.getJSONArray("data").getJSONObject(i).getString("CCT_DESCR"));
                        Session.cityCodeList.add(response.getJSONArray("data").getJSONObject(i).getString("CCT_CITYCD"));
                    }
                    ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.cityNameList);
                    spinnerCity.setAdapter(adapter);

                } catch (JSONException e) {
                    AppUtils.Toast("Error getting City list.");
                }
            }

            @Override
            public void error(String error) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(error);
            }
        });
    }

    /**
     * The income ranges depend on the product code. Their codes feed GetVariantByAnnualIncome on
     * selection and annual_income in InsertData.
     */
    private void GetIncomeList() {
        VolleyService.GetSalaryRangeByProductId(Fragment_Credit_Card.class.getSimpleName(), Session.productModel.product_code, new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject response) {
                try {
                    Session.annualIncomeNameList.clear();
                    Session.annualIncomeCodeList.clear();
                    Session.annualIncomeNameList.add("Select");
                    Session.annualIncomeCodeList.add("0");
                    for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                        Session.annualIncomeNameList.add(response.getJSONArray("data").getJSONObject(i).getString("title"));
                        Session.annualIncomeCodeList.add(response.getJSONArray("data").getJSONObject(i).getString("code"));
                    }
                    ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.annualIncomeNameList);
                    annualSpinner.setAdapter(adapter);

                } catch (JSONException e) {
                    AppUtils.Toast("Annual Income List Not found.");
                }
            }

            @Override
            public void error(String error) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(error);
            }
        });
    }

    /**
     * Shows the progress dialog, loads the variants for an income code and the current product
     * into Session.variantModelArrayList, then rebuilds the variant spinner.
     */
    private void GetVariantByAnnualIncome(String code) {
        AppUtils.ProgressDialogshow(getActivity(), "").show();
        VolleyService.GetVariantByAnnualIncome(Fragment_Credit_Card.class.getSimpleName(), code, Session.productModel.product_code, new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject response) {
                AppUtils.ProgressDialogdismis(getActivity());
                try {
                    // An array "data" is converted by Gson into VariantModel objects. If "data" is
                    // not an array, getJSONArray throws and the fallback below reads it as one
                    // object.
                    Session.variantModelArrayList = new ArrayList<>(Arrays.asList(GsonUtils.fromJSON(response.getJSONArray("data").toString(),
                            VariantModel[].class)));
                    InitilizeVariantAdapter();
                } catch (JSONException e) {
                    // "data" may be a single object instead of an array
                    try {
                        VariantModel variantModel = new VariantModel();
                        variantModel.setCat_id(response.getJSONObject("data").getString("cat_id"));
                        variantModel.setId(response.getJSONObject("data").getString("id"));
                        variantModel.setPremium(response.getJSONObject("data").getString("premium"));
                        variantModel.setSum_assured(response.getJSONObject("data").getString("sum_assured"));
                        variantModel.setTitle(response.getJSONObject("data").getString("title"));
                        // The fallback clears and reuses the existing list, so
                        // Session.variantModelArrayList must already be non-null before a
                        // single-object reply.
                        Session.variantModelArrayList.clear();
                        Session.variantModelArrayList.add(variantModel);
                        InitilizeVariantAdapter();
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
            }

            @Override
            public void error(String error) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(error);
            }
        });
    }

    /**
     * The spinner shows each variant's sum assured, and the id and premium lists are kept aligned
     * with it by index. A new adapter lets the variant listener record the id and premium for the
     * selected position.
     */
    private void InitilizeVariantAdapter() {
        Session.variantIdList.clear();
        Session.variantNameList.clear();
        Session.variantPremium.clear();
        for (int i = 0; i < Session.variantModelArrayList.size(); i++) {
            Session.variantNameList.add(Session.variantModelArrayList.get(i).getSum_assured());
            Session.variantIdList.add(Session.variantModelArrayList.get(i).getId());
            Session.variantPremium.add(Session.variantModelArrayList.get(i).getPremium());
        }
        ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, Session.variantNameList);
        spinnerVariant.setAdapter(adapter);
    }

    /**
     * Converts feet and inches to metres at 0.0254 m per inch. For example 5 ft 8 in is 12*5+8 =
     * 68 in, giving 1.7272 m. Blank or non-numeric input shows a toast and leaves
     * Session.heightMeters at its previous value.
     */
    private void HeightConversion() {
        try {
            Session.heightMeters=0.0254*((12*Double.parseDouble(edtHeightFeet.getText().toString()))+Integer.parseInt(edtHeightInch.getText().toString()));
        } catch (IndexOutOfBoundsException | NullPointerException | NumberFormatException e) {
            AppUtils.Toast("Error in heigh conversion");
        }
    }

    private void WeightConversion() {
        try {
            // Stores the parsed weight in Session.weight, which CalculateBMI divides by the
            // squared height.
            Session.weight = Double.parseDouble(edtWeight.getText().toString());
        } catch (NullPointerException e) {
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, marking only that field or
     * spinner. The later checks cover underwriting (nationality, BMI, age, AML) and the branch
     * code. The result decides whether InsertData runs.
     */
    private boolean DoValidations() {
        if (TextUtils.isEmpty(edtFullName.getText().toString())) {
            edtFullName.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(edtCnic.getText().toString())) {
            edtCnic.setError("Required");
            return false;
        }
        // The CNIC needs at least 13 characters and shows the same "Required" message as an empty
        // field.
        if (edtCnic.getText().length() < 13) {
            edtCnic.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(edtFatherHusband.getText().toString())) {
            edtFatherHusband.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(edtCnicIssueDate.getText().toString())) {
            edtCnicIssueDate.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(edtExpiryDate.getText().toString())) {
            edtExpiryDate.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(edtDob.getText().toString())) {
            edtDob.setError("Required");
            return false;
        }
        if (spinnerMaritalStatus.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            setSpinnerError(spinnerMaritalStatus, "Required");
            return false;
        }
        if (TextUtils.isEmpty(edtMobileNo.getText().toString())) {
            edtMobileNo.setError("Required");
            return false;
        }
        // Mobile numbers must start with "03". InsertData relies on this when it replaces the
        // leading 0 with +92.
        if (!edtMobileNo.getText().toString().startsWith("03")) {
            edtMobileNo.setError("Please enter correct format");
            AppUtils.Toast("Invalid Mobile number");
            return false;
        }
        if (!AppUtils.ValidateEmail(edtEmailAddress.getText().toString())) {
            edtEmailAddress.setError("Incorrect Format");
            AppUtils.Toast("Invalid Email address");
            return false;
        }
        if (TextUtils.isEmpty(edtResidentialAddress.getText().toString())) {
            edtResidentialAddress.setError("Required");
            return false;
        }
        if (educationSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            setSpinnerError(educationSpinner, "Required");
            return false;
        }
        if (occupationSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            setSpinnerError(occupationSpinner, "Required");
            return false;
        }
        // Product "OHC" takes the income as typed text; every other product needs a spinner
        // choice.
        if (Session.productModel.getProduct_code().equalsIgnoreCase("OHC")) {
            if (TextUtils.isEmpty(edtAnnualIcome.getText().toString())) {
                edtAnnualIcome.setError("Required");
                return false;
            }
        } else {
            if (annualSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                setSpinnerError(annualSpinner, "Required");
                return false;
            }
        }
        if (TextUtils.isEmpty(edtHeightFeet.getText().toString())) {
            edtHeightFeet.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(edtHeightInch.getText().toString())) {
            edtHeightInch.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(edtWeight.getText().toString())) {
            edtWeight.setError("Required");
            return false;
        }
        // The variant spinner is compared with the text "Select Variant" rather than "Select".
        if (spinnerVariant.getSelectedItem().toString().equalsIgnoreCase("Select Variant")) {
            setSpinnerError(spinnerVariant, "Required");
            return false;
        }
        if (TextUtils.isEmpty(edtBeneName.getText().toString())) {
            edtBeneName.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(edtBeneDob.getText().toString())) {
            edtBeneDob.setError("Required");
            return false;
        }
        if (relationShipSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            setSpinnerError(relationShipSpinner, "Required");
            return false;
        }
        if(Session.productModel.getProduct_code().equalsIgnoreCase("OEC"))
        {
            if(TextUtils.isEmpty(edtChildName.getText().toString()))
            {
                edtChildName.setError("Required");
                return false;
            }
        }
        // Guardian details are required only while llGuardian is visible, which
        // InitilizeUISettings arranges for "OEC".
        if (llGuardian.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(edtGuardianName.getText().toString())) {
                edtGuardianName.setError("Required");
                return false;
            }
            if (guardianRelationSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                setSpinnerError(guardianRelationSpinner, "Required");
                return false;
            }
        }
        // The selected position indexes the nationality code list. Code "002" is refused here even
        // though the nationality listener already hides the save button for it.
        if (Session.nationalityCodeList.get(spinnerNationality.getSelectedItemPosition()).equalsIgnoreCase("002")) {
            AppUtils.AlertDialog(getActivity(), "Error", message, false);
            AppUtils.Toast("You can only select Pakistani in nationality.");
            return false;
        }
        // The BMI is recalculated here from the current height and weight before the check. The
        // empty errors only mark the height and weight fields.
        CalculateBMI();
        if (!isBmiPerfect) {
            AppUtils.AlertDialog(getActivity(), "Error", message, false);
            edtHeightFeet.setError("");
            edtWeight.setError("");
            return false;
        }
        // Session.dobYears must lie between 18 and 60 inclusive. For example 17 or 61 is refused
        // with the underwriting dialog.
        if (Session.dobYears < 18 || Session.dobYears > 60) {
            AppUtils.AlertDialog(getActivity(), "Error", message, false);
            return false;
        }
        // A rejection from either AML screening blocks saving. It lasts until a later passing
        // reply or, for the beneficiary, a change in CNIC length clears the flag.
        if (isAmlRejected || isBeneAmlRejected) {
            AppUtils.AlertDialog(getActivity(), "Error", message, false);
            return false;
        }
        // BaseActivity.BRANCH_CODE is sent as branch_code and must be non-empty.
        if (TextUtils.isEmpty(BaseActivity.BRANCH_CODE)) {
            AppUtils.Toast("Branch Code not found. Please contact administrator.");
            return false;
        }
        // The beneficiary CNIC is optional, but a non-empty value must have at least 13
        // characters.
        if (!TextUtils.isEmpty(edtBeneCnic.getText().toString())) {
            if (edtBeneCnic.getText().length() < 13) {
                edtBeneCnic.setError("Required");
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the request from the form and sends it, translating each spinner selection through
     * the Session code list at the same position. The progress dialog opened here stays up through
     * a successful reply and is closed in GetORefNumber.
     */
    private void InsertData() {
        AppUtils.ProgressDialogshow(getActivity(), "").show();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("product", Session.productModel.getId());
            parameters.put("name", edtFullName.getText().toString());
            // Turns a local number into international form: "03001234567" drops its first
            // character and becomes "+923001234567".
            parameters.put("contact_no", "+92" + edtMobileNo.getText().toString().substring(1));
            parameters.put("email", edtEmailAddress.getText().toString());
            parameters.put("package", Session.variantId);
            parameters.put("cnic", edtCnic.getText().toString());
            // Dates are read from each field's tag rather than its visible text. edtDob,
            // edtCnicIssueDate and edtExpiryDate must carry a tag, or toString() throws.
            parameters.put("dob", edtDob.getTag().toString());
            parameters.put("gender", spinnerGender.getSelectedItem().toString());
            parameters.put("residential_address", edtResidentialAddress.getText().toString());
            parameters.put("residential_address_2", "");
            parameters.put("residential_address_3", "");
            parameters.put("beneficiary", edtBeneName.getText().toString());
            parameters.put("rel_with_beneficiary", Session.relationShipCodeList.get(relationShipSpinner.getSelectedItemPosition()));
            parameters.put("guardian", edtGuardianName.getText().toString());
            parameters.put("guardian_contact", "");
            parameters.put("occupation", Session.occupationCodeList.get(occupationSpinner.getSelectedItemPosition()));
            parameters.put("referred_by", "");
            parameters.put("discount_coupon", "");
            parameters.put("cnic_date_issuance", edtCnicIssueDate.getTag().toString());
            parameters.put("marital_status", Session.maritalCodeList.get(spinnerMaritalStatus.getSelectedItemPosition()));
            // The guardian relation is sent even while the guardian section is hidden. It is then
            // the placeholder code "0" unless the spinner was changed.
            parameters.put("relationship_guardian", Session.guardianCodeList.get(guardianRelationSpinner.getSelectedItemPosition()));
            parameters.put("ntn", "");
            parameters.put("comments", "");
            parameters.put("father_name", edtFatherHusband.getText().toString());
            parameters.put("child_info", edtChildName.getText().toString());
            parameters.put("beneficiary_age", Session.beneAge);
            parameters.put("cnic_date_expiry", edtExpiryDate.getTag().toString());
            parameters.put("nationality", Session.nationalityCodeList.get(spinnerNationality.getSelectedItemPosition()));
            parameters.put("education", Session.educationCodeList.get(educationSpinner.getSelectedItemPosition()));
            parameters.put("occupation_type", Session.occupationCodeList.get(occupationSpinner.getSelectedItemPosition()));
            // Product "OHC" sends the typed income; other products send the code of the selected
            // income range.
            parameters.put("annual_income", Session.productModel.getProduct_code().equalsIgnoreCase("OHC") ? edtAnnualIcome.getText() : Session.annualIncomeCodeList.get(annualSpinner.getSelectedItemPosition()));
            // Height is joined as feet, a dot, then inches, not as decimal feet. For example 5 ft
            // 8 in is sent as "5.8" and 5 ft 10 in as "5.10".
            parameters.put("height", edtHeightFeet.getText().toString() + "." + edtHeightInch.getText().toString());
            parameters.put("weight", edtWeight.getText().toString());
            parameters.put("title", Session.titleCodeList.get(spinnerTitle.getSelectedItemPosition()));
            parameters.put("city", Session.cityCodeList.get(spinnerCity.getSelectedItemPosition()));
            parameters.put("agent_code", UserName);
            parameters.put("branch_code", BaseActivity.BRANCH_CODE);
            parameters.put("channel", "DPP");
            parameters.put("beneficiary_cnic", edtBeneCnic.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyService.InsertData(Fragment_Credit_Card.class.getSimpleName(), parameters, new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject response) {
                try {
                    // On success the numeric "data" id is passed on to fetch the reference number.
                    // On a false flag or an unreadable reply, the dialog is closed and a message
                    // is shown.
                    if (response.getBoolean("success")) {
                        AppUtils.Toast(response.getString("message") + "");
                        GetORefNumber(response.getInt("data") + "");
                    } else {
                        AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                        AppUtils.Toast(response.getString("message") + "");
                    }
                } catch (JSONException e) {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    AppUtils.Toast("Oops! Something went wrong.");
                }
            }

            @Override
            public void error(String errorMessage) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(errorMessage);
            }
        });
    }

    /**
     * Looks up the reference for the request id returned by InsertData and shows it in an "Info"
     * dialog. A reply with success false only closes the progress dialog and shows nothing
     * further.
     */
    private void GetORefNumber(String requestId) {
        VolleyService.GetOrderNo(Fragment_Credit_Card.class.getSimpleName(), requestId, new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject response) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                try {
                    if (response.getBoolean("success")) {
                        AppUtils.AlertDialog(getActivity(), "Info", response.getString("data") + "", true);
                    }
                } catch (JSONException e) {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    AppUtils.Toast("Oops! Something went wrong.");
                }
            }

            @Override
            public void error(String errorMessage) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(errorMessage);
            }
        });
    }

    /**
     * Sends a CNIC for AML screening. The reply changes the visibility of the form sections and
     * records whether the CNIC was rejected.
     */
    private void AMLValidation(String cnic, String productCode, final String flag) {
        // The body carries the CNIC, the product code and benef_check, which is "N" for the
        // applicant and "Y" for the beneficiary.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cnic", cnic);
            jsonObject.put("prod", productCode);
            jsonObject.put("benef_check", flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyService.AMLValidation(Fragment_Credit_Card.class.getSimpleName(), jsonObject, new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject response) {
                try {
                    // Only a reply with success true changes state. A message other than "Success"
                    // shows the reply's data, records a rejection for the matching party and hides
                    // the plan, beneficiary and save controls. A reply with success false leaves
                    // everything as it was.
                    if (response.getBoolean("success")) {
                        if (!response.getString("message").equalsIgnoreCase("Success")) {
                            AppUtils.AlertDialog(getActivity(), "Error", response.getString("data") + "", true);
                            if (flag.equalsIgnoreCase("N")) isAmlRejected = true; else isBeneAmlRejected = true;
                            btnSave.setVisibility(View.GONE);
                            llBeneficiary.setVisibility(View.GONE);
                            llPlanDetails.setVisibility(View.GONE);
                        } else {
                            if (flag.equalsIgnoreCase("N")) isAmlRejected = false; else isBeneAmlRejected = false;
                            // A passing reply shows the sections even if the other party's
                            // rejection or an out-of-range BMI had hidden them. DoValidations
                            // still checks all three flags before saving.
                            btnSave.setVisibility(View.VISIBLE);
                            llBeneficiary.setVisibility(View.VISIBLE);
                            llPlanDetails.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    // An unreadable reply closes the progress dialog and shows a generic message,
                    // leaving the flags unchanged.
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    AppUtils.Toast("Oops! Something went wrong.");
                }
            }

            @Override
            public void error(String errorMessage) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(errorMessage);
            }
        });
    }

    /**
     * Refreshes Session.heightMeters and Session.weight from the fields, then divides weight by
     * height squared. For example 70 / (1.7272 × 1.7272) ≈ 70 / 2.983 ≈ 23.5, which is inside the
     * range. Both bounds, 18 and 30, are inclusive; outside them the form is hidden and the BMI
     * dialog is shown.
     */
    private void CalculateBMI()
    {
        try {
                HeightConversion();
                WeightConversion();
                // A zero height gives Infinity or NaN from the double division rather than an
                // exception. Neither passes the range test, so the result counts as out of range.
                double bmi = Session.weight / (Session.heightMeters * Session.heightMeters);
                if(bmi >= 18 && bmi <= 30)
                {
                    llBeneficiary.setVisibility(View.VISIBLE);
                    llPlanDetails.setVisibility(View.VISIBLE);
                    btnSave.setVisibility(View.VISIBLE);
                    isBmiPerfect=true;
                }
                else {
                    isBmiPerfect = false;
                    llBeneficiary.setVisibility(View.GONE);
                    llPlanDetails.setVisibility(View.GONE);
                    btnSave.setVisibility(View.GONE);
                    AppUtils.BMIDialoge(getActivity(), message);
                }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }
    }

    /**
     * Marks a spinner by replacing the text of its displayed item with the given message in red,
     * setting an error on that view and opening the dropdown. Nothing happens when there is no
     * selected view or it is not a TextView.
     */
    private void setSpinnerError(Spinner spinner, String error) {

        View selectedView = spinner.getSelectedView();

        if (selectedView != null && selectedView instanceof TextView) {
            spinner.requestFocus();
            final TextView selectedTextView = (TextView) selectedView;
            selectedTextView.setError("error");
            selectedTextView.setTextColor(Color.RED);
            selectedTextView.setText(error);

            spinner.performClick();
        }
    }

    /**
     * Restores black text on the displayed item, undoing the red from setSpinnerError, then
     * focuses the spinner and opens its dropdown. The form uses it to move the user on to the next
     * choice.
     */
    private void setSpinnerFocus(Spinner spinner, String error) {

        View selectedView = spinner.getSelectedView();

        if (selectedView != null && selectedView instanceof TextView) {
            spinner.requestFocus();
            final TextView selectedTextView = (TextView) selectedView;
            selectedTextView.setTextColor(Color.BLACK);

            spinner.performClick();
        }
    }
    /**
     * Fills form fields from a "data" object with keys such as Name, CNIC#, DateofBirth and
     * GENDER. The spinner loops have no break, so the last matching entry wins. Guardian and
     * occupation use contains(), so a partial name can match. A missing key stops filling at that
     * point and shows a toast, leaving the earlier fields set.
     */
    private void SetData(JSONObject jsonObject)
    {
        try {
            edtFullName.setText(jsonObject.getJSONObject("data").getString("Name"));
            edtMobileNo.setText(jsonObject.getJSONObject("data").getString("Name"));
            edtCnic.setText(jsonObject.getJSONObject("data").getString("CNIC#"));
            edtDob.setText(jsonObject.getJSONObject("data").getString("DateofBirth"));
            edtResidentialAddress.setText(jsonObject.getJSONObject("data").getString("ResidentialAddress"));
            edtEmailAddress.setText(jsonObject.getJSONObject("data").getString("EmailAddress"));
            edtBeneName.setText(jsonObject.getJSONObject("data").getString("BeneficiaryName"));
            edtGuardianName.setText(jsonObject.getJSONObject("data").getString("GuardianName"));
            for(int i=0; i<Session.genderNameList.size(); i++)
            {
                if(Session.genderNameList.get(i).equalsIgnoreCase(jsonObject.getJSONObject("data").getString("GENDER")))
                {
                    spinnerGender.setSelection(i);
                }
            }
            for(int i=0; i<Session.guardianNameList.size(); i++)
            {
                if(Session.guardianNameList.get(i).contains(jsonObject.getJSONObject("data").getString("RelationshipwithBeneficiary")))
                {
                    guardianRelationSpinner.setSelection(i);
                }
            }
            for(int i=0; i<Session.occupationNameList.size(); i++)
            {
                if(Session.occupationNameList.get(i).contains(jsonObject.getJSONObject("data").getString("Occupation")))
                {
                    occupationSpinner.setSelection(i);
                }
            }
        } catch (JSONException e) {
            AppUtils.Toast("Something went wrong. Please try again later.");
        }
    }
}
