/*
 * Shows a credit-card payment screen for a policy or CNIC number. A search looks up the client's
 * name, next due date and payable amount. Purchase either fetches card-terminal credentials and
 * hands a sale to an external card app, or opens the JazzCash screen. A separate easy-pay path
 * posts a JSON payment request and opens the next payment screen with the reply. Views are bound
 * before any listener runs. The task spinner is filled asynchronously from a task-ID service. All
 * flows share the fields Amount, Policyno, UserName and Type, which are read from the inputs at
 * click time.
 */
package cysalio.agentapp.Fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Activities.BaseActivity;
import cysalio.agentapp.DataModel;
import cysalio.agentapp.HttpUtils.GsonUtils;
import cysalio.agentapp.HttpUtils.VolleyService;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.model.EasyPayModel;
import cysalio.agentapp.model.TaskIDModel;

public class Fragment_Credit_Card_Nb extends BaseFragment{

    // bound in Fragment_Credit_Card_Nb_ViewBinding
    TextView clientname1;
    TextView nextduedate1;
    TextView amountpayable1;
    EditText amount;
    EditText search_policy;
    Button btn_purchase;
    ImageView btn_search;
    Button btn_purchase2;

    ImageView SideMenu;
    ProgressDialog progress;

    Button btnEasyPya;
    /**
     * Holds the payment entries returned by the last successful easy-pay request; it is passed on
     * to the next fragment as a serializable bundle argument.
     */
    ArrayList<EasyPayModel> arrayList = new ArrayList<>();
    Spinner spinnerTask;
    /**
     * Kept in the same order as the spinner entries, so a spinner position indexes straight into
     * this list.
     */
    ArrayList<TaskIDModel> listTask = new ArrayList<>();
    /**
     * Key of the selected task, sent as "task" in the payment request; it stays "" if no spinner
     * item was ever selected.
     */
    String taskValue = "";

    /**
     * Sent as "email" in the payment request; CheckEmail replaces it with the account email when
     * it is still empty.
     */
    String clientEmail = "";

