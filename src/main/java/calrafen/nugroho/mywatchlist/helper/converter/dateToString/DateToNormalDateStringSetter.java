/*
 * Formats a Calendar as the month name from MonthNameIndexer, a space and the year. When the year
 * is 1000 it returns a dash instead.
 */
package calrafen.nugroho.mywatchlist.helper.converter.dateToString;

import java.util.Calendar;

public class DateToNormalDateStringSetter implements DateToStringSetter {
    @Override
    public String getDateString(Calendar calendar) {
        String dateString;

        // A year of 1000 is rendered as a dash rather than as a real month and year.
        if (String.valueOf(calendar.get(Calendar.YEAR)).equals("1000")){
            dateString = "-";
        }
        else{
            dateString = MonthNameIndexer.GetMonthName(calendar.get(Calendar.MONTH))
                    + " " + calendar.get(Calendar.YEAR);
        }

        return dateString;
    }
}
