package calrafen.nugroho.mywatchlist.helper.converter.stringToDate;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NumericDateStringToDateSetter implements StringToDateSetter {

    /**
     * Reads yyyy-MM-dd text, as TMDB sends it and DateToNumericDateStringSetter writes it; an
     * unpadded year such as "987-03-05" reads too. "2019-03-05" gives 5 March 2019 (month index 2).
     */
    @Override
    public Calendar getDateTime(String dateString) {
        String[] dateParts = dateString.split("-");

        int yearInteger = Integer.parseInt(dateParts[0]);
        int monthInteger = Integer.parseInt(dateParts[1]) - 1;
        int dayInteger = Integer.parseInt(dateParts[2]);

        return new GregorianCalendar(yearInteger, monthInteger, dayInteger);
    }
}
