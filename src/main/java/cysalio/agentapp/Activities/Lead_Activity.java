/*
 * Shows one lead for follow-up, fills its form from static fields on BaseFragment and posts the
 * edited lead back to the server. onCreate binds the views, limits which fields can be edited when
 * BaseFragment.statusAPP is "K", sets up the date dialog and the seven spinners, then calls
 * UpdateLMS and SetData. Each selection listener turns the chosen position into a code string
 * through a parallel array. SaveData reads those codes and the text fields into one followupleads
 * request. A 200 response, like the back button, opens Detail_Lead_Activity and closes this
 * screen.
 */
package cysalio.agentapp.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.addLeads;

public class Lead_Activity extends AppCompatActivity {

    Spinner SpinnerProduct, SpinnerSource,SpinnerPriority,SpinnerSales,LeadClose,leadfollowupdspin,convertinsalesspin;
    /**
     * Hold the codes chosen on the spinners above. The selection listeners write them and SaveData
     * reads them, so each stays null until a listener has run for its spinner.
     */
    String SpinnerProductS, SpinnerSourceS,SpinnerPriorityS,SpinnerSalesS,LeadCloseS,Leadfollowspin,convrtinsalesspin;
    /**
     * Each label array pairs by index with the code array after it. Index i of the labels sends
     * index i of the codes, so a label added without a code at the same index makes the listener
     * throw ArrayIndexOutOfBoundsException.
     */
    String[] productSpinner = new String[]{"Accident and Hospitalization","Accident and Hospitalization Bank ","Accident Care Plan", "Asasa Plan","Captial Growth Bond","Captial Growth Plan","Cil","Dummy"};
    String[] productSpinnerIND = new String[]{"AH","AHB ","ACP", "AP","GB","GP","CIL","XYZ"};
    String[] sourceSpinner = new String[]{"Activation","Call Center","Online","Referral","SMS","Survey"};
    String[] sourceSpinnerIND = new String[]{"17", "1", "16", "10", "3", "6"};
    String[] prioritySpinner = new String[]{"High","Medium","Low"};
    /**
     * Codes follow list position out of order: High sends "1", Medium "3" and Low "2".
     */
    String[] prioritySpinnerIND = new String[]{"1", "3", "2"};
    String[] salesSpinner = new String[]{"Fact Finding","Yes","No"};
    String[] salesSpinnerIND = new String[]{"0", "0", "0"};
    String[] leadClosSpinner = new String[]{"In Process","Sold","Not Sold"};
    String[] leadfollowup = new String[]{"Interested","Not Interested","Not Answering","Call Later","By Mistake","Others"};
    /**
     * Follow-up codes are the 1-based list position, so "Call Later" at index 3 sends "4".
     */
    String[] leadfollowupvalues = new String[]{"1","2","3","4","5","6"};

    String[] convertinSales = new String[]{"Fact Finding","Yes","No"};
    /**
     * Conversion codes are the 1-based position: Fact Finding "1", Yes "2", No "3".
     */
    String[] convertinSalesvalues = new String[]{"1","2","3"};

