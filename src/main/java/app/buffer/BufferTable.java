/*
 * Reads a table laid out in the FlatBuffers style. reset points the object at a table position in
 * a buffer and locates that table's vtable, and fieldOffset then looks up field offsets in that
 * vtable.
 */
package app.buffer;

import com.google.flatbuffers.Utf8;

import java.nio.ByteBuffer;

public class BufferTable {
    public int position; // position in buffer
    public ByteBuffer buffer;
    public int vtableStart; // start of the vtable
    public int vtableLength; // length of the vtable

    public BufferTable() {
        Utf8.getDefault();
    }

    /**
     * Returns 0 when field is at or past vtableLength. For example, with vtableLength 8, field 8
     * gives 0 and field 6 reads the short at vtableStart + 6.
     */
    public final int fieldOffset(int field) {
        return field < vtableLength ? buffer.getShort(vtableStart + field) : 0;
    }

    public final void reset(int position, ByteBuffer bb) {
        buffer = bb;
        if (bb != null) {
            this.position = position;
            int offset = bb.getInt(position);
            vtableStart = position - offset;
            vtableLength = bb.getShort(vtableStart);
        } else
            this.position = vtableStart = vtableLength = 0;
    }
}
