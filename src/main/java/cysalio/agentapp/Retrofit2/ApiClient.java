/*
 * Builds and caches three Retrofit instances, one per base URL, each with its own OkHttp client
 * and a Gson converter for JSON bodies. Each getter creates its Retrofit on the first call and
 * returns that same static instance afterwards. Only the first call's client and timeouts
 * therefore take effect for each getter.
 */
package cysalio.agentapp.Retrofit2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import cysalio.agentapp.Config.EnvironmentConfig;
import cysalio.agentapp.Config.EnvironmentFactory;

public class ApiClient
{
    /**
     * These are static finals, so all three base URLs are read once when the class loads.
     * BASE_URL2 comes from a config constant, and BASE_URL and BASE_URL1 each come from a separate
     * EnvironmentFactory call.
     */
    public static final String BASE_URL2     = EnvironmentConfig.BASE_URL_BANCA;
    public static final String BASE_URL      =new EnvironmentFactory().EnvironmentFactory().getBaseUrl();
    public static final String BASE_URL1      =new EnvironmentFactory().EnvironmentFactory().getBaseUrl();
    private static Retrofit retrofit         = null;
    private static Retrofit retrofit2_2        = null;
    private static Retrofit retrofit3        = null;

    public static Retrofit getClient()
    {
        // The connect timeout here is five minutes, against one minute in getClient2 and
        // getClient3. Read and write timeouts are 60 seconds in all three.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES) // connect timeout
                .readTimeout(60, TimeUnit.SECONDS)    // socket timeout
                .writeTimeout(60,TimeUnit.SECONDS)
                .build();

        if (retrofit == null)
        {
            // Retrofit requires the base URL to end with '/', or build throws. The relative paths
            // in ApiInterface are resolved beneath it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();


        }
        return retrofit;
    }
    public static Retrofit getClient2()
    {
        OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES) // connect timeout
                .readTimeout(60, TimeUnit.SECONDS)    // socket timeout
                .writeTimeout(60,TimeUnit.SECONDS)
                .build();

        if (retrofit2_2 == null)
        {
            retrofit2_2= new Retrofit.Builder()
                    .baseUrl(BASE_URL2)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();


        }
        return retrofit2_2;
    }
    public static Retrofit getClient3()
    {
        OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES) // connect timeout
                .readTimeout(60, TimeUnit.SECONDS)    // socket timeout
                .writeTimeout(60,TimeUnit.SECONDS)
                .build();

        if (retrofit3 == null)
        {
            retrofit3= new Retrofit.Builder()
                    .baseUrl(BASE_URL1)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();


        }
        return retrofit3;
    }

}
