package buffer.table;

import java.nio.ByteBuffer;

import runtime.SharedRuntime;

public class Table {
    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableSize;
    public int position;

    public Table() {
        // The shared runtime is created on first construction if none exists yet.
        if (SharedRuntime.instance == null) {
            SharedRuntime.instance = new SharedRuntime();
        }
    }

    // Points the table at the object at the given offset and reads the size of its vtable.
    public final void reset(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.position = position;
            // The object's first int is the distance back to its vtable, and the vtable's first
            // short is its size, so offsets at or past that size read as absent.
            int start = vtableStart = position - buffer.getInt(position);
            vtableSize = this.buffer.getShort(start);
        } else {
            // With no buffer every field is zero, so getShortField returns 0 for any non-negative
            // offset without reading.
            this.position = 0;
            vtableStart = 0;
            vtableSize = 0;
        }
    }

    // Returns the vtable entry at the given offset, or 0 when it lies past the vtable.
    public final int getShortField(int vtableOffset) {
        return vtableOffset < vtableSize ?
                (int) buffer.getShort(vtableStart + vtableOffset) :
                0;
    }
}
