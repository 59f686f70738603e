/*
 * Serializes the time types through a single type byte followed by that type's own fields. Writing
 * puts the tag first and hands the payload to the value's writeExternal. Reading takes the tag and
 * rebuilds the value with the matching factory or readExternal. After reading, readResolve
 * replaces this holder with the rebuilt value, so callers receive the time object itself. The tag
 * numbers in the read and write switches must stay paired, or streams decode into the wrong type.
 */
package j$.time;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

final class Ser implements Externalizable {
    /**
     * Fixed so that streams written earlier still match this class; changing it makes those
     * streams unreadable.
     */
    private static final long serialVersionUID = -7683839454370182990L;
    /**
     * Tag choosing the payload layout, from 1 (Duration) to 14 (Period).
     */
    private byte type;
    private Object object;

    /**
     * Each case reads fields in the order the matching writeExternal wrote them; tag 3 reads an
     * int year, a byte month and a byte day.
     */
    private static Object readInternal(byte b, ObjectInput objectInput) throws IOException {
        switch (b) {
            case (byte) 1:
                return Duration.ofSeconds(objectInput.readLong(), objectInput.readInt());
            case (byte) 2:
                return Instant.ofEpochSecond(objectInput.readLong(), objectInput.readInt());
            case (byte) 3:
                return LocalDate.of(objectInput.readInt(), objectInput.readByte(), objectInput.readByte());
            case (byte) 4:
                return LocalTime.readExternal(objectInput);
            case (byte) 5:
                return LocalDateTime.readExternal(objectInput);
            case (byte) 6:
                return ZonedDateTime.readExternal(objectInput);
            case (byte) 7:
                // The region id is stored as a UTF string.
                return ZoneId.of(objectInput.readUTF(), false);
            case (byte) 8:
                return ZoneOffset.readExternal(objectInput);
            case (byte) 9:
                return OffsetTime.readExternal(objectInput);
            case (byte) 10:
                return OffsetDateTime.readExternal(objectInput);
            case (byte) 11:
                return Year.of(objectInput.readInt());
            case (byte) 12:
                return YearMonth.of(objectInput.readInt(), objectInput.readByte());
            case (byte) 13:
                return MonthDay.readExternal(objectInput);
            case (byte) 14:
                return Period.readExternal(objectInput);
            default:
                // A tag outside 1–14 means the stream is damaged, so decoding stops.
                throw new StreamCorruptedException("Unknown serialized type");
        }
    }

    /**
     * Externalizable deserialization creates the object through this public no-argument
     * constructor before calling readExternal.
     */
    public Ser() {
    }

    /**
     * Pairs a tag with the value to write; the tag must match the object's class, or the cast in
     * writeExternal fails.
     */
    Ser(byte b, Object obj) {
        this.type = b;
        this.object = obj;
    }

    /**
     * Reads a tag and its payload straight from a stream, without creating a Ser holder.
     */
    static Object read(ObjectInput objectInput) throws IOException {
        return readInternal(objectInput.readByte(), objectInput);
    }

    /**
     * Returning the decoded value makes deserialization hand back the time object instead of this
     * holder.
     */
    private Object readResolve() {
        return this.object;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        this.type = objectInput.readByte();
        this.object = Ser.readInternal(this.type, objectInput);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // The tag is written before the payload so that readInternal can choose the decoder.
        byte b = this.type;
        Object obj = this.object;
        objectOutput.writeByte(b);
        switch (b) {
            case (byte) 1:
                ((Duration) obj).writeExternal(objectOutput);
                return;
            case (byte) 2:
                ((Instant) obj).writeExternal(objectOutput);
                return;
            case (byte) 3:
                ((LocalDate) obj).writeExternal(objectOutput);
                return;
            case (byte) 4:
                ((LocalTime) obj).writeExternal(objectOutput);
                return;
            case (byte) 5:
                ((LocalDateTime) obj).writeExternal(objectOutput);
                return;
            case (byte) 6:
                ((ZonedDateTime) obj).writeExternal(objectOutput);
                return;
            // Tag 7 is written as a region, and reading rebuilds it from its id through ZoneId.of.
            case (byte) 7:
                ((ZoneRegion) obj).writeExternal(objectOutput);
                return;
            case (byte) 8:
                ((ZoneOffset) obj).writeExternal(objectOutput);
                return;
            case (byte) 9:
                ((OffsetTime) obj).writeExternal(objectOutput);
                return;
            case (byte) 10:
                ((OffsetDateTime) obj).writeExternal(objectOutput);
                return;
            case (byte) 11:
                ((Year) obj).writeExternal(objectOutput);
                return;
            case (byte) 12:
                ((YearMonth) obj).writeExternal(objectOutput);
                return;
            case (byte) 13:
                ((MonthDay) obj).writeExternal(objectOutput);
                return;
            case (byte) 14:
                ((Period) obj).writeExternal(objectOutput);
                return;
            default:
                // An unknown tag on write is reported as an invalid class, so no payload follows
                // the tag byte.
                throw new InvalidClassException("Unknown serialized type");
        }
    }
}
