/*
 * Turns a buffer's bytes into a Metadata holding one EventMessage. It reads two strings, then two
 * longs, and takes the remaining bytes as message data.
 */
package media.metadata;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import b3.c_2;

import d7.r_2;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends c_2 {
    @Override // b3.c_2
    public final Metadata K(f8.a_2 buffer, ByteBuffer byteBuffer) {
        // byteBuffer.array() works only for a buffer backed by an accessible array. Reading stops
        // at the buffer's limit, not at the end of the array.
        r_2 reader = new r_2(byteBuffer.array(), byteBuffer.limit());
        String schemeIdUri = reader.p();
        // getClass() on a null string throws NullPointerException, so a missing scheme id ends
        // decoding here.
        schemeIdUri.getClass();
        String value = reader.p();
        value.getClass();
        long timescale = reader.o();
        long presentationTimeDelta = reader.o();
        byte[] data = reader.a;
        int position = reader.b;
        // Copies the bytes from reader.b up to reader.c, which gives the EventMessage its own
        // array.
        byte[] messageData = Arrays.copyOfRange(data, position, reader.c);
        Metadata.Entry[] entries = {new EventMessage(schemeIdUri, value, timescale, presentationTimeDelta, messageData)};
        return new Metadata(entries);
    }
}
