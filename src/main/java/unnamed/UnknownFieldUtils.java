/*
 * Reads protobuf wire-format fields that a message schema doesn't know into an UnknownFieldSet,
 * keyed by field number and wire type. getUnknownFields swaps the shared default set for a fresh
 * mutable one on first use, and parseField stores one field per call, recursing into groups up to
 * a fixed depth.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldUtils {

    public static UnknownFieldSet getUnknownFields(Object message) {
        ProtoMessage lite = (ProtoMessage) message;

        UnknownFieldSet unknownFields = lite.unknownFields;
        // The default set is compared by identity and never written to; a message still holding it
        // gets its own empty set of capacity 8, stored back on the message.
        if (unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
            unknownFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
            lite.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean parseField(int depth, CodedReader reader, Object unknownFieldsObj)
            throws IOException {
        int tag = reader.tag;
        CodedReaderImpl input = (CodedReaderImpl) reader.input;
        UnknownFieldSet unknownFields = (UnknownFieldSet) unknownFieldsObj;

        // A tag packs the field number above three wire-type bits: tag 0x1A is field 3, wire type
        // 2.
        int fieldNumber = tag >>> 3;
        switch (tag & 0x7) {
            case 0: // varint
                reader.requireWireType(0);
                // Each stored key is rebuilt as fieldNumber<<3 | wire type, so for a varint the
                // low bits are zero.
                unknownFields.storeField(
                        fieldNumber << 3, input.readRawVarint64());
                return true;
            case 1: // fixed64
                reader.requireWireType(1);
                unknownFields.storeField(
                        fieldNumber << 3 | 1, input.readRawLittleEndian64());
                return true;
            case 2: // length-delimited
            {
                // Length-delimited payloads are kept as raw bytes and not parsed further.
                var bytes = reader.readBytes();
                unknownFields.storeField(fieldNumber << 3 | 2, bytes);
                return true;
            }
            case 3: {
                // A group collects its nested fields into its own set until parseField returns
                // false or readFieldNumber returns Integer.MAX_VALUE.
                UnknownFieldSet subFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
                // The matching end-group tag is this field number with wire type 4; field 5
                // expects 44.
                int endTag = fieldNumber << 3 | 4;
                // Nesting is capped: a call at depth 99 would make the child depth 100, so it
                // throws.
                if (depth + 1 >= 100) {
                    throw new ParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                } else {
                    while (reader.readFieldNumber() != Integer.MAX_VALUE && parseField(depth + 1, reader, subFields)) {
                        // continue
                    }
                    // The tag that stopped the loop must equal endTag; a mismatch throws.
                    if (endTag != reader.tag) {
                        throw new ParseException("Protocol message end-group tag did not match expected tag.");
                    } else {
                        // The finished group is made immutable before it is stored in the parent
                        // set.
                        if (subFields.mutable) {
                            subFields.mutable = false;
                        }
                        unknownFields.storeField(fieldNumber << 3 | 3, subFields);
                        return true;
                    }
                }
            }
            case 4: {
                // An end-group tag makes the enclosing group's loop stop instead of being stored.
                return false;
            }
            case 5: // fixed32
                reader.requireWireType(5);
                unknownFields.storeField(
                        fieldNumber << 3 | 5, input.readRawLittleEndian32());
                return true;
            default: // invalid wire type
                // Wire types 6 and 7 end up here.
                throw ParseException.invalidWireType();
        }
    }
}
