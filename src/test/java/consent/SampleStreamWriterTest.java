/*
 * Wires a SampleStreamWriter for "application/x-scte35" through init to a TimestampAdjuster and an
 * ExtractorOutput. That output records each requested track type and hands back one recording
 * TrackOutput. The TrackOutput appends formats, sample bytes and metadata rows to written in call
 * order, so the tests read written as a timeline. The adjuster's state decides whether a consumed
 * section is written at all.
 */
package consent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleStreamWriterTest {
    private final SampleStreamWriter writer = new SampleStreamWriter("application/x-scte35");
    private final List<Integer> trackTypes = new ArrayList<>();
    /** In order: each format, the bytes of each sample, and its time, flags, size and offset. */
    private final List<Object> written = new ArrayList<>();

    private final TrackOutput track = new TrackOutput() {
        @Override
        public void format(Format format) {
            written.add(format);
        }

        // Any call to this overload fails the test, so the writer must pass bytes through the
        // ParsableByteArray overload.
        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void sampleData(ParsableByteArray data, int length, int part) {
            // Copies exactly length bytes, so each entry is one sample exactly as the writer sized
            // it.
            byte[] bytes = new byte[length];
            data.readBytes(bytes, 0, length);
            written.add(bytes);
        }

        @Override
        public void sampleMetadata(long time, int flags, int size, int offset, CryptoData cryptoData) {
            // Layout of the row: time, flags widened to long, size, then offset.
            written.add(new long[] {time, flags, size, offset});
        }
    };

    /**
     * Calls init on the same writer each time, so a test may open it twice. It returns the
     * adjuster so the test can advance it before consume.
     */
    private TimestampAdjuster open(long firstSampleTime) {
        TimestampAdjuster timestamps = new TimestampAdjuster(firstSampleTime);
        this.writer.init(timestamps, new ExtractorOutput() {
            @Override
            public TrackOutput track(int id, int type) {
                trackTypes.add(type);
                return track;
            }

            @Override
            public void endTracks() {}

            @Override
            public void seekMap(SeekMap seekMap) {}
        }, new TsPayloadReader.TrackIdGenerator(0, 1));
        return timestamps;
    }

    @Test
    public void sectionsReachTheMetadataTrackAfterItsFormat() {
        TimestampAdjuster timestamps = open(TimestampAdjuster.MODE_NO_OFFSET);
        // With MODE_NO_OFFSET the offset is 0, so 1000 adjusts to 1000, the time expected in the
        // first metadata row.
        timestamps.adjustSampleTimestamp(1000L);
        this.writer.consume(new ParsableByteArray(new byte[] {1, 2, 3}));
        timestamps.adjustSampleTimestamp(2000L);
        this.writer.consume(new ParsableByteArray(new byte[] {4}));

        assertEquals(List.of(C.TRACK_TYPE_METADATA), this.trackTypes);
        // The format first, then once more with the offset, 0, that the first sample brings.
        assertEquals(6, this.written.size());
        assertEquals("application/x-scte35", ((Format) this.written.get(0)).sampleMimeType);
        assertEquals(0L, ((Format) this.written.get(1)).subsampleOffsetUs);
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) this.written.get(2));
        // Flags 1 is C.BUFFER_FLAG_KEY_FRAME, and size 3 shows that the whole section {1, 2, 3}
        // became one sample.
        assertArrayEquals(new long[] {1000L, 1, 3, 0}, (long[]) this.written.get(3));
        assertArrayEquals(new byte[] {4}, (byte[]) this.written.get(4));
        assertArrayEquals(new long[] {2000L, 1, 1, 0}, (long[]) this.written.get(5));
    }

    @Test
    public void unsetTimeDropsTheSample() {
        // No offset yet: the first sample time is set but the offset is not.
        open(1000L);
        this.writer.consume(new ParsableByteArray(new byte[] {1}));
        // No first sample time: the offset is set but the time is not.
        open(TimestampAdjuster.MODE_NO_OFFSET);
        this.writer.consume(new ParsableByteArray(new byte[] {1}));
        // Two entries across both opens leaves no room for a bytes-and-row pair, so neither
        // section was written as a sample.
        assertEquals(2, this.written.size());
    }

    @Test
    public void writingBeforeOpeningFails() {
        // Consuming before init must throw IllegalStateException.
        assertThrows(IllegalStateException.class,
            () -> this.writer.consume(new ParsableByteArray(new byte[] {1})));
    }
}
