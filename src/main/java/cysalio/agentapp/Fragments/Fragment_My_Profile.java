/*
 * Shows the signed-in user's profile by fetching one record from a Retrofit service and writing
 * its fields into seven text views. onCreateView first finds the views and hooks the host
 * activity's toolbar, drawer and navigation menu to this screen. It then picks the request by the
 * inherited Type flag: "M" calls admin and "A" calls getdesc, both with the inherited UserName. A
 * blocking progress dialog, held in the progress field, covers the request and is cancelled on
 * each callback path. onResume only sets the activity title.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;

public class Fragment_My_Profile extends BaseFragment {

    /**
     * Icon in this fragment's layout that opens and closes the left drawer, since the action bar
     * is hidden further down.
     */
    ImageView SideMenu;
    /**
     * Set just before a request is sent and cancelled from its callback; both request branches
     * share it.
     */
    ProgressDialog progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_my_profile, container, false);

        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
        // Declared final so the anonymous Retrofit callbacks below can write to them after
        // onCreateView has returned.
        final TextView name = (TextView) view.findViewById(R.id.textView_name);
        final TextView bday = (TextView) view.findViewById(R.id.textView_birthday);
        final TextView date = (TextView) view.findViewById(R.id.textView_joining_date);
        final TextView loc = (TextView) view.findViewById(R.id.textView_location);
        final TextView desig = (TextView) view.findViewById(R.id.textView_designation);
        final TextView mob = (TextView) view.findViewById(R.id.textView_mobile);
        final TextView email = (TextView) view.findViewById(R.id.TextView_email);

        // The toolbar, drawer and navigation view belong to the host activity, not to this layout,
        // so they are looked up through getMainActivity().
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The toolbar becomes the support action bar and is then hidden at once, leaving the
        // SideMenu icon to open the drawer.
        getMainActivity().getSupportActionBar().hide();

        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar, and syncState aligns its indicator with
        // whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // Drawer menu selections are handled by the host activity, which must implement the
        // navigation listener for this call to compile.
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        // Only "M" and "A" send a request; for any other Type no dialog is shown and the text
        // views keep their layout defaults.
        if (Type.equals("M")) {
            progress = ProgressDialog.show(getContext(), "", "Please Wait", true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // enqueue returns at once, and Retrofit runs the callback later on the main thread,
            // where the views can be updated.
            Call<Example> call = apiService.admin(UserName);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    // Only the first info record is used. An empty list, a missing body or missing
                    // info throws here, and the catch shows an error toast.
                    try {
                        if (response.code() == 200) {
                            // Concatenating with empty strings turns each value into text, so a
                            // null field is shown as the word null.
                            bday.setText("" + response.body().getInfo().get(0).getAAGBRTHDAT() + "");
                            date.setText("" + response.body().getInfo().get(0).getAAGJOINDAT() + "");
                            name.setText("" + response.body().getInfo().get(0).getAAGNAME() + "");
                            email.setText("" + response.body().getInfo().get(0).getAACEMAIL() + "");
                            mob.setText("" + response.body().getInfo().get(0).getAACTELOFC() + "");
                            loc.setText("" + response.body().getInfo().get(0).getPCLLOCATDESC() + "");
                            desig.setText("" + response.body().getInfo().get(0).getCDGDESCRIPTION() + "");
                        } else {
                            // Any status other than 200, including other 2xx codes, only asks the
                            // user to retry; the views keep their previous text.
                            Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_SHORT).show();
                        }
                        // Cancelled after either branch, so the dialog closes once the response is
                        // handled.
                        progress.cancel();

                    } catch (Exception e) {
                        progress.cancel();
                        Toast.makeText(getActivity(), "admin error response", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    // Network and conversion failures end here, and the cause is logged under the
                    // inherited TAG.
                    Log.e(TAG, t.toString());
                    Toast.makeText(getMainActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            });
        }
        else
            if (Type.equals("A")) {
            // Same flow as the admin branch; only the endpoint, getdesc, and the error text
            // differ.
            progress = ProgressDialog.show(getContext(), "", "Please Wait", true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<Example> call = apiService.getdesc(UserName);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    try {
                        if (response.code() == 200) {
                            bday.setText("" + response.body().getInfo().get(0).getAAGBRTHDAT() + "");
                            date.setText("" + response.body().getInfo().get(0).getAAGJOINDAT() + "");
                            name.setText("" + response.body().getInfo().get(0).getAAGNAME() + "");
                            email.setText("" + response.body().getInfo().get(0).getAACEMAIL() + "");
                            mob.setText("" + response.body().getInfo().get(0).getAACTELOFC() + "");
                            loc.setText("" + response.body().getInfo().get(0).getPCLLOCATDESC() + "");
                            desig.setText("" + response.body().getInfo().get(0).getCDGDESCRIPTION() + "");
                        } else {
                            Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_SHORT).show();
                        }
                        progress.cancel();

                    } catch (Exception e) {
                        progress.cancel();
                        Toast.makeText(getActivity(), "getdesc error response", Toast.LENGTH_SHORT).show();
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

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the drawer from its current state rather than always opening it.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        return view;
    }
    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume, so the title is applied again each time the fragment becomes
        // active.
        getMainActivity().setActionBarTitle("My Profile");
    }
}
