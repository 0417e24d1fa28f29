/*
 * Holds shared static strings: a reassignable download folder name and two fixed remote addresses.
 */
package cysalio.agentapp.SDCard;

public class Utils {
    public static String downloadDirectory = "AgentAPK";
    public static final String downloadapkUrl = "https://branch.insurer.example/agapp/agapplatest.apk";
    public static final String SERVER_URL = "https://branch.insurer.example/restapi/restapi2/agapploginlogs.php";

}
