/*
 * Lets a signed-in user change their password after local checks on the two new-password fields.
 * The submit button, wired by Fragment_Change_Password_ViewBinding, calls onViewClicked. It
 * rejects punctuation, then one fixed value, then mismatched entries, and only then sends the new
 * and old password through ApiInterface.Changepass. The first Login message in the reply decides
 * the outcome: text containing "incorrect" shows a toast, and text containing "successfully" opens
 * a dialog whose button restarts LoginActivity.
 */
package cysalio.agentapp.Fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Activities.LoginActivity;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.Login;

public class Fragment_Change_Password extends BaseFragment {
    Button btnSubmit;
    EditText OLD;

    EditText New1;
    EditText New2;
    Dialog dialog_msg_change_password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_change_password, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change_save:

                String old = OLD.getText().toString();
                String newpass = New1.getText().toString();
                String newpass1 = New2.getText().toString();

                // The character class matches any one of $ & + , : ; = \ ? @ # | / ' < > . ^ * ( )
                // % ! or -. The trailing hyphen is literal, and the escaped backslash yields one
                // literal backslash. For example "pass.word" is refused because of the dot.
                Pattern ps = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
                Matcher ms = ps.matcher(newpass);
                Matcher ms2 = ps.matcher(newpass1);
              boolean bs = ms.find();
                boolean bs1 = ms2.find();

                // A match in either field blocks the change, so a bad confirmation entry is caught
                // even when the first field is plain.
                if (bs == true || bs1 == true) {
                    Toast.makeText(getActivity(), "You must use password with out $ Sign ", Toast.LENGTH_LONG).show();
                }
                else {

                    // Each field is checked separately, before equality, so "abc123" in either box
                    // is refused even if the two entries differ.
                    if (newpass.equals("abc123") || newpass1.equals("abc123")) {
                        Toast.makeText(getActivity(), "You Cannot keep this password", Toast.LENGTH_SHORT).show();
                    } else {

                        if (newpass.equals(newpass1)) {

                            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                            // The new password is passed first, then the old one.
                            Call<Example> call = apiInterface.Changepass(newpass, old);


                            call.enqueue(new Callback<Example>() {
                                @Override
                                public void onResponse(Call<Example> call, Response<Example> response) {

                                    try {

                                        // A null body or an empty Login list throws here and is
                                        // caught below, showing the generic error toast.
                                        List<Login> message = response.body().getLogin();

                                        String Message = String.valueOf(message.get(0).getMessage());

                                        // "incorrect" is tested before "successfully", so a
                                        // message containing both words counts as a wrong
                                        // password. A message with neither word does nothing.
                                        if (Message.contains("incorrect")) {
                                            Toast.makeText(getActivity(), "Password is not correct, Please regenerate password via email or wait for email ", Toast.LENGTH_LONG).show();
                                        } else if (Message.contains("successfully")) {
                                            try {
                                                // The dialog takes getLoginActivity() as its
                                                // context. Any failure while building it is only
                                                // printed, and the user stays on this screen.
                                                dialog_msg_change_password = new Dialog(getLoginActivity());
                                                dialog_msg_change_password.setContentView(R.layout.dialog_msg_change_password);
                                                dialog_msg_change_password.show();
                                                Button btnfinish = (Button) dialog_msg_change_password.findViewById(R.id.PROCEED);

                                                btnfinish.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // Starts a fresh LoginActivity and finishes the
                                                        // current one, so the login screen is shown again.
                                                        Intent I = new Intent(getLoginActivity(), LoginActivity.class);
                                                        startActivity(I);
                                                        getLoginActivity().finish();
                                                    }


                                                });
                                            } catch (Exception e) {
                                                System.out.println("Error while hanging password : " + e.getMessage());
                                            }


                                        }

                                    } catch (Exception e) {
                                        Toast.makeText(getActivity(), "Changepass error response", Toast.LENGTH_SHORT).show();
                                    }


                                }

                                @Override
                                public void onFailure(Call<Example> call, Throwable t) {
                                    // Runs for transport or conversion failures; nothing is
                                    // retried and the fields keep their text.
                                    Log.e(TAG, t.toString());
                                    // this is executed when any flaw in communication occurs like timeout. failure etc.

                                    Toast.makeText(getLoginActivity(), "Check Network Connection", Toast.LENGTH_SHORT).show();


                                }
                            });
                        } else {
                            Toast.makeText(getActivity(), "PASSWORDS ARE DIFFERENT: Retype Again", Toast.LENGTH_LONG).show();
                        }
                    }
                }
        }
    }

}
