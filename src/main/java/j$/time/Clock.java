/*
 * An abstract clock exposes a zone and the current millis, with factories for a UTC clock and one
 * in the default zone. Static helpers narrow, add, subtract and multiply longs, throwing
 * ArithmeticException on overflow, and compute floor division and floor modulus; they use no clock
 * state.
 */
package j$.time;

import java.util.Map;
import java.util.TimeZone;

public abstract class Clock {

    // Narrows a long to an int, throwing on overflow
    public static int m(long value) {
        // 3000000000L casts to a negative int, fails the round-trip check and throws.
        int result = (int) value;
        if (value == ((long) result)) {
            return result;
        }
        throw new ArithmeticException();
    }

    // Overflow-checked addition
    public static long m(long x, long y) {
        long result = x + y;
        // Only operands of the same sign can overflow, shown by a result whose sign differs from
        // x; Long.MAX_VALUE + 1 throws.
        if (((y ^ x) < 0) | ((x ^ result) >= 0)) {
            return result;
        }
        throw new ArithmeticException();
    }

    public abstract ZoneId getZone();

    public abstract long millis();

    // Floor modulus
    public static long m$1(long x, long y) {
        long remainder = x % y;
        if (remainder == 0) {
            return 0;
        }
        // When the signs differ, y is added; -7 and 3 give remainder -1, then -1 + 3 = 2.
        return (((x ^ y) >> 63) | 1) <= 0 ? remainder + y : remainder;
    }

    public static Clock systemUTC() {
        return new Clock$SystemClock(ZoneOffset.UTC);
    }

    // Overflow-checked multiplication
    public static long m$2(long x, long y) {
        int leadingZeros = Long.numberOfLeadingZeros(x);
        leadingZeros += Long.numberOfLeadingZeros(~x);
        leadingZeros += Long.numberOfLeadingZeros(y);
        leadingZeros += Long.numberOfLeadingZeros(~y);
        // More than 65 leading zeros across x, ~x, y and ~y means the product fits; exactly 64 or
        // 65 needs the division check.
        if (leadingZeros > 65) {
            return x * y;
        }
        if (leadingZeros >= 64) {
            if ((((x >= 0 ? 1 : 0) | (y != Long.MIN_VALUE ? 1 : 0)) != 0) && (x == 0 || (x * y) / x == y)) {
                return x * y;
            }
            throw new ArithmeticException();
        }
        throw new ArithmeticException();
    }

    // Floor division
    public static long m$3(long x, long y) {
        long quotient = x / y;
        if ((x - (y * quotient)) == 0) {
            return quotient;
        }
        // -7 / 3 truncates to -2; the remainder is non-zero and the signs differ, so -3 is
        // returned.
        return (((x ^ y) >> 63) | 1) < 0 ? quotient - 1 : quotient;
    }

    // Overflow-checked subtraction
    public static long m$4(long x, long y) {
        long result = x - y;
        // Overflow needs operands of opposite sign and a result whose sign differs from x.
        if (((y ^ x) >= 0) | ((x ^ result) >= 0)) {
            return result;
        }
        throw new ArithmeticException();
    }

    public static Clock systemDefaultZone() {
        Map map = ZoneId.SHORT_IDS;
        // The default TimeZone id is resolved through the SHORT_IDS alias map.
        return new Clock$SystemClock(ZoneId.of(TimeZone.getDefault().getID(), ZoneId.SHORT_IDS));
    }
}
