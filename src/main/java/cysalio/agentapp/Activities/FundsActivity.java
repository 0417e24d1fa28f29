/*
 * Fetches fund prices for the agent's user name and lists them. fundsprice copies each fund's
 * name, offer price, bid price and value date into index-aligned arrays sized from the response,
 * then calls BindData. BindData title-cases each name and builds rows for ListPopupWindowAdapter2.
 */
package cysalio.agentapp.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.ListPopupWindowAdapter2;
import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.FundsClass;
import cysalio.agentapp.model.funds_custom_class;

public class FundsActivity extends AppCompatActivity {
    /**
     * fname, fname2, fprice, oprice and txt_date are parallel arrays; index i describes the same
     * fund in each.
     */
    String[] fname;
    String[] fname2;
    String[] fprice;
    ListView fundslist;
    ImageView BackButton;
    String[] oprice;
    String[] txt_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds);

        fundslist = findViewById(R.id.fundslist);
        BackButton=findViewById(R.id.SideMenu);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fundsprice();
    }

    private void fundsprice() {
        ApiClient.getClient().create(ApiInterface.class).funds(BaseFragment.UserName).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // The body is read before the status check, so a null body throws and is
                    // caught below with a toast.
                    int statusCode = response.code();
                    int length = response.body().getFunds().size();
                    FundsActivity.this.fname = new String[length];
                    FundsActivity.this.fprice = new String[length];
                    FundsActivity.this.oprice = new String[length];
                    FundsActivity.this.txt_date = new String[length];
                    FundsActivity.this.fname2 = new String[length];
                    // On a status other than 200, the arrays are allocated but nothing is bound
                    // and no message is shown.
                    if (statusCode == 200) {
                        for (int i = 0; i < length; i++) {
                            FundsActivity.this.fname[i] = response.body().getFunds().get(i).getFUNDNAME();
                            FundsActivity.this.fprice[i] = response.body().getFunds().get(i).getOFFERPRICE();
                            FundsActivity.this.oprice[i] = response.body().getFunds().get(i).getBIDPRICE();
                            FundsActivity.this.txt_date[i] = response.body().getFunds().get(i).getVALUEDATE();
                        }
                        // BindData runs inside the try, so an exception while binding also ends in
                        // the toast.
                        FundsActivity.this.BindData();
                    }
                } catch (Exception e) {
                    Toast.makeText(FundsActivity.this, "Not Available, Try Again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Toast.makeText(FundsActivity.this, "Not Available, Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void BindData() {
        List<funds_custom_class> CustomListViewValuesArr = new ArrayList<>();
        for (int i = 0; i < this.fname.length; i++) {
            // A null fund name makes capitalize throw; the caller's catch turns that into the
            // toast.
            this.fname2[i] = capitalize(this.fname[i]);
        }
        for (int i2 = 0; i2 < this.fname.length; i2++) {
            CustomListViewValuesArr.add(new funds_custom_class(this.fname2[i2], this.fprice[i2], this.oprice[i2], this.txt_date[i2]));
        }
        // A new adapter over a new list is set on each load.
        this.fundslist.setAdapter(new ListPopupWindowAdapter2(this, CustomListViewValuesArr));
    }

    // Capitalizes the first letter of each word (flag 2 = case-insensitive match)
    private String capitalize(String str) {
        StringBuffer res = new StringBuffer();
        // Only runs of letters are rewritten; digits and punctuation pass through, so "GROWTH
        // fund-2" becomes "Growth Fund-2". For "GROWTH", group 1 is "G" and group 2 "ROWTH",
        // giving "G" + "rowth".
        Matcher m = Pattern.compile("([a-z])([a-z]*)", 2).matcher(str);
        while (m.find()) {
            m.appendReplacement(res, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(res).toString();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
