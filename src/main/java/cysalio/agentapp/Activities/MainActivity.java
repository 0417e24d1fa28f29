/*
 * MainActivity is the screen shown after login, and it hosts the other screens inside a navigation
 * drawer. On create it checks for a connection, then loads the stored username, password and type
 * from the default SharedPreferences and copies them into static BaseFragment fields. It then
 * wires the drawer, starts five asynchronous Retrofit calls and shows the dashboard fragment. The
 * call results land in static fields that other screens read: BaseFragment.Name, Agentlevel,
 * isManager and the inherited profile fields. Drawer items swap fragments into content_main on the
 * back stack, and users of type "M" are refused several of them. Back closes the drawer first,
 * then pops a fragment, then asks before exiting.
 */
package cysalio.agentapp.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.ExceptionHandler.CrashHandler;
import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.Fragments.BuyNow.ProductList;
import cysalio.agentapp.Fragments.FragmentDashboard_NewDesign;
import cysalio.agentapp.Fragments.Fragment_My_Business;
import cysalio.agentapp.Fragments.Fragment_My_Business_tab;
import cysalio.agentapp.Fragments.Fragment_My_Clients;
import cysalio.agentapp.Fragments.Fragment_My_Leads;
import cysalio.agentapp.Fragments.Fragment_My_Profile;
import cysalio.agentapp.Fragments.Fragment_Notification;
import cysalio.agentapp.Fragments.Fragment_Tax_Filer_Status;
import cysalio.agentapp.HttpUtils.HttpRequestHandler;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.UpdateModel;
import cysalio.agentapp.Retrofit2.model.response_activity_agent;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.model.CheckStatusModel;

