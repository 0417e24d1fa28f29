/*
 * Shows one manager's validation figures, fetched from the API for the logged-in UserName.
 * onCreateView opens a progress dialog, starts the request and keeps the Call so onDestroyView can
 * cancel it. It also sets up the shared toolbar, drawer and side-menu button of the host
 * MainActivity. The response fills six text views; onDestroyView cancels the request and dismisses
 * the dialog, so the callback then sees a cancelled call.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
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

public class Fragment_Manager_Validation extends BaseFragment {


    ImageView SideMenu;
    ProgressDialog progress;
    /**
     * Written only when the server value is null, where they are set to 0; otherwise they keep
     * their default.
     */
    int manpower;
    int productivity;
    /**
     * Held so onDestroyView can cancel the request when the view goes away.
     */
    Call<Example> validationCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_manager_validation, container, false);
        final TextView mname= (TextView)view.findViewById(R.id.textView_name_manager);
        final TextView mdesignation= (TextView)view.findViewById(R.id.textView_designation_manager);
        final TextView mtarget = (TextView)view.findViewById(R.id.TextView_target);
        final TextView machieved= (TextView)view.findViewById(R.id.TextView_achieved);
        final TextView mmanpower= (TextView)view.findViewById(R.id.TextView_manpower);
        final TextView mproductivity= (TextView)view.findViewById(R.id.TextView_productivity);


         SideMenu = (ImageView)view.findViewById(R.id.SideMenu);



         // Opened before the request and closed by cancel on each callback path except a cancelled
         // failure, where onDestroyView has already dismissed it.
         progress = ProgressDialog.show(getContext(), "","Wait a min", true);


        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiInterface.getvalidation(UserName);
        validationCall = call;
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {

                try {
                    // Concatenating with "" turns a null value into the text "null", which the
                    // checks below map to "0"; for example, a null MANPOWER shows "0", while 12
                    // shows "12".
                    String mm=""+ response.body().getInfo().get(0).getMANPOWER()+"";
                    String pp = "" + response.body().getInfo().get(0).getPRODUCTIVITY() + "";

                    if (mm.equals("null"))
                    {
                        manpower=0;
                        mm = "0";
                    }
                    if (pp.equals("null"))
                    {

                        productivity=0;
                        pp = "0";
                    }

                    // Only manpower and productivity get that substitution; a null name,
                    // designation, target or achieved value is shown as "null".
                    mname.setText("" + response.body().getInfo().get(0).getAGENTNAME() + "");
                    mdesignation.setText("" + response.body().getInfo().get(0).getDESIGNATION() + "");
                    mtarget.setText("" + response.body().getInfo().get(0).getTARGET() + "");
                    machieved.setText("" + response.body().getInfo().get(0).getACHIEVED() + "");
                    mmanpower.setText(mm);
                    mproductivity.setText(pp);

                    progress.cancel();
                }
                catch (Exception e)
                {   progress.cancel();
                    System.out.println("Error "+e.getMessage());
                    // Reached on a null body or an empty info list, as well as on any exception
                    // from the view updates.
                    Snackbar.make(getView(), "No Data of this User", Snackbar.LENGTH_LONG).show();

                    progress.cancel();


                }

            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // A cancellation from onDestroyView arrives here; returning early avoids a toast
                // after the screen has been left.
                if (call.isCanceled()) {
                    return;
                }
                //Showing toast
                Log.e(TAG, (t.toString()));
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });


        // The toolbar and drawer belong to the host activity; this fragment and
        // Fragment_My_Business repeat the same setup on those views.
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Replaces any earlier drawer listener with this toggle; syncState then matches the toggle
        // icon to the drawer's current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The side-menu image opens the left drawer when it is closed and closes it when
                // it is open, standing in for the hidden action bar.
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
        getMainActivity().setActionBarTitle("Manager Validation");
    }

    @Override
    public void onDestroyView() {
        // The cancel runs before super, so the pending callback reports a cancelled call instead
        // of updating views or showing a toast.
        if (validationCall != null) {
            validationCall.cancel();
        }
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroyView();
    }




}
