package consent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.N4_2;
import com.google.android.gms.internal.ads.Y_2;
import com.google.android.gms.internal.ads.nz;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.v_2;
import com.google.android.gms.internal.ads.vB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleStreamWriterTest {
    private static final long UNSET = -9223372036854775807L;

    private final SampleStreamWriter writer = new SampleStreamWriter("application/x-scte35");
    private final vB timestamps = new vB(UNSET);
    private final Y_2 output = new Y_2();

    private v0_2 open() {
        this.writer.b(this.timestamps, this.output, new N4_2());
        return this.output.tracks.get(0);
    }

    @Test
    public void sectionsReachTheMetadataTrackAfterItsFormat() {
        v0_2 track = open();
        this.timestamps.b = 0L;
        this.timestamps.c = 1000L;
        this.writer.e(new nz(new byte[] {1, 2, 3}));
        this.timestamps.c = 2000L;
        this.writer.e(new nz(new byte[] {4}));

        assertEquals(5, track.type);
        assertEquals(5, track.written.size());
        assertEquals("application/x-scte35", ((v_2) track.written.get(0)).type);
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) track.written.get(1));
        assertArrayEquals(new long[] {1000L, 1, 3, 0}, (long[]) track.written.get(2));
        assertArrayEquals(new byte[] {4}, (byte[]) track.written.get(3));
        assertArrayEquals(new long[] {2000L, 1, 1, 0}, (long[]) track.written.get(4));
    }

    @Test
    public void changedOffsetSendsTheNewFormatOnceBeforeTheSample() {
        v0_2 track = open();
        this.timestamps.b = 500L;
        this.timestamps.c = 1000L;
        this.writer.e(new nz(new byte[] {1}));
        this.writer.e(new nz(new byte[] {2}));

        assertEquals(500L, ((v_2) track.written.get(1)).r);
        assertArrayEquals(new long[] {1500L, 1, 1, 0}, (long[]) track.written.get(3));
        assertEquals(6, track.written.size());
    }

    @Test
    public void unsetTimeDropsTheSample() {
        v0_2 track = open();
        this.writer.e(new nz(new byte[] {1}));
        this.timestamps.b = 0L;
        this.writer.e(new nz(new byte[] {1}));
        this.timestamps.b = UNSET;
        this.timestamps.c = 1000L;
        this.writer.e(new nz(new byte[] {1}));
        assertEquals(1, track.written.size());
    }

    @Test
    public void writingBeforeOpeningFails() {
        assertThrows(IllegalStateException.class, () -> this.writer.e(new nz(new byte[] {1})));
    }
}
