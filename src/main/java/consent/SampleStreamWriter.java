package consent;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

/**
 * One instance serves one of two roles, so the three fields are typed Object. As a provider, every
 * field holds a provider that get() unwraps. As a section reader, player holds a TimestampAdjuster,
 * trackOutput holds a TrackOutput and format holds a Format.
 */
public final class SampleStreamWriter implements Provider, SectionPayloadReader {
    public Object player;
    public Object trackOutput;
    public Object format;

    public SampleStreamWriter() {}

    public SampleStreamWriter(String type) {
        this.format = new Format.Builder().setSampleMimeType(type).build();
    }

    @Override
    public Object get() {
        // These casts hold only while the fields are providers. After init() runs they hold track
        // objects and these casts fail.
        ConsentStorage storage = (ConsentStorage) ((ObjectProvider) this.format).get();
        FormController controller = ((FormControllerProvider) this.trackOutput).get();
        ConsentHandler handler = (ConsentHandler) ((ObjectProvider) this.player).get();

        return new ConsentComponent(storage, controller, handler);
    }

    @Override
    public void init(TimestampAdjuster timestamps, ExtractorOutput output, TsPayloadReader.TrackIdGenerator trackIds) {
        // The clock is kept so that consume() stamps every sample. The track receives the current
        // format before any sample reaches it.
        this.player = timestamps;
        trackIds.generateNewId();
        TrackOutput track = output.track(trackIds.getTrackId(), C.TRACK_TYPE_METADATA);
        this.trackOutput = track;
        track.format((Format) this.format);
    }

    @Override
    public void consume(ParsableByteArray data) {
        TimestampAdjuster clock = Assertions.checkStateNotNull((TimestampAdjuster) this.player);

        // The last sample's time plus the offset: for example, 1000 and 500 give 1500. Before any
        // sample, the first sample time stands instead. Either may be the sentinel C.TIME_UNSET.
        long sampleTime = clock.getLastAdjustedTimestampUs();
        long offset = clock.getTimestampOffsetUs();

        // If either value is still the sentinel, the sample is dropped and nothing is written.
        if (sampleTime != C.TIME_UNSET && offset != C.TIME_UNSET) {
            Format current = (Format) this.format;
            TrackOutput output = (TrackOutput) this.trackOutput;
            // The format is rebuilt and resent only when the offset changes, and always before the
            // sample it applies to.
            if (offset != current.subsampleOffsetUs) {
                this.format = current.buildUpon().setSubsampleOffsetUs(offset).build();
                output.format((Format) this.format);
            }

            int size = data.bytesLeft();
            output.sampleData(data, size);
            output.sampleMetadata(sampleTime, C.BUFFER_FLAG_KEY_FRAME, size, 0, null);
        }
    }
}