    /**
     * Inflates the layout and binds the annotated fields before anything reads them. It then wires
     * the host activity's toolbar, drawer and navigation menu, starts the task-ID load and
     * attaches listeners.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.frag_credit_card_nb, container, false);

        // Fills clientname1, amount, search_policy and the other bound fields and registers
        // onViewClicked; every later method relies on these being non-null.
        ButterKnife.bind(this, view);

        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
        btnEasyPya = (Button) view.findViewById(R.id.btnEasyPya);
        spinnerTask = (Spinner) view.findViewById(R.id.spinnerTask);
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);

        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();

        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        // The in-layout menu icon toggles the left drawer, because the action bar is hidden just
        // above.
        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(Gravity.LEFT)){
                    drawer.closeDrawer(Gravity.LEFT);
                }
                else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });


        // Asynchronous: the spinner stays empty until the task list arrives and FillSpinner runs.
        GetTaskIds("CSD");
        InitilizeListener();
        // The easy-pay button starts hidden, so its listener only fires if something makes it
        // visible again.
        btnEasyPya.setVisibility(View.GONE);
        return view;
    }

    private void InitilizeListener() {
        btnEasyPya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is copied into the shared fields on each click, so the payment request
                // uses the text present at that moment.
                Amount = amount.getText().toString();
                Policyno = search_policy.getText().toString();
                Creaditagent = UserName;
                CreaditAmount = amount.getText().toString();
                Creaditpolicy = search_policy.getText().toString();

                if (Policyno.equals("") || Policyno.equals(null)) {
                    Toast.makeText(getActivity(), "Policy Filed is Empty", Toast.LENGTH_SHORT).show();
                }

                else if (Amount.equals("") || Amount.equals(null)) {
                    Toast.makeText(getActivity(), "Amount Filed is Empty", Toast.LENGTH_SHORT).show();

                }
                else {
                    // Both fields must be non-empty before the request is built; the policy number
                    // is checked first, so an empty policy hides an empty amount.
                    CheckEmail(clientEmail, "easypay");
                }
            }
        });

        spinnerTask.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position maps to listTask because FillSpinner builds the adapter from listTask
                // in the same order.
                taskValue = listTask.get(position).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Single click handler for the three bound views, dispatched by view id.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_purchase:
                Amount = amount.getText().toString();
                Policyno = search_policy.getText().toString();
                TelephonyManager mTelephony = (TelephonyManager) getMainActivity().getSystemService(Context.TELEPHONY_SERVICE);
                // Nothing is validated or sent until READ_PHONE_STATE is granted; on a denied
                // state it requests the permission with request code 0 and returns, so the user
                // must tap again.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Please allow phone permission and try again", Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
                    return;
                }
                if (Policyno.equals("") || Policyno.equals(null)) {
                    Toast.makeText(getActivity(), "Please Enter Policy No. Or CNIC", Toast.LENGTH_SHORT).show();
                }
                else if (Amount.equals("") || Amount.equals(null)) {
                    Toast.makeText(getActivity(), "Amount Filed is Empty", Toast.LENGTH_SHORT).show();

                }
                else {
                    // The empty second argument is passed straight to the monet call; the card
                    // sale only starts after that call's response.
                    monetverification(UserName, "");
                }
                break;



            case R.id.imageView_search:
                Policyno = search_policy.getText().toString();
                // A length of 0 means the field is empty; any non-empty text is sent to the lookup
                // as typed.
                if (Policyno.length() < 1) {
                    Toast.makeText(getMainActivity(), "Please Enter Policy No. Or CNIC", Toast.LENGTH_SHORT).show();
                }
                else {
                    creditcardservice();
                }




                break;
            // Validates the same two fields as the easy-pay button and stores them in the Creadit
            // fields before switching to the JazzCash fragment.
            case R.id.btn_purchase2:

                Amount = amount.getText().toString();
                Policyno = search_policy.getText().toString();
                Creaditagent = UserName;
                CreaditAmount = amount.getText().toString();
                Creaditpolicy = search_policy.getText().toString();
                if (Policyno.equals("") || Policyno.equals(null)) {
                    Toast.makeText(getActivity(), "Policy Filed is Empty", Toast.LENGTH_SHORT).show();

                }
                else if (Amount.equals("") || Amount.equals(null)) {
                    Toast.makeText(getActivity(), "Amount Filed is Empty", Toast.LENGTH_SHORT).show();

                } else {
                    CallFragment(new Fragment_Jazz_Cash());
                }
                break;
        }


    }

    /**
     * Chooses the lookup endpoint by Type: "M" sends only the policy number, "A" sends the user
     * name and the policy number. Any other Type value makes no call and shows no dialog.
     */
    private void creditcardservice() {
        if (Type.equals("M")) {
            progress = ProgressDialog.show(getContext(), "", "Please Wait", true);
            ApiInterface apiinterface = ApiClient.getClient().create(ApiInterface.class);
            Call<Example> call = apiinterface.creditcardbranch(Policyno);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    try {
                        // Only the first record of the csd list is shown. An empty list or null
                        // body throws, the catch shows an error toast, and the dialog is still
                        // cancelled.
                        if (response.code() == 200) {

                            // The "" + prefix turns a null value into the text "null" instead of
                            // throwing.
                            clientname1.setText("" + response.body().getCsd().get(0).getFULLNAME());
                            nextduedate1.setText("" + response.body().getCsd().get(0).getNEXTDUE());
                            amountpayable1.setText("" + response.body().getCsd().get(0).getPAYABLEAMOUNT());
                        } else {
                            Toast.makeText(getMainActivity(), "Connection error with credit card {FCreaditCardNb:181}", Toast.LENGTH_SHORT).show();
                        }
                        progress.cancel();
                    }
                    catch (Exception ex){
                        Toast.makeText(getActivity(), "Credit card error nbd", Toast.LENGTH_SHORT).show();
                        progress.cancel();
                    }
                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    Log.e(TAG, t.toString());
                    Toast.makeText(getMainActivity(), "Creadit card link down", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            });
        } else if (Type.equals("A")) {
            progress = ProgressDialog.show(getContext(), "", "Wait a min", true);
            ApiInterface apiinterface = ApiClient.getClient().create(ApiInterface.class);
            Call<Example> call = apiinterface.creditcardagent(UserName, Policyno);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    try {
                        if (response.code() == 200) {
                            clientname1.setText("" + response.body().getCsd().get(0).getFULLNAME());
                            nextduedate1.setText("" + response.body().getCsd().get(0).getNEXTDUE());
                            amountpayable1.setText("" + response.body().getCsd().get(0).getPAYABLEAMOUNT());
                        } else {
                            Toast.makeText(getMainActivity(), "no record found", Toast.LENGTH_SHORT).show();

                        }
                        progress.cancel();
                    }
                    catch (Exception ex){
                        Toast.makeText(getActivity(), "Credit card error nbd", Toast.LENGTH_SHORT).show();
                        progress.cancel();
                    }


                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    Log.e(TAG, t.toString());
                    Toast.makeText(getMainActivity(), "Connection error with creadit card {FCreaditCardNb:228}", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            });
        }

    }


    /**
     * Needs Amount, Policyno and the monet credentials set beforehand; monetverification sets the
     * credentials just before calling this.
     */
    public void connectmonetnew() {

        if (Amount.isEmpty()) {
            Toast.makeText(getMainActivity(), "Please Enter the amount", Toast.LENGTH_SHORT).show();
        } else {

            // If the card app is installed, the sale data is sent to it as JSON in the "data"
            // extra of an explicit intent. Otherwise the store listing for that package is opened.
            if (isAppInstallednew("pk.com.monet.alfalahmpos")) {
                Gson gson = new Gson();
                Intent intent = new Intent("android.intent.action.MPOSLOGINSCREEN");
                intent.setPackage("pk.com.monet.alfalahmpos");
                intent.putExtra("data", gson.toJson(setCardSaleDatanew()));
                startActivity(intent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=pk.com.monet.alfalahmpos")));
            }

        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
     * the only way this returns false.
     */
    private boolean isAppInstallednew(String uri) {
        boolean app_installed = false;

        PackageManager pm = getContext().getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        return app_installed;
    }

    /**
     * Packs the sale for the card app: the amount, the fetched credentials, the user name as
     * receipt id and the policy number as notes.
     */
    public DataModel setCardSaleDatanew() {
        final Random randomGenerator = new Random();
        // nextInt(900000) gives 0 to 899999, so adding 100000 yields 100000 to 999999, always six
        // digits; for example 42 becomes 100042. The values are random, so two sales can get the
        // same id.
        int randomIntegers = randomGenerator.nextInt(900000) + 100000;

        DataModel dataModel = new DataModel();
        dataModel.setAmount(Amount);
        dataModel.setMobile_number("-");
        // Action name the card app is told to use when it returns its result.
        dataModel.setResult_activity("android.intent.action.DEMORESULT");
        dataModel.setTransaction_id(Integer.toString(randomIntegers));
        dataModel.setUser_id(monetid);
        dataModel.setUser_password(monetpwd);
        dataModel.setReceipt_id(UserName);
        dataModel.setNotes(Policyno);//policy

        return dataModel;
    }


    /**
     * Fetches the terminal credentials for userId and, on success, immediately launches the card
     * sale.
     */
    private void monetverification(String userId, String s) {
        progress = ProgressDialog.show(getContext(), "", "Please Wait", true);
        ApiInterface apiinterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiinterface.monet(userId, s);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // The first nbd record supplies user id, password and IMEI. An empty list or
                    // null body throws into the catch, which reports an unregistered IMEI.
                    if (response.code() == 200) {

                        monetid = String.valueOf(response.body().getnbd().get(0).getAAMUSERID());
                        monetpwd = String.valueOf(response.body().getnbd().get(0).getAAMPASSWORD());
                        monetimei = String.valueOf(response.body().getnbd().get(0).getAAMIMEINO());
                        // Runs before the dialog is cancelled below, so the card app is launched
                        // while the progress dialog is still up.
                        connectmonetnew();
                    } else if (response.code() != 200) {
                        Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_SHORT).show();
                        progress.cancel();
                    }
                    progress.cancel();
                }
                catch (Exception ex){
                    Toast.makeText(getActivity(), "IMEI IS NOT REGISTERED", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Failed to verify Monet", Toast.LENGTH_SHORT).show();
                progress.cancel();

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Credit Card");

    }

    /**
     * Only an empty or null argument triggers the fallback to the account email; either way the
     * payment request follows.
     */
    public void CheckEmail(String EmailAddress,String method) {
        if (EmailAddress == null || TextUtils.isEmpty(EmailAddress)) {
            clientEmail = BaseActivity.AAC_EMAIL;
        }

        PaymentProcessor(method);
    }

    /**
     * Builds {"data":[{...}]} with a single entry and posts it. On success the reply list is
     * forwarded to the easy-pay fragment for "easypay" (any case) and to JazzCashMobile for any
     * other method.
     */
    public void PaymentProcessor(String paymentMethod) {
        AppUtils.ProgressDialogshow(getActivity(),"Please wait..").show();
        // A JSONException inside the inner try is only logged, so the request can still be sent
        // with a partly filled entry.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("proposalNo", Creaditpolicy);
                // The gross and break amounts are both the typed amount.
                jsonObject1.put("grossAmount", Amount);
                jsonObject1.put("breakAmount", Amount);
                jsonObject1.put("email", clientEmail);
                // Sends the client name shown by the last search, or "" when the view holds no
                // text.
                jsonObject1.put("fullName", clientname1.getText()==null ? "" : clientname1.getText());
                jsonObject1.put("ipAddress", "");
                jsonObject1.put("scenario", "");
                jsonObject1.put("paymentType", paymentMethod);
                jsonObject1.put("fap", "");
                jsonObject1.put("fapGross", "");
                jsonObject1.put("duplication", "");
                jsonObject1.put("duplicationGross", "");
                jsonObject1.put("alteration", "");
                jsonObject1.put("alterationGross", "");
                jsonObject1.put("task", taskValue);
                jsonObject1.put("teeEncrypt", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            jsonArray.put(jsonObject1);
            jsonObject.put("data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.ProgressDialogdismis(getActivity());
        }

        // The progress dialog is dismissed in both callbacks before navigating or toasting.
        VolleyService.EasyPayPayment(Fragment_Credit_Card.class.getSimpleName(), jsonObject, new ServiceListener<ArrayList<EasyPayModel>, String>() {
            @Override
            public void success(ArrayList<EasyPayModel> object) {
                AppUtils.ProgressDialogdismis(getActivity());
                arrayList = object;

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", arrayList);

                if (paymentMethod.equalsIgnoreCase("easypay")) {
                    Fragment_Easy_Pay fragment = new Fragment_Easy_Pay();
                    fragment.setArguments(bundle);
                    CallFragment(fragment);
                } else {
                    JazzCashMobile jazzCashMobile = new JazzCashMobile();
                    jazzCashMobile.setArguments(bundle);
                    CallFragment(jazzCashMobile);
                }
            }

            @Override
            public void error(String message) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(message);
            }
        });

    }

    /**
     * Loads the selectable tasks for the given type filter and, on success, replaces listTask with
     * the "data" array before filling the spinner.
     */
    private void GetTaskIds(String typeFilter) {
        AppUtils.ProgressDialogshow(getActivity(),"Please wait..").show();
        VolleyService.GetTaskIds(Fragment_Credit_Card.class.getSimpleName(), typeFilter, new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject object) {
                try {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    // Builds a new list instead of clearing the old one, so the spinner adapter
                    // and listTask are swapped together by FillSpinner.
                    listTask = new ArrayList<>(Arrays.asList(GsonUtils.fromJSON(object.getJSONArray("data").toString(), TaskIDModel[].class)));
                    FillSpinner();
                } catch (JSONException e) {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String message) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(message);
            }
        });
    }

    /**
     * Copies each task's display value into an array with the same indices as listTask; for three
     * tasks, position 2 in the spinner is listTask.get(2).
     */
    public void FillSpinner() {
        String[] spinnerArray = new String[listTask.size()];
        for (int i = 0; i < listTask.size(); i++) {
            spinnerArray[i] = listTask.get(i).getValue();
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTask.setAdapter(spinnerArrayAdapter);
    }
}
