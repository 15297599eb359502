/*
 * Maps index 0 to AM and index 1 to PM, and any other index to an empty string.
 */
package calrafen.nugroho.mywatchlist.helper.converter.dateToString;

class AM_PMIndexer {
    public static String GetAM_PM(int index) {
        String AM_PMName = "";
        switch (index){
            case 0 : AM_PMName = "AM"; break;
            case 1 : AM_PMName = "PM"; break;
        }
        return AM_PMName;
    }
}
