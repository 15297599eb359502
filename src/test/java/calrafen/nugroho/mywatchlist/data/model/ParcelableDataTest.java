/*
 * Checks that every model type survives a Parcel round trip. roundTrip writes an object, reads it
 * back through its CREATOR, asserts that the reader consumed exactly the bytes written, then
 * writes the copy again and demands byte-identical output. The test method runs this for each
 * model type and spot-checks a field or two on the copies; Robolectric supplies the Parcel.
 */
package calrafen.nugroho.mywatchlist.data.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Titles, people and their lists reach the next screen as Parcelables: what a class writes, it
 * must read back in the same order, field for field.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelableDataTest {

    @Test
    public void eachParcelableReadsBackWhatItWrote() {
        // One shared date for the types whose constructors take a Calendar.
        Calendar date = new GregorianCalendar(2020, Calendar.MARCH, 6);
        MovieData movie = roundTrip(new MovieData("101", "The Lantern Keeper", "/m.jpg", "/b.jpg", "Drama ", 124,
                date, 7.8, "Tagline", "Synopsis"), MovieData.CREATOR);
        assertEquals("The Lantern Keeper", movie.getOriginalTitle());
        // Delta 0 demands the exact double back, not a near value.
        assertEquals(7.8, movie.getVoteRating(), 0);
        TVData tv = roundTrip(new TVData("201", "Harbor Nine", "/t.jpg", "/b.jpg", "Drama ", 30, 3, date, 7.9,
                "Synopsis", "Harborline, ", "Returning Series"), TVData.CREATOR);
        assertEquals("Harbor Nine", tv.getOriginalTitle());
        PeopleData person = roundTrip(new PeopleData("501", "Mara Ellwood", "Portsmouth", date, "Biography",
                "/p.jpg", "M. Ellwood"), PeopleData.CREATOR);
        assertEquals("Mara Ellwood", person.getName());
        // The other PeopleData constructor is checked too; it has no field assertion, so the byte
        // comparison in roundTrip is its whole check.
        roundTrip(new PeopleData("501", "Neon Pilgrims\n", "Mara Ellwood", "/p.jpg"), PeopleData.CREATOR);
        // A getter assertion is one field only; the byte check in roundTrip covers the rest.
        assertEquals("Drama", roundTrip(new GenreData("18", "Drama"), GenreData.CREATOR).getName());
        assertEquals("502", roundTrip(new CastData("1", "Rosa", "Wren", "101", "502", "/p.jpg"), CastData.CREATOR).getIDTarget());
        assertEquals("505", roundTrip(new CrewData("2", "Idris", "Director", "101", "505", "/p.jpg"), CrewData.CREATOR).getIDTarget());
        assertEquals("109", roundTrip(new CreditCrewData("3", "Seven Locks", "Writer", "109", "501", "/m.jpg"), CreditCrewData.CREATOR).getIDTarget());
        roundTrip(new ReviewData("4", "quietreel", "A patient film.", "101"), ReviewData.CREATOR);
    }

    /** Writes data, reads it back through creator, and checks the copy writes the same bytes. */
    private static <T extends Parcelable> T roundTrip(T data, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Snapshot taken before reading, to compare against the copy's own output.
        byte[] written = parcel.marshall();
        // Rewinds to the start; without it createFromParcel would begin reading at the end of the
        // data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Position equal to size means every written byte was read; a reader that skips a trailing
        // field stops short and fails here.
        assertEquals(data.getClass().getSimpleName() + " reads all it wrote", parcel.dataSize(), parcel.dataPosition());
        Parcel again = Parcel.obtain();
        copy.writeToParcel(again, 0);
        // If the reader stores two fields in each other's slots, the copy writes them in swapped
        // places and the bytes differ, unless the two values happen to be equal.
        assertArrayEquals(data.getClass().getSimpleName(), written, again.marshall());
        return copy;
    }
}
