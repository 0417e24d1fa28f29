/*
 * Lists the clients whose birthday falls in a chosen month and lets the agent open the messaging
 * app with a prefilled birthday greeting for one of them. The month spinner stores a two-digit
 * month in the shared BaseFragment.Month. The search icon sends that month with
 * BaseFragment.UserName through getData, whose callback fills val and adapterCsd and shows the
 * header row. Tapping a row copies its name and mobile into ClientName and ClientMobile. The yes
 * button of each dialog then starts the next step, in the order confirm, Message, sendSMSMessage.
 */
package cysalio.agentapp.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.ViewBinders.BirthdayBinder;

public class Fragment_Birthday_List_levelone extends BaseFragment{
    ImageView search;
    ListView listview;
    LinearLayout header;
    Dialog message,sms;
    ArrayListAdapter<Csd> adapterCsd;
    /**
     * Shown by getData and cancelled on every callback path: success, non-200, exception or
     * network failure.
     */
    ProgressDialog progress;
    private static final int Myrequest = 0;
    /**
     * Holds the last successful result. It is cleared and refilled on each 200 response and
     * cleared when parsing the reply throws, so it matches what adapterCsd was given.
     */
    ArrayList<Csd> val = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_birthday_list_levelone, container, false);
   // This bind sets search and header through Fragment_Birthday_List_levelone_ViewBinding. It must
   // run before search gets its click listener below, or that call would hit a null field.
   ButterKnife.bind(this, view);
        Spinner spinner = (Spinner) view.findViewById(R.id.spinner_birthday);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getMainActivity(),
                R.array.months_levelone, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                String selected_item = spinner.getSelectedItem().toString();
                // Positions 0 to 11 map to the zero-padded month number position plus one; for
                // example position 8 gives "09". Any other position leaves the previous Month
                // unchanged.
                if (position == 0) {
                    Month = "01";
                } else if (position == 1) {
                    Month = "02";
                } else if (position == 2) {
                    Month = "03";
                } else if (position == 3) {
                    Month = "04";
                } else if (position == 4) {
                    Month = "05";
                } else if (position == 5) {
                    Month = "06";
                } else if (position == 6) {
                    Month = "07";
                } else if (position == 7) {
                    Month = "08";
                } else if (position == 8) {
                    Month = "09";
                } else if (position == 9) {
                    Month = "10";
                } else if (position == 10) {
                    Month = "11";
                } else if (position == 11) {
                    Month = "12";
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                 showLongToastInCenter(getMainActivity(), "asdas");
            }
        });
// The list is fetched only on this tap, so choosing a month alone reloads nothing; getData sends
// whichever month the spinner stored last.
search.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
getData();
    }
});

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // listview is assigned here, after onCreateView has returned, and getData and the row
        // handler both rely on it.
        listview = view.findViewById(R.id.listView);
        adapterCsd = new ArrayListAdapter<>(getActivity(), new BirthdayBinder());
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The name and number are read from the tapped row's text views rather than from
                // val. The row layout must contain birthday_clientname and birthday_mob, or
                // findViewById returns null and the getText call fails.
                String name = ((TextView) v.findViewById(R.id
                        .birthday_clientname)).getText()
                        .toString();
                String mobile = ((TextView) v.findViewById(R.id
                        .birthday_mob)).getText().toString();


                ClientName = name;
                ClientMobile = mobile;
                // A mobile text of exactly "-" counts as no number: only a toast is shown and no
                // dialog opens, though ClientName and ClientMobile have already been overwritten.
                if(mobile.equals("-") )
                    Toast.makeText(getMainActivity(), "Client mobile number not found", Toast.LENGTH_SHORT).show();
                else
                  confirm();


            }
        });
    }

    private void getData() {

        progress = ProgressDialog.show(getMainActivity(), "",
                "Please Wait", true);
        ApiInterface apInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> getdata = apInterface.getbirthdaylist(BaseFragment.UserName,BaseFragment.Month);
        getdata.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // Only HTTP 200 replaces the list. Any other code just dismisses the progress
                    // dialog and leaves the previous rows and header visibility as they were.
                    if (response.code() == 200) {
                        val.clear();
                        // A null body or a null Csd list throws here and lands in the catch block.
                        // That is how an empty reply becomes the "No list Found" toast and a
                        // hidden header.
                        val.addAll(response.body().getCsd());
                        adapterCsd.clearList();
                        adapterCsd.addAll(val);
                        listview.setAdapter(adapterCsd);
                header.setVisibility(View.VISIBLE);
                        progress.cancel();

                    } else {
                        progress.cancel();
                    }
                } catch (Exception e) {
                    // Clears both the adapter and val and hides the column header, so no stale
                    // rows stay under the header labels.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    adapterCsd.clearList();
                    val.clear();
                    header.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Retrofit routes transport errors and unconvertible bodies here; the list is left
                // as it was.
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();


            }
        });
    }
    public void confirm() {
        sms = new Dialog(getMainActivity());
        sms.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sms.setContentView(R.layout.dialog_sms);
        sms.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView messagetext=(TextView)sms.findViewById(R.id.text_title);
        messagetext.setText("Do you  Really Want to Send sms to " + ClientName + " ?? Charges may Apply");

        Button ok = (Button) sms.findViewById(R.id.btn_yes);
        Button cancel = (Button) sms.findViewById(R.id.btn_no);


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message builds a separate Dialog before this one is cancelled, so cancelling sms
                // does not close the preview.
                Message();
                sms.cancel();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sms.cancel();
            }
        });
        sms.show();
    }

    public void Message(){


        message = new Dialog(getMainActivity());
        message.requestWindowFeature(Window.FEATURE_NO_TITLE);
        message.setContentView(R.layout.dialog_sms_confirm);
        message.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.WHITE));
        TextView client=(TextView)message.findViewById(R.id.text_title);
        // The preview is a single line, while sendSMSMessage builds its own body with a comma and
        // line breaks, so a change to the greeting has to be made in both places.
        client.setText("Dear " + ClientName + " best wishes  for a wonderful birthday and happiness throughout the coming year.  Regards " + Name + " ");

        Button btn_yes = (Button) message.findViewById(R.id.btn_yes);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
           sendSMSMessage();
            message.cancel();
            }
        });
        message.show();
    }

    /**
     * Opens the messaging app through ACTION_SENDTO with an smsto: URI and the greeting as
     * sms_body; nothing is sent until the user confirms there. If no app handles the intent,
     * startActivity throws ActivityNotFoundException and the catch shows a toast.
     */
    protected void sendSMSMessage() {

        String message = ("Dear " + ClientName + "," + "\n" + "\n" + "Best wishes for a wonderful birthday and happiness throughout the coming year." + "\n" + "\n" + "Regards " + Name );
        try {
            Uri uri = Uri.parse("smsto:" + ClientMobile);
            Intent i = new Intent(Intent.ACTION_SENDTO, uri);
            i.putExtra("sms_body", message);
            startActivity(i);
        } catch (Exception e)
        {
            Toast.makeText(getMainActivity(), "SMS failed, please take permission.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is acted on. A first result of PERMISSION_GRANTED opens the SMS
        // intent; a denial or an empty result array shows a toast.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendSMSMessage();
                }
               else {
                    Toast.makeText(getActivity(), "Permission not granted", Toast.LENGTH_SHORT).show();
                }
                return;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Birthday List");
    }
}
