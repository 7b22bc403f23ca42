package garteto.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import garteto.parcel.ParcelReader;

/**
 * The safe parcel format the SDK's parcelables are sent in: what writeToParcel writes with
 * ParcelWriter, the creators read back equal, fields they do not know are skipped, and a parcel
 * that does not start with an object header is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelWriterTest {
    final Parcel parcel = Parcel.obtain();

    @After
    public void recycle() {
        parcel.recycle();
    }

    @Test
    public void serviceVersionComesBackThroughItsCreator() {
        ServiceVersion written = new ServiceVersion("com.example.feature", 3, 12L);
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ServiceVersion read = ServiceVersion.CREATOR.createFromParcel(parcel);

        assertEquals(written, read);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void typedArrayComesBackAndUnknownFieldIsSkipped() {
        ServiceVersion[] versions = {new ServiceVersion("a", 1, -1L), null, new ServiceVersion("b", 0, 7L)};
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 9, "a field the reader does not know", false);
        ParcelWriter.writeTypedArray(parcel, 2, versions, 0, false);
        ParcelWriter.writeLong(parcel, 3, 42L);
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        int end = ParcelReader.validateObjectHeader(parcel);
        ServiceVersion[] readVersions = null;
        long readLong = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2:
                    readVersions = ParcelReader.createTypedArray(parcel, header, ServiceVersion.CREATOR);
                    break;
                case 3:
                    readLong = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        assertArrayEquals(versions, readVersions);
        assertEquals(42L, readLong);
    }

    @Test
    public void parcelWithoutObjectHeaderIsRefused() {
        ParcelWriter.writeInt(parcel, 1, 5);
        parcel.setDataPosition(0);
        try {
            ServiceVersion.CREATOR.createFromParcel(parcel);
            fail("a parcel without an object header was read");
        } catch (ParcelReader.ParseException expected) {
            assertTrue(expected.getMessage().startsWith("Expected object header. Got 0x40001"));
        }
    }
}
