/*
 * Holds static, process-wide state shared by the BuyNow screens: the chosen product and variant,
 * name and code string lists, applicant measurements, ages and date parts, and the server token,
 * id and channel. It has no methods, so every value stays until some code overwrites it. Lists
 * start empty, strings start empty, numbers start at zero and object references start null.
 */
package cysalio.agentapp.Fragments.BuyNow;

import java.util.ArrayList;
import java.util.Date;

import cysalio.agentapp.model.ProductModel;
import cysalio.agentapp.model.VariantModel;

public class Session {
    /**
     * Set by a ProductList row click just before PlanFormSubmission opens; it stays null until the
     * first click.
     */
    public static ProductModel productModel;
    public static VariantModel variantModel;
    public static ArrayList<String> guardianNameList = new ArrayList<>();
    public static ArrayList<String> guardianCodeList = new ArrayList<>();
    public static ArrayList<String> relationShipNameList = new ArrayList<>();
    public static ArrayList<String> relationShipCodeList = new ArrayList<>();
    public static ArrayList<String> occupationNameList = new ArrayList<>();
    public static ArrayList<String> occupationCodeList = new ArrayList<>();
    public static ArrayList<String> educationNameList = new ArrayList<>();
    public static ArrayList<String> educationCodeList = new ArrayList<>();
    public static ArrayList<String> annualIncomeNameList = new ArrayList<>();
    public static ArrayList<String> annualIncomeCodeList = new ArrayList<>();
    public static ArrayList<VariantModel> variantModelArrayList = new ArrayList<>();
    public static ArrayList<String> variantIdList = new ArrayList<>();
    public static ArrayList<String> variantPremium = new ArrayList<>();
    public static ArrayList<String> variantNameList = new ArrayList<>();

    public static ArrayList<String> maritalNameList = new ArrayList<>();
    public static ArrayList<String> maritalCodeList = new ArrayList<>();

    public static ArrayList<String> genderNameList = new ArrayList<>();
    public static ArrayList<String> genderCodeList = new ArrayList<>();
    public static ArrayList<String> nationalityNameList = new ArrayList<>();
    public static ArrayList<String> nationalityCodeList = new ArrayList<>();

    public static ArrayList<String> titleNameList = new ArrayList<>();
    public static ArrayList<String> titleCodeList = new ArrayList<>();

    public static ArrayList<String> cityNameList = new ArrayList<>();
    public static ArrayList<String> cityCodeList = new ArrayList<>();
    /**
     * Starts as an empty string and stays that way until some code assigns a variant.
     */
    public static String variantId = "";
    public static double heightMeters = 0.0;
    public static double weight = 0.0;
    public static int beneAge = 0;
    public static int clientAge = 0;
    /**
     * Null until assigned; the integer date parts below start at 0, so a reader cannot tell
     * "unset" from a real 0.
     */
    public static Date dateOfBirth = null;
    public static int dobYears = 0;
    public static int issuanceMonth = 0;
    public static int issuanceDay = 0;
    public static int issuanceYear = 0;
    public static int expiryMonth = 0;
    public static int expiryDay = 0;
    public static int expiryYear = 0;

    /**
     * Written by ProductList.GetToken from the first "data" element when the reply has success
     * true; each stays empty until then.
     */
    public static String token = "";
    public static String id = "";
    public static String channel = "";
}
