/*
 * Strategy for rendering a Calendar as display text, implemented by the numeric and month-name
 * formatters.
 */
package calrafen.nugroho.mywatchlist.helper.converter.dateToString;

import java.util.Calendar;

public interface DateToStringSetter {

    String getDateString(Calendar calendar);

}
