/*
 * Shows the renewal list for a chosen month and lets the agent send a renewal reminder text to a
 * listed client. The month spinner turns a month name into an MM-yyyy string in the inherited
 * Month field. The search button then calls getlist, which fetches Csd records for UserName and
 * Month and fills the list. Tapping a row copies its policy number, client name, mobile and next
 * due date into inherited fields. confirm, Message and sendSMSMessage read those fields in turn: a
 * yes/no dialog, then a preview dialog, then an Intent that hands the text to an SMS app.
 */
package cysalio.agentapp.Fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.ViewBinders.RenewalBinder;

public class Fragment_Renew_List_levelone extends BaseFragment {

    /**
     * The request code compared in onRequestPermissionsResult.
     */
    private static final int Myrequest = 0;
    ArrayListAdapter<Csd> adapter_rlist;
    ListView listview;
    ArrayList<Csd> rlist = new ArrayList<>();
    ProgressDialog progress;
    ImageView search;
    LinearLayout header;
    Spinner  spinner_renewalist;
    Dialog sms;
    Dialog message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_renew_list_levelone, container, false);
        // Fills search, header and spinner_renewalist. It must run before the spinner and the
        // button are used below.
        ButterKnife.bind(this, rootView);

        // selected_month is an inherited list of month labels. Its entries must match the case
        // strings below exactly, or Month keeps its previous value.
        ArrayAdapter regionsAdapter = new ArrayAdapter(getMainActivity(),
                android.R.layout.simple_spinner_item, selected_month);
        regionsAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_renewalist.setAdapter(regionsAdapter);
        spinner_renewalist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Map the chosen month name to the MM-yyyy value the API expects
                String q = spinner_renewalist.getSelectedItem().toString();
                // Month always carries the current calendar year; no other year can be chosen.
                String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                // Example: "March" sets Month to "03-" followed by the current year. "Select Month" stores the four-letter
                // text "null", which the search button treats as no month chosen.
                switch (q) {
                    case "Select Month":
                        Month = "null";
                        break;
                    case "January":
                        Month = "01-" + year;
                        break;
                    case "Febuary":
                        Month = "02-" + year;
                        break;
                    case "March":
                        Month = "03-" + year;
                        break;
                    case "April":
                        Month = "04-" + year;
                        break;
                    case "May":
                        Month = "05-" + year;
                        break;
                    case "June":
                        Month = "06-" + year;
                        break;
                    case "July":
                        Month = "07-" + year;
                        break;
                    case "August":
                        Month = "08-" + year;
                        break;
                    case "September":
                        Month = "09-" + year;
                        break;
                    case "October":
                        Month = "10-" + year;
                        break;
                    case "November":
                        Month = "11-" + year;
                        break;
                    case "December":
                        Month = "12-" + year;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getMainActivity(), "asdasd", Toast.LENGTH_SHORT).show();
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "null" here is the four-letter text stored for "Select Month", not a null
                // reference.
                if (Month.equals("null")){
                    Toast.makeText(getMainActivity(),"First Select Month",Toast.LENGTH_SHORT).show();
                }else {
                    getlist();
                }
            }
        });
        return rootView;
    }


    private void getlist() {
        // This overload makes the dialog impossible for the user to dismiss, so each path of the
        // callback cancels it.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.getrenewlist(UserName, Month);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // If the body or its Csd list is null, this line throws and the catch path
                        // runs instead.
                        length = response.body().getCsd().size();
                        // The column header stays hidden until a load succeeds and is hidden again
                        // in the catch.
                        header.setVisibility(View.VISIBLE);
                        rlist.clear();
                        rlist.addAll(response.body().getCsd());
                        adapter_rlist.clearList();
                        adapter_rlist.addAll(rlist);
                        listview.setAdapter(adapter_rlist);
                        progress.cancel();

                    } else {
                        // A non-200 reply shows a message but keeps the rows and header from the
                        // previous search.
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    // On an exception the old header and rows are removed, unlike on the non-200
                    // path.
                    header.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                    rlist.clear();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listview = (ListView) view.findViewById(R.id.listView_renewal);
        adapter_rlist = new ArrayListAdapter<>(getActivity(), new RenewalBinder());

        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Values are read back from the row's displayed TextViews, so the ids policy_no,
                // clientname, mobile_no and nextduedate must exist in each row view.
                String Policyno = ((TextView) view.findViewById(R.id.policy_no)).getText().toString();
                String ClientsName = ((TextView) view.findViewById(R.id.clientname)).getText().toString();
                String ClientsMobile = ((TextView) view.findViewById(R.id.mobile_no)).getText().toString();
                String Clientsnextduedate = ((TextView) view.findViewById(R.id.nextduedate)).getText().toString();
                // Stored in inherited fields because confirm, Message and sendSMSMessage read them
                // after this handler has returned. Each tap overwrites the previous client.
                ClientName =ClientsName;
                ClientMobile=ClientsMobile;
                Clientnextduedate=Clientsnextduedate;
                Clientpolicyno=Policyno;
                // A row whose mobile shows "-" gets a message instead of the dialogs.
                if(ClientsMobile.equals("-")){
                    Toast.makeText(getMainActivity(), "Client mobile number not found", Toast.LENGTH_SHORT).show();
                }else {
                    confirm();
                }

            }

        });
    }

    public void confirm() {
        // A new dialog is built on each call; sms keeps the latest one so the button handlers can
        // cancel it.
        sms = new Dialog(getMainActivity());
        sms.requestWindowFeature(Window.FEATURE_NO_TITLE);

        sms.setContentView(R.layout.dialog_sms);

        sms.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView text = (TextView) sms.findViewById(R.id.text_title);
        text.setText("Do you  Really Want to Send sms to " + ClientName + " ?? Charges may Apply");
        Button btn_yes = (Button) sms.findViewById(R.id.btn_yes);
        Button btn_no = (Button) sms.findViewById(R.id.btn_no);

        btn_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The preview dialog opens first, and then this confirmation dialog is closed.
                Message();
                sms.cancel();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sms.cancel();
            }
        });
        sms.show();
    }

    public void Message() {

        message = new Dialog(getMainActivity());
        message.requestWindowFeature(Window.FEATURE_NO_TITLE);

        message.setContentView(R.layout.dialog_renewal_sms);

        message.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text = (TextView) message.findViewById(R.id.text_title);
        // Permission is requested each time the preview opens, and the preview is shown whether or
        // not it is granted.
        ActivityCompat.requestPermissions(getMainActivity(), new String[]{Manifest.permission.SEND_SMS}, 1);
        // This is only the preview text. sendSMSMessage builds the text again separately, with
        // line breaks, so a wording change must be made in both places.
        text.setText("Dear "+ClientName+", your Northwind Assurance Policy "+Clientpolicyno+" is coming up for renewal on "+ Clientnextduedate +". Please let me know for any assistance. Regards "+ Name+" ");
        Button btn_yes = (Button) message.findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendSMSMessage();
                message.cancel();
            }
        });
        message.show();
    }

    protected void sendSMSMessage() {
        // Example: for client A, policy P and due date D, the body reads "Dear A,", a blank line,
        // the renewal sentence naming P and D, a blank line, then "Regards" and the inherited
        // Name.
        String Message="Dear "+ClientName+",\n\nYour Northwind Assurance Policy "+Clientpolicyno+" is coming up for renewal on "+ Clientnextduedate +". Please let me know for any assistance.\n\nRegards "+Name;
        try {

            // Open the SMS app addressed to the client's number
            Uri uri = Uri.parse("smsto:" +ClientMobile );
            // ACTION_SENDTO with an smsto: URI opens a messaging app with the number and text
            // filled in. The user still sends the message from there.
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            // And the Message
            smsIntent.putExtra("sms_body", Message);

            // If no app can handle the intent, startActivity throws and the catch shows the toast.
            startActivity(smsIntent);
        } catch (Exception e) {
            Toast.makeText(getMainActivity(), "SMS failed, please take permission.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a requestCode equal to Myrequest is handled. A granted result calls sendSMSMessage;
        // any other result shows a toast.
        switch (requestCode) {
            case Myrequest: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendSMSMessage();
                } else {
                    Toast.makeText(getActivity(), "Permission not granted", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The title is reset on each resume.
        getMainActivity().setActionBarTitle("Renewal List");

    }
}
