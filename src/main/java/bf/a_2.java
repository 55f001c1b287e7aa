package bf;

import if_.i_2;

import java.io.EOFException;

import ve.q;

public final class a_2 {
    public final i_2 b;
    public long a;

    public a_2(i_2 source) {
        this.b = source;
        // Header byte budget of 262144 (256 KiB), shared across every line read.
        this.a = 262144;
    }

    // Reads lines until an empty one, counting their length against the remaining limit.
    public final q a() throws EOFException {
        q.a_2 builder = new q.a_2();
        while (true) {
            String line = this.b.R(this.a);
            // Each line's length reduces the limit, so later reads are allowed less.
            this.a -= (long) line.length();
            // An empty line ends the header block.
            if (line.length() == 0) {
                return builder.d();
            }
            builder.b(line);
        }
    }
}
