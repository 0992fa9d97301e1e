/*
 * Serves two roles through the same five fields, depending on what they hold. As a min-heap with
 * stable handles, c holds values, d the handle at each heap position, e a slot table mapping each
 * handle to its position, and b the head of a free-slot list threaded through e. As a schema
 * builder, c holds the class name, d the native pointers of persisted properties counted by a, and
 * e the computed-property pointers; c() hands both arrays to OsObjectSchemaInfo and marks the
 * builder used. The heap methods cast the fields to int arrays, while the String constructor
 * stores a String and long arrays, so an instance is usable in one role only.
 */
package androidx.compose.foundation.lazy.layout;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;

import java.util.Locale;

public final class j1_2 {
    /**
     * Heap size, or the persisted-property count; set to -1 once c() builds the schema.
     */
    public int a;
    /**
     * Head of the free-slot list in the heap role; set to -1 once c() builds the schema.
     */
    public int b;
    public Object c;
    public Object d;
    public Object e;

    /**
     * d is sized for the expected persisted properties, so adding more through b() overruns it
     * with ArrayIndexOutOfBoundsException; e starts empty.
     */
    public j1_2(String className, int capacity) {
        this.a = 0;
        this.b = 0;
        this.c = className;
        this.d = new long[capacity];
        this.e = new long[0];
    }

    // Inserts a value into the min-heap and returns the handle it is stored under.
    public int a(int value) {
        // Values and handles double together when full, so a heap of length 4 holding 4 values
        // grows to 8 before the fifth insert.
        int needed = this.a + 1;
        int[] values = (int[]) this.c;
        int length = values.length;
        if (needed > length) {
            int newLength = length * 2;
            int[] newValues = new int[newLength];
            int[] newHandles = new int[newLength];
            oj.s_2.h(0, 0, 14, values, newValues);
            oj.s_2.h(0, 0, 14, (int[]) this.d, newHandles);
            this.c = newValues;
            this.d = newHandles;
        }
        int position = this.a;
        this.a = position + 1;

        // The slot table grows on its own when the free-list head reaches its length. Every new
        // entry first points to its successor, so the entries past the old length chain onward.
        // For example, four full slots with b=4 give eight entries, where slots 4 to 7 hold 5 to
        // 8.
        int slotCount = ((int[]) this.e).length;
        if (this.b >= slotCount) {
            int newSlotCount = slotCount * 2;
            int[] newSlots = new int[newSlotCount];
            // Each free slot points to the next one
            for (int slot = 0; slot < newSlotCount; slot++) {
                newSlots[slot] = slot + 1;
            }
            oj.s_2.h(0, 0, 14, (int[]) this.e, newSlots);
            this.e = newSlots;
        }
        // Pops the free-list head as the new handle. The value and handle go to the last heap
        // position, and the handle's slot records that position.
        int handle = this.b;
        int[] slots = (int[]) this.e;
        this.b = slots[handle];
        int[] heap = (int[]) this.c;
        heap[position] = value;
        ((int[]) this.d)[position] = handle;
        slots[handle] = position;

        // Sift the new value up
        int inserted = heap[position];
        int parent;
        // The parent of position p is (p+1)/2-1, so position 5 has parent 2. Swapping stops at the
        // root or once the parent is no larger, so equal values stay below.
        for (; position > 0; position = parent) {
            parent = (position + 1 >> 1) - 1;
            if (heap[parent] <= inserted) {
                break;
            }
            d(parent, position);
        }
        // The handle stays valid while its value moves, because every swap in d() updates its
        // slot.
        return handle;
    }