    /**
     * Pairs with leadClosSpinner above: In Process sends "3", Sold "1", Not Sold "2".
     */
    String[] leadClosSpinnerIND = new String[]{"3", "1", "2"};
    EditText Name,CONTACTNO,CITYINDEX,Cnic,Email,GENERATEBY,GENERATEDATE,
            ASSIGNBY,ASSIGNDATE,COMMENTS,Address,AMOUNT,BriefDes,DetailDes,MeetingDate,edtDependents,edtMaritalStatus,edtChildren,edtProfession ,PERIOD;
    Button CustomerButtonSave;
    DatePicker date_picker;
    TextView msgLMS;
    Dialog dialog_date,dialog_time;
    TimePicker time_picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_);
        SpinnerProduct = (Spinner) findViewById(R.id.SpinnerProduct);
        SpinnerSource = (Spinner) findViewById(R.id.SpinnerSource);
        SpinnerPriority = (Spinner) findViewById(R.id.SpinnerPriority);
        SpinnerSales = (Spinner) findViewById(R.id.SpinnerSales);
        LeadClose = (Spinner) findViewById(R.id.LeadClose);
        leadfollowupdspin = (Spinner) findViewById(R.id.Leadfollowup);
        convertinsalesspin = (Spinner) findViewById(R.id.convertinsales);
        MeetingDate = (EditText) findViewById(R.id.MeetingDate);
        Name = (EditText) findViewById(R.id.CustomerName);
        Cnic = (EditText) findViewById(R.id.Cnic);
        Address = (EditText) findViewById(R.id.Address);
        CONTACTNO = (EditText) findViewById(R.id.CustomerContact);
        CITYINDEX = (EditText) findViewById(R.id.CustomerCity);
        Email = (EditText) findViewById(R.id.CustomerEmail);
        edtDependents = (EditText) findViewById(R.id.edtDependents);
        edtMaritalStatus = (EditText) findViewById(R.id.edtMaritalStatus);
        edtChildren = (EditText) findViewById(R.id.edtChildren);
        edtProfession = (EditText) findViewById(R.id.edtProfession);
        PERIOD = (EditText) findViewById(R.id.CustomerPolicyPeriod);
        GENERATEBY = (EditText) findViewById(R.id.CustomerLeadGenBy);
        GENERATEDATE = (EditText) findViewById(R.id.CustomerLeadDate);
        ASSIGNBY = (EditText) findViewById(R.id.CustomerAssignBy);
        ASSIGNDATE = (EditText) findViewById(R.id.CustomerAssingnDate);
        COMMENTS = (EditText) findViewById(R.id.CustomerComments);
        AMOUNT = (EditText) findViewById(R.id.CustomerMonthlyAmount);
        msgLMS = (TextView) findViewById(R.id.msgLMS);
        BriefDes = (EditText) findViewById(R.id.BriefDes);
        DetailDes = (EditText) findViewById(R.id.DetailDes);
        CustomerButtonSave = (Button) findViewById(R.id.CustomerButtonSave);
        // In status "K" the name, contact, city and generated or assigned fields become
        // non-focusable, so the keyboard cannot edit them, while the rest stay editable. The
        // product spinner is locked, the save button is shown and msgLMS is hidden. clearFocus
        // runs before each setFocusable(false) so a field cannot keep focus it already holds.
        if(BaseFragment.statusAPP.equals("K"))
        {
            Name.clearFocus();
            Name.setFocusable(false);
            Cnic.clearFocus();
            Cnic.setFocusable(true);
            Address.clearFocus();
            Address.setFocusable(true);
            CONTACTNO.clearFocus();
            CONTACTNO.setFocusable(false);
            CITYINDEX.clearFocus();
            CITYINDEX.setFocusable(false);
            Email.clearFocus();
            Email.setFocusable(true);
            edtDependents.clearFocus();
            edtDependents.setFocusable(true);
            edtMaritalStatus.clearFocus();
            edtMaritalStatus.setFocusable(true);
            edtChildren.clearFocus();
            edtChildren.setFocusable(true);
            edtProfession.clearFocus();
            edtProfession.setFocusable(true);
            PERIOD.clearFocus();
            PERIOD.setFocusable(true);
            GENERATEBY.clearFocus();
            GENERATEBY.setFocusable(false);
            GENERATEDATE.clearFocus();
            GENERATEDATE.setFocusable(false);
            ASSIGNBY.clearFocus();
            ASSIGNBY.setFocusable(false);
            ASSIGNDATE.clearFocus();
            ASSIGNDATE.setFocusable(false);
            COMMENTS.clearFocus();
            COMMENTS.setFocusable(true);
            AMOUNT.clearFocus();
            AMOUNT.setFocusable(true);
            BriefDes.clearFocus();
            BriefDes.setFocusable(true);
            DetailDes.clearFocus();
            DetailDes.setFocusable(true);
            SpinnerProduct.setEnabled(false);
            CustomerButtonSave.setVisibility(View.VISIBLE);
            msgLMS.setVisibility(View.GONE);


        }
        // One dialog is built here and shown again on every tap of MeetingDate, so the picker
        // keeps the last date chosen.
        dialog_date = new Dialog(Lead_Activity.this);
        //setting custom layout to dialog
        dialog_date.setContentView(R.layout.dialog_date);

        // The picker lives in the dialog's layout, not the activity's, so it must be found through
        // dialog_date.
        date_picker = (DatePicker) dialog_date.findViewById(R.id.deathdate_picker);



        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,productSpinner );
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,sourceSpinner );
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,prioritySpinner );
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,salesSpinner );
        ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,leadClosSpinner );
        ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,leadfollowup );
        ArrayAdapter<String> adapter7 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,convertinSales );

        SpinnerProduct.setAdapter(adapter1);
        SpinnerSource.setAdapter(adapter2);
        SpinnerPriority.setAdapter(adapter3);
        SpinnerSales.setAdapter(adapter4);
        LeadClose.setAdapter(adapter5);
        leadfollowupdspin.setAdapter(adapter6);
        convertinsalesspin.setAdapter(adapter7);

        MeetingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog_date.show();
            }
        });

        // Cancel closes the dialog and leaves MeetingDate unchanged.
        Button btn_cancel = (Button) dialog_date.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_date.cancel();
            }
        });

        Button btn_ok = (Button) dialog_date.findViewById(R.id.btn_ok);

        //handle ok button listener
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // DatePicker months are zero-based, so adding 1 gives 1 to 12 for the chain below.
                // Index 2 becomes 3, which maps to "MAR".
                int month = date_picker.getMonth() + 1;
                String monthname = null;
                if (month == 1) {
                    monthname = "JAN";
                } else if (month == 2) {
                    monthname = "FEB";
                } else if (month == 3) {
                    monthname = "MAR";
                } else if (month == 4) {
                    monthname = "APR";
                } else if (month == 5) {
                    monthname = "MAY";
                } else if (month == 6) {
                    monthname = "JUN";
                } else if (month == 7) {
                    monthname = "JUL";
                } else if (month == 8) {
                    monthname = "AUG";
                } else if (month == 9) {
                    monthname = "SEP";
                } else if (month == 10) {
                    monthname = "OCT";
                } else if (month == 11) {
                    monthname = "NOV";
                } else if (month == 12) {
                    monthname = "DEC";
                }
                dialog_date.cancel();
                // Builds day-MON-year with no zero padding: day 7 with month index 2 gives
                // "7-MAR-" followed by the four-digit year.
                String currentDate = date_picker.getDayOfMonth() + "-" + monthname + "-" + date_picker.getYear();
                MeetingDate.setText(currentDate);

            }
        });


        // The product code is captured even when status "K" disables this spinner, because the
        // spinner still reports its current selection.
        SpinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position passes through String.valueOf and parseInt and comes back as the
                // same int. It then indexes the parallel code array, so position 1 here sends "AHB
                // " with its trailing space.
                SpinnerProductS = String.valueOf(parent.getSelectedItemPosition());
                SpinnerProductS = productSpinnerIND[Integer.parseInt(SpinnerProductS)];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        SpinnerSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 2 ("Online") sends "16" through sourceSpinnerIND.
                SpinnerSourceS = String.valueOf(parent.getSelectedItemPosition());
                SpinnerSourceS = sourceSpinnerIND[Integer.parseInt(SpinnerSourceS)];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        SpinnerPriority.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 ("Medium") sends "3".
                SpinnerPriorityS = String.valueOf(parent.getSelectedItemPosition());
                SpinnerPriorityS = prioritySpinnerIND[Integer.parseInt(SpinnerPriorityS)];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        LeadClose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 ("Sold") sends "1" through leadClosSpinnerIND.
                LeadCloseS = String.valueOf(parent.getSelectedItemPosition());
                LeadCloseS = leadClosSpinnerIND[Integer.parseInt(LeadCloseS)];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        leadfollowupdspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 ("Interested") sends "1".
                Leadfollowspin = String.valueOf(parent.getSelectedItemPosition());
                Leadfollowspin = leadfollowupvalues[Integer.parseInt(Leadfollowspin)];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        convertinsalesspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 ("Yes") sends "2".
                convrtinsalesspin = String.valueOf(parent.getSelectedItemPosition());
                convrtinsalesspin = convertinSalesvalues[Integer.parseInt(convrtinsalesspin)];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // UpdateLMS only enqueues its call, so SetData runs at once and does not wait for the
        // reply. The form is filled from BaseFragment and not from that response.
        UpdateLMS();
        SetData();
        CustomerButtonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveData();
            }
        });
    }

    /**
     * Copies the static lead values held on BaseFragment into the text fields. It reads no spinner
     * state, so the spinners keep their first entries until the user picks another.
     */
    public void SetData() {

        Name.setText(BaseFragment.CustomerName);
        Cnic.setText(BaseFragment.CustomerCnic);
        Address.setText(BaseFragment.CustomerAdress);
        CONTACTNO.setText(BaseFragment.CONTACTNO);
        GENERATEBY.setText(BaseFragment.GENERATEBY);
        GENERATEDATE.setText(BaseFragment.GENERATEDATE);
        ASSIGNBY.setText(BaseFragment.ASSIGNBY);
        ASSIGNDATE.setText(BaseFragment.ASSIGNDATE);
        COMMENTS.setText(BaseFragment.COMMENTS);
        AMOUNT.setText(BaseFragment.MAMOUNT);
        Email.setText(BaseFragment.Email);
        edtDependents.setText(BaseFragment.DEPENDENTS);
        // A stored "0" for marital status or profession is shown as an empty field instead of the
        // digit.
        edtMaritalStatus.setText(BaseFragment.MARITALSTATUS.equalsIgnoreCase("0")?"":BaseFragment.MARITALSTATUS);
        edtChildren.setText(BaseFragment.CHILDREN);
        edtProfession.setText(BaseFragment.PROFESSION.equalsIgnoreCase("0")?"":BaseFragment.PROFESSION);
        PERIOD.setText(BaseFragment.PERIOD);
        CITYINDEX.setText(BaseFragment.CITYINDEX);


    }

    /**
     * Sends BaseFragment.Indptr to UpdateLMSdata and only toasts on the status code: 200 shows
     * "Updated" and any other code shows "Not Updated". The response body is not read, and a
     * network failure shows nothing.
     */
    public void UpdateLMS() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<addLeads> call = apiInterface.UpdateLMSdata(BaseFragment.Indptr);
        call.enqueue(new Callback<addLeads>() {
            @Override
            public void onResponse(Call<addLeads> call, Response<addLeads> response) {
                if (response.code() == 200) {
                    Toast.makeText(Lead_Activity.this, "Updated", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Lead_Activity.this, "Not Updated", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<addLeads> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the form and sends it as one followupleads call keyed by BaseFragment.Indptr and
     * BaseFragment.UserName.
     */
    public void SaveData() {

        try {
            // Values are read as plain strings with no validation, so empty fields are sent as
            // empty strings.
            String Namee = Name.getText().toString();
            String Contactt = CONTACTNO.getText().toString();
            String CITY = CITYINDEX.getText().toString();
            String CNIC = Cnic.getText().toString();
            String MEAMIL = Email.getText().toString();
            String GENERATEBYS = GENERATEBY.getText().toString();
            String GENERATEDATEs = GENERATEDATE.getText().toString();
            String ASSIGNs = ASSIGNDATE.getText().toString();
            String Addre = Address.getText().toString();
            String briefDes = BriefDes.getText().toString();
            String Period = PERIOD.getText().toString();
            String Amount = AMOUNT.getText().toString();
            final String Commentss = COMMENTS.getText().toString();
            String DetailDess = DetailDes.getText().toString();
            String MeetingDates = MeetingDate.getText().toString();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Arguments are positional, so their order must match the followupleads declaration in
            // ApiInterface. Spinner codes are passed as they stand, null included when no
            // selection was reported.
            Call<addLeads> call = apiInterface.followupleads(BaseFragment.Indptr,BaseFragment.UserName,Leadfollowspin,
                    Contactt,CITY,CNIC,
                    MEAMIL, GENERATEBYS, GENERATEDATEs,ASSIGNs,Addre,briefDes,Period,Amount,
                      Commentss,DetailDess,MeetingDates,
                    SpinnerProductS,SpinnerSourceS,SpinnerPriorityS,convrtinsalesspin,
                    LeadCloseS,edtDependents.getText().toString(),edtMaritalStatus.getText().toString(),edtProfession.getText().toString(),edtChildren.getText().toString());
            // Only a 200 response opens Detail_Lead_Activity and finishes this screen. Any other
            // code toasts "Not Added" and keeps the form open for another try.
            call.enqueue(new Callback<addLeads>() {
                @Override
                public void onResponse(Call<addLeads> call, Response<addLeads> response) {
                    if (response.code() == 200) {
                        Toast.makeText(Lead_Activity.this, "Added", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Lead_Activity.this, Detail_Lead_Activity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        Toast.makeText(Lead_Activity.this, "Not Added", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<addLeads> call, Throwable t) {
                    // A transport or parsing failure lands here instead of in onResponse.
                    Toast.makeText(Lead_Activity.this, "Lead Updated Failed", Toast.LENGTH_SHORT).show();

                }
            });
        }catch (Exception ex)
        {
            // This catch covers only errors thrown while reading the fields and building or
            // enqueueing the call. Errors that happen after enqueue go to onFailure.
            Toast.makeText(Lead_Activity.this, "Lead Updated Failed", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onBackPressed()
    {
        // Back opens a new Detail_Lead_Activity and finishes this one, instead of returning to
        // whatever screen started it.
        Intent intent = new Intent(Lead_Activity.this,Detail_Lead_Activity.class);
        startActivity(intent);
        finish();

    }
}
