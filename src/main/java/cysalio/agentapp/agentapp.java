package cysalio.agentapp;

import android.app.Application;
import android.content.Context;

import cysalio.agentapp.HttpUtils.HttpRequestHandler;

public class agentapp extends Application
{
    /**
     * Log or request TAG
     */
    public static final String TAG = agentapp.class.getSimpleName();


    private static Context context;

    /**
     * A singleton instance of the application class for easy access in other places
     */
    private static agentapp mInstance;

    @Override


    public void onCreate()
    {
        super.onCreate();

        // initialize the singleton
        mInstance = this;
        // The application context is kept rather than an activity, so this static lives for the
        // process.
        context = getApplicationContext();
            // Application.onCreate runs before any activity, so the HTTP handler has its context
            // before requests start.
            HttpRequestHandler.setAndroidContext(context);

    }

    /**
     * @return application singleton instance
     */
    public static synchronized agentapp getInstance()
    {
        return mInstance;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext(){
        return context;
    }


}