    // Adds a persisted property of the given type.
    public void b(String name, RealmFieldType realmFieldType, boolean isPrimaryKey, boolean isIndexed) {
        int flag = Property.c;
        int typeCode;

        // Each field type maps to a code passed as is to nativeCreatePersistedProperty. List kinds
        // use 128–140, set kinds 256–268 and map kinds 512–524. A null type makes the switch throw
        // NullPointerException.
        switch (realmFieldType) {
            case INTEGER:
                typeCode = 0;
                break;
            case BOOLEAN:
                typeCode = 1;
                break;
            case STRING:
                typeCode = 2;
                break;
            case BINARY:
                typeCode = 3;
                break;
            case DATE:
                typeCode = 4;
                break;
            case FLOAT:
                typeCode = 5;
                break;
            case DOUBLE:
                typeCode = 6;
                break;
            case OBJECT:
                typeCode = 71;
                break;
            case UUID:
                typeCode = 12;
                break;
            case OBJECT_ID:
                typeCode = 10;
                break;
            case DECIMAL128:
                typeCode = 11;
                break;
            case MIXED:
                typeCode = 9;
                break;
            case LINKING_OBJECTS:
                typeCode = 136;
                break;
            case INTEGER_LIST:
                typeCode = 128;
                break;
            case BOOLEAN_LIST:
                typeCode = 129;
                break;
            case STRING_LIST:
                typeCode = 130;
                break;
            case BINARY_LIST:
                typeCode = 131;
                break;
            case DATE_LIST:
                typeCode = 132;
                break;
            case FLOAT_LIST:
                typeCode = 133;
                break;
            case DOUBLE_LIST:
                typeCode = 134;
                break;
            case UUID_LIST:
                typeCode = 140;
                break;
            case OBJECT_ID_LIST:
                typeCode = 138;
                break;
            case DECIMAL128_LIST:
                typeCode = 139;
                break;
            case LIST:
                typeCode = 135;
                break;
            case MIXED_LIST:
                typeCode = 137;
                break;
            case STRING_TO_MIXED_MAP:
                typeCode = 521;
                break;
            case STRING_TO_INTEGER_MAP:
                typeCode = 512;
                break;
            case STRING_TO_BOOLEAN_MAP:
                typeCode = 513;
                break;
            case STRING_TO_STRING_MAP:
                typeCode = 514;
                break;
            case STRING_TO_BINARY_MAP:
                typeCode = 515;
                break;
            case STRING_TO_DATE_MAP:
                typeCode = 516;
                break;
            case STRING_TO_FLOAT_MAP:
                typeCode = 517;
                break;
            case STRING_TO_DOUBLE_MAP:
                typeCode = 518;
                break;
            case STRING_TO_OBJECT_ID_MAP:
                typeCode = 522;
                break;
            case STRING_TO_UUID_MAP:
                typeCode = 524;
                break;
            case STRING_TO_DECIMAL128_MAP:
                typeCode = 523;
                break;
            case STRING_TO_LINK_MAP:
                typeCode = 519;
                break;
            case INTEGER_SET:
                typeCode = 256;
                break;
            case BOOLEAN_SET:
                typeCode = 257;
                break;
            case STRING_SET:
                typeCode = 258;
                break;
            case BINARY_SET:
                typeCode = 259;
                break;
            case DATE_SET:
                typeCode = 260;
                break;
            case FLOAT_SET:
                typeCode = 261;
                break;
            case DOUBLE_SET:
                typeCode = 262;
                break;
            case MIXED_SET:
                typeCode = 265;
                break;
            case OBJECT_ID_SET:
                typeCode = 266;
                break;
            case UUID_SET:
                typeCode = 268;
                break;
            case DECIMAL128_SET:
                typeCode = 267;
                break;
            case LINK_SET:
                typeCode = 263;
                break;
            // Any enum constant without a case throws IllegalArgumentException naming that
            // constant.
            default:
                Locale locale = Locale.US;
                throw new IllegalArgumentException(o0.g_2.g("Unsupported filed type: '", realmFieldType.name(), "'."));
        }

        long propertyPtr = Property.nativeCreatePersistedProperty(name, "", typeCode, isPrimaryKey, isIndexed);
        // Stores the native pointer at index a and then increments a, so properties keep their
        // insertion order.
        int count = this.a;
        ((long[]) this.d)[count] = propertyPtr;
        this.a = count + 1;
    }

    /**
     * Builds a new {@link OsObjectSchemaInfo} object.
     *
     * @return new {@link OsObjectSchemaInfo} object.
     * @throws IllegalStateException if this method is called more than once.
     */
    public OsObjectSchemaInfo c() {
        // A -1 in either field means c() already ran, so the same pointer arrays are never handed
        // to OsObjectSchemaInfo twice.
        if (this.a == -1 || this.b == -1) {
            throw new IllegalStateException("'OsObjectSchemaInfo.build()' has been called before on this object.");
        }
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("", (String) this.c, false);
        // Both pointer arrays go to OsObjectSchemaInfo.a together with the new object's a field.
        OsObjectSchemaInfo.a(osObjectSchemaInfo.a, (long[]) this.d, (long[]) this.e);
        this.a = -1;
        this.b = -1;
        return osObjectSchemaInfo;
    }

    // Swaps two heap positions and keeps the handle table in step.
    public void d(int first, int second) {
        // Keeps the rule that e[d[p]] equals p for both positions. For example, swapping positions
        // 0 and 2, which hold handles 3 and 5, leaves e[5]=0 and e[3]=2.
        int[] heap = (int[]) this.c;
        int[] handles = (int[]) this.d;
        int[] slots = (int[]) this.e;
        int value = heap[first];
        heap[first] = heap[second];
        heap[second] = value;
        int handle = handles[first];
        handles[first] = handles[second];
        handles[second] = handle;
        slots[handles[first]] = first;
        slots[handles[second]] = second;
    }

    /**
     * Leaves all fields null or zero; the heap methods need c, d and e to be set to int arrays
     * first.
     */
    public j1_2() {
    }
}
