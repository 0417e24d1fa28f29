/*
 * Shows the notifications for the inherited UserName in a list that a swipe gesture can reload.
 * onCreateView sets up the swipe and starts the first load. onViewCreated creates the list view
 * and adapter that the load's callback fills. getnotif sends a Retrofit request and copies the
 * returned Notif items into notiflist and then into the adapter, with a blocking progress dialog
 * covering the wait. registered uses a separate HTTP client to post the user name, playerid and
 * the device's Android ID to a registration endpoint, and reports the outcome in a toast.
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

public class Fragment_Notification_tab extends BaseFragment {

    ListView listview;
    ArrayListAdapter<Notif> adapterNotif;

    /**
     * Each getnotif call replaces this with a new dialog, and that call's callbacks cancel it.
     */
    ProgressDialog progress;
    String playerid;
    /**
     * Holds the items from the latest successful reply; it is cleared before each refill so
     * repeated loads do not stack duplicate rows.
     */
    ArrayList<Notif> notiflist = new ArrayList<>();

    private static final String SERVER_URL = "http://portal.example/restapi/device_reg.php";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_notification_tab, container, false);
        final SwipeRefreshLayout swipeView = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeView.setColorScheme(android.R.color.holo_blue_dark, android.R.color.holo_blue_light, android.R.color.holo_red_dark, android.R.color.holo_red_light, android.R.color.holo_orange_dark, android.R.color.holo_orange_light, android.R.color.holo_green_dark, android.R.color.holo_green_light);
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The swipe spinner shows only for the 500 ms delay. It is turned off right after
                // getnotif starts the request, and from then on the progress dialog covers the
                // wait for the reply.
                swipeView.setRefreshing(true);
                ( new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getnotif();
                        swipeView.setRefreshing(false);
                    }
                }, 500);
            }
        });
        // The request is asynchronous, and Retrofit on Android delivers its callback on the main
        // thread. The callback therefore cannot run before onViewCreated, which runs in the same
        // pass and creates listview and adapterNotif.
        getnotif();
        return view;

    }


    private void getnotif(){
        // The dialog is shown before the request so that every callback path has one to cancel.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        // UserName, TAG and the length field written below are not declared in this class, so they
        // come from BaseFragment.
        Call<Example> call = service.notification(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // A null body or a null notification list throws here and falls into the
                        // catch, which shows the same message as a non-200 reply.
                        length = response.body().getNotif().size();
                        // Clearing and then adding keeps notiflist and the adapter equal to the
                        // newest reply; the adapter is attached to the list again on every
                        // success.
                        notiflist.clear();
                        notiflist.addAll(response.body().getNotif());
                        adapterNotif.clearList();
                        adapterNotif.addAll(notiflist);
                        listview.setAdapter(adapterNotif);
                        progress.cancel();

                    } else {
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "No Notification", Toast.LENGTH_SHORT).show();
                        adapterNotif.clearList();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Notification", Toast.LENGTH_SHORT).show();
                    adapterNotif.clearList();
                }

            }
            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Only network or conversion failures reach here, and the list keeps its previous
                // rows.
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();

            }
        });

    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listview = (ListView) view.findViewById(R.id.listView_notif);
        // The adapter is created here but is attached to the list view only when a load succeeds.
        adapterNotif = new ArrayListAdapter<Notif>(getActivity(), new NotificationBinder());
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    }

    private void registered(){

        try {

            // The dialog is shown in onStart and dismissed in onFinish, so it stays up only while
            // the request runs.
            final ProgressDialog pd = new ProgressDialog(getContext());
            // ANDROID_ID identifies the device and is sent as UUid, together with the user name
            // and playerid.
            final String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            RequestParams params = new RequestParams();
            params.put("Username", UserName);
            params.put("Imei", playerid);
            params.put("UUid", androidId);

            AsyncHttpClient client = new AsyncHttpClient();
            client.post(SERVER_URL, params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    // called before request is started
                    pd.show();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    // A totalSize of 0, or a negative unknown length, is skipped, so the division
                    // below never divides by zero.
                    if (totalSize > 1) {
                        pd.setMax(100);
                        // The division happens on longs before the cast, so the fraction is
                        // dropped: 1000 of 3000 bytes gives 100000 / 3000 = 33, and Math.round has
                        // nothing left to round.
                        int percent = Integer.valueOf(String.valueOf(Math.round((double) ((bytesWritten * 100) / totalSize))));
                        pd.setProgress(percent);
                    }
                }

                @Override
                public void onFinish() {
                    // called when request is finished
                    pd.dismiss();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    // The response bytes are decoded with the platform default charset for the log
                    // entry.
                    Log.e("RESPONSE SUCCESS", new String(response));

                    Toast.makeText(getActivity(), "You Have Registered Successfully", Toast.LENGTH_LONG).show();
                    pd.dismiss();


                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                    Log.e("RESPONSE ERROR", e.getMessage());
                    Toast.makeText(getActivity(), "Failed to Register this user ", Toast.LENGTH_LONG).show();
                }


            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    // region Mandatory Lifecycle Methods
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the title is set again when the user returns from another
        // screen.
        getMainActivity().setActionBarTitle("Notification");

    } //endregion
}
