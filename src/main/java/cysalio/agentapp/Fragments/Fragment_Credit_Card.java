/*
 * Takes a policy number or CNIC and an amount, then pays by card either through an external
 * payment app or by handing off to Fragment_Jazz_Cash. The search icon calls creditcardservice,
 * which fills the client name, next due date and payable amount from the first returned record.
 * The first purchase button checks the phone-state permission and the inputs. monetverification
 * then fetches the user's payment-app credentials into shared fields and calls connectmonet, which
 * either launches the app with setCardSaleData's JSON or opens its store page. Amount and Policyno
 * are shared fields written by the click handler and read later by setCardSaleData.
 */
package cysalio.agentapp.Fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.DataModel;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;

/**
 * Client Services card payment: the twin of Fragment_Credit_Card_Nb without the task list and
 * EasyPay. A policy lookup shows the payable amount; the card is charged by the Monet mPOS app or
 * through Jazz Cash.
 */
public class Fragment_Credit_Card extends BaseFragment {

    // bound in Fragment_Credit_Card_ViewBinding
    TextView clientname;
    TextView nextduedate;
    TextView amountpayable;
    EditText amount;
    EditText search_policy;
    Button btn_purchase;
    ImageView btn_search;
    Button btn_purchase2;

    ImageView SideMenu;
    ProgressDialog progress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as the New Business card screen; ButterKnife.bind fills the view
        // fields above before SideMenu is looked up.
        View view = inflater.inflate(R.layout.frag_credit_card_nb, container, false);
        ButterKnife.bind(this, view);

        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
        // the shared layout's task list belongs to the New Business screen
        view.findViewById(R.id.spinnerTask).setVisibility(View.GONE);
        wireDrawer(SideMenu);
        return view;
    }

    /**
     * Handles the two purchase buttons and the search icon, told apart by id. Each branch reads
     * the text fields afresh, so edits made after a search are what gets paid.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_purchase:
                Amount = amount.getText().toString();
                Policyno = search_policy.getText().toString();
                // Without the permission, the tap only asks for it and returns, so the payment can
                // only start on a later tap.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Please allow phone permission and try again", Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
                    return;
                }
                // Policy is checked before amount, so with both fields empty only the policy
                // message shows.
                if (Policyno.equals("")) {
                    Toast.makeText(getActivity(), "Please Enter Policy No. Or CNIC", Toast.LENGTH_SHORT).show();
                } else if (Amount.equals("")) {
                    Toast.makeText(getActivity(), "Amount Filed is Empty", Toast.LENGTH_SHORT).show();
                } else {
                    monetverification(UserName, "");
                }
                break;

            case R.id.imageView_search:
                Policyno = search_policy.getText().toString();
                if (Policyno.length() < 1) {
                    Toast.makeText(getMainActivity(), "Please Enter Policy No. Or CNIC", Toast.LENGTH_SHORT).show();
                } else {
                    creditcardservice();
                }
                break;

            case R.id.btn_purchase2:
                Amount = amount.getText().toString();
                Policyno = search_policy.getText().toString();
                // The Creadit* fields take the agent, amount and policy before Fragment_Jazz_Cash
                // is created, even when validation then stops the hand-off.
                Creaditagent = UserName;
                CreaditAmount = amount.getText().toString();
                Creaditpolicy = search_policy.getText().toString();
                if (Policyno.equals("")) {
                    Toast.makeText(getActivity(), "Policy Filed is Empty", Toast.LENGTH_SHORT).show();
                } else if (Amount.equals("")) {
                    Toast.makeText(getActivity(), "Amount Filed is Empty", Toast.LENGTH_SHORT).show();
                } else {
                    CallFragment(new Fragment_Jazz_Cash());
                }
                break;
        }
    }

    /** Branch users ("M") look up any policy; agents ("A") only their own. */
    private void creditcardservice() {
        ApiInterface apiinterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call;
        // Any Type other than "M" or "A" returns before the dialog is shown, so the search does
        // nothing visible.
        if (Type.equals("M")) {
            call = apiinterface.creditcardbranch(Policyno);
        } else if (Type.equals("A")) {
            call = apiinterface.creditcardagent(UserName, Policyno);
        } else {
            return;
        }
        progress = ProgressDialog.show(getContext(), "", "Please Wait", true);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // Only the first record is shown. An empty list or missing body throws and
                        // lands in the catch, which reports the error and still closes the dialog.
                        clientname.setText("" + response.body().getCsd().get(0).getFULLNAME());
                        nextduedate.setText("" + response.body().getCsd().get(0).getNEXTDUE());
                        amountpayable.setText("" + response.body().getCsd().get(0).getPAYABLEAMOUNT());
                    } else {
                        Toast.makeText(getMainActivity(), "no record found", Toast.LENGTH_SHORT).show();
                    }
                    progress.cancel();
                } catch (Exception ex) {
                    Toast.makeText(getActivity(), "Credit card error csd", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Network or conversion failures end here; the dialog is closed in every branch of
                // both callbacks.
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Creadit card link down", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    public void connectmonet() {
        // If the package is absent, its store listing is opened through the market: scheme instead
        // of starting a sale.
        if (isAppInstalled("pk.com.monet.alfalahmpos")) {
            Intent intent = new Intent("android.intent.action.MPOSLOGINSCREEN");
            intent.setPackage("pk.com.monet.alfalahmpos");
            // The card-sale data travels as one JSON string in the "data" extra, built from the
            // credentials monetverification has just stored.
            intent.putExtra("data", new Gson().toJson(setCardSaleData()));
            startActivity(intent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=pk.com.monet.alfalahmpos")));
        }
    }

    private boolean isAppInstalled(String uri) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception is turned into false.
            getContext().getPackageManager().getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public DataModel setCardSaleData() {
        // nextInt(900000) gives 0 to 899999, so the id always has six digits: 0 becomes 100000 and
        // 899999 becomes 999999.
        int randomIntegers = new Random().nextInt(900000) + 100000;

        DataModel dataModel = new DataModel();
        dataModel.setAmount(Amount);
        dataModel.setMobile_number("-");
        dataModel.setResult_activity("android.intent.action.DEMORESULT");
        dataModel.setTransaction_id(Integer.toString(randomIntegers));
        dataModel.setUser_id(monetid);
        dataModel.setUser_password(monetpwd);
        // The receipt id carries the user name, and the notes carry the policy number or CNIC
        // typed on screen.
        dataModel.setReceipt_id(UserName);
        dataModel.setNotes(Policyno);//policy
        return dataModel;
    }

    private void monetverification(String userId, String imei) {
        progress = ProgressDialog.show(getContext(), "", "Please Wait", true);
        ApiClient.getClient().create(ApiInterface.class).Creaditimeichk(userId, imei).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // Credentials come from the first record and are stored before
                        // connectmonet runs, because setCardSaleData reads monetid and monetpwd
                        // from these fields. An empty record list throws and shows the
                        // not-registered message instead.
                        monetid = String.valueOf(response.body().getnbd().get(0).getAAMUSERID());
                        monetpwd = String.valueOf(response.body().getnbd().get(0).getAAMPASSWORD());
                        monetimei = String.valueOf(response.body().getnbd().get(0).getAAMIMEINO());
                        connectmonet();
                    } else {
                        Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_SHORT).show();
                    }
                    progress.cancel();
                } catch (Exception ex) {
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
        // Runs on every resume, so the title comes back when the user returns from the payment app
        // or another fragment.
        getMainActivity().setActionBarTitle("Credit Card Payment");
    }
}
