/*
 * Shows a searchable list of dashboard records fetched for the logged-in user and lets a row
 * trigger an SMS request. onCreateView inflates the layout, binds the views, starts the
 * asynchronous fetch and then wires the search button. When the fetch succeeds, the callback
 * replaces the backing list and builds a fresh adapter over it. A search builds a filtered copy of
 * the backing list and hands it to the adapter, so the full list stays intact for the next search.
 * A click that the adapter reports with position -99 sends that row's Id to the SMS endpoint and
 * shows the server's reply.
 */
package cysalio.agentapp.Fragments.BuyNow;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import cysalio.agentapp.Activities.BaseActivity;
import cysalio.agentapp.Adapters.DashboardItemAdapter;
import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.Fragments.Fragment_Credit_Card;
import cysalio.agentapp.HttpUtils.GsonUtils;
import cysalio.agentapp.HttpUtils.VolleyService;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.Listener.iItemClickListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.model.BuyNowDashboardModel;

public class Dashboard extends BaseFragment {
    View view;

    RecyclerView recyclerViewDashboard;
    Spinner spinnerSearchBy;
    EditText edtSearch;
    ImageView imgSearch;
    DashboardItemAdapter dashboardItemAdapter;
    /**
     * Full, unfiltered result of the last successful fetch; filter always reads from this list and
     * never writes to it.
     */
    ArrayList<BuyNowDashboardModel> dashboardModelArrayList = new ArrayList<BuyNowDashboardModel>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        InitilizeViews();
        // The fetch is asynchronous, so the search listener is live before any data arrives; a
        // search in that window reaches filter while dashboardItemAdapter is still null.
        GetData();
        InitilizeListener();
        return view;
    }

    private void InitilizeListener() {
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(getActivity());
                // "All" skips the empty-text check, so tapping search with an empty box restores
                // the full list; any other choice needs text, or the field shows a "Required"
                // error.
                if (spinnerSearchBy.getSelectedItem().toString().equalsIgnoreCase("All")) {
                    filter(spinnerSearchBy.getSelectedItem().toString(), edtSearch.getText().toString());
                } else if (!TextUtils.isEmpty(edtSearch.getText().toString())) {
                    filter(spinnerSearchBy.getSelectedItem().toString(), edtSearch.getText().toString());
                } else {
                    edtSearch.setError("Required");
                }
            }
        });
    }

    /**
     * Matches compare the whole string, ignoring case, and never a substring: searching "ali" by
     * Name matches "Ali" but not "Ali Khan".
     */
    private void filter(String searchBy, String toSearch) {
        try {
            ArrayList<BuyNowDashboardModel> filteredlist = new ArrayList<BuyNowDashboardModel>();
            filteredlist.clear();
            if (searchBy.equalsIgnoreCase("All")) {
                for (BuyNowDashboardModel currentModel : dashboardModelArrayList) {
                    filteredlist.add(currentModel);
                }
            } else if (searchBy.equalsIgnoreCase("Name")) {
                for (BuyNowDashboardModel currentModel : dashboardModelArrayList) {
                    if (currentModel.getName().toString().toLowerCase().equalsIgnoreCase(toSearch.toLowerCase())) {
                        filteredlist.add(currentModel);
                    }
                }
            } else if (searchBy.equalsIgnoreCase("Ref No")) {
                // Ref No skips rows whose order number is null, so those rows never match.
                for (BuyNowDashboardModel currentModel : dashboardModelArrayList) {
                    if (currentModel.getOrder_no() != null && currentModel.getOrder_no().toString().toLowerCase().equalsIgnoreCase(toSearch.toLowerCase())) {
                        filteredlist.add(currentModel);
                    }
                }
            } else {
                for (BuyNowDashboardModel currentModel : dashboardModelArrayList) {
                    if (currentModel.getCnic().trim().toString().equalsIgnoreCase(toSearch.trim())) {
                        filteredlist.add(currentModel);
                    }
                }
            }
            // Only the adapter's view changes; dashboardModelArrayList keeps every row, so the
            // next search starts from the full set again.
            dashboardItemAdapter.filterList(filteredlist);
        } catch (NullPointerException ex) {

        }
    }

    private void InitilizeViews() {
        recyclerViewDashboard = view.findViewById(R.id.recyclerViewDashboard);
        spinnerSearchBy = view.findViewById(R.id.spinnerSearchBy);
        edtSearch = view.findViewById(R.id.edtSearch);
        imgSearch = view.findViewById(R.id.imgSearch);
    }

    /**
     * Shows a progress dialog, then requests records for BaseActivity.UserName; each callback path
     * dismisses the dialog.
     */
    private void GetData() {
        AppUtils.ProgressDialogshow(getActivity(), "").show();
        VolleyService.GetDashboardData(Fragment_Credit_Card.class.getSimpleName(), BaseActivity.UserName, new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject result) {
                try {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    dashboardModelArrayList.clear();
                    // Gson parses the "data" array into an array, and wrapping Arrays.asList in a
                    // new ArrayList gives a resizable list; a missing "data" key throws
                    // JSONException and shows the error toast instead.
                    dashboardModelArrayList = new ArrayList<BuyNowDashboardModel>(Arrays.asList(GsonUtils.<BuyNowDashboardModel[]>fromJSON(result.getJSONArray("data").toString(), BuyNowDashboardModel[].class)));
                    FillAdapter();
                } catch (JSONException e) {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    AppUtils.Toast("Error getting Dashboard list.");
                }
            }

            @Override
            public void error(String error) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(error);
            }
        });
    }

    /**
     * Builds a new adapter over the current dashboardModelArrayList each time it runs, so filter
     * always works against the adapter from the latest fetch.
     */
    public void FillAdapter() {
        dashboardItemAdapter = new DashboardItemAdapter(getContext(), dashboardModelArrayList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewDashboard.setLayoutManager(mLayoutManager);
        recyclerViewDashboard.setItemAnimator(new DefaultItemAnimator());
        recyclerViewDashboard.setAdapter(dashboardItemAdapter);
        dashboardItemAdapter.notifyDataSetChanged();
        dashboardItemAdapter.setOnClick(new iItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

            }

            @Override
            public void onItemClick(int position, String Id, View view) {
                // Only the callback with position -99 acts, forwarding Id to SendSMS; every other
                // position does nothing.
                if (position == -99) {
                    SendSMS(Id);
                }
            }
        });
    }

    /**
     * Posts {"orderNo": ID} and shows a progress dialog that each callback path dismisses.
     */
    private void SendSMS(String ID) {
        AppUtils.ProgressDialogshow(getActivity(), "").show();
        JSONObject smsparams = new JSONObject();
        try {
            smsparams.put("orderNo", ID);
        } catch (JSONException e) {
        }
        VolleyService.SendSMS(Fragment_Credit_Card.class.getSimpleName(), smsparams, new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject result) {
                try {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    // Whether success is true or false, the server's "data" text appears in an
                    // Info dialog; a missing "success" or "data" key falls to the error toast.
                    if (result.getBoolean("success")) {
                        AppUtils.AlertDialog(getActivity(), "Info", result.getString("data").toString(), false);
                    } else {
                        AppUtils.AlertDialog(getActivity(), "Info", result.getString("data").toString(), false);
                    }
                } catch (JSONException e) {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    AppUtils.Toast("Error sending sms");
                }
            }

            @Override
            public void error(String error) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast("Error sending sms");
            }
        });
    }
}
