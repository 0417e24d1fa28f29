/*
 * Fills a home dashboard with production and persistency figures for UserName. On creation it
 * looks up its text views and three gauges, and writes date labels from the device clock. It then
 * starts two independent async requests, one for submitted and issued totals and one for
 * persistency. SetTimeDate2forpersis must run before persistency because it sets monthName, the
 * quarter-end date that the persistency request sends. Each callback parses string fields into
 * numbers and writes them to views, and catches any parse or null failure within that callback.
 */
package cysalio.agentapp.Fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import at.grabner.circleprogress.CircleProgressView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;

public class fragment_home_bottom extends BaseFragment {

    TextView monthlytakaful, yearlytakaful, monthlydate, yearlydate, persistency, manpowerh, monthlyissue, monthlysubmit, yearlyissue, yearlysubmit, TSC, ASC, manpowerdate, persisdate, avgsc, quardate, yeardate;
    /**
     * monthName is written by SetTimeDate2forpersis and read by persistency; PRODNEW, PERSISQUATER
     * and PERSISYEAR hold strings from the most recent responses.
     */
    String monthName, PRODNEW, PERSISQUATER, PERSISYEAR;
    CircleProgressView pery, perq, prod;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_bottom, container, false);

        // The font is loaded from the app's assets and applied only to the labels set below; the
        // gauges and the persisdate, avgsc, quardate and yeardate labels keep their layout font.
        Typeface roboto = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        monthlytakaful = view.findViewById(R.id.monthlytakaful);
        yearlytakaful = view.findViewById(R.id.yearlytakaful);
        monthlydate =  view.findViewById(R.id.monthlydate);
        yearlydate =  view.findViewById(R.id.yearlydate);
        persistency =  view.findViewById(R.id.persistency);
        manpowerh =  view.findViewById(R.id.manpowerh);
        monthlyissue = view.findViewById(R.id.monthlyissue);
        monthlysubmit =  view.findViewById(R.id.monthlysubmit);
        yearlyissue = view.findViewById(R.id.yearlyissue);
        yearlysubmit = view.findViewById(R.id.yearlysubmit);
        TSC =  view.findViewById(R.id.TSC);
        ASC =  view.findViewById(R.id.ASC);

        pery = view.findViewById(R.id.pery);
        prod = view.findViewById(R.id.prod);
        manpowerdate = view.findViewById(R.id.manpowerdate);
        persisdate = view.findViewById(R.id.persisdate);
        avgsc = view.findViewById(R.id.avgsc);
        perq = view.findViewById(R.id.perq);
        quardate = view.findViewById(R.id.quardate);
        yeardate  = view.findViewById(R.id.yeardate);

        monthlytakaful.setTypeface(roboto);
        yearlytakaful.setTypeface(roboto);
        monthlydate.setTypeface(roboto);
        yearlydate.setTypeface(roboto);
        persistency.setTypeface(roboto);
        manpowerh.setTypeface(roboto);
        monthlyissue.setTypeface(roboto);
        monthlysubmit.setTypeface(roboto);
        yearlyissue.setTypeface(roboto);
        yearlysubmit.setTypeface(roboto);
        TSC.setTypeface(roboto);
        ASC.setTypeface(roboto);
        manpowerdate.setTypeface(roboto);

        SetTimeDate();
        ALLdataHome();
        // Must come before persistency(), which sends the monthName set here. The two network
        // responses can arrive in either order.
        SetTimeDate2forpersis();
        persistency();

        return view;
    }

    private void ALLdataHome() {

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.getfetch(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // Only the first info entry is read. An empty list shows a toast, and a null
                    // body throws into the catch below.
                    if (response.body().getInfo().size() > 0) {
                        String SUBYEAR = response.body().getInfo().get(0).getSUB_API_YTD();
                        String ISSYEAR = response.body().getInfo().get(0).getISSUE_API_YTD();
                        String SUBMONTH = response.body().getInfo().get(0).getSUB_API_CUR_MONTH();
                        String ISSMONTH = response.body().getInfo().get(0).getISSUE_API_CUR_MONTH();
                        String TSCS = response.body().getInfo().get(0).getTSCS();
                        String ASCS = response.body().getInfo().get(0).getASCS();
                        PRODNEW = response.body().getInfo().get(0).getPRODNEW();

                        // Submitted amounts and the two counts must be whole numbers, because
                        // Integer.parseInt rejects "1200.5" and the catch then shows its toast.
                        // %,d adds the default locale's grouping, e.g. 1234567 becomes 1,234,567
                        // in an English locale.
                        String SUBYEAR1 = String.format("%,d", Integer.parseInt(SUBYEAR));
                        String SUBMONTH1 = String.format("%,d", Integer.parseInt(SUBMONTH));
                        // Issued amounts may carry decimals, so they are rounded first: "1234.6"
                        // rounds to 1235 and prints as 1,235.
                        Long l = Math.round(Double.parseDouble(ISSMONTH));
                        int ISSMONTH2 = l.intValue();

                        String ISSMONTH1 = String.format("%,d", ISSMONTH2);

                        String TSCS1 = String.format("%,d", Integer.parseInt(TSCS));
                        String ASCS1 = String.format("%,d", Integer.parseInt(ASCS));

                        Long l1 = Math.round(Double.parseDouble(ISSYEAR));
                        int ISSUEAPIYTD2 = l1.intValue();

                        String ISSUEAPIYTD1 = String.format("%,d", ISSUEAPIYTD2);

                        monthlysubmit.setText(SUBMONTH1);
                        monthlyissue.setText(ISSMONTH1);
                        TSC.setText(TSCS1);
                        ASC.setText(ASCS1);
                        yearlysubmit.setText(SUBYEAR1);
                        yearlyissue.setText(ISSUEAPIYTD1);

                        // PRODNEW must parse as a float. A non-numeric value throws here after the
                        // six text views are already filled, which leaves the average label
                        // unchanged.
                        prod.setValueAnimated(Float.parseFloat(PRODNEW));
                        // parse the raw values; the formatted ones carry grouping separators
                        double TSCS2 = Double.parseDouble(TSCS);
                        double ASCS2 = Double.parseDouble(ASCS);
                        // Worked example: ASCS 45 and TSCS 60 give 75.00. A TSCS of 0 shows 0.00.
                        double totalPercent = TSCS2 == 0 ? 0 : ASCS2 / TSCS2 * 100;
                        // %.2f follows the default locale, so the decimal mark may be a comma.
                        avgsc.setText(String.format("%.2f", totalPercent));
                    } else {
                        Toast.makeText(getActivity(), "No data available for percentage", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Failed to get Spinner value", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {

            }
        });
    }

    public void persistency() {
        try {
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            // monthName must already be set when this runs; UserName is trimmed before it is sent.
            Call<Example> call = apiService.getPersistency(UserName.toString().trim(), monthName);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {

                    try {
                        if (response.code() == 200) {
                            length = response.body().getInfo().size();

                            // TYPE codes 1 and 3 are only stored, while codes 2 and 4 drive the
                            // quarterly and yearly gauges. If a code appears more than once, the
                            // last entry wins.
                            for (pos = 0; pos < length; pos++) {
                                String componentCode = String.valueOf(response.body().getInfo().get(pos).getTYPE());
                               if (componentCode.equals("1")) {
                                    Quater1 = String.valueOf(response.body().getInfo().get(pos).getRENAPI());
                                } else if (componentCode.equals("2")) {
                                    Quater2 = String.valueOf(response.body().getInfo().get(pos).getRENAPI());
                                    String Quater2 = String.valueOf(response.body().getInfo().get(pos).getRENAPI());
                                    // The last character of RENAPI is dropped before parsing, so
                                    // "87.50" becomes "87.5". An empty RENAPI makes substring
                                    // throw, and the silent catch below then skips both gauges.
                                    String PERSISQUATER1 = Quater2.substring(0, Quater2.length() - 1);
                                    PERSISQUATER = PERSISQUATER1;
                                } else if (componentCode.equals("3")) {
                                    Yeartoyear1 = String.valueOf(response.body().getInfo().get(pos).getRENAPI());
                                } else if (componentCode.equals("4")) {
                                    Yeartoyear2 = String.valueOf(response.body().getInfo().get(pos).getRENAPI());
                                    String Yeartoyear2 = String.valueOf(response.body().getInfo().get(pos).getRENAPI());
                                    String PERSISYEAR1 = Yeartoyear2.substring(0, Yeartoyear2.length() - 1);
                                    PERSISYEAR = PERSISYEAR1;
                                }
                            }
                            // If no type 2 entry has been seen in this or an earlier response,
                            // PERSISQUATER is null and parseFloat throws, so neither gauge is set.
                            // A missing type 4 leaves only pery unchanged.
                            float q = Float.parseFloat(PERSISQUATER);
                            perq.setValueAnimated(q);

                            float y = Float.parseFloat(PERSISYEAR);
                            pery.setValueAnimated(y);

                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void SetTimeDate() {

        Calendar cal = Calendar.getInstance();
        Date currentTime = cal.getTime();
        // HH gives a 24-hour clock, e.g. 14:07:09.
        String currentdate = new SimpleDateFormat("HH:mm:ss").format(currentTime);

        int mm = cal.get(Calendar.MONTH);
        // Calendar.MONTH counts from zero, so January is 0 and becomes 1 here.
        mm = mm + 1;

        String MONTH = null;

        if (mm == 1) {
            MONTH = "JAN";
        } else if (mm == 2) {
            MONTH = "FEB";
        } else if (mm == 3) {
            MONTH = "MAR";
        } else if (mm == 4) {
            MONTH = "APR";
        } else if (mm == 5) {
            MONTH = "MAY";
        } else if (mm == 6) {
            MONTH = "JUN";
        } else if (mm == 7) {
            MONTH = "JUL";
        } else if (mm == 8) {
            MONTH = "AUG";
        } else if (mm == 9) {
            MONTH = "SEP";
        } else if (mm == 10) {
            MONTH = "OCT";
        } else if (mm == 11) {
            MONTH = "NOV";
        } else if (mm == 12) {
            MONTH = "DEC";
        }

        int todaysYear = cal.get(Calendar.YEAR);
        monthlydate.setText(MONTH + " - " + todaysYear);
        yearlydate.setText("JAN - DEC " + todaysYear);

        // With month 3, day 5 and time 14:07:09, the two labels below read "MAR 5, YYYY -
        // 14:07:09", where YYYY is the full year.
        int dd = cal.get(Calendar.DATE);
        int yy = cal.get(Calendar.YEAR);
         manpowerdate.setText(MONTH + " " + dd + ", " + yy + " - " + currentdate);
        persisdate.setText(MONTH + " " + dd + ", " + yy + " - " + currentdate);

        // The quarterly and yearly persistency labels show only the year and the time.
        quardate.setText(yy + " - " + currentdate);
        yeardate.setText(yy + " - " + currentdate);

    }

    /**
     * Each calendar quarter maps to the last day of the preceding quarter, in the DD-MON-YY form
     * sent to getPersistency. The year part follows the current calendar year.
     */
    private void SetTimeDate2forpersis() {
        Calendar c = Calendar.getInstance();
        // Each month from 1 to 12 falls into exactly one branch below, so monthName is always set.
        int ym = c.get(Calendar.MONTH) + 1;
        String cy = String.format(Locale.US, "%02d", c.get(Calendar.YEAR) % 100);
        // Locale.US keeps the digits in ASCII. The subtraction happens before % 100, so a current
        // year ending in 00 gives a py of 99, which January to March then use.
        String py = String.format(Locale.US, "%02d", (c.get(Calendar.YEAR) - 1) % 100);
        if (ym == 1 || ym == 2 || ym == 3) {
            monthName = "31-DEC-" + py;
        } else if (ym == 4 || ym == 5 || ym == 6) {
            monthName = "31-MAR-" + cy;
        } else if (ym == 7 || ym == 8 || ym == 9) {
            monthName = "30-JUN-" + cy;
        } else if (ym == 10 || ym == 11 || ym == 12) {
            monthName = "30-SEP-" + cy;
        }
    }
}
