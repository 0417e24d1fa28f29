/*
 * Serves as the parent for the app's screens. It holds many static strings that screens share as
 * session and form state, plus toast and snackbar helpers, date formatting, drawer wiring and
 * fragment navigation. The statics last for the process and are shared by every fragment, so a
 * value one screen sets is what the next screen reads. Subclasses reach their host through typed
 * casts of getActivity, and each cast is valid only when the fragment sits in that activity.
 */
package cysalio.agentapp.Fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;

import cysalio.agentapp.Activities.LoginActivity;
import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Activities.PasswordActivity;
import cysalio.agentapp.Activities.uploaddocpdf;
import cysalio.agentapp.R;

public class BaseFragment extends Fragment {

   /**
    * The log tag shared by all subclasses; it uses MainActivity's simple name, not the fragment's.
    */
   public static final String TAG = MainActivity.class.getSimpleName();


    /**
     * Many of these default to the text "null", not a Java null, so only a string comparison tells
     * whether they were set.
     */
    public static String UserName = "null";
    public static String Name = "null";
    public static String Password = "null";
    public static String Type = "null";
    public static String Pca_account = "null";
    public static String Current_date = "null";
    public static String Current_month = "null";
    public static String Imei = "null";
    public static String Month = "null";
    public static String Policysearch = "null";
    public static String Policyno = "null";
    public static String Proposalno = "null";
    /**
     * Screens such as AgentPendingRequest compare this with Y; the empty default counts as not a
     * manager.
     */
    public static String isManager = "";
    public static int notifcheck = 0;
    public static String monetid = "null";
    public static String monetpwd = "null";
    public static String monetimei = "null";
    public static String ClientName = "null";
    public static String ClientMobile = "null";
    public static String Clientnextduedate = "null";
    public static String Clientpolicyno = "null";
    public static String Branchcode = "null";
    public static String Agentcode = "null";
    public static String Agentlevel = "null";
    public static String Dec_List_AGCode = "null";
    public static String ProvinceCode = "null";
    public static String CityCode = "null";
    public static String monthpersistency= "null";

    public static String Quater1= "null";
    public static String Quater2= "null";
    public static String Yeartoyear1= "null";
    public static String Yeartoyear2= "null";

    public static String Creaditagent = "null";
    public static String CreaditAmount = "null";
    public static String Creaditpolicy = "null";
    /**
     * Unlike the fields above, these start as a Java null.
     */
    public static String Amount;
    public static String[] selected_month;

    public static String[] fname ;
    public static String[] fprice ;
    public static String[] oprice ;
    /**
     * These are instance fields, not statics, so each fragment keeps its own copy.
     */
    public int length  ;
    public static String statusAPP="";
    public static  String Indptr="";
public static String CustomerName="";
    public static String CustomerCnic="";
    public static String CustomerAdress="";
    public static String Email="";
    public static String CONTACTNO="";

    public static String CITYINDEX="";
    public static String STATUS="";
    public static String GENERATEBY="";
    public static String GENERATEDATE="";
    public static String ASSIGNBY="";
    public static String ASSIGNDATE="";
    public static String ASSIGNTO="";
    public static String LASTFOLLOWUPDATE="";
    public static String SOURCEINDEX="";
    public static String PRIORITY="";
    public static String COMMENTS="";
    public static String MAMOUNT="";
    public static String PERIOD="";
    public static String PCOMMUNICATION="";
    public static String PDATE="";
    public static String MEDIUMINDEX="";
    public static String ISCOMPLETE="";
    public static String ENTRYFROM="";
    public static String ASSIGNTYPE="";
    public static String PRODUCTPREFIX="";
    public static String CAMPAIGNINDEX="";
    public static String CCIDENTITY="";
    public static String AGENTINDEX="";
    public static String GENERATEDLEADCC="";
    public static String LEADCHECK="";
    public static String CITYINDEXCS="";
    public static String SUBSOURCE="";
    public static String DEPENDENTS ="";
    public static String MARITALSTATUS="";
    public static String PROFESSION="";
    public static String CHILDREN="";
    /**
     * Scratch timestamps written by the date helpers below.
     */
    long date;
    long cmonth;
    public int docreport ;
    public int pos ;
    public int pos2 ;

