/*
 * Opens a date dialog set to today and, once the user picks a date, writes it into the given
 * TextView as a day-month-year string such as "05-MAR-" followed by the year.
 */
package cysalio.agentapp.Util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimePicker {

    public static void ShowDatePicker(Context context, final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener onDateSetListener;
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                try {

                    // The month is turned into its short name by parsing the one-based number with
                    // pattern MM and formatting it with MMM; DatePicker months start at zero, so
                    // index 2 becomes "3", which formats as "Mar" in an English default locale.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("MM");
                    SimpleDateFormat outFormat = new SimpleDateFormat("MMM");
                    String goal = "" + outFormat.format(inputFormat.parse(Integer.toString(month + 1)));
                    String day = "" + datePicker.getDayOfMonth();
                    String selectedYear = "" + datePicker.getYear();

                    // Pads a single-digit day to two digits, so 5 becomes "05".
                    if (day.length() <= 1) {
                        day = "0" + day;
                    }
                    textView.setText(day + "-" + goal.toUpperCase() + "-" + selectedYear);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }


            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener, year, month, day);
        datePickerDialog.show();
    }


}
