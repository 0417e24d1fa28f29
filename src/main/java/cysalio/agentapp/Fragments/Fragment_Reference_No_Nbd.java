/*
 * Offers a shorter form of the reference-number screen, on the same frag_reference_no layout. Only
 * name and CNIC are required, and they are sent with the user name to the Refno endpoint of the
 * default client. onCreateView inflates the view, binds it through
 * Fragment_Reference_No_Nbd_ViewBinding and wires the host activity's drawer. onViewClicked checks
 * that the fields are not empty and enqueues the request. The callback takes REFN from the first
 * nbd entry and shows it, and each of its branches cancels the progress dialog.
 */
package cysalio.agentapp.Fragments;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class Fragment_Reference_No_Nbd extends BaseFragment {

    /**
     * CNICNum, FName, FTextView2, btn123 and Clr1 are assigned by the binder; SideMenu and
     * View_LOut are looked up in onCreateView.
     */
    EditText CNICNum, FName;
    ProgressDialog progress;
    TextView FTextView2;
    Button btn123;
    Button Clr1;
    ImageView SideMenu;
    LinearLayout View_LOut;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_reference_no, container, false);
        ButterKnife.bind(this, view);
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
        View_LOut = (LinearLayout) view.findViewById(R.id.View_LOut);

        // Re-registers the activity's toolbar, drawer toggle and navigation listener for this
        // screen and hides the action bar, leaving SideMenu to open the drawer.
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        // Opens the left drawer when it is closed and closes it when it is open.
        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        return view;

    }

    public void onViewClicked(android.view.View view) {

        switch (view.getId()) {
            case R.id.buttonS:
                // The inherited UserName goes first in the request.
                String fbr = UserName.toString();
                String name = FName.getText().toString();
                String cnic = CNICNum.getText().toString();

                // Only emptiness is checked before sending. The CNIC length is checked after the
                // response, so a 12-character CNIC is still sent, but its result is discarded.
                if (name.equals("") || cnic.equals("")) {
                    Toast.makeText(getActivity(), "Kindly fill all the fields", Toast.LENGTH_SHORT).show();
                } else {
                    progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
                    // Uses getClient and the Refno endpoint, not the getClient3 and bodRefno pair
                    // of the other reference screen.
                    ApiClient.getClient().create(ApiInterface.class).Refno(fbr, name, cnic).enqueue(new Callback<Example>() {
                        @Override
                        public void onResponse(Call<Example> call, Response<Example> response) {
                            try {
                                // String.valueOf yields "null" for a missing REFN, which the next
                                // check catches. A null body or an empty nbd list throws and goes
                                // to the catch block.
                                String title = String.valueOf(response.body().getnbd().get(0).getREFN());
                                int len = CNICNum.getText().length();

                                if (title.equals("null")) {
                                    // Appends the inherited length value to the message.
                                    Toast.makeText(getMainActivity(), "TITLE NOT FETCHED" + length, Toast.LENGTH_LONG).show();
                                    progress.cancel();

                                } else {

                                    // a valid CNIC has 13 digits
                                    if (len == 13) {
                                        FTextView2.setText(title);
                                        Clr1.setVisibility(View.VISIBLE);
                                        View_LOut.setVisibility(View.VISIBLE);
                                        // Unlike Fragment_Reference_No, the submit button stays
                                        // visible and a confirmation toast is shown.
                                        Toast.makeText(getMainActivity(), "REFERENCE FETCHED", Toast.LENGTH_LONG).show();
                                        progress.cancel();
                                    } else {
                                        Toast.makeText(getMainActivity(), "Kindly Enter Valid CNIC!!!", Toast.LENGTH_LONG).show();
                                        CNICNum.setText("");
                                        progress.cancel();
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure while parsing or updating views still cancels the
                                // dialog.
                                System.out.println("Error " + e.getMessage());
                                Toast.makeText(getMainActivity(), "Error", Toast.LENGTH_LONG).show();
                                progress.cancel();

                            }

                        }

                        @Override
                        public void onFailure(Call<Example> call, Throwable t) {
                            // Runs on network or conversion failure; the dialog is cancelled and
                            // the form is left as typed.
                            Log.e(TAG, t.toString());
                            Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                            progress.cancel();

                        }
                    });
                }
                break;
        }
    }

    /**
     * The Clr button empties name, CNIC and the shown reference; the result layout keeps its
     * visibility.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Clr:
                CNICNum.setText("");
                FName.setText("");
                FTextView2.setText("");
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the shared activity title each time the fragment resumes.
        getMainActivity().setActionBarTitle("Generate Reference No.");
    }
}
