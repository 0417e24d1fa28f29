/*
 * Groups static UI helpers used across screens. Toasts rely on a Context stored by the
 * constructor. Each of the two progress-dialog slots tracks at most one dialog, since each show
 * call first dismisses the dialog it replaces. AlertDialog, BMIDialoge and DateTimePicker show
 * their own dialogs, while the others return theirs for the caller to show. DateTimePicker also
 * writes ages into Session and toggles the guardian section of PlanFormSubmission, so that form
 * and Session.productModel must be ready before it is used.
 */
package cysalio.agentapp.Util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Fragments.BuyNow.PlanFormSubmission;
import cysalio.agentapp.Fragments.BuyNow.Session;
import cysalio.agentapp.R;

/**
 * Shared helpers: toasts on the last context given, one progress dialog at a time, message
 * dialogs, formats and the Buy Now date picker.
 */
public class AppUtils {
    /**
     * Replaced by each new AppUtils instance; Toast does nothing until one exists.
     */
    public static Context _context;
    /**
     * One slot per kind, so the plain progress dialog and the WebView one are tracked and
     * dismissed independently.
     */
    static ProgressDialog progressDialog, webViewDialog;

    public AppUtils(Context context) {
        _context = context;
    }

    public static void Toast(String message) {
        if (_context != null)
            android.widget.Toast.makeText(_context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * The caller shows the returned dialog; ProgressDialogdismis closes it.
     */
    public static ProgressDialog ProgressDialogshow(Context context, String message) {
        // Dismissing the old dialog before the reference is overwritten keeps a shown dialog from
        // staying on screen with nothing left to close it.
        ProgressDialogdismis(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Not cancelable, so Back cannot close it; only ProgressDialogdismis or a later
        // ProgressDialogshow does.
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Never null, so callers may chain dismiss().
     */
    public static ProgressDialog ProgressDialogdismis(Context context) {
        // With nothing created yet, a fresh unshown dialog is returned and not stored, so a
        // chained dismiss() does nothing.
        if (progressDialog == null)
            return new ProgressDialog(context);
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        return progressDialog;
    }

    public static ProgressDialog ProgressDialogWebviewshow(Context context, String message) {
        ProgressDialogWebViewdismis(context);
        // Unlike the plain progress dialog, this one keeps the default cancelable setting, so Back
        // can close it.
        webViewDialog = new ProgressDialog(context);
        webViewDialog.setMessage(message);
        return webViewDialog;
    }

    public static void ProgressDialogWebViewdismis(Context context) {
        if (webViewDialog != null && webViewDialog.isShowing())
            webViewDialog.dismiss();
    }

    /**
     * With goBack, OK also leaves the current screen (Back).
     */
    public static void AlertDialog(final Activity activity, String title, String message, final boolean goBack) {
        // Not cancelable, so OK is the only way out and goBack always gets its chance to run.
        new android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (goBack)
                            activity.onBackPressed();
                    }
                }).show();
    }

    public static void BMIDialoge(Activity activity, String message) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bmi);
        // The layout params are applied to the window so the dialog spans the screen width, with
        // height following the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        ((Button) dialog.findViewById(R.id.btnOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static String CurrencyFormat(String number) {
        return PDFHelper.currencyFormat(number);
    }

    /**
     * Null when value does not parse with the from pattern.
     */
    public static String changeDateFormat(String from, String to, String value) {
        try {
            // Locale.ENGLISH keeps month and day names stable across device locales.
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into
            // the next month instead of giving null. A null value or a bad pattern throws, and the
            // catch turns that into null.
            return new SimpleDateFormat(to, Locale.ENGLISH).format(new SimpleDateFormat(from, Locale.ENGLISH).parse(value));
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean ValidateEmail(String email) {
        // email must not be null, because Pattern.matcher throws NullPointerException on null
        // input.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View is created so getWindowToken can still be called; being
        // unattached, its token is null.
        if (view == null)
            view = new View(activity);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Puts the picked date in target as text dd-MM-yyyy and as tag yyyy-MM-dd (the form sends the
     * tag). The date of birth sets Session.dobYears; the beneficiary's sets Session.beneAge and
     * shows the guardian section for a minor. Then opens the picker of next, if any.
     */
    public static void DateTimePicker(Activity activity, final EditText target, String title, final boolean beneficiary, final EditText next) {
        // Matching is on the title text, trimmed and case-insensitive. A title other than "Date of
        // Birth", with beneficiary false, leaves Session untouched.
        final boolean dob = title.trim().equalsIgnoreCase("Date of Birth");
        Calendar now = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so month passes through
                // unchanged.
                picked.set(year, month, day);
                target.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(picked.getTime()));
                target.setTag(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(picked.getTime()));
                Calendar today = Calendar.getInstance();
                // Age is the year difference, less one if this year's birthday is still ahead.
                // Example: if today is the 10th and the picked day is the 20th of the same month
                // 18 years back, age is 18 - 1 = 17.
                int age = today.get(Calendar.YEAR) - year;
                if (today.get(Calendar.MONTH) < month || (today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) < day))
                    age--;
                if (beneficiary) {
                    Session.beneAge = age;
                    // An age under 18 always shows the guardian section. An adult age hides it
                    // unless the product code is OEC, where it is left as it was.
                    // Session.productModel must be set for the adult case.
                    if (age < 18)
                        PlanFormSubmission.llGuardian.setVisibility(View.VISIBLE);
                    else if (!Session.productModel.getProduct_code().equalsIgnoreCase("OEC"))
                        PlanFormSubmission.llGuardian.setVisibility(View.GONE);
                } else if (dob) {
                    Session.dobYears = age;
                }
                // performClick runs next's own click listener, so the next picker opens only if
                // that field has one.
                if (next != null)
                    next.performClick();
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        picker.setTitle(title);
        picker.show();
    }

    /**
     * force "true": the dialog cannot be dismissed; Update opens the link and closes the screen.
     */
    public static Dialog DialogAppUpdate(final Activity activity, String title, String message, String force, final String link) {
        // Only "true", in any letter case, forces the update; null or any other text does not.
        final boolean forced = "true".equalsIgnoreCase(force);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(!forced)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        // When forced, the screen is finished after the link opens, so it cannot
                        // be used again without the update.
                        if (forced)
                            activity.finish();
                    }
                });
        // The Later button exists only when the update is not forced; its null listener just
        // closes the dialog.
        if (!forced)
            builder.setNegativeButton("Later", null);
        // Created but not shown; the caller decides when to show it.
        return builder.create();
    }

    /**
     * blocking "true": the dialog cannot be dismissed and OK closes the main screen.
     */
    public static Dialog DialogFreezAgent(Activity activity, String title, String message, String blocking, String link, final MainActivity mainActivity) {
        final boolean block = "true".equalsIgnoreCase(blocking);
        return new android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(!block)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Blocking closes mainActivity, not the activity the dialog was built on.
                        if (block)
                            mainActivity.finish();
                    }
                }).create();
    }
}
