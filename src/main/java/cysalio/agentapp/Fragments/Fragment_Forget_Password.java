/*
 * Password-reset screen. ButterKnife.bind fills the view fields and routes submit clicks to
 * onViewClicked. That method checks that username, contact and cnic are filled and long enough,
 * then sends them through the Retrofit passreset call. The status and message of the first login
 * entry in the reply go into a dialog whose Confirm button opens LoginActivity and finishes the
 * host activity. generation_of_dec_k derives a reversed string from a token and today's date.
 */
package cysalio.agentapp.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Activities.LoginActivity;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;

public class Fragment_Forget_Password extends BaseFragment {

    /**
     * Message text from the most recent passreset response, shown in the result dialog.
     */
    String msg;

    Dialog dialog_date;
    Dialog dialog_msg_forgot_password;
    DatePicker date_picker;
    ProgressDialog progress;


    Button btnSubmit;
    EditText username;
    EditText contact;
    EditText cnic;

    TextInputLayout user1;
    TextInputLayout cnic1;
    TextInputLayout phn1;
    TextView btm1;
    TextView textView6;
    TextView textView7;
 TextView text2,textView1;
    TextView text;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View forgetpasswordView = inflater.inflate(R.layout.frag_forget_password, container, false);
        // Must run before the button and typeface setup below, because those fields are null until
        // the binding assigns them.
        ButterKnife.bind(this, forgetpasswordView);

