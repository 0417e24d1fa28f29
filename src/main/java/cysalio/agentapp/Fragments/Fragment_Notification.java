/*
 * Lists notifications for the signed-in user and registers the device with a remote endpoint.
 * onCreateView sends the registration and wires pull-to-refresh. onViewCreated then builds the
 * list view and adapter and makes the first getnotif call, which the refresh also reuses. getnotif
 * fetches through Retrofit, copies the result into notiflist and then into the adapter, and stores
 * the count in the inherited length field. The device registration runs separately over
 * AsyncHttpClient with its own progress dialog.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.Notif;
import cysalio.agentapp.ViewBinders.NotificationBinder;

public class Fragment_Notification extends BaseFragment {
    /**
     * Dialog for the current getnotif request; each call replaces this reference with a new one.
     */
    ProgressDialog progress;
    ListView listview;
    /**
     * Created in onViewCreated; the getnotif callback relies on it and on listview being set
     * first.
     */
    ArrayListAdapter<Notif> adapterNotif;
    final  String playerid ="";
    /**
     * Holds the latest fetched notifications; each successful fetch clears and refills it rather
     * than appending.
     */
    ArrayList<Notif> notiflist = new ArrayList<>();
    private static final String SERVER_URL = "https://branch.agentapp.example/restapi/device_reg.php";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_notification, container, false);
        // Registration is sent each time the view is created, independently of the notification
        // fetch.
        registered();
        final SwipeRefreshLayout swipeView = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeView.setColorScheme(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_red_dark,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_dark,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_dark,
                android.R.color.holo_green_light);
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeView.setRefreshing(true);

                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getnotif();
                        swipeView.setRefreshing(false);
                    }
                }, 500);
            }
        });

        return view;
    }

    //Display Notification
    private void getnotif() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.notification(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // A missing body or notif list throws here, and the catch handles it as no
                        // notifications.
                        length = response.body().getNotif().size();
                        notiflist.clear();
                        notiflist.addAll(response.body().getNotif());
                        // The adapter is emptied before it is refilled, so a refresh replaces the
                        // rows rather than duplicating them.
                        adapterNotif.clearList();
                        adapterNotif.addAll(notiflist);
                        listview.setAdapter(adapterNotif);

                        progress.cancel();
                    } else {
                        // A non-200 status leaves the previous list on screen and shows no
                        // message.
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity(), "No Notification", Toast.LENGTH_SHORT).show();
                    // On error the rows are cleared, but notiflist keeps its old contents until
                    // the next successful fetch.
                    adapterNotif.clearList();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so the list and adapter exist before the first
        // fetch below.
        listview = (ListView) view.findViewById(R.id.listView_notif);
        adapterNotif = new ArrayListAdapter<Notif>(getActivity(), new NotificationBinder());
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        getnotif();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Notification");

    }

    private void registered() {

        final ProgressDialog pd = new ProgressDialog(getContext());

        // ANDROID_ID is a per-device identifier read from the system settings and sent as UUid.
        String android_id = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);


        AsyncHttpClient client = new AsyncHttpClient();

        RequestParams params = new RequestParams();
        // Form fields sent with the POST: the inherited UserName, playerid as Imei, and the device
        // id.
        params.put("Username", UserName);
        params.put("Imei", playerid);
        params.put("UUid", android_id);

        client.post(SERVER_URL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                pd.show();
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // Guards the division. For example, 512 of 2048 bytes gives 512 * 100 / 2048 = 25
                // percent; integer division already truncates, so the rounding does not change the
                // value.
                if (totalSize > 1) {
                    pd.setMax(100);
                    long ProgressTotal = bytesWritten * 100 / totalSize;
                    int intValue = Integer.valueOf(String.valueOf(Math.round((double) ProgressTotal)));
                    pd.setProgress(intValue);
                }
            }

            @Override
            public void onFinish() {
                // The library calls onFinish after success or failure, so the dialog is dismissed
                // on both paths.
                pd.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The server reply is only logged; nothing in the UI depends on it.
                Log.e("RESPONSE SUCCESS", new String(responseBody));
                pd.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Failures are only logged, and the user sees no message.
                Log.e("RESPONSE ERROR", error.getMessage());
            }
        });
    }
}