/**
 * Registers itself as the drawer's item listener in onCreate, so onNavigationItemSelected receives
 * every drawer tap.
 */
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The five header TextViews are looked up only on the online path of onCreate, and GETDATA
     * fills them once the profile response arrives.
     */
    TextView HomeLoc;
    TextView HomeMob;
    TextView HomeEmail;
    TextView HomeDesig;
    TextView AGHomeName;

    /**
     * Kept as a field so the "no" button's listener can cancel the same dialog; each call to
     * back() replaces it with a new one.
     */
    private Dialog dialog;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            // Sends uncaught exceptions from every thread of the process to CrashHandler; any
            // exception thrown while installing it is swallowed so startup continues.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getApplicationContext()));
        }catch (Exception e){

        }
        try{
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            ImageView SideMenu = (ImageView) findViewById(R.id.SideMenu);
            // Both helpers keep a static reference to this activity as their context for later
            // requests and dialogs.
            HttpRequestHandler.setAndroidContext(this);
            AppUtils._context = MainActivity.this;
            Boolean check = checkNet();

            // The drawer, session fields and server calls are set up only when checkNet reports a
            // connection; otherwise the user goes back to login.
            if (check.equals(true)){
                String EmpName = BaseFragment.UserName;

                Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
                setSupportActionBar(toolbar);

                final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                        this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                drawer.setDrawerListener(toggle);
                toggle.syncState();

                NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
                navigationView.setNavigationItemSelectedListener(this);

                // The drawer header is child 0 of the NavigationView, and it holds the profile
                // TextViews.
                View headerview = navigationView.getHeaderView(0);
                AGHomeName = (TextView)headerview.findViewById(R.id.AGHomeName);
                HomeDesig = (TextView)headerview.findViewById(R.id.HomeDesig);
                HomeEmail = (TextView)headerview.findViewById(R.id.HomeEmail);
                HomeMob = (TextView)headerview.findViewById(R.id.HomeMob);
                HomeLoc = (TextView)headerview.findViewById(R.id.HomeLoc);

                // Missing keys come back as empty strings, so Type is never null here and the
                // later Type.equals checks are null-safe; the BaseFragment copies let fragments
                // read the same session.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                UserName = preferences.getString("Username", "");
                Password = preferences.getString("Password", "");
                Type = preferences.getString("type", "");
                BaseFragment.UserName = UserName;
                BaseFragment.Password = Password;
                BaseFragment.Type = Type;
                SideMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The custom side-menu icon toggles the left drawer, so the drawer can be
                        // opened without the toolbar's toggle.
                        if (drawer.isDrawerOpen(Gravity.LEFT)) {
                            drawer.closeDrawer(Gravity.LEFT);
                        } else {
                            drawer.openDrawer(Gravity.LEFT);
                        }
                    }
                });
                // Each of these calls sends UserName, so they must run after the preferences above
                // are read; their responses arrive in any order, and each one updates its own
                // fields independently.
                CheckAgentStatus();
                UpdateApp();
                loginprecessverification();
                GETDATA();
                getlevel();
                // The dashboard is added only on a fresh start; after recreation the fragment
                // manager restores whatever screen was showing.
                if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().replace(R.id.content_main, new FragmentDashboard_NewDesign()).commit();
            }else if (check==false){
                Toast.makeText(this, "Cheock Your Internet and Login Again", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(MainActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }else {
                Toast.makeText(this, "Check Your Internet and Login Again", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(MainActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
    }catch(WindowManager.BadTokenException ex){

    }
}
    /**
     * Asks the server whether UserName is a manager. A "Y" reply sets BaseFragment.isManager to
     * "Y" and any other 200 reply sets "N". A non-200 reply leaves the old value, and an exception
     * or network failure forces "N".
     */
    private  void  isManager(){

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<response_activity_agent> call = apiInterface.activitymanagercheckactivity(UserName);
        call.enqueue(new Callback<response_activity_agent>() {
            @Override
            public void onResponse(Call<response_activity_agent> call, Response<response_activity_agent> response) {
                try {
                    if (response.code()==200){
                        if (response.body().getResp().toString().equals("Y")){

                            BaseFragment.isManager="Y";
                        }else {
                            BaseFragment.isManager="N";
                        }
                    }
                }catch (Exception e){
                    BaseFragment.isManager="N";
                }
            }

            @Override
            public void onFailure(Call<response_activity_agent> call, Throwable t) {
                BaseFragment.isManager="N";
            }
        });


    }

    /** Learns the agent's level (CHL_LEVEL) that the level-one screens are chosen by. */
    private void getlevel(){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiInterface.level(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code()==200){
                        // Takes the level from the first login record; a non-200 reply, an empty
                        // list or a null body leaves Agentlevel at its previous value.
                        BaseFragment.Agentlevel = response.body().getLogin().get(0).getCHLLEVEL();
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
            }
        });
    }

    /**
     * Sets the title on the toolbar's own TextView rather than on the action bar title.
     */
    public void setActionBarTitle(String title) {
        TextView textView;
        textView=(TextView)findViewById(R.id.textView_toolbar);
        textView.setText(title);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Order matters: an open drawer is closed first, then a fragment is popped if any was
        // added with addToBackStack, and only with an empty stack does the exit dialog appear.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0)
                getSupportFragmentManager().popBackStack();
            else
                back();
        }
    }

    /**
     * Builds the exit confirmation from dialog_exit with a transparent window background, so only
     * the layout's own shape shows. Exit finishes the activity and "no" just dismisses the dialog.
     */
    private void back() {
        dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btn_exit = (Button) dialog.findViewById(R.id.btn_exit);
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);

        btn_exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Asks the server whether this login is still valid. When the first record's message is "N",
     * every stored preference is cleared, including the credentials and type, and the user is sent
     * to login. Any other message keeps the session, and a network failure only shows a toast.
     */
    private void loginprecessverification(){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiInterface.logincheck(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code()==200){
                        if (response.body().getLogin().get(0).getMessage().toString().equals("N")){
                            SharedPreferences preferences =   PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.apply();
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    }
                    else {
                        System.out.print("Error");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Toast.makeText(MainActivity.this, "Failed to shut down", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Binds this activity's ButterKnife-annotated views here, so the bindings exist only once
        // the options menu has been created.
        ButterKnife.bind(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Top-menu sign-out only sets Registered to false; the stored username and password stay,
        // unlike the forced logout in loginprecessverification, which clears everything.
        if (id == R.id.signout_top) {
            SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("Registered", false);
            editor.apply();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each fragment item replaces content_main and is added to the back stack, so Back returns to
     * the previous screen. The drawer is closed after any item, and returning true marks the item
     * as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.home) {
            // Home starts a new MainActivity and finishes this one, so onCreate runs again with a
            // fresh fragment stack and new server calls.
            Intent intent = new Intent(MainActivity.this,MainActivity.class);
            startActivity(intent);
            finish();
        }
        else if (id == R.id.my_profile) {
            Fragment_My_Profile fragmentMyProfile = new Fragment_My_Profile();
            FragmentManager fragmentManager= getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_main, fragmentMyProfile)
                    .addToBackStack(null)
                    .commit();
        }
        else if (id == R.id.my_clients) {
            Fragment_My_Clients fragmentMyProfile = new Fragment_My_Clients();
            FragmentManager fragmentManager= getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_main, fragmentMyProfile)
                    .addToBackStack(null)
                    .commit();
        }
        else if (id == R.id.my_business) {
            // Users whose stored type is "M" are refused My Business, My Leads and Notifications;
            // all other types may open them.
            if (Type.equals("M")){
                Toast.makeText(this, "Not Allowed", Toast.LENGTH_SHORT).show();
            }
            else{
                Fragment_My_Business_tab fragmentMyProfile = new Fragment_My_Business_tab();
                FragmentManager fragmentManager= getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_main, fragmentMyProfile)
                        .addToBackStack(null)
                        .commit();
            }

        }
        else if (id == R.id.my_leads) {
            if (Type.equals("M")){
                Toast.makeText(this, "Not Allowed", Toast.LENGTH_SHORT).show();
            }
            else{
                Fragment_My_Leads fragmentMyProfile = new Fragment_My_Leads();
                FragmentManager fragmentManager= getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_main, fragmentMyProfile)
                        .addToBackStack(null)
                        .commit();
            }

        }
        else if (id == R.id.nav_share) {
            Toast.makeText(this,"Clicked efg",Toast.LENGTH_SHORT).show();
        }

        else if (id == R.id.signout) {
            SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("Registered", false);
            editor.apply();
            startActivity(new Intent(this, LoginActivity.class));
            finish();

        }

        else if (id == R.id.illustration) {
            // Opens a separate activity without finishing this one, so Back from it returns here.
            Intent intent = new Intent(MainActivity.this,illustration_Form.class);
            startActivity(intent);
        }

        else if (id == R.id.notification) {
            if (Type.equals("M")){
                Toast.makeText(this, "Not Allowed", Toast.LENGTH_SHORT).show();
            }
            else{
                Fragment_Notification fragmentMyProfile = new Fragment_Notification();
                FragmentManager fragmentManager= getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_main, fragmentMyProfile)
                        .addToBackStack(null)
                        .commit();
            }
        }
        else if (id == R.id.tax_filer) {

            Fragment_Tax_Filer_Status fragment_TaxFiler_Status = new Fragment_Tax_Filer_Status();
            FragmentManager fragmentManager= getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_main, fragment_TaxFiler_Status)
                    .addToBackStack(null)
                    .commit();
        }
        else if (id == R.id.digiTermAssurance) {

            ProductList fragment_TaxFiler_Status = new ProductList();
            FragmentManager fragmentManager= getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_main, fragment_TaxFiler_Status)
                    .addToBackStack(null)
                    .commit();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Builds a string from a code and today's date. The code is normalised to at least five
     * characters, then the day, month, four-digit year and the code's first three characters are
     * appended, and the whole string is reversed. A null code throws NullPointerException.
     */
    public String generation_of_dec_k(String code)
    {
        String premium;
        premium = String.valueOf(0);
        String policy_no = code;
        // Only codes shorter than seven characters are reshaped: they are left-padded with zeros
        // to five and cut to five. For example "123" becomes "00123" and "123456" becomes "12345",
        // while a seven-character code passes unchanged.
        if(policy_no.length() < 7)
        {
            while (policy_no.length()<5)
            {
                policy_no = "0"+policy_no;
            }

            policy_no = policy_no.substring(0, 5);
        }

        final Calendar c = Calendar.getInstance();
        // The day comes from the device clock; a one-digit day gets a leading "0" through
        // int-plus-String concatenation, so day 5 becomes "05".
        String dd = String.valueOf(c.get(Calendar.DAY_OF_MONTH));

        if(dd.length()<2)
            dd = 0 + dd;

         // Calendar.MONTH counts from zero, so one is added; January is 0, becomes 1 and is then
         // padded to "01".
         int mm = c.get(Calendar.MONTH);
        mm = mm + 1;
        String month = String.valueOf(mm);
        if(month.length() < 2)
            month = 0 + month ;
        // Gives the date in ddMMyyyy order, eight characters in all.
        String date_full = dd  + month + Integer.toString(c.get(Calendar.YEAR));

        // Takes the first three characters of the normalised code; for "00123" that is "001".
        String amnt = policy_no.substring(0,3);
        if(amnt.length()<3)
            while (amnt.length()<3)
            {
                amnt = 0 + amnt ;
            }
        // For code "123" on the fifth of January this joins "00123", "0501", the year and "001",
        // and the reversal below then turns the whole string back to front.
        policy_no =policy_no+date_full+amnt;



        StringBuffer buffer = new StringBuffer(policy_no);
        buffer = buffer.reverse();
        policy_no = String.valueOf(buffer);
        return policy_no;
    }
    /**
     * Checks only the mobile and Wi-Fi network types through per-type NetworkInfo, so any other
     * kind of connection gives false.
     */
    public boolean checkNet() {
        boolean WifiAvailable;
        boolean MobileIsConnected;
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
// true if the mobile network is connected; devices without a mobile radio report no info
        MobileIsConnected = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED;
// true if Wi-Fi is connected; only looked at when the mobile network is not
        WifiAvailable = !MobileIsConnected
                && conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
                && conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;

        if (MobileIsConnected || WifiAvailable) {
// already there is a internet
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads the profile for the drawer header and the inherited profile fields, all from the first
     * info entry of the reply. Type "M" uses the admin endpoint and type "A" uses getdesc; any
     * other type makes no request at all.
     */
    public void GETDATA() {


        try {
            if (Type.equals("M")) {
                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                UserName.toString().trim();

                Call<Example> call = apiInterface.admin(UserName);

                call.enqueue(new Callback<Example>() {
                    @Override
                    public void onResponse(Call<Example> call, Response<Example> response) {
                        try {
                            if (response.code() == 200) {
                                // The "" + prefix turns a null field into the text "null" instead
                                // of throwing.
                                AGHomeName.setText("" + response.body().getInfo().get(0).getAAGNAME());
                                AAG_NAME = response.body().getInfo().get(0).getAAGNAME();
                                BaseFragment.Name = AAG_NAME;

                                HomeDesig.setText("" + response.body().getInfo().get(0).getCDGDESCRIPTION());
                                HomeMob.setText("" + response.body().getInfo().get(0).getAACTELOFC());
                                HomeEmail.setText("" + response.body().getInfo().get(0).getAACEMAIL());
                                HomeLoc.setText("" + response.body().getInfo().get(0).getPCLLOCATDESC());

                                AAG_NAME=response.body().getInfo().get(0).getAAGNAME();
                                AAG_JOINDAT=response.body().getInfo().get(0).getAAGJOINDAT();
                                AAG_BRTHDAT=response.body().getInfo().get(0).getAAGBRTHDAT();
                                AAC_EMAIL=response.body().getInfo().get(0).getAACEMAIL();
                                PCL_LOCATDESC=response.body().getInfo().get(0).getPCLLOCATDESC();
                                BRANCH_CODE=response.body().getInfo().get(0).getPCLLOCATCODE();
                                // AAG_MOBILE, with any "+" removed, is set only in this branch,
                                // while DESIGNATION is set only in the "A" branch.
                                AAG_MOBILE = response.body().getInfo().get(0).getAACTELOFC().replace("+","");



                                // PROVINCE falls back to an empty string when the server omits it.
                                PROVINCE=response.body().getInfo().get(0).getPROVINCE()!=null?
                                        response.body().getInfo().get(0).getPROVINCE() : "";

                            } else {
                                Toast.makeText(MainActivity.this, "Profile info missing", Toast.LENGTH_SHORT).show();
                            }

                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            e.printStackTrace();

                        }

                    }

                    @Override
                    public void onFailure(Call<Example> call, Throwable t) {
                    }
                });
            }
            else if(Type.equals("A")){
                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

                Call<Example> call = apiInterface.getdesc(UserName);
                call.enqueue(new Callback<Example>() {
                    @Override
                    public void onResponse(Call<Example> call, Response<Example> response) {
                        try {
                            if (response.code() == 200) {
                                AGHomeName.setText("" + response.body().getInfo().get(0).getAAGNAME());
                                HomeDesig.setText("" + response.body().getInfo().get(0).getCDGDESCRIPTION());
                                HomeMob.setText("" + response.body().getInfo().get(0).getAACTELOFC());
                                HomeEmail.setText("" + response.body().getInfo().get(0).getAACEMAIL());
                                HomeLoc.setText("" + response.body().getInfo().get(0).getPCLLOCATDESC());

                                AAG_NAME = response.body().getInfo().get(0).getAAGNAME();
                                BaseFragment.Name = AAG_NAME;
                                AAG_JOINDAT = response.body().getInfo().get(0).getAAGJOINDAT();
                                AAG_BRTHDAT = response.body().getInfo().get(0).getAAGBRTHDAT();
                                AAC_EMAIL = response.body().getInfo().get(0).getAACEMAIL();
                                PCL_LOCATDESC = response.body().getInfo().get(0).getPCLLOCATDESC();
                                BRANCH_CODE = response.body().getInfo().get(0).getPCLLOCATCODE();
                                DESIGNATION= response.body().getInfo().get(0).getCDGDESCRIPTION();

                                PROVINCE=response.body().getInfo().get(0).getPROVINCE()!=null?
                                        response.body().getInfo().get(0).getPROVINCE() : "";

                            } else {
                                Toast.makeText(MainActivity.this, "Profile info missing", Toast.LENGTH_SHORT).show();
                            }

                        }catch (NullPointerException | IndexOutOfBoundsException e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Example> call, Throwable t) {
                        // Only the "A" branch reports a network failure; the "M" branch fails
                        // silently.
                        Toast.makeText(MainActivity.this, "Failed to get info", Toast.LENGTH_SHORT).show();
                    }
                });



            }

        }

        catch (Exception e){

        }


    }



    /**
     * Fetches the latest version record with the argument "C" and compares its version_name with
     * the installed versionName, ignoring case. Any difference, newer or older, shows
     * AppUtils.DialogAppUpdate with the server message, the force_update flag and the download
     * link. Both branches make the same call, and AppUtils receives the flag.
     */
    public void UpdateApp()
    {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<UpdateModel> call = apiInterface.AppVersion("C");
        call.enqueue(new Callback<UpdateModel>() {
            @Override
            public void onResponse(Call<UpdateModel> call, Response<UpdateModel> res) {

                try{
                    PackageInfo pInfo = null;
                    try {
                        pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // A null body, null data or null pInfo throws NullPointerException, which is
                    // caught below, so no dialog appears.
                    if(!res.body().getData().getVersion_name().equalsIgnoreCase(pInfo.versionName)){
                        if(res.body().getData().force_update.equalsIgnoreCase("true")){
                            android.app.Dialog dialog = AppUtils.DialogAppUpdate(MainActivity.this,"Info",res.body().getMsg(),res.body().getData().getForce_update(),res.body().getData().getDownload_link());
                            dialog.show();
                        } else {
                            android.app.Dialog dialog = AppUtils.DialogAppUpdate(MainActivity.this,"Info",res.body().getMsg(),res.body().getData().getForce_update(),res.body().getData().getDownload_link());
                            dialog.show();
                        }

                    }

                }catch (NullPointerException | ParseException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<UpdateModel> call, Throwable t) {

            }
        });
    }
    /**
     * Asks the server for this user's status; only an EXT_NACTIVE of "N" opens the freeze dialog,
     * which also receives this activity. Any other value, a null body or a failure does nothing
     * visible.
     */
    public  void CheckAgentStatus(){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<CheckStatusModel> call = apiInterface.checkStatus(BaseActivity.UserName);
        call.enqueue(new Callback<CheckStatusModel>() {
            @Override
            public void onResponse(Call<CheckStatusModel> call, retrofit2.Response<CheckStatusModel> response) {
                try {
                    if(response.body().EXT_NACTIVE.equalsIgnoreCase("N")){
                        android.app.Dialog dialog = AppUtils.DialogFreezAgent(MainActivity.this,
                                "Error",
                                "Your account has been terminated. Please contact sales admin",
                                "true",
                                "", MainActivity.this);
                        dialog.show();
                    }
                }catch (NullPointerException | ParseException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<CheckStatusModel> call, Throwable t) {

            }
        });
    }

}
