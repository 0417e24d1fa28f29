/*
 * Lets an agent file a living benefit claim against a policy. The agent types a policy number and
 * taps search, which asks the server for the insured's name and address and then shows the save
 * button; a dialog supplies the occurrence date. Save checks the form and turns the six checkboxes
 * into code strings. It then chains two requests: profile fetches the agent's details and, only
 * once they arrive, living submits the claim with them. Form values and agent details live in
 * fields shared across these callbacks, and a successful submit clears the form.
 */
package cysalio.agentapp.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;

public class Fragment_Living_Benefit_Claim extends BaseFragment {

    Button btnsave;
    TextView datetext;

    ImageView SideMenu;

    TextView livingname;
    EditText polno;
    EditText livingdays;
    EditText livingillness;
    CheckBox LB;
    CheckBox ADDB;
    CheckBox WOP;
    CheckBox MRB;
    CheckBox HC;
    CheckBox AH;
    ImageView search_death;
    TextView livingaddress;
    /**
     * A snapshot of the form taken when save is tapped, plus the six rider codes and the agent's
     * name, phone and email; living reads all of them, so they must be filled before it runs.
     */
    String name,address12,days,illness,occurencedate,checkbox1,checkbox2,checkbox3,checkbox4,checkbox5,checkbox6,AgentContact,AGENTNAME,AGEMAIL;
    /**
     * A spinner shown while the policy lookup runs; name() creates it and cancels it in each of
     * its callbacks.
     */
    ProgressDialog progress;
    Dialog dialog_date;
    DatePicker date_picker;
    public Fragment_Living_Benefit_Claim() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_living_benefit, container, false);
        // Binding fills datetext, btnsave, the checkboxes and the other bound views, so it must
        // come before datetext gets its listener below, or that call would hit a null field.
        ButterKnife.bind(this, view);

        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);

        // The date dialog is built once per created view and reused; show and cancel only hide it,
        // so the picker keeps its last choice between openings.
        dialog_date = new Dialog(getMainActivity());

        dialog_date.setContentView(R.layout.dialog_date);

        date_picker = (DatePicker) dialog_date.findViewById(R.id.deathdate_picker);


        datetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog_date.show();

            }
        });


        Button btn_cancel = (Button) dialog_date.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog_date.cancel();
            }
        });

        Button btn_ok = (Button) dialog_date.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months start at 0, so adding 1 gives the 1 to 12 range the chain
                // below expects.
                int month = date_picker.getMonth() + 1;
                String monthString = null;

                if (month == 1) {
                    monthString = "JAN";
                } else if (month == 2) {
                    monthString = "FEB";
                } else if (month == 3) {
                    monthString = "MAR";
                } else if (month == 4) {
                    monthString = "APR";
                } else if (month == 5) {
                    monthString = "MAY";
                } else if (month == 6) {
                    monthString = "JUN";

                } else if (month == 7) {
                    monthString = "JUL";
                } else if (month == 8) {
                    monthString = "AUG";
                } else if (month == 9) {
                    monthString = "SEP";
                } else if (month == 10) {
                    monthString = "OCT";
                } else if (month == 11) {
                    monthString = "NOV";
                } else if (month == 12) {
                    monthString = "DEC";
                }
                dialog_date.cancel();

                // Example: with the picker on 5 March 2021, month is 2+1=3, so the text becomes
                // 5-MAR-2021; the day is not zero-padded.
                String dateselected = date_picker.getDayOfMonth() + "-" + monthString + "-" + date_picker.getYear();

                datetext.setText(dateselected);


            }
        });


        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The host's action bar is hidden, and the SideMenu icon in this layout opens and closes
        // the drawer instead.
        getMainActivity().getSupportActionBar().hide();


        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }

            }
        });

        return view;
    }

    /**
     * Reached through the click listeners that the binding puts on the save button and the search
     * icon; the two are told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_livingsave:
                name = livingname.getText().toString();
                address12 = livingaddress.getText().toString();
                days = livingdays.getText().toString();
                illness = livingillness.getText().toString();
                occurencedate = datetext.getText().toString();

                // Runs before validation so every rider code reflects the current checkbox state,
                // even when validation then stops the submit.
                checkbox();
                // Only days, illness and date are checked for emptiness here; name and address are
                // filled by the policy lookup.
                if (days.isEmpty() || illness.isEmpty()  || occurencedate.isEmpty()) {
                    showShortToast(getMainActivity(), "Please fill all Fields");
                }
               else if(!LB.isChecked()&&!ADDB.isChecked()&&!WOP.isChecked()&&!MRB.isChecked()&&!HC.isChecked()&&!AH.isChecked())
                {
                    showShortToast(getMainActivity(), "Please Check atleast one");
                }
                else {
                    // Starts the two-step submit: profile fetches the agent's details, then living
                    // sends the claim.
                    profile();
                }

                break;
            case R.id.search_death:
                // Policyno is kept in a shared field because both the lookup and the later claim
                // submit send it.
                Policyno = polno.getText().toString();
                if (Policyno.isEmpty())
                    Toast.makeText(getMainActivity(), "Please Enter Policy No", Toast.LENGTH_SHORT).show();

                else {

                    name();
                }

                break;

        }

    }

    /**
     * Sets each code to its rider name when the box is checked and to an empty string when it is
     * not, so a value left from an earlier save is always overwritten.
     */
    private void checkbox() {
        if (LB.isChecked() == true) {
            checkbox1 = "LB";
        }
        if (LB.isChecked() == false) {
            checkbox1 = "";
        }

        if (ADDB.isChecked() == true) {
            checkbox2 = "ADDB";
        }
        if (ADDB.isChecked() == false) {
            checkbox2 = "";
        }

        if (WOP.isChecked() == true) {
            checkbox3 = "WOP";
        }
        if (WOP.isChecked() == false) {
            checkbox3 = "";
        }

        if (MRB.isChecked() == true) {
            checkbox4 = "MRB";
        }
        if (MRB.isChecked() == false) {
            checkbox4 = "";
        }
        if (HC.isChecked() == true) {
            checkbox5 = "HC";
        }
        if (HC.isChecked() == false) {
            checkbox5 = "";
        }
        if (AH.isChecked() == true) {
            checkbox6 = "AH";
        }
        if (AH.isChecked() == false) {
            checkbox6 = "";
        }
    }

    private void name() {
        // The dialog is modal and indeterminate, and it stays up until one of the callbacks below
        // cancels it.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // The lookup sends the logged-in UserName together with the entered policy number.
        Call<Example> call = apiService.claim(UserName, Policyno);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    int code = response.code();
                    if (code == 200) {


                        // Only the first claim entry is used for the name and the address.
                        livingname.setText(response.body().getClaim().get(0).getFULLNAME());

                        livingaddress.setText(response.body().getClaim().get(0).getADDRESS1());

                        progress.cancel();
                        // Save becomes usable only after a lookup succeeds.
                        btnsave.setVisibility(View.VISIBLE);
                    } else {

                        progress.cancel();
                        Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    // Any exception while reading the body, such as a null body or a missing first
                    // entry, ends up here and is reported as an invalid policy number.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "Invalid Policy No", Toast.LENGTH_SHORT).show();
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


    private void living() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The argument order must match ApiInterface.living; unchecked riders are sent as empty
        // strings.
        Call<Example> call = apiService.living(Policyno, name,address12,illness,UserName,days,occurencedate,checkbox1,checkbox2,checkbox3,checkbox4,checkbox5,checkbox6,AGENTNAME,AgentContact,AGEMAIL);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {

                try {

                    int code = response.code();
                    // A null message stays null rather than becoming the text "null", so the check
                    // below can reject it.
                    String msg = response.body().getMsg1() == null ? null : String.valueOf(response.body().getMsg1());
                    // Success needs both HTTP 200 and a non-empty message; a 200 without a message
                    // falls through to the failure toast.
                    if (msg != null && !msg.isEmpty() && code == 200) {

                        Toast.makeText(getMainActivity(), msg, Toast.LENGTH_LONG).show();
                        datetext.setText("");
                        btnsave.setVisibility(View.GONE);
                        // Clearing Policyno and hiding save means the next claim needs a fresh
                        // lookup.
                        Policyno = "";
                        livingname.setText("");
                        polno.setText("");
                        livingdays.setText("");
                        livingillness.setText("");
                        livingaddress.setText("");


                        // toggle flips the state, so each box is toggled only when checked, which
                        // leaves all six unchecked.
                        if(LB.isChecked()) {
                            LB.toggle();
                        }
                        if(ADDB.isChecked()) {
                            ADDB.toggle();
                        }
                        if(WOP.isChecked()) {
                            WOP.toggle();
                        }
                        if(MRB.isChecked()) {
                            MRB.toggle();
                        }
                        if(HC.isChecked()) {
                            HC.toggle();
                        }
                        if(AH.isChecked()) {
                            AH.toggle();
                        }




                    } else {
                        Toast.makeText(getMainActivity(), "Could Not Execute ", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Reached when the body is null or reading it throws.
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "NOT SEND", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Network", Toast.LENGTH_LONG).show();
            }
        });
    }



    private void profile() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Agent details are fetched by UserName, not by the policy.
        Call<Example> call = apiService.getdesc(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    int code = response.code();
                    if (code == 200) {

                        // The agent's name, office phone and email are all read from the first
                        // info entry.
                        AGENTNAME = String.valueOf(response.body().getInfo().get(0).getAAGNAME());
                        AgentContact = String.valueOf(response.body().getInfo().get(0).getAACTELOFC());
                        AGEMAIL = String.valueOf(response.body().getInfo().get(0).getAACEMAIL());
                        // living is called here, inside the callback, because it sends the three
                        // agent fields just set; calling it before this response arrived would
                        // send stale or null values.
                        living();

                    } else {

                        Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "Invalid Policy No", Toast.LENGTH_SHORT).show();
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

        // Setting the title on every resume keeps it right when the user returns to this screen.
        getMainActivity().setActionBarTitle("Living Benefit Claim");


    }
}
