/*
 * Turns a zero-based month index into its English name for the date-to-text converters in this
 * package.
 */
package calrafen.nugroho.mywatchlist.helper.converter.dateToString;

class MonthNameIndexer {
    /**
     * Index 0 gives "January" through 11 giving "December", matching Calendar.MONTH; any other
     * index returns an empty string.
     */
    public static String GetMonthName(int index) {
        // Starts empty and there is no default branch, so an index such as 12 or -1 returns "".
        String monthName = "";
        // Each case breaks; without the break the name would be overwritten by the next case.
        // Calendar.MONTH for March is 2, which gives "March".
        switch (index){
            case 0 : monthName = "January"; break;
            case 1 : monthName = "February"; break;
            case 2 : monthName = "March"; break;
            case 3 : monthName = "April"; break;
            case 4 : monthName = "May"; break;
            case 5 : monthName = "June"; break;
            case 6 : monthName = "July"; break;
            case 7 : monthName = "August"; break;
            case 8 : monthName = "September"; break;
            case 9 : monthName = "October"; break;
            case 10 : monthName = "November"; break;
            case 11 : monthName = "December"; break;
        }
        return monthName;
    }
}