    public static String CHECKINGNAME;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
                return;
            }
        }
    }

    /**
     * The zero offsets place the toast at the exact screen centre.
     */
    public static void showShortToastInCenter (Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    public static void showLongToastInCenter (Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    public static void showShortToast (Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    public static void showLongToast (Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The Dismiss action has an empty handler; tapping it still closes the snackbar, as a snackbar
     * action does by default. The message view is found by id inside the snackbar so its colour
     * can be changed.
     */
    public static void showLongSnackbar (View view, String message) {
        Snackbar snackbar = Snackbar
                .make(view, message, Snackbar.LENGTH_LONG)
                .setAction("Dismiss", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        snackbar.setActionTextColor(Color.RED);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.CYAN);
        snackbar.show();
    }

    /**
     * Left-pads to two digits: 7 gives 07 and 12 stays 12. Any value below 10 gets the 0, so -3
     * gives 0-3.
     */
    public static String pad (int number) {
        if (number >= 10) {
            return String.valueOf(number);
        } else {
            return "0" + String.valueOf(number);
        }
    }

    /**
     * Throws ClassCastException if the host is another activity, and returns null when the
     * fragment is not attached.
     */
    protected MainActivity getMainActivity () {
        return (MainActivity) getActivity();
    }

    /**
     * Hooks the activity's toolbar (kept hidden) and drawer to this screen; sideMenu opens the
     * drawer when closed and closes it when open.
     */
    protected void wireDrawer(ImageView sideMenu) {
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The toolbar becomes the action bar only so the drawer toggle can use it, and sideMenu
        // takes over opening and closing.
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // MainActivity receives the menu selections; it implements the item-selected listener.
        navigationView.setNavigationItemSelectedListener(getMainActivity());
        sideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
    }

    /**
     * Each typed accessor casts the host, so call it only from fragments placed in that activity.
     */
    protected LoginActivity getLoginActivity () {
        return (LoginActivity) getActivity();
    }
    protected PasswordActivity getPasswordActivity () {
        return (PasswordActivity) getActivity();
    }
    protected uploaddocpdf getpdfActivity () {
        return (uploaddocpdf) getActivity();
    }





    /**
     * Formats the current time with dd-MMM-yyyy, using month names from the default locale, and
     * also overwrites the shared Current_date.
     */
    public String setdate(){

        date = System.currentTimeMillis();
        Current_date  = new SimpleDateFormat("dd-MMM-yyyy").format(date);
        return(Current_date);

    }

    /**
     * Matches setdate except for a comma after the day. Both write the shared Current_date, so the
     * last call decides what other screens read.
     */
    public String getDate(){

        date = System.currentTimeMillis();
        Current_date  = new SimpleDateFormat("dd,MMM-yyyy").format(date);
        return(Current_date);


    }

    /**
     * Returns the two-digit month, 01 to 12, and also keeps it in the shared Current_month.
     */
    public String getmonth(){

        cmonth = System.currentTimeMillis();
        Current_month  = new SimpleDateFormat("MM").format(cmonth);
        return(Current_month);


    }




    /**
     * Adds the fragment over content_main without removing the current one, so both stay attached.
     * The back-stack entry lets Back pop it. The four animations are enter, exit, pop-enter and
     * pop-exit.
     */
    public void CallFragment(BaseFragment fragment) {

        FragmentTransaction fr = getFragmentManager().beginTransaction();
        fr.setCustomAnimations(R.anim.slide_right, R.anim.slide_left, R.anim.slide_right, R.anim.slide_left);
        fr.add(R.id.content_main,fragment );
        fr.addToBackStack(null);
        fr.commit();
    }

    /**
     * Replaces whatever sits in frag_login instead of stacking it, with no animation, and records
     * the change on the back stack.
     */
    public void CallFragmentLogin(BaseFragment fragment) {

        FragmentTransaction fr = getFragmentManager().beginTransaction();

        fr.replace(R.id.frag_login, fragment);
        fr.addToBackStack(null);
        fr.commit();
    }



    }