        // Tints the button while pressed and clears the tint 100 ms after release. Returning false
        // lets the normal click still reach onViewClicked.
        btnSubmit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        v.getBackground().setColorFilter(0xFF1FB9EA, PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Remove color filter after delay
                        Handler handler = new Handler();
                        // onTouch runs on the UI thread, so this Handler posts the tint removal
                        // back to that thread's looper.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.getBackground().clearColorFilter();
                                v.invalidate();
                            }
                        }, 100);

                        break;
                    }
                }
                return false;
            }
        });

        dialog_date = new Dialog(getPasswordActivity());
        dialog_date.setContentView(R.layout.dialog_date);
        date_picker = (DatePicker) dialog_date.findViewById(R.id.deathdate_picker);

        // createFromAsset throws if the font file is missing from assets, which would stop this
        // view from being created.
        Typeface myTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Barlow-Medium.otf");

        user1.setTypeface(myTypeface);
        cnic1.setTypeface(myTypeface);
        phn1.setTypeface(myTypeface);
        btnSubmit.setTypeface(myTypeface);
        btm1.setTypeface(myTypeface);
        textView6.setTypeface(myTypeface);
        textView7.setTypeface(myTypeface);
        return forgetpasswordView;
    }

    /**
     * Checks run in order: any field empty after trimming, then contact shorter than 11
     * characters, then cnic shorter than 13. The first failure shows a message and stops. The
     * length checks and the values sent use the untrimmed text, so " 1234567890" (11 characters
     * with a leading space) passes.
     */
    public void onViewClicked(View view) {


        if (view.getId() == R.id.btn_forget_submit) {
            if (username.getText().toString().trim().isEmpty() || cnic.getText().toString().trim().isEmpty() || contact.getText().toString().trim().isEmpty() ) {
                showLongToastInCenter(getPasswordActivity(), "Please Fill All the Fields");
            } else {
                if(contact.getText().toString().length()<11)
                {
                    Toast.makeText(getActivity(),"Invalid Phone No", Toast.LENGTH_SHORT).show();
                }
                else {


                    if(cnic.getText().toString().length()<13)
                    {
                        Toast.makeText(getActivity(),"Invalid CNIC", Toast.LENGTH_SHORT).show();
                    }
                    else {

                        username.getText().toString();
                        String email=username.getText().toString();
                        String cnicc=cnic.getText().toString();
                        String contactt=contact.getText().toString();

                        // Every path through the callbacks below ends by cancelling this dialog,
                        // including exceptions and network failure.
                        progress = ProgressDialog.show(getPasswordActivity(), "",
                                "Processing", true);
                        ApiInterface apiService =
                                ApiClient.getClient().create(ApiInterface.class);

                        // enqueue is asynchronous, and Retrofit delivers onResponse and onFailure
                        // on the Android main thread, so the dialog code there can touch views.
                        Call<Example> call = apiService.passreset(email, cnicc, contactt);
                                              call.enqueue(new Callback<Example>() {
                            @Override
                            public void onResponse(Call<Example> call, Response<Example> response) {
                                try {
                                    int code = response.code();
                                    // A null body or an empty login list throws here and lands in
                                    // the outer catch, which shows the error-response toast.
                                    msg = response.body().getLogin().get(0).getMessage();
                                    String c = response.body().getLogin().get(0).getSTATUS();
                                    try {

                                        // The statements after this if-chain run for every status.
                                        // They configure, show and wire the dialog held in
                                        // dialog_msg_forgot_password. For "Y" and "N" that is the
                                        // dialog just built; for "K" it is a fresh dialog. Any
                                        // other status reuses the dialog from an earlier response,
                                        // or hits null on the first one, which the catch below
                                        // reports as "Failed".
                                        if (c.equals("Y")) {

                                            dialog_msg_forgot_password = new Dialog(getPasswordActivity());
                                            dialog_msg_forgot_password.setContentView(R.layout.dialog_msg_forgot_password);
                                            text = (TextView) dialog_msg_forgot_password.findViewById(R.id.textview2);
                                            text.setText(msg);
                                            dialog_msg_forgot_password.show();
                                            dialog_msg_forgot_password.setCancelable(false);

                                            Button Btn_done = (Button) dialog_msg_forgot_password.findViewById(R.id.Confirm);
                                            Btn_done.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    // Confirm leaves the reset flow: it starts
                                                    // LoginActivity and finishes the password activity
                                                    // so back does not return here.
                                                    Intent intent = new Intent(getPasswordActivity(), LoginActivity.class);
                                                    startActivity(intent);
                                                    getPasswordActivity().finish();
                                                }
                                            });

                                            // Hiding submit after a reply stops a second reset
                                            // request from this screen.
                                            btnSubmit.setVisibility(View.INVISIBLE);
                                            progress.cancel();
                                        } else if (c.equals("N")) {
                                            dialog_msg_forgot_password = new Dialog(getPasswordActivity());
                                            dialog_msg_forgot_password.setContentView(R.layout.dialog_msg_forgot_password);
                                            text = (TextView) dialog_msg_forgot_password.findViewById(R.id.textview2);
                                            text.setText(msg);
                                            dialog_msg_forgot_password.show();
                                            dialog_msg_forgot_password.setCancelable(false);

                                            Button Btn_done = (Button) dialog_msg_forgot_password.findViewById(R.id.Confirm);
                                            Btn_done.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    Intent intent = new Intent(getPasswordActivity(), LoginActivity.class);
                                                    startActivity(intent);
                                                    getPasswordActivity().finish();
                                                }
                                            });
                                        } else if (c.equals("K")) {
                                            dialog_msg_forgot_password = new Dialog(getPasswordActivity());
                                        }
                                        dialog_msg_forgot_password.setContentView(R.layout.dialog_msg_forgot_password);
                                        text = (TextView) dialog_msg_forgot_password.findViewById(R.id.textview2);
                                        text.setText(msg);
                                        dialog_msg_forgot_password.show();
                                        dialog_msg_forgot_password.setCancelable(false);

                                        Button Btn_done = (Button) dialog_msg_forgot_password.findViewById(R.id.Confirm);
                                        Btn_done.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                Intent intent = new Intent(getPasswordActivity(), LoginActivity.class);
                                                startActivity(intent);
                                                getPasswordActivity().finish();
                                            }
                                        });

                                        btnSubmit.setVisibility(View.INVISIBLE);
                                        progress.cancel();
                                    } catch (Exception e) {
                                        progress.cancel();
                                        System.out.println("Error " + e.getMessage());
                                        BaseFragment.showLongToast(getPasswordActivity(), "Failed");
                                    }
                                } catch (Exception w) {
                                    progress.cancel();
                                    Toast.makeText(getActivity(), "passreset error response", Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onFailure(Call<Example> call, Throwable t) {
                                // Network or conversion failures land here; TAG comes from
                                // BaseFragment.
                                Log.e(TAG, t.toString());

                                Toast.makeText(getPasswordActivity(), "Failed", Toast.LENGTH_SHORT).show();
                                progress.cancel();
                            }
                        });
                    }
                }

            }

        }
    }

    /**
     * Derives a string from a token and today's date. A token shorter than 7 characters is
     * left-padded with "0" to at least 5 characters and cut to 5. A token of 7 or more is used
     * whole. The result is the reverse of token + ddMMyyyy + the token's first three characters.
     * For "42", the token becomes "00042", its first three characters are "000", and the result is
     * reverse("00042" + ddMMyyyy + "000"). A null token throws here.
     */
    public  String generation_of_dec_k(String TOKEN_NO){


        String k_1="0";
        String k2="";

        if(TOKEN_NO.length()<7){

            int j=TOKEN_NO.length();
            while(j<5) {
                TOKEN_NO = k_1 + TOKEN_NO;
                j=TOKEN_NO.length();
            }
            TOKEN_NO = TOKEN_NO.substring(0, 5);
        }

        String str_date_manipulation="";

        // Uses the default time zone, so the date part follows the device's current local date.
        Calendar c = Calendar.getInstance();

        String date_1 = String.valueOf(c.get(Calendar.DATE));

        if (date_1.length() < 2)
        {
            date_1 = "0" + date_1;
        }

        // Calendar.MONTH is zero-based, hence the +1; day and month are padded to two digits, so
        // day 5 becomes "05".
        String month_1 = String.valueOf(c.get(Calendar.MONTH) + 1) ;

        if (month_1.length() < 2)
        {
            month_1 = "0" + month_1;
        }


        String year_1=Integer.toString(c.get(Calendar.YEAR));
        str_date_manipulation=date_1+month_1+year_1;

        // After the padding above, TOKEN_NO has at least 5 characters, so substring(0,3) cannot
        // throw.
        String TOKEN_IED_3_CHAR= TOKEN_NO.substring(0,3);

        int j= TOKEN_IED_3_CHAR.length();

        if(j<3) {

            while(j<3) {
                TOKEN_IED_3_CHAR = k_1 + TOKEN_IED_3_CHAR;
                j=TOKEN_IED_3_CHAR.length();
            }
        }
        String  TOKEN_IED=TOKEN_NO+str_date_manipulation+TOKEN_IED_3_CHAR;
        // Reversing the whole concatenation puts the token's first three characters at the front,
        // in reverse order.
        StringBuffer rev_token = new StringBuffer(TOKEN_IED);
        rev_token.reverse();
        k2=String.valueOf(rev_token);

        return k2;
    }
}
