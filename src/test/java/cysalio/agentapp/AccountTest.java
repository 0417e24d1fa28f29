/*
 * Robolectric tests that drive the account flows through real screens against replies loaded into
 * AppTest's shared server: sign-in, password change, registration, forgot password, start-up
 * checks, profile, sign-out, back and crash. Each test loads replies with serve, types and clicks
 * with fill, and then checks errors, toasts, dialogs, recorded request parameters and the next
 * started activity. Screens hand over to each other through the intents they start, so a test
 * pulls each intent with nextStarted and starts the next screen from it.
 */
package cysalio.agentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cysalio.agentapp.Activities.ChangePassword;
import cysalio.agentapp.Activities.LoginActivity;
import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Activities.PasswordActivity;
import cysalio.agentapp.ExceptionHandler.CrashHandler;
import cysalio.agentapp.ExceptionHandler.ExceptionActivity;
import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.Fragments.FragmentDashboard_NewDesign;
import cysalio.agentapp.Fragments.Fragment_Change_Password;
import cysalio.agentapp.Fragments.Fragment_My_Profile;
import cysalio.agentapp.Fragments.Registration.ForgetPassword_Activity;
import cysalio.agentapp.Fragments.Registration.generate_password_screen;
import cysalio.agentapp.Fragments.Registration.otp_screen;
import cysalio.agentapp.Fragments.Registration.registration_screen;

public class AccountTest extends AppTest {

