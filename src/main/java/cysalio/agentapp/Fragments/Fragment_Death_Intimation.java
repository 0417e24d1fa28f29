/*
 * Runs a death-claim intimation form: the agent enters a policy number, looks up the policy
 * holder's name and address, fills in the cause, date, death type and a claimant contact number,
 * and submits. Submission takes two chained network calls: profile fetches the agent's name,
 * office phone and email into fields, and only then does death send the claim with those details.
 * The request code reads the form values that onViewClicked copies into shared String fields, and
 * Policyno is set by the search step. Search therefore has to succeed before save is meaningful,
 * and the save button only appears after a successful lookup. A reusable dialog with a date picker
 * fills the date text in day-MON-year form.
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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

public class Fragment_Death_Intimation extends BaseFragment {

    /**
     * This field and the other view fields up to search_death are set and cleared by the matching
     * ViewBinding class.
     */
    TextView datetext;

    TextView deathname;

    TextView deathaddress;

    EditText polno;
    RadioButton naturaldeath;
    RadioButton accidentaldeath;
    EditText deathcause;
    EditText con_no_claiment;
    Button btnsave;
    ImageView search_death;

    /**
     * These fields are filled from the form when save is pressed and read later by death() when
     * the asynchronous request is built.
     */
    String name, cause, address, deathdate, type, mobile;
    DatePicker date_picker;
    Dialog dialog_date;
    /**
     * Created by name() when a policy lookup starts, and cancelled by whichever callback of that
     * lookup runs.
     */
    ProgressDialog progress;

    ImageView SideMenu;
/**
 * The agent details are set by profile() from the server response just before it calls death(),
 * which sends them with the claim.
 */
