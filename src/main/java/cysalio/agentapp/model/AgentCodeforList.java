/*
 * Builds a reversed key string from an agent code, today's day, month and year, and the first
 * three characters of the code.
 */
package cysalio.agentapp.model;

import java.util.Calendar;

public class AgentCodeforList {

    /**
     * Static, so one value is shared by the whole process; the method below never reads it.
     */
    public static String AgentCode = "";
    public String generation_of_dec_k (String Agentcode){
        // Codes shorter than 7 are left-padded with zeros to 5 and cut to 5, so "123" becomes
        // "00123" and "123456" becomes "12345"; codes of 7 or more pass unchanged, and a null code
        // throws on length().
        if(Agentcode.length() < 7){
            while(Agentcode.length() < 5){
                Agentcode = "0" + Agentcode;
            }

            Agentcode = Agentcode.substring(0,5);
        }

        Calendar cal = Calendar.getInstance();
        String date1 = String.valueOf(cal.get(Calendar.DATE));
        String month = String.valueOf(cal.get(Calendar.MONTH)+1);
        String year = Integer.toString(cal.get(Calendar.YEAR));

        if(date1.length() < 2)
            date1 = "0"+date1;

        if(month.length() < 2)
            month = "0"+month;

        String date2 = date1+month+year;


        String capetalLetter = "";

        capetalLetter += Agentcode.substring(0,3);

        if(capetalLetter.length() < 3) {
            while(capetalLetter.length() < 3){
                capetalLetter = "0" + capetalLetter;
            }
        }

        String dck = Agentcode + date2 + capetalLetter;

        StringBuffer dckr = new StringBuffer(dck);
        // Reversing the whole string puts the three-character prefix first and the padded code
        // last.
        String dckr2 = String.valueOf(dckr.reverse());

        return dckr2;

    }



}
