// Stand-in for the partner ring site that the ringtone tab (RingtoneListFragment) shows, whose page
// hands the app a ring's address through its JS bridge (RingtoneBridge.setRing): the site's rings,
// laid into this server's media folder as ring/<name>.aac, each a short tone whose pitch comes from its
// name, and handed out from there; a ring that the site does not hold is answered 404.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

final class RingRoutes {

    static final String PREFIX = "ring/";

    /** The rings that the site holds. */
    static final Set<String> RINGS = Set.of("morning", "rain", "bell");

    private RingRoutes() {
    }

    static void register(AppServer server) throws IOException {
        Path folder = Files.createDirectories(server.media.resolve(PREFIX));
        for (String name : RINGS) {
            Files.write(folder.resolve(name + ".aac"), tone(300 + Math.floorMod(name.hashCode(), 600)));
        }
    }

    /** A quarter second of a sine tone at the given pitch, as 8 kHz 8-bit mono WAVE. */
    private static byte[] tone(int hertz) {
        int samples = 2000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        le(out, 36 + samples, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, 8000, 4);
        le(out, 8000, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes());
        le(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            out.write((int) (128 + 60 * Math.sin(2 * Math.PI * hertz * i / 8000)));
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(value >>> (8 * i));
        }
    }
}
