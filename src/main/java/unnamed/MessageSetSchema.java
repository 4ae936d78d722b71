/*
 * Implements tz5 for messages whose content lives in zzc. b counts that content's size, j and h
 * compare and hash it, f makes a fresh instance from the default, and a passes both messages to
 * uz5.b. The constructor keeps messageInfo in b and the default instance in a. The size count is
 * stored back into zzc, so repeated calls on the same message read it instead of looping again.
 */
package unnamed;

/**
 * Schema that handles messages only through their zzc field set. Parsing, writing and
 * initialization checks always throw here.
 */
public final class MessageSetSchema implements tz5 {
    public final nx b;
    public final jx5 a;

    public MessageSetSchema(nx messageInfo, jx5 defaultInstance) {
        io1 schema = by5.a;
        this.b = messageInfo;
        this.a = defaultInstance;
    }

    @Override
    public final int b(jx5 message) {
        a06 unknownFields = ((jy5) message).zzc;
        int size = unknownFields.d;
        // The size is computed once and cached; -1 marks it as not yet known.
        if (size == -1) {
            // The total is written back to d, so later calls return it without recounting.
            int size2 = 0;
            for (int i = 0; i < unknownFields.a; i++) {
                // The unsigned shift drops the low three bits of the stored tag, leaving only the
                // field number.
                int fieldNumber = unknownFields.b[i] >>> 3;
                qx5 typeAndValue = (qx5) unknownFields.c[i];
                int tagSize = yx5.a(8);
                int tagSize2 = yx5.a(16);
                int fieldNumberSize = yx5.a(fieldNumber) + tagSize2;
                int tagSize3 = yx5.a(24);
                int typeAndValueSize = typeAndValue.d();
                // Each entry adds yx5.a(8) twice, yx5.a(16), yx5.a of its field number, and what
                // ac5.C returns for its d() size with yx5.a(24); the total does not depend on
                // entry order.
                size2 += tagSize + tagSize + fieldNumberSize + ac5.C(typeAndValueSize, typeAndValueSize, tagSize3);
            }
            // Example: when unknownFields.a is 0 the loop never runs, so 0 is stored and returned;
            // later calls return 0 at once, since only -1 starts a recount.
            unknownFields.d = size2;
            return size2;
        }
        return size;
    }

    @Override
    public final void d(Object message, k60 input, ay5 registry) {
        this.b.getClass();
        nx.C(message);
        message.getClass();
        // Always throws once the checks on b and message have run.
        throw new ClassCastException();
    }

    @Override
    public final jy5 f() {
        jx5 defaultInstance = this.a;
        // A default that is a jy5 yields its i() result; only other defaults reach the t(5)
        // builder path.
        if (defaultInstance instanceof jy5) {
            return ((jy5) defaultInstance).i();
        }
        jy5 defaultInstanceProto = (jy5) defaultInstance;
        gy5 builder = (gy5) defaultInstanceProto.t(5);
        // builder.b is returned either way, and j() is called on it first only when g() is true.
        if (builder.b.g()) {
            builder.b.j();
            return builder.b;
        }
        return builder.b;
    }

    @Override
    public final void i(Object message, byte[] bytes, int pos, int limit, hi context) {
        jy5 parsedMessage = (jy5) message;
        // A message still holding the shared a06.f gets its own a06.a() instance, so a write does
        // not alter the shared one.
        if (parsedMessage.zzc == a06.f) {
            parsedMessage.zzc = a06.a();
        }
        throw ac5.h(message);
    }

    @Override
    public final void g(Object message, a46 output) {
        throw ac5.h(message);
    }

    @Override
    public final boolean c(Object protoMessage) {
        throw ac5.h(protoMessage);
    }

    @Override
    public final boolean j(jy5 first, jy5 second) {
        // Equality and hash both use only zzc, which keeps equal messages hashing alike.
        if (!first.zzc.equals(second.zzc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int h(jy5 message) {
        return message.zzc.hashCode();
    }

    @Override
    public final void e(Object message) {
        this.b.getClass();
        a06 unknownFields = ((jy5) message).zzc;
        // The e flag of zzc is cleared before the throw below, so that change stays on the message
        // even though this call fails.
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        io1 schema = by5.a;
        throw ac5.h(message);
    }

    @Override
    public final void a(Object message, Object otherMessage) {
        uz5.b(message, otherMessage);
    }
}
