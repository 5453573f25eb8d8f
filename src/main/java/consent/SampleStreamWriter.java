package consent;

import com.google.android.gms.internal.ads.E4_2;
import com.google.android.gms.internal.ads.N4_2;
import com.google.android.gms.internal.ads.R40;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.nz;
import com.google.android.gms.internal.ads.vB;
import com.google.android.gms.internal.ads.yC;

/**
 * One instance serves one of two roles, so the three fields are typed Object. As a provider, every
 * field holds a provider that get() unwraps. As a track writer, player holds a vB, trackOutput
 * holds a v0_2 and format holds a v_2.
 */
public final class SampleStreamWriter implements Provider, E4_2 {
    public Object player;
    public Object trackOutput;
    public Object format;

    public SampleStreamWriter() {}

    public SampleStreamWriter(String type) {
        R40 builder = new R40();
        builder.c(type);
        this.format = new com.google.android.gms.internal.ads.v_2(builder);
    }

    @Override
    public Object get() {
        // These casts hold only while the fields are providers. After b() has run they hold track
        // objects and these casts fail.
        ConsentStorage storage = (ConsentStorage) ((ObjectProvider) this.format).get();
        FormController controller = ((FormControllerProvider) this.trackOutput).get();
        ConsentHandler handler = (ConsentHandler) ((ObjectProvider) this.player).get();

        return new ConsentComponent(storage, controller, handler);
    }

    @Override
    public void b(vB timestamps, com.google.android.gms.internal.ads.Y_2 output, N4_2 trackIds) {
        // The clock is kept so that e() can stamp every sample. The track receives the current
        // format before any sample reaches it.
        this.player = timestamps;
        trackIds.a();
        trackIds.b();
        com.google.android.gms.internal.ads.v0_2 track = output.t(trackIds.d, 5);
        this.trackOutput = track;
        track.e((com.google.android.gms.internal.ads.v_2) this.format);
    }

    @Override
    public void e(nz data) {
        bp.m((vB) this.player);

        int i = yC.a;

        long sampleTime;
        vB clock = (vB) this.player;
        // The clock is locked so that c and b are read as one pair. For example, c = 1000 and b =
        // 500 give 1500. When c holds the sentinel, d() supplies the time instead.
        synchronized (clock) {
            long j = clock.c;
            sampleTime = j != -9223372036854775807L 
                ? j + clock.b 
                : clock.d();
        }

        vB offsetSource = (vB) this.player;
        long offset;
        synchronized(offsetSource) {
            offset = offsetSource.b;
        }

        // If either value is still the sentinel, the sample is dropped and nothing is written.
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            com.google.android.gms.internal.ads.v_2 current = (com.google.android.gms.internal.ads.v_2) this.format;
            // The format is rebuilt and resent only when the offset changes, and always before the
            // sample it applies to.
            if (offset != current.r) {
                R40 builder = new R40((com.google.android.gms.internal.ads.v_2) this.format);
                builder.q = offset;
                com.google.android.gms.internal.ads.v_2 updated = new com.google.android.gms.internal.ads.v_2(builder);
                this.format = updated;

                com.google.android.gms.internal.ads.v0_2 formatOutput = (com.google.android.gms.internal.ads.v0_2) this.trackOutput;
                formatOutput.e((com.google.android.gms.internal.ads.v_2) this.format);
            }

            int size = data.o();

            com.google.android.gms.internal.ads.v0_2 sampleOutput = (com.google.android.gms.internal.ads.v0_2) this.trackOutput;
            sampleOutput.c(size, data);

            com.google.android.gms.internal.ads.v0_2 metadataOutput = (com.google.android.gms.internal.ads.v0_2) this.trackOutput;
            metadataOutput.d(sampleTime, 1, size, 0, null);
        }
    }
}