    /**
     * Runs the activity through setup (create, start, resume) with the given intent, which may be
     * null, then drains the main looper so work posted during start-up has run before the test
     * looks.
     */
    private static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /** Types the texts into the EditTexts (id, text, id, text…) under root, clicks button, waits for replies. */
    private static void fill(View root, int button, Object... idText) {
        // Reads the arguments in pairs, id then text. Fields not named keep their earlier text,
        // and later calls rely on that, for example changing only the password while the user name
        // stays 1001.
        for (int i = 0; i < idText.length; i += 2)
            ((EditText) root.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
        // The click comes after all text is set, so validation sees every field; settle then waits
        // for requests to stop before any assertion.
        root.findViewById(button).performClick();
        settle();
    }

    /**
     * Returns null when the field shows no error, which lets tests assert that a field passed
     * validation.
     */
    private static String error(View root, int id) {
        CharSequence e = ((EditText) root.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Clicks the button `id` of the latest dialog, then waits. */
    private static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    private static void assertStarted(Activity from, Class<?> c) {
        // Consumes the next started intent, so two calls in a row check two different starts; if
        // nothing was started, getComponent fails on null.
        assertEquals(c.getName(), nextStarted(from).getComponent().getClassName());
    }

    /**
     * Per-path reply cases. A case with 'when' names the request parameters it answers, and a last
     * case without one answers the rest. For login.php, agent 1001 with Pass1234 gets type 'A',
     * Staff123 gets 'S' and anything else an empty Login list. activity_logs_manager_check.php
     * answers 'Y', overriding AppTest's 'N'.
     */
    private static final String CASES = "{'login.php':[{'when':{'uid':'1001','pass':'Pass1234'},'reply':{'Login':[{'USER_TYPE':'A'}]}},"
            + "{'when':{'pass':'Staff123'},'reply':{'Login':[{'USER_TYPE':'S'}]}},"
            + "{'reply':{'Login':[]}}],'activity_logs_manager_check.php':[{'reply':{'Resp':'Y'}}],"
            + "'loginfirst.php':[{'when':{'uid':'1001'},'reply':{'Login':[{'USER_TYPEP':'P'}]}},{'reply':{'Login':[{'USER_TYPEP':'N'}]}}],"
            + "'passwordrechange.php':[{'when':{'oldpass':'bad'},'reply':{'Login':[{'MESSAGE':'Old password incorrect'}]}},"
            + "{'reply':{'Login':[{'MESSAGE':'Password changed successfully'}]}}],"
            + "'registration.php':[{'when':{'agent_code':'1001'},'reply':{'success':true,'data':{'msg':'OTP sent','otp':'1234','hash':'h1'}}},"
            + "{'reply':{'success':false,'msg':'Agent code not found'}}],"
            + "'forget_password.php':[{'when':{'agent_code':'1001'},'reply':{'success':true,'data':{'msg':'OTP sent','otp':'1234','hash':'h1'}}},"
            + "{'reply':{'success':false,'msg':'Details do not match'}}],"
            + "'verify_otp.php':[{'reply':{'success':true,'data':{'VERIFIED':'Y','msg':'OTP verified'}}}],"
            + "'set_password.php':[{'reply':{'success':true,'data':{'msg':'Password set'}}}],"
            + "'passwordresetmain.php':[{'when':{'uid':'1001'},'reply':{'Login':[{'STATUS':'Y','MESSAGE':'Password sent by SMS'}]}}]}";

    @Test
    public void signInSavesLoginAndOpensMain() {
        // serve loads AppTest's defaults with CASES on top, so every test starts from the same
        // replies.
        serve(CASES);
        LoginActivity a = start(LoginActivity.class, null);
        // Starting the login screen installs the crash handler as the JVM default; AppTest puts
        // the previous one back after each test.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // With both fields empty the test expects both errors at once, so validation does not stop
        // at the first empty field.
        fill(root(a), R.id.btn_signin, R.id.editText_username, "", R.id.editText_password, "");
        assertEquals("Please Enter Employee Code", error(root(a), R.id.editText_username));
        assertEquals("Please Enter Password", error(root(a), R.id.editText_password));

        // The test expects this password to be refused on the device: a toast appears and no
        // login.php request is recorded.
        fill(root(a), R.id.btn_signin, R.id.editText_username, "1001", R.id.editText_password, "ef345t1");
        assertEquals("Kindly go to forget password and reset your password ", toast());
        assertNull(server.last("login.php"));

        // Only the password changes; Staff123 matches the case that replies with type 'S', which
        // this screen treats as an invalid sign-in.
        fill(root(a), R.id.btn_signin, R.id.editText_password, "Staff123");
        assertEquals("Invalid UserId or Password.", toast());
        // After the reply the latest dialog must be dismissed, so a refused sign-in does not leave
        // it on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        fill(root(a), R.id.btn_signin, R.id.editText_password, "wrong");
        assertEquals("Invalid UserId or Password.", toast());
        assertNull(nextStarted(a));

        // A successful sign-in also calls activity_logs_manager_check.php with the same uid; its
        // 'Y' reply becomes the isManager value that ends the joined string 1001|Pass1234|A|Y.
        fill(root(a), R.id.btn_signin, R.id.editText_password, "Pass1234");
        assertEquals("1001", server.last("activity_logs_manager_check.php").params.get("uid"));
        assertTrue(prefs().getBoolean("Registered", false));
        assertEquals("1001|Pass1234|A|Y", prefs().getString("Username", "") + "|" + prefs().getString("Password", "")
                + "|" + prefs().getString("type", "") + "|" + prefs().getString("isManager", ""));
        assertStarted(a, MainActivity.class);
        // The login screen finishes itself after starting the main screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void temporaryPasswordLeadsToChangePassword() {
        serve(CASES);
        LoginActivity a = start(LoginActivity.class, null);
        // loginfirst.php answers 'P' only for uid 1001, so user 1002 gets the 'N' case and the
        // toast below.
        fill(root(a), R.id.btn_signin, R.id.editText_username, "1002", R.id.editText_password, "$tmp");
        assertEquals("No Forget request found", toast());

        fill(root(a), R.id.btn_signin, R.id.editText_username, "1001");
        Intent i = nextStarted(a);
        assertEquals(ChangePassword.class.getName(), i.getComponent().getClassName());
        ChangePassword c = start(ChangePassword.class, i);
        // The password typed at sign-in arrives prefilled in change_key, whose text is later sent
        // as oldpass.
        assertEquals("$tmp", ((EditText) c.findViewById(R.id.change_key)).getText().toString());
        // Mismatched new passwords are refused with a toast, and no passwordrechange.php request
        // is sent.
        fill(root(c), R.id.btn_change_save, R.id.change_new_password, "Newpass1", R.id.change_new_password1, "Newpass2");
        assertTrue(ShadowToast.showedToast("PASSWORDS ARE DIFFERENT: Retype Again"));
        assertNull(server.last("passwordrechange.php"));

        fill(root(c), R.id.btn_change_save, R.id.change_new_password1, "Newpass1");
        Map<String, String> p = server.last("passwordrechange.php").params;
        // The new password travels in polcnic and the old one in oldpass; the reply is the
        // fallback case, 'Password changed successfully'.
        assertEquals("Newpass1 $tmp", p.get("polcnic") + " " + p.get("oldpass"));
        dialogClick(R.id.PROCEED);
        assertStarted(c, LoginActivity.class);

        // change_key 'bad' matches the 'Old password incorrect' case, which the screen shows in
        // its own wording as a toast.
        fill(root(c), R.id.btn_change_save, R.id.change_key, "bad");
        assertEquals("Password sent through Email is incorrect, please try again.", toast());

        // serve rebuilds from the defaults, so this call drops CASES and makes
        // passwordrechange.php fail with status 500.
        serve("{'passwordrechange.php':[{'status':500}]}");
        fill(root(c), R.id.btn_change_save, R.id.change_key, "old1");
        // Only the sent request is checked here; no message is asserted for the 500 reply.
        assertEquals("old1", server.last("passwordrechange.php").params.get("oldpass"));
    }

    @Test
    public void registrationOtpAndNewPassword() {
        serve(CASES);
        LoginActivity l = start(LoginActivity.class, null);
        l.findViewById(R.id.text_new_user).performClick();
        registration_screen r = start(registration_screen.class, nextStarted(l));
        // An 8-digit CNIC gets 'Required' on its field, while the 13-digit one typed below passes.
        fill(root(r), R.id.btnSubmit, R.id.forget_username, "1001", R.id.forget_contact, "03001234567", R.id.forget_cnic, "35202123");
        assertEquals("Required", error(root(r), R.id.forget_cnic));

        // Agent 1009 matches no 'when' case, so registration.php replies with success false and
        // its msg appears in a dialog.
        fill(root(r), R.id.btnSubmit, R.id.forget_username, "1009", R.id.forget_cnic, "3520212345671", R.id.edtEmail, "a@x.com");
        assertTrue(dialogText().contains("Agent code not found"));

        // Only the agent code changes; the contact, CNIC and email typed earlier stay in their
        // fields and go out in the request.
        fill(root(r), R.id.btnSubmit, R.id.forget_username, "1001");
        // The whole parameter map is compared through toString, so both the values and their
        // recorded order must match.
        assertEquals("{agent_code=1001, email=a@x.com, cnic=3520212345671, mobile=03001234567}",
                server.last("registration.php").params.toString());
        assertTrue(dialogText().contains("OTP sent"));
        dialogClick(R.id.btnOk);

        otp_screen o = start(otp_screen.class, nextStarted(r));
        // verify_otp.php has only a success case, so the 'Wrong OTP' toast for 9999 rests on the
        // otp '1234' that registration.php returned.
        fill(root(o), R.id.btnSubmit, R.id.edtEmail, "9999");
        assertEquals("Wrong OTP", toast());
        fill(root(o), R.id.btnSubmit, R.id.edtEmail, "1234");
        // The agent code and hash h1 from registration.php's reply reach verify_otp.php alongside
        // the typed OTP.
        assertEquals("{agent_code=1001, hash=h1, otp=1234}", server.last("verify_otp.php").params.toString());
        assertTrue(dialogText().contains("OTP verified"));
        dialogClick(R.id.btnOk);

        generate_password_screen g = start(generate_password_screen.class, nextStarted(o));
        // 'Ab1' gets 'Required' on newpass, while conpass shows no error even though the two
        // fields differ.
        fill(root(g), R.id.btnSubmit, R.id.newpass, "Ab1", R.id.conpass, "Abcdef12");
        assertEquals("Required", error(root(g), R.id.newpass));
        assertNull(error(root(g), R.id.conpass));
        // Two different passwords that are each long enough give a mismatch toast rather than a
        // field error.
        fill(root(g), R.id.btnSubmit, R.id.newpass, "Abcdef13");
        assertEquals("Your password and confirmation password do not match.", toast());
        // 'abcdefgh' has 8 characters yet is refused, so the rule in this toast asks for more than
        // length.
        fill(root(g), R.id.btnSubmit, R.id.newpass, "abcdefgh", R.id.conpass, "abcdefgh");
        assertTrue(toast().startsWith("Password must be at least 8 characters"));
        assertNull(server.last("set_password.php"));

        fill(root(g), R.id.btnSubmit, R.id.newpass, "Abcdef12", R.id.conpass, "Abcdef12");
        // forgot_password is false on this registration path; the forgot-password flow instead
        // starts the OTP screen with the 'forget' extra set to true.
        assertEquals("{agent_code=1001, hash=h1, password=Abcdef12, forgot_password=false}",
                server.last("set_password.php").params.toString());
        assertTrue(dialogText().contains("Password set"));
        dialogClick(R.id.btnOk);
        assertStarted(g, LoginActivity.class);
    }

    @Test
    public void forgotPasswordSendsOtp() {
        serve(CASES);
        LoginActivity l = start(LoginActivity.class, null);
        l.findViewById(R.id.text_forget_password).performClick();
        ForgetPassword_Activity f = start(ForgetPassword_Activity.class, nextStarted(l));
        fill(root(f), R.id.btn_forget_submit, R.id.forget_username, "", R.id.forget_cnic, "3520212345671");
        assertEquals("Required", error(root(f), R.id.forget_username));

        fill(root(f), R.id.btn_forget_submit, R.id.forget_username, "1009");
        assertTrue(dialogText().contains("Details do not match"));

        fill(root(f), R.id.btn_forget_submit, R.id.forget_username, "1001");
        // Only agent_code and cnic are sent in this request.
        assertEquals("{agent_code=1001, cnic=3520212345671}", server.last("forget_password.php").params.toString());
        dialogClick(R.id.btnOk);
        Intent i = nextStarted(f);
        assertEquals(otp_screen.class.getName(), i.getComponent().getClassName());
        // These two extras tell the OTP screen that it is in the forget flow and which user it
        // serves.
        assertTrue(i.getBooleanExtra("forget", false));
        assertEquals("1001", i.getStringExtra("userName"));
    }

    @Test
    public void olderForgotPasswordScreen() {
        serve(CASES);
        PasswordActivity a = start(PasswordActivity.class, null);
        // '0300123' is refused as a phone number; the 11-digit number typed below is accepted.
        fill(root(a), R.id.btn_forget_submit, R.id.forget_username, "1001", R.id.forget_cnic, "3520212345671",
                R.id.forget_contact, "0300123");
        assertEquals("Invalid Phone No", toast());

        // This serve drops CASES, so passwordresetmain.php fails with 500 while the typed fields
        // keep their values.
        serve("{'passwordresetmain.php':[{'status':500}]}");
        fill(root(a), R.id.btn_forget_submit, R.id.forget_contact, "03001234567");
        assertEquals("passreset error response", toast());
        // On the failed reply the latest dialog must be dismissed, not left open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        serve(CASES);
        fill(root(a), R.id.btn_forget_submit, R.id.forget_contact, "03001234567");
        assertEquals("{uid=1001, polcnic=3520212345671, contact=03001234567}", server.last("passwordresetmain.php").params.toString());
        // dialogText joins the message and the button text, one per line.
        assertEquals("Password sent by SMS\nOK", dialogText());
        dialogClick(R.id.Confirm);
        assertStarted(a, LoginActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void olderChangePasswordInLogin() {
        serve(CASES);
        LoginActivity a = start(LoginActivity.class, null);
        // The login screen hosts a BaseFragment in login_fragment; CallFragmentLogin places the
        // new fragment there, and idle lets that transaction run.
        BaseFragment login = (BaseFragment) a.getSupportFragmentManager().findFragmentById(R.id.login_fragment);
        Fragment_Change_Password f = new Fragment_Change_Password();
        login.CallFragmentLogin(f);
        idle();
        fill(f.getView(), R.id.btn_change_save, R.id.change_key, "old1", R.id.change_new_password, "pass.1",
                R.id.change_new_password1, "pass.1");
        // 'pass.1' is refused with this toast and 'abc123' below with another; the check after
        // them shows that neither sent passwordrechange.php.
        assertEquals("You must use password with out $ Sign ", toast());
        fill(f.getView(), R.id.btn_change_save, R.id.change_new_password, "abc123", R.id.change_new_password1, "abc123");
        assertEquals("You Cannot keep this password", toast());
        assertNull(server.last("passwordrechange.php"));

        // With an accepted new password the request goes out, carrying old1 from change_key.
        fill(f.getView(), R.id.btn_change_save, R.id.change_new_password, "Newpass1", R.id.change_new_password1, "Newpass1");
        assertEquals("old1", server.last("passwordrechange.php").params.get("oldpass"));
        dialogClick(R.id.PROCEED);
        assertStarted(a, LoginActivity.class);
    }

    @Test
    public void startUpChecks() {
        // EXT_NACTIVE 'N' and a 3.7.0 version reply replace the defaults, which answer 'Y' and
        // 3.6.7.
        serve("{'check_status.php':[{'reply':{'EXT_NACTIVE':'N'}}],'app-version.php':[{'reply':{'success':true,"
                + "'msg':'Version 3.7.0 is available','data':{'version_name':'3.7.0','force_update':'false','download_link':'http://dl'}}}]}");
        MainActivity a = signedIn("A");
        assertEquals("1001", server.last("check_status.php").params.get("agent_code"));
        String all = "";
        // Collects the texts of every dialog shown so far, not just the latest, because both
        // messages are expected and either could be on top.
        for (Dialog d : ShadowDialog.getShownDialogs()) all += String.join("|", texts(d.getWindow().getDecorView())) + "\n";
        assertTrue(all, all.contains("Your account has been terminated. Please contact sales admin"));
        assertTrue(all, all.contains("Version 3.7.0 is available"));
        assertFalse(a.isFinishing());

        // This serve restores check_status.php and app-version.php to the defaults and makes
        // logincheck.php answer 'N'.
        serve("{'logincheck.php':[{'reply':{'Login':[{'MESSAGE':'N'}]}}]}");
        a = signedIn("A");
        // With 'N' the stored user name is removed and the user is sent back to sign in.
        assertFalse(prefs().contains("Username"));
        assertStarted(a, LoginActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void myProfileForAgentAndManager() {
        MainActivity a = signedIn("A");
        drawer(a, R.id.my_profile);
        View v = top(a).getView();
        assertTrue(top(a) instanceof Fragment_My_Profile);
        // These are the values of AppTest's PROFILE reply in screen order: name, designation,
        // birth date, join date, location, phone and email.
        assertEquals("Sana Tariq|Sales Consultant|02-AUG-1988|15-MAR-2016|Lahore|+923001234567|sana@example.com",
                String.join("|", texts(v)));
        assertEquals("1001", server.last("profile.php").params.get("uid"));

        // With branch-admin.php failing with 500, the manager's profile request must end in a
        // Retry toast.
        serve("{'branch-admin.php':[{'status':500,'reply':{}}]}");
        a = signedIn("M");
        drawer(a, R.id.my_profile);
        assertEquals("1001", server.last("branch-admin.php").params.get("uid"));
        assertEquals("Retry", toast());
    }

    @Test
    public void signOutFromDrawerAndMenu() {
        MainActivity a = signedIn("A");
        drawer(a, R.id.signout);
        assertFalse(prefs().getBoolean("Registered", true));
        // Signing out keeps the user name stored while Registered becomes false.
        assertEquals("1001", prefs().getString("Username", null));
        assertStarted(a, LoginActivity.class);
        assertTrue(a.isFinishing());

        // signedIn fills only prefs that are missing, so Registered, now false, has to be set back
        // to true before signing in again.
        prefs().edit().putBoolean("Registered", true).commit();
        a = signedIn("A");
        shadowOf(a).clickMenuItem(R.id.signout_top);
        assertFalse(prefs().getBoolean("Registered", true));
        assertStarted(a, LoginActivity.class);
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity a = signedIn("A");
        drawer(a, R.id.my_profile);
        // Back from a drawer screen returns to the dashboard; back from the dashboard opens the
        // exit dialog.
        a.onBackPressed();
        idle();
        assertTrue(top(a) instanceof FragmentDashboard_NewDesign);
        a.onBackPressed();
        dialogClick(R.id.btn_no);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        dialogClick(R.id.btn_exit);
        assertTrue(a.isFinishing());
    }

    @Test
    public void crashShowsReport() {
        start(LoginActivity.class, null);
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        // The handler ends the process with System.exit. This security manager allows every other
        // check but turns exit into an exception carrying the status, so the test survives the
        // call.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission p) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            h.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } catch (SecurityException expected) {
            // The handler is expected to exit with status 10.
            assertEquals("exit 10", expected.getMessage());
        } finally {
            // Removing the manager keeps exit calls and permission checks normal for later tests.
            System.setSecurityManager(null);
        }
        // The report screen was started through the application context, so its intent is read
        // from the application's queue rather than from an activity's.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ExceptionActivity e = start(ExceptionActivity.class, i);
        String report = ((TextView) e.findViewById(R.id.edtError)).getText().toString();
        // The report text must begin with this prefix, which carries the exception's class and
        // message.
        assertTrue(report, report.startsWith("java_lang_IllegalStateException:_boomNL"));
    }
}
