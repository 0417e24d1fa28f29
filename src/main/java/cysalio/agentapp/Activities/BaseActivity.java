/*
 * Activity base class whose public static strings are shared by every subclass for the life of the
 * process. Some start as empty strings and others as the literal text "null".
 */
package cysalio.agentapp.Activities;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public static String  AAC_EMAIL2 = "";
    public static String AAG_BRTHDAT = "";
    public static String  UserName = "null";
    public static String  Password = "null";
    public static String  Type = "null";
    public static String AAC_EMAIL1 = "";
    public static String AAC_EMAIL = "";
    public static String AAG_MOBILE = "";
    public static String AAG_JOINDAT = "";
    public static String AAG_NAME= "";
    public static String PROVINCE = "";
    public static String DESIGNATION = "";
    public static String PCL_LOCATDESC="";
    public static String BRANCH_CODE = "";
}
