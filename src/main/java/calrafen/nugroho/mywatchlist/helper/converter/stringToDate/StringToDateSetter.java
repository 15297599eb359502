/*
 * Contract for parsing a date string into a Calendar instance.
 */
package calrafen.nugroho.mywatchlist.helper.converter.stringToDate;

import java.util.Calendar;

public interface StringToDateSetter {

    Calendar getDateTime(String dateString);

}
