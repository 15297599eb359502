/*
 * Formats a Calendar as year-month-day, with the month and day padded to two digits and the year
 * left unpadded.
 */
package calrafen.nugroho.mywatchlist.helper.converter.dateToString;

import java.util.Calendar;

public class DateToNumericDateStringSetter implements DateToStringSetter {

    @Override
    public String getDateString(Calendar calendar) {
        int yearInteger, monthInteger, dayInteger;
        String dateString;


        yearInteger = calendar.get(Calendar.YEAR);
        dateString = yearInteger + "-";

        // Calendar.MONTH counts from zero, so adding one gives 1 to 12. Month index 2 becomes 3
        // and is padded to 03.
        monthInteger = (calendar.get(Calendar.MONTH) + 1);
        if (monthInteger < 10){
            dateString += "0" + monthInteger + "-";
        }
        else{
            dateString += monthInteger + "-";
        }

        dayInteger = calendar.get(Calendar.DAY_OF_MONTH);
        // A day of 5 becomes 05, so month index 2 with day 5 produces the suffix -03-05.
        if (dayInteger < 10){
            dateString += "0" + dayInteger;
        }
        else{
            dateString += dayInteger;
        }

        return dateString;

    }
}
