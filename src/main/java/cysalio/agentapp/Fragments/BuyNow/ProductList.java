/*
 * Lists products fetched from the server and, from a row, opens the plan form for that product;
 * two other controls open the dashboard and a download link. onCreateView binds the views and
 * listeners, then fires two independent asynchronous requests. GetToken copies token, id and
 * channel from the first "data" element into Session. GetProductList replaces the static
 * productLists and builds the ListView adapter over it. A row click stores the product at that
 * index in Session.productModel before opening PlanFormSubmission, which is how the chosen product
 * reaches the next screen.
 */
package cysalio.agentapp.Fragments.BuyNow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import cysalio.agentapp.Adapters.CustomListAdapter;
import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.Fragments.Fragment_Credit_Card;
import cysalio.agentapp.HttpUtils.GsonUtils;
import cysalio.agentapp.HttpUtils.VolleyService;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.model.ProductModel;

public class ProductList extends BaseFragment {
    View view;
    /**
     * Public and static, so every instance shares it and the last loaded list outlives this
     * fragment; a successful fetch replaces the reference rather than refilling it.
     */
    public static ArrayList<ProductModel> productLists = new ArrayList<>();

    ListView menu_list;
    public static String[] prgmNameList = {"PL1", "COVID 19", "SARS 19",
            "MARS", "TEMP", "Alerts & Notifications", "Rate this App"};

    public static int[] prgmImages = {R.drawable.documentchk, R.drawable.ic_female, R.drawable.ic_female, R.drawable.ic_female, R.drawable.ic_female, R.drawable.ic_female,
            R.drawable.ic_female, R.drawable.ic_female};
    LinearLayout llDashboard, download;

    CustomListAdapter listAdp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_buy_now_product_list, container, false);
        InitilizeViews();
        // Both requests start together and nothing orders their replies, so the product list can
        // appear before Session holds a token.
        GetToken();
        GetProductList();
        return view;
    }

    private void InitilizeViews() {
        llDashboard = view.findViewById(R.id.llDashboard);
        download = view.findViewById(R.id.download);
        menu_list = (ListView) view.findViewById(R.id.list);
        menu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The ListView position i indexes productLists directly, which holds because
                    // InitilizeAdapter builds the adapter over that same list.
                    Session.productModel = productLists.get(i);
                    PlanFormSubmission planFormSubmission = new PlanFormSubmission();
                    CallFragment(planFormSubmission);
                } catch (NullPointerException | OutOfMemoryError | IllegalArgumentException | StackOverflowError ex) {
                    AppUtils.Toast("Something went wrong.");
                }
            }
        });
        llDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dashboard instance is created on each tap.
                Dashboard dashboard = new Dashboard();
                CallFragment(dashboard);
            }
        });
        download.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens the link with ACTION_VIEW, so whichever installed app handles the URL
                // takes over.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cloud.example/public.php?service=files&t=YOUR_SHARE_TOKEN&download"));
                startActivity(intent);


            }
        });
    }

    /**
     * Runs only after a successful parse, so the adapter always wraps the freshly assigned
     * productLists.
     */
    private void InitilizeAdapter() {
        listAdp = new CustomListAdapter(getActivity(), productLists);
        menu_list.setAdapter(listAdp);
        listAdp.notifyDataSetChanged();
    }

    private void GetProductList() {
        AppUtils.ProgressDialogshow(getActivity(), "Please wait..").show();
        VolleyService.GetProductListBuyNow(Fragment_Credit_Card.class.getSimpleName(), new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject result) {
                try {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    // Same parsing pattern as elsewhere: the "data" array becomes a resizable
                    // ArrayList, and a missing key jumps to the catch.
                    productLists = new ArrayList<ProductModel>(Arrays.asList(GsonUtils.<ProductModel[]>fromJSON(result.getJSONArray("data").toString(), ProductModel[].class)));
                    InitilizeAdapter();
                } catch (JSONException e) {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    // On a parse failure the current list is emptied, so no rows from an earlier
                    // load remain selectable.
                    productLists.clear();
                    AppUtils.Toast("Something went wrong.");
                    e.printStackTrace();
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
     * Sends no request body and shows no progress dialog of its own; Session fields change only
     * when "success" is true, otherwise they keep their previous values.
     */
    private void GetToken() {
        VolleyService.GetToken(Fragment_Credit_Card.class.getSimpleName(), new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject result) {
                try {
                    if (result.getBoolean("success")) {
                        // All three values come from element 0 of "data"; an empty array throws
                        // JSONException, which is caught, and Session stays as it was.
                        Session.token = result.getJSONArray("data").getJSONObject(0).getString("token");
                        Session.id = result.getJSONArray("data").getJSONObject(0).getString("id");
                        Session.channel = result.getJSONArray("data").getJSONObject(0).getString("channel");
                    }
                } catch (JSONException e) {
                    AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
                AppUtils.ProgressDialogdismis(getActivity()).dismiss();
                AppUtils.Toast(error);
            }
        });
    }
}
