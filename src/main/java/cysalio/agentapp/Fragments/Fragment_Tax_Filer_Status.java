/*
 * Checks tax filer status for an identity number the user enters. Its binding class calls
 * onViewClicked when the search button is tapped. A 13-character entry goes to getnotif, which
 * sends UserName and search_cnic through Retrofit and shows an active or not-active message from
 * the first returned record's status. One fixed entry shows a separate message, and anything else
 * gets a toast. onCreateView also wires the main activity's toolbar, drawer and navigation view,
 * and the side menu icon toggles the left drawer.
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
import cysalio.agentapp.Retrofit2.model.Login;

public class Fragment_Tax_Filer_Status extends BaseFragment {


    ImageView SideMenu;
    ProgressDialog progress;
    /**
     * Length of the last entry, compared with 13 in onViewClicked.
     */
    int l;
    /**
     * Entry read at click time. getnotif sends this value, not the live text field.
     */
    String search_cnic;

    Button btn_submit_tax;
    TextView result;
    EditText cnic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.frag_tax_filer, container, false);
        // Binding sets btn_submit_tax, result and cnic, and attaches the click listener that calls
        // onViewClicked.
        ButterKnife.bind(this,view);

        SideMenu=view.findViewById(R.id.SideMenu);

        Toolbar toolbar = getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The toolbar is installed only to anchor the drawer toggle and is hidden at once, so the
        // layout's SideMenu icon opens the drawer.
        getMainActivity().getSupportActionBar().hide();

        final DrawerLayout drawer = getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                }else
                    drawer.openDrawer(Gravity.LEFT);
            }
        });
        return view;
    }

    /**
     * Only btn_search_tax is handled. Clicks from any other view fall through the switch with no
     * effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search_tax:
                search_cnic=cnic.getText().toString();
                l=search_cnic.length();
                // Only the length is checked, so any 13 characters, letters or dashes included,
                // start a request. A 12-character entry, for example, falls to the branches below.
                if(l==13)
                    getnotif();
                else if (search_cnic.equals("04021994")){
                    result.setText(R.string.imp);
                    result.setTextColor(getResources().getColor(R.color.blue));
                    result.setVisibility(View.VISIBLE);
                }
                else
                    Toast.makeText(getMainActivity(), "Invalid Data Entered", Toast.LENGTH_SHORT).show();

                break;
        }
    }

    public void getnotif() {

        // The dialog is shown before the request and cancelled on every path the callback takes.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Example> call = apiService.taxfiler(UserName,search_cnic);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // String.valueOf turns a null status into "null". That matches neither
                        // branch, so result is hidden.
                        String stat=String.valueOf(response.body().getLogin().get(0).getSTATUS());
                        // The comparisons are exact and case-sensitive: Y shows the active text in
                        // blue and N the not-active text in red. A lowercase y, for example, falls
                        // to the else branch and hides result.
                        if(stat.equals("Y")) {
                            result.setText(R.string.active);
                            result.setTextColor(getResources().getColor(R.color.blue));
                            result.setVisibility(View.VISIBLE);
                        }
                        else if (stat.equals("N")){
                            result.setText(R.string.notactive);
                            result.setTextColor(getResources().getColor(R.color.red));
                            result.setVisibility(View.VISIBLE);
                        }
                        else
                            result.setVisibility(View.INVISIBLE);
                    }
                    // Runs after a 200 and after any other status. On a non-200 status, result is
                    // left as it was.
                    progress.cancel();

                } catch (Exception e) {
                    // Reached for a null body, or an empty or null list. The result is hidden so
                    // that a status from an earlier search is not left on screen.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "Error", Toast.LENGTH_SHORT).show();
                    result.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                // On a network failure, result is not changed, unlike in the catch block.
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the host's title each time the fragment resumes.
        getMainActivity().setActionBarTitle("Tax Filer Status");
    }

}