String AGENTNAME,AGEMAIL,AgentContact,actionid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_death_intimation, container, false);
        // Binding has to come before the listener setup below, because datetext and the other
        // bound fields are null until ButterKnife assigns them.
        ButterKnife.bind(this, view);
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);

        // The date dialog is built once per view creation and only shown or cancelled afterwards,
        // so the picker keeps the last chosen date between openings.
        dialog_date = new Dialog(getMainActivity());
        dialog_date.setContentView(R.layout.dialog_date);
        date_picker = (DatePicker) dialog_date.findViewById(R.id.deathdate_picker);
        datetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_date.show();
            }
        });
        Button btncancel = (Button) dialog_date.findViewById(R.id.btn_cancel);
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_date.cancel();
            }
        });
        Button btnok = (Button) dialog_date.findViewById(R.id.btn_ok);
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months are zero-based, so adding one gives 1 for January through 12
                // for December, which the chain below maps to a three-letter code.
                int mon = date_picker.getMonth() + 1;
                String MONTH = null;

                if (mon == 1) {
                    MONTH = "JAN";
                } else if (mon == 2) {
                    MONTH = "FEB";
                } else if (mon == 3) {
                    MONTH = "MAR";
                } else if (mon == 4) {
                    MONTH = "APR";
                } else if (mon == 5) {
                    MONTH = "MAY";
                } else if (mon == 6) {
                    MONTH = "JUN";
                } else if (mon == 7) {
                    MONTH = "JUL";
                } else if (mon == 8) {
                    MONTH = "AUG";
                } else if (mon == 9) {
                    MONTH = "SEP";
                } else if (mon == 10) {
                    MONTH = "OCT";
                } else if (mon == 11) {
                    MONTH = "NOV";
                } else if (mon == 12) {
                    MONTH = "DEC";
                }
                // Cancelling only hides the dialog. The picker still holds its values, so they can
                // be read on the next line.
                dialog_date.cancel();
                // For example, day 7 with picker month 2 gives mon 3 and the text 7-MAR- followed
                // by the year.
                String date_id = date_picker.getDayOfMonth() + "-" + MONTH + "-" + date_picker.getYear();
                datetext.setText(date_id);
            }
        });

        // The toolbar is installed as the action bar and then hidden, and the SideMenu image below
        // takes over opening and closing the drawer.
        Toolbar toolbar = getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();

        DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getMainActivity(), drawer,
                toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // Menu selections in the navigation drawer are handled by the host activity, not by this
        // fragment.
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing SideMenu toggles the drawer: it closes the left drawer if it is open
                // and opens it otherwise.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else drawer.openDrawer(Gravity.LEFT);

            }
        });
        return view;
    }

    /**
     * Receives clicks from the search image, the save button and both death-type radio buttons,
     * and branches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_death:
                // The policy number is saved here so both the lookup and the later claim
                // submission use the value from the moment of the search.
                Policyno = polno.getText().toString();
                if (Policyno.isEmpty()) {
                    Toast.makeText(getMainActivity(), "Please Enter Policy No", Toast.LENGTH_SHORT).show();
                } else {
                name();}
                break;

            case R.id.btn_deathsave:
                actionid="DeathClaim";
                deathdate = datetext.getText().toString();
                cause = deathcause.getText().toString();
                address = deathaddress.getText().toString();
                name = deathname.getText().toString();
                mobile = con_no_claiment.getText().toString();
                // The type has to be worked out before the check, but the check itself tests the
                // radio buttons directly, so submission is blocked when neither is checked.
                radiobtnselection();
                // Name and address are not checked here because they come from the policy lookup
                // and are shown as read-only text.
                if (cause.isEmpty() || deathdate.isEmpty() || (!naturaldeath.isChecked() && !accidentaldeath.isChecked()) || mobile.isEmpty()) {
                    showShortToast(getMainActivity(), "Please select all Fields");
                } else {
                    // Submission starts with the agent profile request, and the claim itself is
                    // sent from its success callback.
                    profile();
                }
                break;

            case R.id.rbtn_deathaccidental:
                // The two death-type buttons are unchecked by hand on each click, so at most one
                // of them stays checked.
                if (naturaldeath.isChecked()) {
                    naturaldeath.setChecked(false);
                }
                break;

            case R.id.rbtn_deathnatural:
                if (accidentaldeath.isChecked()) {
                    accidentaldeath.setChecked(false);
                }
                break;

        }
    }

    /**
     * If both buttons were somehow checked, "Accidental" wins because its assignment runs last. If
     * neither is checked, type keeps whatever value it had before.
     */
    private void radiobtnselection() {
        if (naturaldeath.isChecked()) {
            type = "Natural";
        }
        if (accidentaldeath.isChecked()) {
            type = "Accidental";
        }
    }

    /**
     * Looks up the policy by agent user name and policy number, and fills the name and address
     * from the first claim record returned.
     */
    private void name() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.claim(UserName,Policyno);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                // A null body or an empty claim list throws inside this block, and the catch
                // reports it as an invalid policy number.
                try {
                    int statusCode = response.code();
                    if (statusCode == 200) {
                        deathname.setText(response.body().getClaim().get(0).getFULLNAME());
                         deathaddress.setText(response.body().getClaim().get(0).getADDRESS1());
                        progress.cancel();
                        // The save button is revealed only here, after a successful lookup has
                        // filled name, address and Policyno.
                        btnsave.setVisibility(View.VISIBLE);
                    } else {
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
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

    /**
     * Sends the claim using the form values copied in onViewClicked and the agent details stored
     * by profile(). It shows no progress dialog of its own.
     */
    private void death() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.death(Policyno, name, address,cause, deathdate, type,UserName,mobile,AGENTNAME,
                AgentContact,AGEMAIL);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    int statusCode = response.code();
                    // A missing body throws here and is reported by the catch block with the
                    // exception message.
                    Object msg1 = response.body().getMsg1();
                    String string = msg1 == null ? null : String.valueOf(msg1);
                    // Success needs both HTTP 200 and a non-empty msg1, and that message is shown
                    // to the user as the server's confirmation.
                    if (string != null && !string.isEmpty() && statusCode == 200) {
                        Toast.makeText(getMainActivity(), string, Toast.LENGTH_LONG).show();
                        // The form is reset after success and the save button is hidden, so the
                        // next claim has to start with a fresh policy search.
                        datetext.setText("");
                        btnsave.setVisibility(View.GONE);
                        Policyno = "";
                        deathname.setText("");
                        deathaddress.setText("");
                        polno.setText("");
                        con_no_claiment.setText("");
                        deathcause.setText("");
                        if (naturaldeath.isChecked()) {
                            naturaldeath.setChecked(false);
                        }
                        if (accidentaldeath.isChecked()) {
                            accidentaldeath.setChecked(false);
                        }
                    } else {
                        Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "Not sent" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Network" + t, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the agent's profile by user name. Only on HTTP 200 with a readable first info record
     * does it store the details and go on to death().
     */
    private void profile() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.getdesc(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    int statusCode = response.code();
                    if (statusCode == 200) {
                        AGENTNAME = String.valueOf(response.body().getInfo().get(0).getAAGNAME());
                        AgentContact = String.valueOf(response.body().getInfo().get(0).getAACTELOFC());
                        AGEMAIL = String.valueOf(response.body().getInfo().get(0).getAACEMAIL());
                        death();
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

    /**
     * The title is set again on every resume, so it is correct when the user comes back to this
     * fragment from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Death Intimation Form");
    }

}
