/*
 * Shows the login screen and runs sign-in against the remote API through Retrofit. onCreateView
 * inflates the layout, lets ButterKnife fill most view fields, applies fonts and wires three
 * clicks to SignIn, ForgotPassword and NewUser. SignIn checks the two inputs, then takes one of
 * three paths chosen by the password: a forgotten-password check, a fixed reset notice, or a
 * normal login. A successful normal login stores the credentials and user type in default
 * SharedPreferences. isManager then makes a second request, stores its flag and ends in
 * InovokeDashboard on every outcome, and the shared progress field stays on screen across both
 * requests.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Activities.ChangePassword;
import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.ExceptionHandler.CrashHandler;
import cysalio.agentapp.Fragments.Registration.ForgetPassword_Activity;
import cysalio.agentapp.Fragments.Registration.registration_screen;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.response_activity_agent;
import cysalio.agentapp.Util.AppUtils;

public class Fragment_Login extends BaseFragment {


    /**
     * Filled by Fragment_Login_ViewBinding from R.id.btn_signin; btn_signin below is looked up
     * again from the same id, so both fields name one button.
     */
    Button btnSignin;
    TextView textView7;
    TextView textViewInvalid;
    TextView textView_forget_password;
    EditText editText_username;
    EditText editText_password;
    TextView signup;

    TextView head1;
    TextInputLayout user1;
    TextInputLayout pass1;
    TextView bottm1;
    TextView textView6;
    Button btn_signin;

    TextView text_forget_password;
    TextView text_new_user;

    /**
     * Shared by SignIn and isManager: on a successful login the dialog opened before the first
     * request is only dismissed once the manager check answers.
     */
    ProgressDialog progress;

    int attempts=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_login, container, false);
        try {
            // Sets the handler for every thread in the process, not just this screen, and replaces
            // it each time the view is created; any exception here is ignored so the layout still
            // shows.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getContext()));
        } catch (Exception e) {
        }
        try {
            AppUtils._context = getActivity();
            // Must run before the setTypeface calls, because those fields are null until the
            // binding class assigns them.
            ButterKnife.bind(this, view);

            Typeface fontfile = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Artifika.ttf");
            Typeface fontfilebarlow = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Barlow-Medium.otf");

            // textView_forget_password and btnSignin share ids with text_forget_password and
            // btn_signin, so the font set here also shows on the views that get click handlers
            // below.
            head1.setTypeface(fontfilebarlow);
            user1.setTypeface(fontfilebarlow);
            textView_forget_password.setTypeface(fontfilebarlow);
            pass1.setTypeface(fontfilebarlow);
            btnSignin.setTypeface(fontfilebarlow);
            textViewInvalid.setTypeface(fontfilebarlow);
            signup.setTypeface(fontfilebarlow);
            bottm1.setTypeface(fontfilebarlow);
            textView6.setTypeface(fontfilebarlow);
            textView7.setTypeface(fontfilebarlow);


             // These lookups sit inside the try, so a BadTokenException thrown earlier leaves all
             // three views without click handlers.
             btn_signin = (Button) view.findViewById(R.id.btn_signin);
            btn_signin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SignIn();

                }
            });

             text_forget_password = (TextView) view.findViewById(R.id.text_forget_password);
            text_forget_password.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ForgotPassword();
                }
            });

             text_new_user = (TextView) view.findViewById(R.id.text_new_user);
            text_new_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewUser();


                }
            });
        }
        catch (WindowManager.BadTokenException e)
        {
        }



        // The inflated view is returned even when the setup above stopped early.
        return view;

    }



    /**
     * Validates the two fields, then picks a path by the password's first character or exact
     * value; only the paths that reach a network call show the progress dialog.
     */
    private void SignIn() {
       final String Username=editText_username.getText().toString();
        final String Pass=editText_password.getText().toString();
        // The three empty-field branches mark each missing field; for example, username "" and
        // password "x" marks only the username. Reaching the final else means both fields hold
        // text.
        if (editText_username.getText().toString().isEmpty() && !editText_password.getText().toString().isEmpty())
        {
            editText_username.setError("Please Enter Employee Code");
        }
        else if(editText_password.getText().toString().isEmpty() && !editText_username.getText().toString().isEmpty())
        {
            editText_password.setError("Please Enter Password");
        }
        else if (editText_username.getText().toString().isEmpty() && editText_password.getText().toString().isEmpty())
        {
            editText_username.setError("Please Enter Employee Code");
            editText_password.setError("Please Enter Password");
        }
        else {
            String userTypeFRGTPWD = editText_username.getText().toString();
            // Cannot go out of range here, because the else branch is only reached with a
            // non-empty password; a password of "$abc" yields "$".
            String subString = Pass.substring(0, 1);

            // A password starting with "$" takes the forgotten-password path: the server is asked
            // about the username only, and the password is not part of this request.
            if (subString.equals("$")) {
                progress = ProgressDialog.show(getLoginActivity(), "", "Authenticating", true);

                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                Call<Example> call = apiInterface.typefrgt(userTypeFRGTPWD.toString());
                call.enqueue(new Callback<Example>() {
                    @Override
                    public void onResponse(Call<Example> call, Response<Example> response) {
                        // Dismissed first, so every outcome below, including the catch, runs with
                        // the dialog gone.
                        progress.dismiss();
                        try {
                            // A null body or an empty login list throws and lands in the catch,
                            // which shows the exception text as a toast.
                            if (String.valueOf(response.body().getLogin().get(0).getUSERTYPEP()).equals("P"))
                            {
                                Intent intent = new Intent(getActivity(), ChangePassword.class);
                                // The typed password travels to ChangePassword under the
                                // "password" extra.
                                intent.putExtra("password",editText_password.getText().toString());
                                startActivity(intent);
                                // Finishing the host activity keeps Back from returning to this
                                // login screen.
                                getActivity().finish();
                            }
                             else
                            {
                                showLongToast(getLoginActivity(), "No Forget request found");
                            }

                        }
                        catch (Exception e) {
                            progress.dismiss();
                            showLongToast(getLoginActivity(), ""+""+e);
                        }
                    }

                    @Override
                    public void onFailure(Call<Example> call, Throwable t) {
                        //Showing toast
                        Log.e(TAG, (t.toString()));
                        Toast.makeText(getLoginActivity(), "No connection response from server", Toast.LENGTH_SHORT).show();
                        progress.dismiss();
                    }
                });
            }
            else if (Pass.toString().equals("ef345t1"))
            {
                Toast.makeText(getLoginActivity(),"Kindly go to forget password and reset your password ",Toast.LENGTH_LONG).show();
            }
            else {
                progress = ProgressDialog.show(getLoginActivity(), "", "Authenticating", true);
                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                // Username and Pass are the values captured at the click, so later edits to the
                // fields do not change what is sent or stored.
                Call<Example> call = apiInterface.type(Username, Pass);
                call.enqueue(new Callback<Example>() {
                    @Override
                    public void onResponse(Call<Example> call, Response<Example> response) {

                        try {
                            int code = response.code();
                            // A null body or an empty login list throws here and is reported as an
                            // invalid id or password, the same as an unknown user type.
                            String userType = String.valueOf(response.body().getLogin().get(0).getUSERTYPE());


                            // Only types "M" and "A" count as a successful login; the dialog is
                            // left open for isManager to close.
                            if (userType.equals("M") || userType.equals("A")) {
                                // Stored before the manager check, so the credentials and type
                                // persist even if that request fails; apply writes in the
                                // background.
                                SharedPreferences.Editor editScreenLoadPost = PreferenceManager.getDefaultSharedPreferences(getLoginActivity()).edit();
                                editScreenLoadPost.putBoolean("Registered", true);
                                editScreenLoadPost.putString("Username", Username);
                                editScreenLoadPost.putString("Password", Pass);
                                editScreenLoadPost.putString("type", userType);
                                editScreenLoadPost.apply();
                                // isManager reads the username from the field again rather than
                                // using the captured Username.
                                isManager();
                            } else {
                                progress.dismiss();
                                showLongToast(getLoginActivity(), "Invalid UserId or Password.");
                            }

                        } catch (Exception e) {
                            progress.dismiss();
                            System.out.println("Error " + e.getMessage());
                            showLongToast(getLoginActivity(), "Invalid UserId or Password.");
                        }
                    }

                    @Override
                    public void onFailure(Call<Example> call, Throwable t) {
                        //Showing toast
                        progress.dismiss();
                        Log.e(TAG, (t.toString()));

                        Toast.makeText(getLoginActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }


    /**
     * Asks whether the user is a manager, sets isManager to "Y" or "N", saves it under "isManager"
     * and then opens the dashboard on every outcome; a failure or any exception falls back to "N".
     */
    private void isManager(){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<response_activity_agent> call = apiInterface.activitymanagercheckactivity(editText_username.getText().toString());
        call.enqueue(new Callback<response_activity_agent>() {
            @Override
            public void onResponse(Call<response_activity_agent> call, Response<response_activity_agent> response) {
                try {
                    progress.dismiss();
                    // Only an HTTP 200 whose resp equals "Y" in any letter case gives "Y"; for
                    // example "y" counts, while a 500 status or "N" gives "N".
                    if (response.code() == 200){
                        String codeHolder = response.body().getResp().toString();
                        if (codeHolder.equalsIgnoreCase("Y")){
                            isManager = "Y";}else{
                            isManager = "N";
                        }
                    }else{
                        isManager = "N";
                    }

                    // If saving throws a NullPointerException, the flag becomes "N" in memory
                    // without being stored, and the dashboard still opens.
                    try {
                        SharedPreferences.Editor editScreenLoadPost = PreferenceManager.getDefaultSharedPreferences(getLoginActivity()).edit();
                        editScreenLoadPost.putString("isManager", isManager);
                        editScreenLoadPost.apply();
                    }
                    catch (NullPointerException npe){
                        isManager = "N";
                    }





                    InovokeDashboard();
                }catch (Exception e ){
                    // Any other exception, including a null body on a 200 response, still reaches
                    // the dashboard with "N".
                    isManager = "N";
                    InovokeDashboard();
                }
            }

            @Override
            public void onFailure(Call<response_activity_agent> call, Throwable t) {
                // A network failure also proceeds to the dashboard, so a user who passed login is
                // never held on this screen by the manager check.
                isManager = "N";
                progress.dismiss();
                InovokeDashboard();
            }
        });
    }

    /**
     * Finishing the host activity after starting MainActivity keeps Back from returning to the
     * login screen.
     */
    private void InovokeDashboard() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().finish();

    }
    /**
     * Unlike the dashboard path, the host activity is not finished, so Back returns to login;
     * ForgotPassword behaves the same way.
     */
    private void NewUser() {

        Intent intent = new Intent(getActivity(), registration_screen.class);
        startActivity(intent);
    }
    private void ForgotPassword() {
        Intent intent = new Intent(getActivity(), ForgetPassword_Activity.class);
        startActivity(intent);

    }

}
