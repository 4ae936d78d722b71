/*
 * Immutable value object for one session: generator, identifiers, start time and optional end
 * time, crash flag, app, user, operating system, device, event list and generator type. toBuilder
 * copies every field into a SessionBuilder so modified copies can be made. equals, hashCode and
 * toString all cover the same twelve fields, so equal sessions hash alike and print alike.
 */
package unnamed;

import java.util.List;

public final class Session extends BaseSession {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    /**
     * Nullable Long; equals and hashCode treat null as a value of its own, and a null hashes to 0.
     */
    public final Long endedAt;
    public final boolean crashed;
    public final SessionApp app;
    public final SessionUser user;
    public final BaseOperatingSystem operatingSystem;
    public final SessionDevice device;
    public final List events;
    public final int generatorType;


    public Session(String generator, String identifier, String appQualitySessionId, long startedAt,
            Long endedAt, boolean crashed, SessionApp app, SessionUser user,
            BaseOperatingSystem operatingSystem, SessionDevice device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.operatingSystem = operatingSystem;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public final SessionBuilder toBuilder() {
        // A fresh builder is returned on each call, so changes to it leave this session untouched.
        SessionBuilder builder = new SessionBuilder();
        builder.generator = this.generator;
        builder.identifier = this.identifier;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.startedAt = this.startedAt;
        builder.endedAt = this.endedAt;
        builder.crashed = this.crashed;
        builder.app = this.app;
        builder.user = this.user;
        builder.operatingSystem = this.operatingSystem;
        builder.device = this.device;
        // Only references are copied, so the builder and this session share the same events list
        // and nested objects.
        builder.events = this.events;
        builder.generatorType = this.generatorType;
        builder.setFlags = 7;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof BaseSession) {
            BaseSession other = (BaseSession)o;
            // generator, identifier and app are compared directly and must be non-null; the other
            // object fields use a null-safe comparison in which two nulls count as equal.
            return this.generator.equals(((Session)other).generator) && this.identifier.equals(((Session)other).identifier) && (this.appQualitySessionId == null ? ((Session)other).appQualitySessionId == null : this.appQualitySessionId.equals(((Session)other).appQualitySessionId)) && this.startedAt == ((Session)other).startedAt && (this.endedAt == null ? ((Session)other).endedAt == null : this.endedAt.equals(((Session)other).endedAt)) && this.crashed == ((Session)other).crashed && this.app.equals(((Session)other).app) && (this.user == null ? ((Session)other).user == null : this.user.equals(((Session)other).user)) && (this.operatingSystem == null ? ((Session)other).operatingSystem == null : this.operatingSystem.equals(((Session)other).operatingSystem)) && (this.device == null ? ((Session)other).device == null : this.device.equals(((Session)other).device)) && (this.events == null ? ((Session)other).events == null : this.events.equals(((Session)other).events)) && this.generatorType == ((Session)other).generatorType;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in the fields in the order used by equals, each step an XOR
        // followed by a multiply by 1000003; a nullable field contributes 0 when it is null.
        int hash = (1 * 1000003 ^ this.generator.hashCode()) * 1000003 ^ this.identifier.hashCode();
        int appQualitySessionIdHash = this.appQualitySessionId == null ? 0 : this.appQualitySessionId.hashCode();
        // startedAt is folded to 32 bits as its high word XOR its low word, the same as
        // Long.hashCode; for example, 0x1_00000002 gives 1 ^ 2 = 3.
        int result = ((appQualitySessionIdHash ^ hash * 1000003) * 1000003 ^ ((int)(this.startedAt >>> 32 ^ this.startedAt))) * 1000003;
        int endedAtHash = this.endedAt == null ? 0 : this.endedAt.hashCode();
        result = (endedAtHash ^ result) * 1000003;
        // 1231 and 1237 match Boolean.hashCode for true and false.
        int crashedHash = 1237;
        if (this.crashed) {
            crashedHash = 1231;
        }

        result = (crashedHash ^ result) * 1000003 ^ this.app.hashCode();
        int userHash = this.user == null ? 0 : this.user.hashCode();
        result = (userHash ^ result) * 1000003;
        int operatingSystemHash = this.operatingSystem == null ? 0 : this.operatingSystem.hashCode();
        result = (operatingSystemHash ^ result) * 1000003;
        int deviceHash = this.device == null ? 0 : this.device.hashCode();
        result = (deviceHash ^ result) * 1000003;
        int eventsHash = this.events == null ? 0 : this.events.hashCode();
        // generatorType is XORed in last, with no further multiply.
        return (eventsHash ^ result) * 1000003 ^ this.generatorType;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Session{generator=");
        builder.append(this.generator);
        builder.append(", identifier=");
        builder.append(this.identifier);
        builder.append(", appQualitySessionId=");
        builder.append(this.appQualitySessionId);
        builder.append(", startedAt=");
        builder.append(this.startedAt);
        builder.append(", endedAt=");
        builder.append(this.endedAt);
        builder.append(", crashed=");
        builder.append(this.crashed);
        builder.append(", app=");
        builder.append(this.app);
        builder.append(", user=");
        builder.append(this.user);
        // append returns the same builder, so tail and builder are one object.
        StringBuilder tail = builder.append(", operatingSystem=");
        tail.append(this.operatingSystem);
        tail.append(", device=");
        tail.append(this.device);
        tail.append(", events=");
        tail.append(this.events);
        tail.append(", generatorType=");
        // The helper receives the builder with generatorType and the closing brace, and its result
        // is returned as the string.
        return StringBuilderUtil.appendAndBuild(tail, this.generatorType, "}");
    }
}
