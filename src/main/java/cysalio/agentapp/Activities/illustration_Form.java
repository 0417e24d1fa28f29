package cysalio.agentapp.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.zahid;

/**
 * A step-by-step illustration form. onCreate binds the views, fires a network request, fills the
 * spinners and wires listeners. Buttons reveal the plan and rider sections, and checkboxes show or
 * hide the rider panels. Three flags let only one fund checkbox stay ticked, and that choice
 * controls a shared distribution panel. A date dialog writes the chosen birth date into a text
 * field as day-MON-year.
 */
public class illustration_Form extends AppCompatActivity {

    Spinner planspinner,titlespinner,genderspinner,contributionspinner,distribution1,unitspinner2;
    EditText dateofbirth;
    Button biometric;
    private static Retrofit retrofit;
    /**
     * Position 0 is a placeholder label, so real choices begin at index 1; the title, gender, unit
     * and distribution arrays follow the same pattern.
     */
    String[] plan = {
            "Select Plan",
            "BOP-Young Lion",
    };

    String[] title = {
            "Select Title",
            "Mr.",
            "Mrs.",
            "Dr.",
            "Ms.",
    };
    String[] gender = {
            "Select Gender",
            "Male",
            "Female",
    };
    /**
     * Unlike the other arrays this one has no placeholder, so the spinner starts on "ANNUAL".
     */
    String[] contribution = {
            "ANNUAL",
            "SEMI ANNUAL",
            "MONTHLY",
            "YEARLY"
    };
    String[] unitsecond = {
            "Select Units",
            "9000",
            "12000",
            "15000",
            "18000",
    };
    /**
     * Distribution percentages run from 10 to 100 in steps of 10, after the placeholder.
     */
    String[] distribution_last = {
            "Select Distribution",
            "10",
            "20",
            "30",
            "40",
            "50",
            "60",
            "70",
            "80",
            "90",
            "100",

    };
    LinearLayout plandetails,rider,lineardistribution;
    LinearLayout  riderIncome,riderWai,RiderDetails;
    Button btn_proposal_personal,btn_proposal_personal_saved,btn_plan,btn_plan_Saved;
    CheckBox Accidental,Income,Waiver,fundmanaged_spinner,fundaitemad_spinner,fundguranteed_spinner;
    DatePicker date_picker;
    Dialog dialog_date;
    /**
     * Record which fund checkbox is ticked. The fund listeners keep at most one of them true.
     */
    boolean managed=false,aitemad=false,guranteed=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illustration__form);

        planspinner = (Spinner) findViewById(R.id.planspinner);
        titlespinner = (Spinner) findViewById(R.id.titlespinner);
        genderspinner = (Spinner) findViewById(R.id.genderspinner);
        contributionspinner = (Spinner) findViewById(R.id.contributionspinner);
        dateofbirth = (EditText) findViewById(R.id.dateofbirth);
        btn_proposal_personal =  (Button) findViewById(R.id.btn_proposal_personal);
        plandetails = (LinearLayout) findViewById(R.id.plandetails);
        btn_proposal_personal_saved =  (Button) findViewById(R.id.btn_proposal_personal_saved);
        btn_plan =  (Button) findViewById(R.id.btn_plan);
        btn_plan_Saved =  (Button) findViewById(R.id.btn_plan_Saved);

        rider =  (LinearLayout) findViewById(R.id.rider);
        Accidental =  (CheckBox) findViewById(R.id.Accidental);
        Income =  (CheckBox) findViewById(R.id.Income);
        Waiver =  (CheckBox) findViewById(R.id.Waiver);

        RiderDetails =  (LinearLayout) findViewById(R.id.RiderDetails);
        riderIncome =  (LinearLayout) findViewById(R.id.riderIncome);
        riderWai =  (LinearLayout) findViewById(R.id.riderWai);
        unitspinner2=  (Spinner) findViewById(R.id.unitspinner2);

        fundmanaged_spinner=  (CheckBox) findViewById(R.id.fundmanaged_spinner);
        fundaitemad_spinner=  (CheckBox) findViewById(R.id.fundaitemad_spinner);
        fundguranteed_spinner=  (CheckBox) findViewById(R.id.fundguranteed_spinner);
        distribution1=  (Spinner) findViewById(R.id.distribution1);
        lineardistribution=  (LinearLayout) findViewById(R.id.lineardistribution);
        biometric=  (Button) findViewById(R.id.biometric);

        // The request is asynchronous, so onCreate carries on at once and the response toasts
        // appear later.
        sendingPost();


        Proposal_Personal_Spinner();
        dateofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateOfBirthDialouge();
            }
        });

        // Reveals the plan details and swaps this button for its "saved" twin, so this handler can
        // fire only once per screen.
        btn_proposal_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(illustration_Form.this,"Data will be saved",Toast.LENGTH_SHORT).show();
                plandetails.setVisibility(View.VISIBLE);
                btn_proposal_personal.setVisibility(View.GONE);
                btn_proposal_personal_saved.setVisibility(View.VISIBLE);
            }
        });

        // Same pattern for the plan step: hides the button, shows the saved variant and reveals
        // the rider details section.
        btn_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_plan.setVisibility(View.GONE);
                btn_plan_Saved.setVisibility(View.VISIBLE);
                RiderDetails.setVisibility(View.VISIBLE);

            }
        });

        // Each rider checkbox toggles its own panel: Accidental shows rider, Income shows
        // riderIncome, and Waiver shows riderWai.
        Accidental.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b){
                    rider.setVisibility(View.VISIBLE);
                }else {
                    rider.setVisibility(View.GONE);

                }
            }
        });

        Income.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b){
                    riderIncome.setVisibility(View.VISIBLE);
                }else {
                    riderIncome.setVisibility(View.GONE);

                }
            }
        });

        Waiver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b){
                    riderWai.setVisibility(View.VISIBLE);
                }else {
                    riderWai.setVisibility(View.GONE);

                }
            }
        });

        // If another fund is already ticked, the tick is undone and a toast explains the limit.
        // Otherwise the flag follows the box and the shared distribution panel is shown or hidden.
        // Example: with aitemad true, ticking this box reverts it and managed stays false.
        fundmanaged_spinner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                  if (aitemad || guranteed){
                      fundmanaged_spinner.setChecked(false);
                      Toast.makeText(illustration_Form.this,"You can only select one fund",Toast.LENGTH_SHORT).show();
                  }
                  else {
                      if (b){
                          managed=true;
                          lineardistribution.setVisibility(View.VISIBLE);
                      }else {
                          managed=false;
                          lineardistribution.setVisibility(View.GONE);

                      }

                  }

            }
        });

        // Mirror of the managed-fund listener, guarding on the managed and guaranteed flags
        // instead.
        fundaitemad_spinner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (managed || guranteed){
                    fundaitemad_spinner.setChecked(false);
                    Toast.makeText(illustration_Form.this,"You can only select one fund",Toast.LENGTH_SHORT).show();
                }
                else {
                    if (b){
                        aitemad=true;
                        lineardistribution.setVisibility(View.VISIBLE);
                    }else {
                        aitemad=false;
                        lineardistribution.setVisibility(View.GONE);
                    }

                }
            }
        });

        // Mirror of the other two fund listeners, guarding on the managed and aitemad flags. Since
        // only one flag can be true, unticking the active fund hides the distribution panel.
        fundguranteed_spinner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (managed || aitemad){
                    fundguranteed_spinner.setChecked(false);
                    Toast.makeText(illustration_Form.this,"You can only select one fund",Toast.LENGTH_SHORT).show();
                }
                else {
                    if (b){
                        guranteed=true;
                        lineardistribution.setVisibility(View.VISIBLE);
                    }else {
                        guranteed=false;
                        lineardistribution.setVisibility(View.GONE);

                    }

                }

            }
        });

        // Only shows a toast; no biometric work is done here.
        biometric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(illustration_Form.this,"Biometric",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Each spinner gets an adapter over its string array, using the platform's simple item and
     * dropdown layouts. Arrays map in order to the plan, title, gender, contribution, unit and
     * distribution spinners.
     */
    private void Proposal_Personal_Spinner() {

        ArrayAdapter<String> ar0 = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, plan);
        ar0.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        planspinner.setAdapter(ar0);

        ArrayAdapter<String> ar1 = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, title);
        ar1.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        titlespinner.setAdapter(ar1);

        ArrayAdapter<String> ar2 = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, gender);
        ar2.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        genderspinner.setAdapter(ar2);

        ArrayAdapter<String> ar3 = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, contribution);
        ar3.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        contributionspinner.setAdapter(ar3);


        ArrayAdapter<String> ar4 = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, unitsecond);
        ar4.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        unitspinner2.setAdapter(ar4);

        ArrayAdapter<String> ar5 = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, distribution_last);
        ar5.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        distribution1.setAdapter(ar5);
    }
    /**
     * Builds a new dialog on each tap. The maximum date is set to now, so future birth dates
     * cannot be picked.
     */
    private void dateOfBirthDialouge() {

        dialog_date = new Dialog(this);
        dialog_date.setContentView(R.layout.dialog_date);
        date_picker = (DatePicker) dialog_date.findViewById(R.id.deathdate_picker);
        date_picker.setMaxDate(System.currentTimeMillis());
        dialog_date.show();

        ((Button) dialog_date.findViewById(R.id.btn_cancel))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_date.cancel();
                    }
                });

        ((Button) dialog_date.findViewById(R.id.btn_ok))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String month_shown = null;

                        // DatePicker months are zero-based, so adding 1 gives 1 to 12 for the
                        // chain of abbreviations below.
                        int month = date_picker.getMonth() + 1;
                        if (month == 1)
                            month_shown = "JAN";
                        else if (month == 2)
                            month_shown = "FEB";
                        else if (month == 3)
                            month_shown = "MAR";
                        else if (month == 4)
                            month_shown = "APR";
                        else if (month == 5)
                            month_shown = "MAY";
                        else if (month == 6)
                            month_shown = "JUN";
                        else if (month == 7)
                            month_shown = "JUL";
                        else if (month == 8)
                            month_shown = "AUG";
                        else if (month == 9)
                            month_shown = "SEP";
                        else if (month == 10)
                            month_shown = "OCT";
                        else if (month == 11)
                            month_shown = "NOV";
                        else if (month == 12)
                            month_shown = "DEC";
                        // The dialog is closed first. The picker values are still read afterwards
                        // through the held date_picker reference.
                        dialog_date.cancel();

                        // The day is not zero-padded. Example: 5 March 1990 gives getMonth() 2, so
                        // month is 3, "MAR" is chosen and the result is "5-MAR-1990".
                        String showDate = new StringBuilder().append(date_picker.getDayOfMonth()).append("-").append(month_shown).append("-").append(date_picker.getYear()).toString();
                        dateofbirth.setText(showDate);
                    }
                });
    }


    /**
     * Builds the service from ApiClient.getClient2() and queues a Zahid call with a fixed
     * argument. Retrofit runs it off the main thread and delivers the callbacks on the main
     * thread, where toasts can be shown.
     */
    private void sendingPost() {

        ApiInterface apiService = ApiClient.getClient2().create(ApiInterface.class);

        Call<zahid> call = apiService.Zahid("111777");


        call.enqueue(new Callback<zahid>() {
            @Override
            public void onResponse(Call<zahid> call, Response<zahid> response) {

                // For a non-successful response body() is null. The first body access then throws
                // and the empty catch swallows it, so only the status message toast appears.
                try {

                    Toast.makeText(illustration_Form.this,""+response.message(),Toast.LENGTH_SHORT).show();
                    Toast.makeText(illustration_Form.this,""+response.body().getPosusername(),Toast.LENGTH_SHORT).show();
                    Toast.makeText(illustration_Form.this,""+response.body().getToken(),Toast.LENGTH_SHORT).show();
                    Toast.makeText(illustration_Form.this,""+response.body().getUser(),Toast.LENGTH_SHORT).show();

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<zahid> call, Throwable t) {

                // Called on network or conversion errors; it just reports with a toast.
                Toast.makeText(illustration_Form.this,"in fail",Toast.LENGTH_SHORT).show();

            }


        });
    }

}
