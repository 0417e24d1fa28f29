/*
 * Fetches the agent's persistency figures for the most recently finished calendar quarter and
 * fills a four-row table with them. onCreateView first works out the quarter-end date with
 * SetTimeDate, then shows a progress dialog and sends the request with the user name and that
 * date. The callback puts each returned entry into the table row chosen by its TYPE. Every outcome
 * cancels the dialog, and an unreadable reply hides the table.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.Info;

public class Fragment_Persistency_levelone extends BaseFragment {

    /**
     * This dialog is created just before the request and cancelled on every callback path.
     */
    ProgressDialog progress;
    /**
     * This stays null until SetTimeDate runs and is then sent as the date argument of the request.
     */
    String monthName = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frag_persistency_levelone, container, false);

        final LinearLayout persistencyView = (LinearLayout) rootView.findViewById(R.id.persistency_view);

        // Index 0 to 3 of these three arrays is one table row, and a TYPE of "1" to "4" selects
        // the row at index TYPE minus one.
        final TextView[] pdate = {(TextView) rootView.findViewById(R.id.pdate_1), (TextView) rootView.findViewById(R.id.pdate_2), (TextView) rootView.findViewById(R.id.pdate_3), (TextView) rootView.findViewById(R.id.pdate_4)};
        final TextView[] frequency = {(TextView) rootView.findViewById(R.id.frequency_1), (TextView) rootView.findViewById(R.id.frequency_2), (TextView) rootView.findViewById(R.id.frequency_3), (TextView) rootView.findViewById(R.id.frequency_4)};
        final TextView[] persistency = {(TextView) rootView.findViewById(R.id.persistency_1), (TextView) rootView.findViewById(R.id.persistency_2), (TextView) rootView.findViewById(R.id.persistency_3), (TextView) rootView.findViewById(R.id.persistency_4)};

        // This must run before the request is built, or the date argument would still be null.
        SetTimeDate();
        progress = ProgressDialog.show(getContext(), "", "Please Wait", true);

        ApiClient.getClient().create(ApiInterface.class).getPersistency(UserName, monthName).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {

                        // A null body or info list throws here and ends in the catch, which hides
                        // the table.
                        length = response.body().getInfo().size();
                        persistencyView.setVisibility(View.VISIBLE);
                        for (pos = 0; pos < length; pos++) {
                            final String renewal_due_date = response.body().getInfo().get(pos).getRENEWALTODUE();
                            final String type = response.body().getInfo().get(pos).getTYPE();
                            final String renapi = response.body().getInfo().get(pos).getRENAPI();

                            // A TYPE outside "1" to "4" is skipped, and when two entries share a
                            // TYPE the later one overwrites the row. A null TYPE throws and ends
                            // in the catch.
                            if (type.equals("1")) {
                                //Set Fields
                                pdate[0].setText(renewal_due_date + "");
                                // The frequency column is fixed text per row; only the date and
                                // the value come from the reply.
                                frequency[0].setText("" + "Quarterly 2 to " + "2");
                                persistency[0].setText(renapi + "");
                            } else if (type.equals("2")) {
                                pdate[1].setText(renewal_due_date + "");
                                frequency[1].setText("" + "Quarterly 3 to " + "99");
                                persistency[1].setText(renapi + "");
                            } else if (type.equals("3")) {
                                pdate[2].setText(renewal_due_date + "");
                                frequency[2].setText("" + "Year-To-Date 2 to 2");
                                persistency[2].setText(renapi + "");
                            } else if (type.equals("4")) {
                                pdate[3].setText(renewal_due_date + "");
                                frequency[3].setText("" + "Year-To-Date 3 to 99");
                                persistency[3].setText(renapi + "");
                            }

                        }
                        progress.cancel();
                    } else {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Retry", Toast.LENGTH_SHORT).show();
                        }
                        progress.cancel();
                    }

                } catch (Exception ex) {
                    // The dialog is cancelled before any toast is shown.
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    if (getActivity() != null) {
                        Toast.makeText(getMainActivity(), "No data available", Toast.LENGTH_SHORT).show();
                    }
                    // Hiding the table keeps rows that may be partly filled from being shown after
                    // a failure.
                    persistencyView.setVisibility(View.GONE);
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // A network or parse failure gets a toast only while the fragment is still
                // attached to an activity.
                Log.e(TAG, t.toString());
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                progress.cancel();
            }
        });

        return rootView;
    }

    /**
     * Maps the current calendar quarter to the end of the quarter before it. Calendar.MONTH is
     * zero-based, so August gives 7 + 1 = 8 and falls in the July to September case.
     */
    private void SetTimeDate() {
        Calendar now = Calendar.getInstance();
        int level_month = now.get(Calendar.MONTH) + 1;
        // %02d keeps two digits, so a year ending in 05 gives "05" and not "5"; Locale.US keeps
        // the digits ASCII.
        String yy = String.format(Locale.US, "%02d", now.get(Calendar.YEAR) % 100);
        // This is used only for January to March, whose previous quarter ended on 31 December of
        // the year before; a year ending in 05 gives "04".
        String prevYy = String.format(Locale.US, "%02d", (now.get(Calendar.YEAR) - 1) % 100);
        // level_month is always 1 to 12, so one of these cases always assigns monthName.
        switch (level_month) {
            case 1:
            case 2:
            case 3:
                monthName = "31-DEC-" + prevYy;
                break;
            case 4:
            case 5:
            case 6:
                monthName = "31-MAR-" + yy;
                break;
            case 7:
            case 8:
            case 9:
                monthName = "30-JUN-" + yy;
                break;
            case 10:
            case 11:
            case 12:
                monthName = "30-SEP-" + yy;
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on each resume, so it is restored when the fragment comes back
        // into view.
        getMainActivity().setActionBarTitle("Persistency");
    }


}
