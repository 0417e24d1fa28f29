/*
 * Shows the agent's commission figures for one of two options, C1 or C2, fetched from a Retrofit
 * service. onCreateView inflates the layout, binds the annotated views with ButterKnife, and wires
 * the hidden toolbar, drawer toggle, navigation listener and side-menu icon. onViewClicked keeps
 * at most one option checked and, on submit, requires one before calling commissionService. That
 * method maps the choice to an account code in the inherited Pca_account, sends it with the
 * inherited UserName, and fills the date and amount fields from the first record of the reply
 * before revealing commissionView.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;

public class Fragment_Commission extends BaseFragment {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView, so they are null until that
     * call has run.
     */
    @BindView(R.id.cdate)
    TextView cdate;
    @BindView(R.id.tdate)
    TextView tdate;
    @BindView(R.id.fdate)
    TextView fdate;
    @BindView(R.id.cpayable)
    TextView cpayable;
    @BindView(R.id.cdeduction)
    TextView cdeduction;
    @BindView(R.id.cnetpayable)
    TextView cnetpayable;

    ProgressDialog progress;

    @BindView(R.id.rButton_c1)
    RadioButton btn_c1;
    @BindView(R.id.rButton_c2)
    RadioButton btn_c2;
    ImageView SideMenu;

    @BindView(R.id.btn_Csubmit)
    Button btn_submit;
    /**
     * commissionView starts out hidden in the layout and is only made visible after a successful
     * reply fills its fields.
     */
    @BindView(R.id.commissionView)
    LinearLayout commissionView;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.frag_commission, container, false);
        // ButterKnife.bind must come right after inflation, because the @BindView fields and the
        // @OnClick handler depend on it.
        ButterKnife.bind(this, view);

        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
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

    /**
     * A single handler receives clicks from the submit button and both option buttons, and tells
     * them apart by view id.
     */
    @OnClick({R.id.btn_Csubmit, R.id.rButton_c1, R.id.rButton_c2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Csubmit:

                if (!btn_c1.isChecked() && !btn_c2.isChecked()) {
                    Toast.makeText(getMainActivity(), "Please Select C1 Or C2", Toast.LENGTH_SHORT).show();

                } else {

                    commissionService();
                }
                break;
            case R.id.rButton_c1:
                // The two buttons are unchecked by hand, so checking C1 clears C2 and the reverse;
                // this keeps at most one option selected.
                if (btn_c2.isChecked()) {
                    btn_c2.setChecked(false);
                }
                break;
            case R.id.rButton_c2:
                if (btn_c1.isChecked()) {
                    btn_c1.setChecked(false);
                }
                break;
        }
    }


    /**
     * Opens an indeterminate progress dialog, picks the account code, then starts an asynchronous
     * getCommission request whose result arrives in the callback below.
     */
    public void commissionService() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // From the submit path one option is always checked; if neither is, a toast is shown and
        // Pca_account keeps its previous value.
        if (!btn_c1.isChecked() && !btn_c2.isChecked()) {
            Toast.makeText(getMainActivity(), "Please Select C1 Or C2", Toast.LENGTH_SHORT).show();
            progress.cancel();



        } else if (btn_c1.isChecked()) {
            // C1 maps to account "44021" and C2 to "44023"; the code is stored in the inherited
            // Pca_account field and passed to the request.
            Pca_account = "44021";
        } else if (btn_c2.isChecked()) {
            Pca_account = "44023";
        }



        Call<Example> resp = ai.getCommission(UserName, Pca_account);
        resp.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // Only HTTP 200 fills the view; any other status just shows a "Retry" toast.
                    if (response.code() == 200) {

                        // All six fields come from element 0 of getInfo(). A null body or empty
                        // list throws, and the catch block reports "No Commission data Available".
                        // Both cdate and tdate display APCTODATE, and the three amounts get an
                        // "Rs." prefix.
                        cdate.setText("" + response.body().getInfo().get(0).getAPCTODATE());
                        tdate.setText("" + response.body().getInfo().get(0).getAPCTODATE());
                        fdate.setText("" + response.body().getInfo().get(0).getAPCFROMDATE());
                        cpayable.setText("Rs." + response.body().getInfo().get(0).getAPCCOMMPAYABLE());
                        cdeduction.setText("Rs." + response.body().getInfo().get(0).getAPCTAXDEDUCTION());
                        cnetpayable.setText("Rs." + response.body().getInfo().get(0).getAPCNETPAYABLE());
                        commissionView.setVisibility(View.VISIBLE);


                    } else {
                        Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    Toast.makeText(getMainActivity(), "No Commission data Available", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // A transport failure, such as no connection, lands here and is logged under the
                // inherited TAG.
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });

        // enqueue returns immediately, so this cancel runs right after the request is queued, not
        // when the response arrives.
        progress.cancel();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume so it returns to "Commission" whenever this screen
        // comes back to the front.
        getMainActivity().setActionBarTitle("Commission");

    }
}
