/*
 * Catches uncaught exceptions, flattens the stack trace into one string, relaunches the app on the
 * error screen with that string, then ends the process. Dots and spaces become underscores,
 * newlines become NL and single quotes are dropped, so "java.lang.X: a b" travels as
 * "java_lang_X:_a_b".
 */
package cysalio.agentapp.ExceptionHandler;

import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context myContext;
    private final String LINE_SEPARATOR = "\n";

    public CrashHandler(Context context) {
        myContext = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        StringWriter stackTrace = new StringWriter();
        exception.printStackTrace(new PrintWriter(stackTrace));
        String errorReport = stackTrace.toString().replace(".","_");
        Intent intent = new Intent(myContext, ExceptionActivity.class);
        intent.putExtra("error", (""+errorReport).replace("\n","NL").toString().replace(" ","_").toString().replace("'",""));
        // NEW_TASK is required because the stored context may not be an activity. CLEAR_TASK drops
        // the crashed stack, so only the report screen remains.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        myContext.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
