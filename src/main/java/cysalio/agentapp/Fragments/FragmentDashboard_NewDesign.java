/*
 * Builds an agent dashboard: it inflates the layout, binds its text views and circular progress
 * indicators, then starts several independent network loads whose callbacks fill the screen as
 * each response arrives. Profile details come from a Retrofit call and are stored in static
 * BaseActivity fields before being shown. Business figures and percentages come from a Volley
 * call, which also decides which progress card is tinted. Notification counts come from a second
 * Retrofit call, and persistency figures load once, the first time the scroll view passes a
 * threshold. The profile picture is picked from the gallery, scaled, kept as Base64 in preferences
 * and reloaded from there each time the view is created.
 */
package cysalio.agentapp.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.selrimex.android.icon_badge.IconBadgeView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Activities.BaseActivity;
import cysalio.agentapp.HttpUtils.GsonUtils;
import cysalio.agentapp.HttpUtils.VolleyService;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.BusinessAgentDataModel;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.Info;
import cysalio.agentapp.Retrofit2.model.Notif;
import cysalio.agentapp.Util.PersistanceMemory;

/**
 * Uses TAG, UserName, length and CallFragment without declaring them, so they come from
 * BaseFragment.
 */
public class FragmentDashboard_NewDesign extends BaseFragment {
    /**
     * Root of the inflated layout; InitilizeViews finds every widget through it, so it must be
     * assigned before any other setup step runs.
     */
    View view;
    TextView falcon,falcon1,diamond,mdrt,mdrt2,mdrt3,bdmSSC,bdmSSC2,bdmSSC3,bdmSSC4;
    TextView txtMobile,txtEmail,txtEmail2,txtName,txtDate,txtPmrYearDate,txtDate1;
    NestedScrollView nested;
    /**
     * Becomes true once scrolling has started the persistency load. Being public, it can also be
     * read or reset from outside this class.
     */
    public boolean check=false;
    ImageView imgEdit;
    CircleImageView imgProfile;
    /**
     * The ten indicators are driven by FetchBusinessess and show whole-number percentages.
     */
    CircularProgressIndicator progressSSC,progressESC,progressSrEsc,progressFalcon,progressFalcon1,progressBdm,progressCOT,progressMDRT,progressTOT,progressDiamond;
    /**
     * Quarter (q) and year-to-date (y) indicators, filled only by persistency_new.
     */
    CircularProgressIndicator q1,q2,q3,q4,y1,y2,y3,y4;
    /**
     * Target labels for q1..q4 and y1..y4, given fixed text by persistency_new.
     */
    TextView tq1,tq2,tq3,tq4,ty1,ty2,ty3,ty4;
    View viewBdmAbove, viewFalcon1,viewDiamond,viewEsc,viewSrEsc,viewSsc;
    /**
     * Created in InitilizeObj and null before that, so GetSetProfileImage and onActivityResult
     * depend on that step having run.
     */
    PersistanceMemory _persistanceMemory;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.dashboard_new_design, container, false);
        // InitilizeViews must come first because every later step reads the bound fields.
        // InitilizeObj must come before GetSetProfileImage, which reads preferences through
        // _persistanceMemory.
        try {
            InitilizeViews();
            InitilizeObj();
            setOnClickListeners();
            // getnotif, GETDATA and FetchBusinessess only enqueue requests; their results fill the
            // views later, in callbacks.
            getnotif();
            GETDATA();
            GetSetProfileImage();
            SetBusinessDate();
            FetchBusinessess();
        }
        catch (NullPointerException e){

        }
        // Returned even if a setup step threw, in which case the remaining steps were skipped.
        return view;
    }

    private void InitilizeObj() {
        _persistanceMemory = new PersistanceMemory(getActivity());
    }

    /**
     * Copies the static BaseActivity profile fields into the header views. It is called only from
     * the GETDATA callback, after those fields have been filled.
     */
    private void InitilzeDataSet() {
        try {
            txtName.setText(BaseActivity.AAG_NAME);

            // TextUtils.isEmpty already treats null as empty. Nothing in this class makes these
            // views visible again, so an email that arrives on a later call stays hidden.
            if(BaseActivity.AAC_EMAIL2==null || TextUtils.isEmpty(BaseActivity.AAC_EMAIL2)){
                txtEmail2.setVisibility(View.GONE);
            }

            if(BaseActivity.AAC_EMAIL1 == null || TextUtils.isEmpty(BaseActivity.AAC_EMAIL1)){
                txtEmail.setVisibility(View.GONE);
            }

            // The text is set even on a hidden view, so hiding a view does not stop its text from
            // being updated.
            txtEmail.setText(BaseActivity.AAC_EMAIL1);
            txtEmail2.setText(BaseActivity.AAC_EMAIL2);
            txtMobile.setText(BaseActivity.AAG_MOBILE);
        }
        catch (NullPointerException e){

        }
    }

    /**
     * Preference key shared by the save in onActivityResult and the load in GetSetProfileImage;
     * both must use the same value.
     */
    private String KEY_PROFILEIMAGE = "PROFILE_IMAGE";
    /**
     * Restores the profile picture from the Base64 JPEG string that onActivityResult saved
     * earlier.
     */
    private void GetSetProfileImage() {
       try {
           String croppedImg = _persistanceMemory.getSavedPreferences(KEY_PROFILEIMAGE);
           // An empty string means no picture was saved, so the layout's default image stays. A
           // null value throws here and is swallowed by the catch below.
           if(!croppedImg.equalsIgnoreCase("")) {
               byte[] bytarray = Base64.decode(croppedImg, Base64.DEFAULT);
               // BitmapFactory.decodeByteArray returns null when the bytes do not form an image,
               // and passing null to setImageBitmap clears the view.
               Bitmap bmimage = BitmapFactory.decodeByteArray(bytarray, 0, bytarray.length);
               imgProfile.setImageBitmap(bmimage);
           }
       }
       catch (NullPointerException e){

       }
    }

    /**
     * Loads the agent profile for BaseActivity.UserName and publishes it through static
     * BaseActivity fields, so other screens can read the same values.
     */
    public void GETDATA() {
        try {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<Example> call = apiService.getdesc(BaseActivity.UserName);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    try {
                        // Only HTTP 200 is handled. Other codes, and the empty onFailure, leave
                        // the static fields and the views as they were.
                        if (response.code() == 200) {
                            // Only the first Info entry is used. An empty list throws
                            // IndexOutOfBoundsException, which is caught, so nothing is shown.
                            BaseActivity.AAG_NAME = response.body().getInfo().get(0).getAAGNAME();
                            BaseActivity.AAG_JOINDAT = response.body().getInfo().get(0).getAAGJOINDAT();
                            BaseActivity.AAG_BRTHDAT = response.body().getInfo().get(0).getAAGBRTHDAT();
                            BaseActivity.AAC_EMAIL1 = response.body().getInfo().get(0).getAAC_EMAIL1();
                            BaseActivity.AAC_EMAIL2 = response.body().getInfo().get(0).getAAC_EMAIL2();
                            BaseActivity.PCL_LOCATDESC = response.body().getInfo().get(0).getPCLLOCATDESC();
                            BaseActivity.BRANCH_CODE = response.body().getInfo().get(0).getPCLLOCATCODE();
                            // Every '+' in the phone value is removed. If the phone value is null,
                            // the NPE happens after the fields above are already assigned, so they
                            // are updated while the ones below and InitilzeDataSet are skipped.
                            BaseActivity.AAG_MOBILE = response.body().getInfo().get(0).getAACTELOFC().replace("+","");
                            // A null province is stored as an empty string, so readers of
                            // BaseActivity.PROVINCE never see null from this path.
                            BaseActivity.PROVINCE = response.body().getInfo().get(0).getPROVINCE()!=null?response.body().getInfo().get(0).getPROVINCE():"";
                            // Retrofit on Android runs this callback on the main thread, which is
                            // why views can be updated directly here.
                            InitilzeDataSet();
                        }
                    } catch (NullPointerException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                @Override

                public void onFailure(Call<Example> call, Throwable t) {
                }
            });
        } catch (Exception ex) {
        }
    }
    /**
     * Fetches the business figures for BaseActivity.UserName and fills the amount labels, the ten
     * progress indicators and the card highlight.
     */
    private void FetchBusinessess(){
        VolleyService.FetchBusiness(getTag(), "admin",BaseActivity.UserName, new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject object) {
                try {
                    // Only a Status of "1" (in any letter case) updates the screen; any other
                    // status leaves it untouched.
                    if(object.getString("Status").equalsIgnoreCase("1")) {
                        // Gson turns the Agentdata array into a list, and only its first element
                        // is read below.
                        ArrayList<BusinessAgentDataModel> lst = new ArrayList<>(Arrays.asList(GsonUtils.fromJSON(object.getJSONArray("Agentdata").toString(), BusinessAgentDataModel[].class)));
                        // Amounts are rounded to the nearest whole number and grouped by the
                        // default locale. For example, "1234567.6" rounds to 1234568 and is shown
                        // as "1,234,568".
                        bdmSSC4.setText("" + String.format("%,d", (int) Math.round(Double.parseDouble(lst.get(0).getBDM()))));
                        bdmSSC3.setText("" + String.format("%,d", (int) Math.round(Double.parseDouble(lst.get(0).getBDM()))));
                        bdmSSC2.setText("" + String.format("%,d", (int) Math.round(Double.parseDouble(lst.get(0).getBDM()))));
                        bdmSSC.setText("" + String.format("%,d", (int) Math.round(Double.parseDouble(lst.get(0).getBDM()))));
                        falcon.setText("" + String.format("%,d", (int) Math.round(Double.parseDouble(lst.get(0).getFALCON()))));
                        falcon1.setText("" +  String.format("%,d", (int) Math.round(Double.parseDouble(lst.get(0).getFALCON2()))));
                        diamond.setText("" +  String.format("%,d", (int) Math.round(Double.parseDouble(lst.get(0).getDIAMOND()))));
                        mdrt.setText("" + String.format("%,d", (int) Math.round(Double.parseDouble(lst.get(0).getMDRT()))));
                        mdrt2.setText("" + String.format("%,d", (int) Math.round(Double.parseDouble(lst.get(0).getMDRT()))));
                        mdrt3.setText("" + String.format("%,d", (int) Math.round(Double.parseDouble(lst.get(0).getMDRT()))));
                        // Percentages are truncated, not rounded: "87.9" becomes 87. If a value
                        // fails to parse, the amount labels above have already changed while the
                        // indicators below keep their old state.
                        int ssc_per = (int) Double.parseDouble(lst.get(0).getSSC_PER());
                        int esc_per = (int) Double.parseDouble(lst.get(0).getESC_PER());
                        int srEsc_per = (int) Double.parseDouble(lst.get(0).getSrESC_PER());
                        int bdm_per = (int) Double.parseDouble(lst.get(0).getBDM_CRM_PER());
                        int falcon_per = (int) Double.parseDouble(lst.get(0).getFALCON_PER());
                        int falcon2_per = (int) Double.parseDouble(lst.get(0).getFALCON2_PER());
                        int diamond_per = (int) Double.parseDouble(lst.get(0).getDIAMOND_PER());
                        int mdrt_per = (int) Double.parseDouble(lst.get(0).getMDRT_PER());
                        int cot_per = (int) Double.parseDouble(lst.get(0).getCOT_PER());
                        int tot_per = (int) Double.parseDouble(lst.get(0).getTOT_PER());
                        // The formatText adapters set in InitilizeViews also truncate, so the text
                        // matches this integer.
                        progressSSC.setCurrentProgress(ssc_per);
                        progressESC.setCurrentProgress(esc_per);
                        progressSrEsc.setCurrentProgress(srEsc_per);
                        progressFalcon.setCurrentProgress(falcon_per);
                        progressBdm.setCurrentProgress(bdm_per);
                        progressCOT.setCurrentProgress(cot_per);
                        progressMDRT.setCurrentProgress(mdrt_per);
                        progressTOT.setCurrentProgress(tot_per);
                        progressDiamond.setCurrentProgress(diamond_per);
                        progressFalcon1.setCurrentProgress(falcon2_per);
                        // Runs last, so the card is tinted only if every parse succeeded. A null
                        // DESG throws inside HighlightCard and is caught below.
                        HighlightCard(lst.get(0).getDESG());
                    }
                }
                catch(NullPointerException | JSONException| NumberFormatException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void error(String object) {
            }
        });
    }
    /**
     * Loads the persistency figures into the eight q and y indicators. It is started only from the
     * scroll listener, at most once per fragment instance while check stays true.
     */
    private void persistency_new(){
        VolleyService.persistency_new(getTag(), BaseActivity.UserName, new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject object) {
                BusinessAgentDataModel obj = null;
                try {
                    // A missing or invalid "data" object leaves obj null, and the method returns
                    // before touching any view.
                    obj = (GsonUtils.fromJSON(object.getJSONObject("data").toString(), BusinessAgentDataModel.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (obj == null) {
                    return;
                }
                // The eight values are shown as plain doubles, and the q and y indicators print
                // them unrounded, so 87.5 appears as "87.5%". A missing value or any text that is
                // not a number is caught below, and the indicators keep their previous state.
                try {
                double QTR_1st_Year = Double.parseDouble(obj.QTR_2nd_Year);
                double QTR_2nd_Year = Double.parseDouble(obj.QTR_3rd_Year);
                double QTR_3rd_Year = Double.parseDouble(obj.QTR_Orignal_Sold_2nd_Year);
                double QTR_4th_Year = Double.parseDouble(obj.QTR_Orignal_Sold_3rd_Year);
                double YTD_1st_Year = Double.parseDouble(obj.YTD_2nd_Year);
                double YTD_2nd_Year = Double.parseDouble(obj.YTD_3rd_Year);
                double YTD_3rd_Year = Double.parseDouble(obj.YTD_Orignal_Sold_2nd_Year);
                double YTD_4th_Year = Double.parseDouble(obj.YTD_Orignal_Sold_3rd_Year);

                q1.setCurrentProgress(QTR_1st_Year);
                q2.setCurrentProgress(QTR_2nd_Year);
                q3.setCurrentProgress(QTR_3rd_Year);
                q4.setCurrentProgress(QTR_4th_Year);
                y1.setCurrentProgress(YTD_1st_Year);
                y2.setCurrentProgress(YTD_2nd_Year);
                y3.setCurrentProgress(YTD_3rd_Year);
                y4.setCurrentProgress(YTD_4th_Year);

                // The target labels are fixed text: the first and third of each row show 85, the
                // second and fourth show 89. They are set only after all eight parses succeed.
                tq1.setText("Target 85.00 %");
                tq2.setText("Target 89.00%");
                tq3.setText("Target 85.00 %");
                tq4.setText("Target 89.00%");
                ty1.setText("Target 85.00 %");
                ty2.setText("Target 89.00%");
                ty3.setText("Target 85.00 %");
                ty4.setText("Target 89.00%");
                } catch (NullPointerException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void error(String object) {
            }
        });
    }

    /**
     * Opens a system chooser for any image type. The request code 200 must match the check in
     * onActivityResult.
     */
    public void chooseImageFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Display Picture"), 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are passed to super and otherwise ignored here.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.getData() != null) {
                        Uri filePath = data.getData();
                        String selectedImagePath = data.getData().getPath();
                        try {
                            Bitmap mSelectedImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), filePath);
                            // Scales the picture to the profile view's current pixel size, so the
                            // saved image is only as large as that view was when the picture was
                            // chosen.
                            Bitmap background = Bitmap.createScaledBitmap(mSelectedImage, imgProfile.getWidth(), imgProfile.getHeight(), true);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // JPEG at quality 50 keeps the Base64 string stored in preferences
                            // small.
                            background.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                            byte[] imageBytes = baos.toByteArray();
                            imgProfile.setImageBitmap(background);
                            String croppedImg = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                            // Saved so that GetSetProfileImage shows the same picture the next
                            // time the view is created.
                            _persistanceMemory.savePreferences(KEY_PROFILEIMAGE,croppedImg);
                        }
                        catch (IOException | NullPointerException e){

                        }
                    }
                }
            }
        }
    }
    Button btnNotification;
    /**
     * The notification button opens the notification tab fragment through CallFragment, and the
     * edit icon opens the gallery chooser.
     */
    private void setOnClickListeners() {
        btnNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_Notification_tab fragment = new Fragment_Notification_tab();
                CallFragment(fragment);
            }
        });

        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                chooseImageFromGallery();
            }
        });
    }

    /**
     * Tints one progress card orange2 based on the first word of the designation. For example,
     * "SSC Level" gives "SSC" and colours progressSSC. A designation that matches no group leaves
     * every card in its layout colour.
     */
    private void HighlightCard(String desg) {
        String[] separated = desg.split(" ");
        String desgName = desg;
        try {
            // For a designation made only of spaces, split returns an empty array and the catch
            // keeps the whole string, which then matches nothing.
            desgName = separated[0];
        }
        catch (IndexOutOfBoundsException e){

        }

        // All six codes in this group share the single BDM card.
        if(desgName.equalsIgnoreCase("BDM") || desgName.equalsIgnoreCase("EBDM") ||  desgName.equalsIgnoreCase("SRBM") || desgName.equalsIgnoreCase("ESRBM") ||
                desgName.equalsIgnoreCase("CBM") || desgName.equalsIgnoreCase("CRM")){
            progressBdm.setProgressColor(getResources().getColor(R.color.orange2));
        }
        if(desgName.equalsIgnoreCase("ESC")){
            progressESC.setProgressColor(getResources().getColor(R.color.orange2));
        }
        if(desgName.equalsIgnoreCase("SRESC")){
            progressSrEsc.setProgressColor(getResources().getColor(R.color.orange2));
        }
        // SESC and SRESC both highlight the same progressSrEsc card.
        if(desgName.equalsIgnoreCase("SESC")){
            progressSrEsc.setProgressColor(getResources().getColor(R.color.orange2));
        }
        if(desgName.equalsIgnoreCase("SSC")){
            progressSSC.setProgressColor(getResources().getColor(R.color.orange2));
        }
        if(desgName.equalsIgnoreCase("FALCON")){
            progressFalcon.setProgressColor(getResources().getColor(R.color.orange2));
        }
        if(desgName.equalsIgnoreCase("DIAMOND")){
            progressDiamond.setProgressColor(getResources().getColor(R.color.orange2));
        }
    }

    /**
     * Binds every widget from the inflated layout and sets how each indicator formats its text. It
     * must run before any method that touches these fields.
     */
    private void InitilizeViews() {
        progressSSC = view.findViewById(R.id.progressSSC);
        // Casting the value to int truncates it: 87.9 is shown as "87%". The same adapter is
        // repeated for each of the ten business indicators.
        progressSSC.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return (int)currentProgress + "%";
            }
        });
        progressESC = view.findViewById(R.id.progressESC);
        progressESC.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return (int)currentProgress + "%";
            }
        });
        progressSrEsc = view.findViewById(R.id.progressSrEsc);
        progressSrEsc.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return (int)currentProgress + "%";
            }
        });
        progressFalcon = view.findViewById(R.id.progressFalcon);
        progressFalcon.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return (int)currentProgress + "%";
            }
        });
        progressFalcon1 = view.findViewById(R.id.progressFalcon1);
        progressFalcon1.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return (int)currentProgress + "%";
            }
        });
        progressBdm = view.findViewById(R.id.progressBdm);
        progressBdm.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return (int)currentProgress + "%";
            }
        });
        progressCOT = view.findViewById(R.id.progressCOT);
        progressCOT.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return (int)currentProgress + "%";
            }
        });
        progressMDRT = view.findViewById(R.id.progressMDRT);
        progressMDRT.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return (int)currentProgress + "%";
            }
        });
        progressTOT = view.findViewById(R.id.progressTOT);
        progressTOT.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return (int)currentProgress + "%";
            }
        });
        progressDiamond = view.findViewById(R.id.progressDiamond);
        progressDiamond.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return (int)currentProgress + "%";
            }
        });

        //Percentage
        q1 = view.findViewById(R.id.q1);
        // Concatenating a double always includes a decimal part, so a value of 85 appears as
        // "85.0%".
        q1.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return currentProgress + "%";
            }
        });
        q2 = view.findViewById(R.id.q2);
        q2.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return currentProgress + "%";
            }
        });
        q3 = view.findViewById(R.id.q3);
        q3.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return currentProgress + "%";
            }
        });
        q4 = view.findViewById(R.id.q4);
        q4.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return currentProgress + "%";
            }
        });
        y1 = view.findViewById(R.id.y1);
        y1.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return currentProgress + "%";
            }
        });
        y2 = view.findViewById(R.id.y2);
        y2.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return currentProgress + "%";
            }
        });
        y3 = view.findViewById(R.id.y3);
        y3.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return currentProgress + "%";
            }
        });
        y4 = view.findViewById(R.id.y4);
        y4.setProgressTextAdapter(new CircularProgressIndicator.ProgressTextAdapter() {
            @Override
            public String formatText(double currentProgress) {
                return currentProgress + "%";
            }
        });

        tq1 = view.findViewById(R.id.tq1);
        tq2 = view.findViewById(R.id.tq2);
        tq3 = view.findViewById(R.id.tq3);
        tq4 = view.findViewById(R.id.tq4);
        ty1 = view.findViewById(R.id.ty1);
        ty2 = view.findViewById(R.id.ty2);
        ty3= view.findViewById(R.id.ty3);
        ty4= view.findViewById(R.id.ty4);
        bdmSSC4= view.findViewById(R.id.bdmSSC4);
        txtDate = view.findViewById(R.id.txtDate);
        txtDate1 = view.findViewById(R.id.txtDate1);
        txtPmrYearDate = view.findViewById(R.id.txtPmrYearDate);
        bdmSSC3 = view.findViewById(R.id.bdmSSC3);
        bdmSSC2= view.findViewById(R.id.bdmSSC2);
        bdmSSC= view.findViewById(R.id.bdmSSC);
        falcon= view.findViewById(R.id.falcon);
        falcon1= view.findViewById(R.id.falcon1);
        diamond= view.findViewById(R.id.diamond);
        mdrt= view.findViewById(R.id.mdrt);
        mdrt2 = view.findViewById(R.id.mdrt2);
        mdrt3 = view.findViewById(R.id.mdrt3);
        txtMobile = view.findViewById(R.id.txtMobile);
        txtEmail = view.findViewById(R.id.txtEmail);
        txtEmail2 = view.findViewById(R.id.txtEmail2);
        txtName = view.findViewById(R.id.txtName);
        btnNotification= view.findViewById(R.id.btnNotification);
        imgEdit = view.findViewById(R.id.imgEdit);
        imgProfile = view.findViewById(R.id.imgProfile);
        viewSsc = view.findViewById(R.id.viewSsc);
        viewBdmAbove = view.findViewById(R.id.viewBdmAbove);
        viewEsc = view.findViewById(R.id.viewEsc);
        viewDiamond = view.findViewById(R.id.viewDiamond);
        viewFalcon1 = view.findViewById(R.id.viewFalcon);
        // The badge bound here is shown or hidden by the getnotif callback.
        notificationCount = view.findViewById(R.id.notificationBadge);
        nested = view.findViewById(R.id.nested);
        // The listener is attached only when the layout contains the nested scroll view; otherwise
        // persistency_new is never called.
        if(nested!=null) {
             nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                 @Override
                 public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                     Log.i(TAG, "Y=" + scrollY + " oldY= " + oldScrollY);
                     // Load the persistency data once, the first time the user scrolls down to it
                     if (scrollY > 650 && check == false) {
                         // The flag is set before the request starts, so scroll events that arrive
                         // while it is still pending do not start a second load.
                         check = true;
                         persistency_new();
                     }
                     // The remaining branches only write log lines and do not change any state.
                     if (scrollY > oldScrollY) {
                         Log.i(TAG, "Scroll DOWN");
                     }
                     if (scrollY < oldScrollY) {
                         Log.i(TAG, "Scroll UP");
                     }
                     if (scrollY == 0) {
                         Log.i(TAG, "TOP SCROLL");
                     }
                     if (scrollY == (v.getMeasuredHeight() - v.getChildAt(0).getMeasuredHeight())) {
                         Log.i(TAG, "BOTTOM SCROLL");
                     }
                 }
             });
        }

    }

    /**
     * Writes yesterday's date into the three "as of" labels.
     */
    private void SetBusinessDate(){
        //Get todays date
        Calendar cal = Calendar.getInstance();

        // Month names come from the device's default locale.
        SimpleDateFormat currentMonth = new SimpleDateFormat("MMMM");
        SimpleDateFormat currentDay = new SimpleDateFormat("dd");
        String today = currentDay.format(cal.getTime());

        // Minus one day from todays date
        cal.setTime(cal.getTime()); // Set the cal time to todays date
        // Calendar.add handles rollover: on the first day of a month this gives the last day of
        // the previous month, and on the first day of a year the previous year.
        cal.add(Calendar.DATE, -1); // Subtract 1 day from the cal time
        Date currentDate = cal.getTime();

        // Format the day, month and year of yesterday's date
        String date = currentDay.format(currentDate);
        SimpleDateFormat currentYear = new SimpleDateFormat("yyyy");
        // The year is read after the subtraction, so it stays consistent with the day and month
        // shown.
        String year = currentYear.format(cal.getTime());
        String month = currentMonth.format(currentDate);
        // The result has a leading space, then a two-digit day, a comma, the full month name and a
        // four-digit year.
        txtDate.setText(" as of "+date+", "+month+" "+year);
        txtDate1.setText(" as of "+date+", "+month+" "+year);
        txtPmrYearDate.setText(" as of "+date+", "+month+" "+year);
    }
    /**
     * Builds today's date as a two-digit day, an abbreviated month name in the default locale and
     * a four-digit year, joined by hyphens. getnotif compares this string with the date part of
     * each notification.
     */
    private String getTodayDate() {
        //Get todays date
        Calendar cal = Calendar.getInstance();

        SimpleDateFormat currentMonth = new SimpleDateFormat("MMM");
        String monthname =  currentMonth.format(cal.getTime());
        SimpleDateFormat currentDay = new SimpleDateFormat("dd");
        String today = currentDay.format(cal.getTime());

        // Setting the calendar to its own time changes nothing, so the date below is still today's
        // date.
        cal.setTime(cal.getTime()); // Set the cal time to todays date
        Date currentDate = cal.getTime();

        String date = currentDay.format(currentDate);

        SimpleDateFormat currentYear = new SimpleDateFormat("yyyy");
        String year = currentYear.format(cal.getTime());

       return date+"-"+monthname+"-"+year;
    }
    IconBadgeView notificationCount;
    /**
     * Fetches the user's notifications and sets the badge to the number created today.
     */
    private void getnotif(){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.notification(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {

                try {
                    if (response.code() == 200) {

                        // The total is stored in the inherited length field, and every item, not
                        // only those from today, is counted there.
                        length = response.body().getNotif().size();
                        // Count the notifications created today
                        int UNREAD_NOTIFICATONS_COUNT = 0;
                        for(int i=0;i<length;i++) {
                            // Only the text before the first space, the date part, is compared.
                            // The comparison ignores letter case, so month abbreviations match
                            // whatever case the server sends.
                            String date = response.body().getNotif().get(i).getCREATEDATE();
                            String[] separated = date.split(" ");
                            // getTodayDate is rebuilt on each pass, so a list checked across
                            // midnight could compare items against two different days.
                            if(getTodayDate().equalsIgnoreCase(separated[0])){
                                UNREAD_NOTIFICATONS_COUNT += 1;
                            }
                        }
                        // With no notifications from today the badge is hidden, and nothing in
                        // this class shows it again.
                        if (UNREAD_NOTIFICATONS_COUNT == 0) {
                            notificationCount.setVisibility(View.GONE);
                        }
                        else {
                            notificationCount.setNumber(UNREAD_NOTIFICATONS_COUNT);
                        }
                    }
                } catch (NullPointerException|IndexOutOfBoundsException e) {
                    // A null body, list or date stops the count and leaves the badge unchanged.
                    System.out.println("Error "+e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Network failures are only logged, so the badge keeps whatever state the layout
                // gives it.
                Log.e(TAG, t.toString());
            }
        });
    }

}
